/*
 * Implements many callback interfaces in one final class, and each method switches on the int type
 * fixed at construction to pick its behaviour. The largest method, fromBundle, rebuilds media
 * objects from Bundle entries: it reads each key with a default, and for nested objects it calls
 * fromBundle on another creator, such as the one held in t3.m_2.m, the ones chosen by rating type,
 * or a new instance made here with type 17. The only state is the final type field, so one
 * instance can be called any number of times. A caller must build the instance with a type that
 * the method it calls handles, because any type that no case lists falls into that method's
 * default branch.
 */
package app.dispatch;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import androidx.compose.ui.platform.n1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import t3.h1_2;
import t3.i1_2;
import t3.j1_2;
import t3.k1_2;

/**
 * Creators, factories and callbacks whose behaviour is selected by {@code type}.
 */
public final class TypeDispatcher implements ka.l_2, ka.f_2, w3.k_2, w3.c_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.g_2.a_2, aa.y_2, y0.i_2, t3.i_2 {
    /**
     * Chooses the branch of every switch below; it is set once, and the constructor accepts any
     * int without checking it.
     */
    public final int type;
    public TypeDispatcher(int type) {
        this.type = type;
    }

    /**
     * Every type value takes the same path: the call goes to b0_2.a with this instance, the Uri
     * and the headers map.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map responseHeaders) {
        return switch (this.type) {
            case 0 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
            case 1 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
            case 2 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
            case 3 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
            default -> com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
        };
    }

    /**
     * Hands this instance's type to d4.o_2.d; a value of any other class fails the cast with a
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((d4.o_2) value).d(type);
    }

    /**
     * Type 0 wraps the argument in a new b4.w_2, while any other type returns the same object
     * after casting it to d5.p_2.
     */
    @Override
    public Object apply(Object value) {
        return switch (this.type) {
            case 0 -> new b4.w_2((w3.a_2) value);
            default -> (d5.p_2) value;
        };
    }

    /**
     * Types 0 to 3 each return a different factory's extractor array, and every other type falls
     * back to b0_2.b.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return switch (this.type) {
            case 0 -> com.applovin.exoplayer2.e.i.c_2.b();
            case 1 -> com.applovin.exoplayer2.e.i.e_2.b();
            case 2 -> com.applovin.exoplayer2.e.i.w_2.b();
            case 3 -> com.applovin.exoplayer2.e.j.a_2.d();
            default -> com.applovin.exoplayer2.e.b0_2.b();
        };
    }

    /**
     * Ignores type and passes all five ints through unchanged, so every instance gives the same
     * answer.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return com.applovin.exoplayer2.g.e.g_2.c(majorVersion, id0, id1, id2, id3);
    }

    /**
     * Types 6 to 12 each pick their own static decoder, and any other value, including 13 and
     * everything below 6, goes to m.o_2.b.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return switch (this.type) {
            case 6 -> com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 7 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 8 -> com.applovin.exoplayer2.i.a_2.b(bundle);
            case 9 -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 10 -> com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 11 -> com.applovin.exoplayer2.j.i_2.b(bundle);
            case 12 -> com.applovin.exoplayer2.m.b_2.b(bundle);
            default -> com.applovin.exoplayer2.m.o_2.b(bundle);
        };
    }

    /**
     * Type 0 returns a new SuppliedInstance on each call, and any other type returns a new random
     * string.
     */
    @Override
    public Object get() {
        return switch (this.type) {
            case 0 -> new SuppliedInstance();
            default -> {
                // Twelve random bytes encode to exactly 16 Base64 characters with no padding,
                // because 12 is a multiple of 3; flag 10 combines URL_SAFE (8) and NO_WRAP (2), so
                // the result has no line break and uses '-' and '_' in place of '+' and '/'.
                final byte[] bytes = new byte[12];
                b4.y_2.i.nextBytes(bytes);
                yield Base64.encodeToString(bytes, 10);
            }
        };
    }

    /**
     * Hands this instance's type to t3.y0_2.m, following the same pattern as accept.
     */
    @Override
    public void invoke(Object value) {
        ((t3.y0_2) value).m(type);
    }

    /**
     * Both curves work on the absolute value and restore the sign with copySign, so negative input
     * mirrors positive input; types other than 0 and 1 return the value unchanged.
     */
    @Override
    public double a(double value) {
        return switch (this.type) {
            // Linear value to sRGB-encoded value.
            case 0 -> Math.copySign(Math.abs(value) >= 0.0031308049535603718 ? (Math.pow(Math.abs(value), 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : Math.abs(value) / 0.07739938080495357, value);
            // sRGB-encoded value to linear value.
            case 1 -> Math.copySign(Math.abs(value) >= 0.04045 ? Math.pow(0.9478672985781991 * Math.abs(value) + 0.05213270142180095, 2.4) : 0.07739938080495357 * Math.abs(value), value);
            // Worked values: with type 1, an input of 0.5 gives (0.94787 * 0.5 + 0.05213) raised
            // to 2.4, which is about 0.214, and -0.5 gives about -0.214. With type 0, an input of
            // 0.001 lies below the threshold and gives 0.001 / 0.0774, about 0.0129.
            default -> value;
        };
    }

    /**
     * Each case decodes one kind of object from keys held as static fields on its target class;
     * types that no case names, such as 0 to 2, 5, 7, 8 and 22 to 25, reach the default branch and
     * build a t3.i1_2.
     */
    @Override
    public t3.j_2 fromBundle(Bundle bundle) {
        return switch (this.type) {
            case 3 -> {
                // Each ad group is stored as its own Bundle in a list and is decoded by the
                // t3.a_2.s creator; a missing list gives an empty array, not null.
                final ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(t3.b_2.j);
                t3.a_2[] array;
                if (parcelableArrayList == null) {
                    array = new t3.a_2[0];
                }
                else {
                    array = new t3.a_2[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                        array[i] = (t3.a_2) t3.a_2.s.fromBundle(parcelableArrayList.get(i));
                    }
                }
                // Absent keys default to 0, Long.MIN_VALUE + 1 and 0, in that order.
                final long adResumePositionUs = bundle.getLong(t3.b_2.k, 0L);
                final long contentDurationUs = bundle.getLong(t3.b_2.l, -9223372036854775807L);
                final int removedAdGroupCount = bundle.getInt(t3.b_2.m, 0);
                yield new t3.b_2(array, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            }
            case 4 -> {
                // Absent long, int and boolean keys read as 0 or false, because these calls give
                // no explicit default.
                final long timeUs = bundle.getLong(t3.a_2.k);
                final int count = bundle.getInt(t3.a_2.l);
                final int originalCount = bundle.getInt(t3.a_2.r);
                final ArrayList<Uri> uriList = bundle.getParcelableArrayList(t3.a_2.m);
                final int[] intArray = bundle.getIntArray(t3.a_2.n);
                final long[] longArray = bundle.getLongArray(t3.a_2.o);
                final long contentResumeOffsetUs = bundle.getLong(t3.a_2.p);
                final boolean serverSideInserted = bundle.getBoolean(t3.a_2.q);
                int[] states;
                // A missing state, Uri or duration array becomes an empty array, so the
                // constructor never receives null for them; arrays that are present are passed on
                // as they are, not copied.
                if (intArray == null) {
                    states = new int[0];
                }
                else {
                    states = intArray;
                }
                Uri[] uris;
                if (uriList == null) {
                    uris = new Uri[0];
                }
                else {
                    uris = uriList.toArray(new Uri[0]);
                }
                long[] durationsUs;
                if (longArray == null) {
                    durationsUs = new long[0];
                }
                else {
                    durationsUs = longArray;
                }
                yield new t3.a_2(timeUs, count, originalCount, states, uris, durationsUs, contentResumeOffsetUs, serverSideInserted);
            }
            case 6 -> {
                // Each of the three ints defaults to -1 when absent, and the byte array stays null
                // when its key is missing.
                final int colorSpace = bundle.getInt(t3.m_2.i, -1);
                final int colorRange = bundle.getInt(t3.m_2.j, -1);
                final int colorTransfer = bundle.getInt(t3.m_2.k, -1);
                final byte[] byteArray = bundle.getByteArray(t3.m_2.l);
                yield new t3.m_2(colorSpace, colorRange, colorTransfer, byteArray);
            }
            case 9 -> {
                // Each field falls back to the matching field of the shared default instance
                // t3.v_2.K when its key is absent, so a bundle that lacks a key gives that
                // default, not 0 or null.
                final t3.v_2 defaults = t3.v_2.K;
                final t3.u_2 builder = new t3.u_2();
                if (bundle != null) {
                    // Sets the class loader used when unparcelling values such as the metadata
                    // Parcelable read below.
                    bundle.setClassLoader(u2.i_2.class.getClassLoader());
                }
                String string = bundle.getString(t3.v_2.L);
                builder.a = string == null ? defaults.c : string;
                string = bundle.getString(t3.v_2.M);
                builder.b = string == null ? defaults.d : string;
                string = bundle.getString(t3.v_2.N);
                builder.c = string == null ? defaults.e : string;
                builder.d = bundle.getInt(t3.v_2.O, defaults.f);
                builder.e = bundle.getInt(t3.v_2.P, defaults.g);
                builder.f = bundle.getInt(t3.v_2.Q, defaults.h);
                builder.g = bundle.getInt(t3.v_2.R, defaults.i);
                string = bundle.getString(t3.v_2.S);
                builder.h = string == null ? defaults.k : string;
                final t3.p0_2 metadata = (t3.p0_2) bundle.getParcelable(t3.v_2.T);
                builder.i = metadata == null ? defaults.l : metadata;
                string = bundle.getString(t3.v_2.U);
                builder.j = string == null ? defaults.m : string;
                string = bundle.getString(t3.v_2.V);
                builder.k = string == null ? defaults.n : string;
                builder.l = bundle.getInt(t3.v_2.W, defaults.o);
                // Initialization data is stored under numbered keys until the first missing one.
                final ArrayList<byte[]> initializationData = new ArrayList<>();
                for (int i = 0; ; i++) {
                    // Key suffixes are written in base 36, so entry 10 is read from key X + "_a";
                    // one gap ends the list, and any later entries are ignored.
                    final byte[] data = bundle.getByteArray(t3.v_2.X + "_" + Integer.toString(i, 36));
                    if (data == null) {
                        break;
                    }
                    initializationData.add(data);
                }
                builder.m = initializationData;
                // Unlike the surrounding fields, this one has no default and stays null when its
                // key is absent.
                builder.n = (t3.r_2) bundle.getParcelable(t3.v_2.Y);
                builder.o = bundle.getLong(t3.v_2.Z, defaults.r);
                builder.p = bundle.getInt(t3.v_2.t0, defaults.s);
                builder.q = bundle.getInt(t3.v_2.u0, defaults.t);
                builder.r = bundle.getFloat(t3.v_2.v0, defaults.u);
                builder.s = bundle.getInt(t3.v_2.w0, defaults.v);
                builder.t = bundle.getFloat(t3.v_2.x0, defaults.w);
                builder.u = bundle.getByteArray(t3.v_2.y0);
                builder.v = bundle.getInt(t3.v_2.z0, defaults.y);
                final Bundle colorInfoBundle = bundle.getBundle(t3.v_2.A0);
                // The colour info is a nested Bundle decoded by the creator stored in t3.m_2.m;
                // when it is absent, builder.w is left as the builder set it.
                if (colorInfoBundle != null) {
                    final TypeDispatcher colorInfoCreator = t3.m_2.m;
                    builder.w = (t3.m_2) colorInfoCreator.fromBundle(colorInfoBundle);
                }
                builder.x = bundle.getInt(t3.v_2.B0, defaults.A);
                builder.y = bundle.getInt(t3.v_2.C0, defaults.B);
                builder.z = bundle.getInt(t3.v_2.D0, defaults.C);
                builder.A = bundle.getInt(t3.v_2.E0, defaults.D);
                builder.B = bundle.getInt(t3.v_2.F0, defaults.E);
                builder.C = bundle.getInt(t3.v_2.G0, defaults.F);
                builder.D = bundle.getInt(t3.v_2.I0, defaults.G);
                builder.E = bundle.getInt(t3.v_2.J0, defaults.H);
                builder.F = bundle.getInt(t3.v_2.H0, defaults.I);
                yield new t3.v_2(builder);
            }
            case 10 -> {
                // The stored rating type must be 0, which is the value case 26 maps to the t3.w_2
                // creator, and the result of that comparison is passed to u2.i_2.h.
                final String ratedKey = t3.w_2.g;
                u2.i_2.h(bundle.getInt(t3.b1_2.c, -1) == 0);
                // An unrated bundle yields the no-argument form, so the second boolean is read
                // only when the rated flag is true.
                if (bundle.getBoolean(ratedKey, false)) {
                    yield new t3.w_2(bundle.getBoolean(t3.w_2.h, false));
                }
                yield new t3.w_2();
            }
            case 11 -> {
                // Every nested part is an optional sub-Bundle: a missing one falls back to a
                // shared default instance, except the local configuration, which stays null.
                final String mediaId = bundle.getString(t3.j0_2.j, "");
                mediaId.getClass();
                final Bundle liveBundle = bundle.getBundle(t3.j0_2.k);
                t3.d0_2 liveConfiguration;
                if (liveBundle == null) {
                    liveConfiguration = t3.d0_2.h;
                }
                else {
                    liveConfiguration = (t3.d0_2) t3.d0_2.n.fromBundle(liveBundle);
                }
                final Bundle metadataBundle = bundle.getBundle(t3.j0_2.l);
                t3.m0_2 mediaMetadata;
                if (metadataBundle == null) {
                    mediaMetadata = t3.m0_2.K;
                }
                else {
                    mediaMetadata = (t3.m0_2) t3.m0_2.L0.fromBundle(metadataBundle);
                }
                final Bundle clippingBundle = bundle.getBundle(t3.j0_2.m);
                t3.b0_2 clippingProperties;
                if (clippingBundle == null) {
                    clippingProperties = t3.b0_2.o;
                }
                else {
                    // The creator comes from t3.a0_2, and case 13 shows that decoding with it
                    // builds a t3.b0_2, which the cast expects.
                    clippingProperties = (t3.b0_2) t3.a0_2.n.fromBundle(clippingBundle);
                }
                final Bundle requestBundle = bundle.getBundle(t3.j0_2.n);
                t3.f0 requestMetadata;
                if (requestBundle == null) {
                    requestMetadata = t3.f0.e;
                }
                else {
                    requestMetadata = (t3.f0) t3.f0.i.fromBundle(requestBundle);
                }
                final Bundle localBundle = bundle.getBundle(t3.j0_2.o);
                t3.e0_2 localConfiguration;
                if (localBundle == null) {
                    localConfiguration = null;
                }
                else {
                    localConfiguration = (t3.e0_2) t3.e0_2.r.fromBundle(localBundle);
                }
                yield new t3.j0_2(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
            }
            case 12 -> {
                // Dereferencing with getClass makes a missing Uri fail right here with a
                // NullPointerException, before anything is built.
                final Uri uri = bundle.getParcelable(t3.x_2.e);
                uri.getClass();
                yield new t3.x_2(new androidx.appcompat.widget.b0_2(uri));
            }
            case 13 -> {
                final t3.z_2 builder = new t3.z_2();
                final t3.a0_2 defaults = t3.a0_2.h;
                final long startPosition = bundle.getLong(t3.a0_2.i, defaults.c);
                // The start must not be negative, and the end may be either Long.MIN_VALUE or a
                // value of zero or more; for example, an end of -5 fails the check passed to
                // u2.i_2.h.
                u2.i_2.h(startPosition >= 0L);
                builder.a = startPosition;
                final long endPosition = bundle.getLong(t3.a0_2.j, defaults.d);
                u2.i_2.h(endPosition == Long.MIN_VALUE || endPosition >= 0L);
                builder.b = endPosition;
                builder.c = bundle.getBoolean(t3.a0_2.k, defaults.e);
                builder.d = bundle.getBoolean(t3.a0_2.l, defaults.f);
                builder.e = bundle.getBoolean(t3.a0_2.m, defaults.g);
                yield new t3.b0_2(builder);
            }
            case 14 -> {
                final String uuidString = bundle.getString(t3.c0_2.k);
                // The UUID string is required: a missing string throws a NullPointerException, and
                // a badly formed one makes UUID.fromString throw an IllegalArgumentException.
                uuidString.getClass();
                final UUID uuid = UUID.fromString(uuidString);
                final Uri licenseUri = bundle.getParcelable(t3.c0_2.l);
                final BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(t3.c0_2.m);
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                la.h0_2 headers;
                // A missing headers bundle is replaced by Bundle.EMPTY, so this identity check
                // sends it to the shared empty map without copying it.
                if (headersBundle == emptyBundle) {
                    headers = la.z0_2.i;
                }
                else {
                    final HashMap<String, String> map = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        // Only entries that getString returns as non-null are kept; a key whose
                        // value is null or not a String is dropped.
                        for (String key : headersBundle.keySet()) {
                            final String headerValue = headersBundle.getString(key);
                            if (headerValue != null) {
                                map.put(key, headerValue);
                            }
                        }
                    }
                    headers = la.h0_2.c(map);
                }
                final boolean multiSession = bundle.getBoolean(t3.c0_2.n, false);
                final boolean playClearContentWithoutKey = bundle.getBoolean(t3.c0_2.o, false);
                final boolean forceDefaultLicenseUri = bundle.getBoolean(t3.c0_2.p, false);
                final ArrayList<Integer> emptyList = new ArrayList<>();
                final ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(t3.c0_2.q);
                // A missing track-type list is read as empty, so forcedTrackTypes is never built
                // from null.
                final la.e0_2 forcedTrackTypes = la.e0_2.p(integerArrayList != null ? integerArrayList : emptyList);
                final byte[] byteArray = bundle.getByteArray(t3.c0_2.r);
                final n1_2 builder = new n1_2(uuid);
                builder.e = licenseUri;
                builder.f = la.h0_2.c(headers);
                builder.a = multiSession;
                builder.c = forceDefaultLicenseUri;
                builder.b = playClearContentWithoutKey;
                builder.g = la.e0_2.p(forcedTrackTypes);
                byte[] copy;
                if (byteArray != null) {
                    // Copies the key bytes, so the builder does not share the array held by the
                    // bundle.
                    copy = Arrays.copyOf(byteArray, byteArray.length);
                }
                else {
                    copy = null;
                }
                builder.h = copy;
                yield new t3.c0_2(builder);
            }
            // The three longs default to Long.MIN_VALUE + 1 and the two floats to -Float.MAX_VALUE
            // when their keys are absent.
            case 15 -> new t3.d0_2(bundle.getLong(t3.d0_2.i, -9223372036854775807L), bundle.getLong(t3.d0_2.j, -9223372036854775807L), bundle.getLong(t3.d0_2.k, -9223372036854775807L), bundle.getFloat(t3.d0_2.l, -3.4028235E38f), bundle.getFloat(t3.d0_2.m, -3.4028235E38f));
            case 16 -> {
                final Bundle drmBundle = bundle.getBundle(t3.e0_2.m);
                t3.c0_2 drmConfiguration;
                if (drmBundle == null) {
                    drmConfiguration = null;
                }
                else {
                    drmConfiguration = (t3.c0_2) t3.c0_2.s.fromBundle(drmBundle);
                }
                final Bundle adsBundle = bundle.getBundle(t3.e0_2.n);
                t3.x_2 adsConfiguration;
                if (adsBundle == null) {
                    adsConfiguration = null;
                }
                else {
                    adsConfiguration = (t3.x_2) t3.x_2.f.fromBundle(adsBundle);
                }
                // Each stream key bundle is decoded by a new instance of this class with type 17,
                // which reaches case 17 below and reads three ints that default to 0.
                final ArrayList<Bundle> streamKeyBundles = bundle.getParcelableArrayList(t3.e0_2.o);
                la.u0_2 streamKeys;
                if (streamKeyBundles == null) {
                    streamKeys = la.u0_2.g;
                }
                else {
                    streamKeys = u2.i_2.I(new TypeDispatcher(17), streamKeyBundles);
                }
                final ArrayList<Bundle> subtitleBundles = bundle.getParcelableArrayList(t3.e0_2.q);
                la.u0_2 subtitles;
                if (subtitleBundles == null) {
                    subtitles = la.u0_2.g;
                }
                else {
                    subtitles = u2.i_2.I(t3.i0_2.q, subtitleBundles);
                }
                // Unlike the optional parts above, the Uri is required, and getClass makes its
                // absence fail with a NullPointerException.
                final Uri uri = bundle.getParcelable(t3.e0_2.k);
                uri.getClass();
                final String mimeType = bundle.getString(t3.e0_2.l);
                final String customCacheKey = bundle.getString(t3.e0_2.p);
                yield new t3.e0_2(uri, mimeType, drmConfiguration, adsConfiguration, streamKeys, customCacheKey, subtitles);
            }
            // Absent keys read as 0, so an empty bundle gives a t3.d1_2 built from three zeros.
            case 17 -> new t3.d1_2(bundle.getInt(t3.d1_2.f, 0), bundle.getInt(t3.d1_2.g, 0), bundle.getInt(t3.d1_2.h, 0));
            case 18 -> {
                // Any of the three fields may stay null, because no defaults are given.
                final f.e_2 builder = new f.e_2();
                builder.d = (Uri) bundle.getParcelable(t3.f0.f);
                builder.e = bundle.getString(t3.f0.g);
                builder.f = bundle.getBundle(t3.f0.h);
                yield new t3.f0(builder);
            }
            case 19 -> {
                // The Uri is required and goes to the builder's constructor; the two ints default
                // to 0, and the strings may be null.
                final Uri uri = bundle.getParcelable(t3.i0_2.j);
                uri.getClass();
                final t3.h0_2 builder = new t3.h0_2(uri);
                builder.b = bundle.getString(t3.i0_2.k);
                builder.c = bundle.getString(t3.i0_2.l);
                builder.d = bundle.getInt(t3.i0_2.m, 0);
                builder.e = bundle.getInt(t3.i0_2.n, 0);
                builder.f = bundle.getString(t3.i0_2.o);
                builder.g = bundle.getString(t3.i0_2.p);
                yield new t3.i0_2(builder);
            }
            case 20 -> {
                // Fields with a getCharSequence, getByteArray or getBundle call are always
                // assigned and may become null, while the numeric and boolean fields below are set
                // only when their key exists, so the builder keeps its own value otherwise.
                final t3.l0_2 builder = new t3.l0_2();
                builder.a = bundle.getCharSequence(t3.m0_2.L);
                builder.b = bundle.getCharSequence(t3.m0_2.M);
                builder.c = bundle.getCharSequence(t3.m0_2.N);
                builder.d = bundle.getCharSequence(t3.m0_2.O);
                builder.e = bundle.getCharSequence(t3.m0_2.P);
                builder.f = bundle.getCharSequence(t3.m0_2.Q);
                builder.g = bundle.getCharSequence(t3.m0_2.R);
                final byte[] artworkData = bundle.getByteArray(t3.m0_2.U);
                final String artworkTypeKey = t3.m0_2.G0;
                Integer artworkType;
                // getInt returns 0 for a missing key, so containsKey is checked first to tell an
                // absent artwork type (null) apart from a stored 0.
                if (bundle.containsKey(artworkTypeKey)) {
                    artworkType = bundle.getInt(artworkTypeKey);
                }
                else {
                    artworkType = null;
                }
                byte[] clone;
                if (artworkData == null) {
                    clone = null;
                }
                else {
                    // Cloning gives the builder its own copy of the artwork bytes.
                    clone = artworkData.clone();
                }
                builder.j = clone;
                builder.k = artworkType;
                builder.l = (Uri) bundle.getParcelable(t3.m0_2.V);
                builder.x = bundle.getCharSequence(t3.m0_2.z0);
                builder.y = bundle.getCharSequence(t3.m0_2.A0);
                builder.z = bundle.getCharSequence(t3.m0_2.B0);
                builder.C = bundle.getCharSequence(t3.m0_2.E0);
                builder.D = bundle.getCharSequence(t3.m0_2.F0);
                builder.E = bundle.getCharSequence(t3.m0_2.H0);
                builder.G = bundle.getBundle(t3.m0_2.K0);
                final String userRatingKey = t3.m0_2.S;
                // A rating is decoded through t3.b1_2.d only when its key is present and holds a
                // non-null Bundle; otherwise builder.h is left unchanged.
                if (bundle.containsKey(userRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.h = (t3.b1_2) t3.b1_2.d.fromBundle(ratingBundle);
                    }
                }
                final String overallRatingKey = t3.m0_2.T;
                if (bundle.containsKey(overallRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.i = (t3.b1_2) t3.b1_2.d.fromBundle(ratingBundle);
                    }
                }
                final String keyW = t3.m0_2.W;
                if (bundle.containsKey(keyW)) {
                    builder.m = bundle.getInt(keyW);
                }
                final String keyX = t3.m0_2.X;
                if (bundle.containsKey(keyX)) {
                    builder.n = bundle.getInt(keyX);
                }
                final String keyY = t3.m0_2.Y;
                if (bundle.containsKey(keyY)) {
                    builder.o = bundle.getInt(keyY);
                }
                final String keyJ0 = t3.m0_2.J0;
                if (bundle.containsKey(keyJ0)) {
                    builder.p = bundle.getBoolean(keyJ0);
                }
                final String keyZ = t3.m0_2.Z;
                if (bundle.containsKey(keyZ)) {
                    builder.q = bundle.getBoolean(keyZ);
                }
                final String keyT0 = t3.m0_2.t0;
                if (bundle.containsKey(keyT0)) {
                    builder.r = bundle.getInt(keyT0);
                }
                final String keyU0 = t3.m0_2.u0;
                if (bundle.containsKey(keyU0)) {
                    builder.s = bundle.getInt(keyU0);
                }
                final String keyV0 = t3.m0_2.v0;
                if (bundle.containsKey(keyV0)) {
                    builder.t = bundle.getInt(keyV0);
                }
                final String keyW0 = t3.m0_2.w0;
                if (bundle.containsKey(keyW0)) {
                    builder.u = bundle.getInt(keyW0);
                }
                final String keyX0 = t3.m0_2.x0;
                if (bundle.containsKey(keyX0)) {
                    builder.v = bundle.getInt(keyX0);
                }
                final String keyY0 = t3.m0_2.y0;
                if (bundle.containsKey(keyY0)) {
                    builder.w = bundle.getInt(keyY0);
                }
                final String keyC0 = t3.m0_2.C0;
                if (bundle.containsKey(keyC0)) {
                    builder.A = bundle.getInt(keyC0);
                }
                final String keyD0 = t3.m0_2.D0;
                if (bundle.containsKey(keyD0)) {
                    builder.B = bundle.getInt(keyD0);
                }
                final String keyI0 = t3.m0_2.I0;
                if (bundle.containsKey(keyI0)) {
                    builder.F = bundle.getInt(keyI0);
                }
                yield new t3.m0_2(builder);
            }
            case 21 -> {
                final String percentKey = t3.s0_2.f;
                // Requires rating type 1; a missing percent reads as -1.0f and gives the unrated
                // form, so 50.0f yields new t3.s0_2(50.0f).
                u2.i_2.h(bundle.getInt(t3.b1_2.c, -1) == 1);
                final float percent = bundle.getFloat(percentKey, -1.0f);
                if (percent == -1.0f) {
                    yield new t3.s0_2();
                }
                yield new t3.s0_2(percent);
            }
            case 26 -> {
                // Reads the common rating-type key and passes the same bundle on to one of four
                // creators; each of those cases checks the type again. A missing key reads as -1
                // and, like any value outside 0 to 3, throws.
                final int ratingType = bundle.getInt(t3.b1_2.c, -1);
                final TypeDispatcher creator = switch (ratingType) {
                    case 0 -> t3.w_2.i;
                    case 1 -> t3.s0_2.g;
                    case 2 -> t3.c1_2.i;
                    case 3 -> t3.e1_2.i;
                    default -> throw new IllegalArgumentException(h2.e_2.i("Unknown RatingType: ", ratingType));
                };
                yield (t3.b1_2) creator.fromBundle(bundle);
            }
            case 27 -> {
                final String maxStarsKey = t3.c1_2.g;
                u2.i_2.h(bundle.getInt(t3.b1_2.c, -1) == 2);
                // Requires rating type 2; when the star count is absent it defaults to 5, and a
                // missing star rating, read as -1.0f, builds the form that takes only the star
                // count.
                final int maxStars = bundle.getInt(maxStarsKey, 5);
                final float starRating = bundle.getFloat(t3.c1_2.h, -1.0f);
                if (starRating == -1.0f) {
                    yield new t3.c1_2(maxStars);
                }
                yield new t3.c1_2(maxStars, starRating);
            }
            case 28 -> {
                final String ratedKey = t3.e1_2.g;
                // Requires rating type 3, and the rest mirrors case 10: the second boolean is read
                // only when the rated flag is true.
                u2.i_2.h(bundle.getInt(t3.b1_2.c, -1) == 3);
                if (bundle.getBoolean(ratedKey, false)) {
                    yield new t3.e1_2(bundle.getBoolean(t3.e1_2.h, false));
                }
                yield new t3.e1_2();
            }
            default -> {
                // Read first so that k1_2 is initialized before j1_2 and h1_2.
                final t3.f1_2 emptyTimeline = k1_2.c;
                final la.u0_2 windows = k1_2.a(j1_2.J, hd.a_2.u(bundle, k1_2.d));
                final la.u0_2 periods = k1_2.a(h1_2.o, hd.a_2.u(bundle, k1_2.e));
                // When no shuffled order was stored, the window count read from windows.f drives
                // an identity order, such as {0, 1, 2} for 3 windows.
                int[] shuffledWindowIndices = bundle.getIntArray(k1_2.f);
                if (shuffledWindowIndices == null) {
                    final int windowCount = windows.f;
                    shuffledWindowIndices = new int[windowCount];
                    for (int i = 0; i < windowCount; i++) {
                        shuffledWindowIndices[i] = i;
                    }
                }
                yield new i1_2(windows, periods, shuffledWindowIndices);
            }
        };
    }
}
