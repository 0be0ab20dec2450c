/*
 * One kind-tagged object that implements several callback interfaces at once: listener events, a
 * metadata frame filter, two extractor factories, a bundle deserializer and a release hook. The
 * kind chosen at construction decides which extractor set createExtractors returns, which method
 * accept calls on the listener, and how evaluate judges a frame id. The other methods ignore kind
 * and behave the same for every instance.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.i.ac_2;

import extractor.StreamExtractor;
import extractor.StreamExtractorFactory;
import formats.FormatExtractor;
import java.util.Map;
import metadata.FrameFilter;
import util.ListenerEvent;

public final class MultiDispatcher implements ListenerEvent, FrameFilter, StreamExtractorFactory, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2 {
    public final int kind;

    /**
     * Kind selects the branch in each switch below. Values that no case names fall to that
     * switch's default.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind-1 instance, so invoke takes its default branch.
     */
    public MultiDispatcher(PlayerHost host, int videoIndex, long startMs) {
        this(1);
    }

    /**
     * Builds a kind-0 instance. Kind 0 also makes evaluate reject every frame.
     */
    public MultiDispatcher(PlayerHost host, long peakBitrate, int minDroppedVideoFrames) {
        this(0);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every kind, including the default, passes this instance, the uri and the map to the same
        // static helper, so the result does not depend on kind.
        switch (this.kind) {
            case 19: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 20: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 21: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 22: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 23: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 25: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 26: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 27: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 28: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object listener) {
        // Kind 15 calls b, kind 16 calls c, and every other kind calls a. The listener must have
        // the helper type, or the cast throws.
        switch (this.kind) {
            case 15: {
                com.applovin.exoplayer2.d.g_2.a_2 dispatcher = (com.applovin.exoplayer2.d.g_2.a_2) listener;
                dispatcher.b();
                return;
            }
            case 16: {
                com.applovin.exoplayer2.d.g_2.a_2 dispatcher2 = (com.applovin.exoplayer2.d.g_2.a_2) listener;
                dispatcher2.c();
                return;
            }
            default: {
                com.applovin.exoplayer2.d.g_2.a_2 dispatcher3 = (com.applovin.exoplayer2.d.g_2.a_2) listener;
                dispatcher3.a();
                return;
            }
        }
    }

    /**
     * Builds a new array with one new FormatExtractor on each call, so callers do not share
     * extractor instances.
     */
    public final StreamExtractor[] newExtractorArray() {
        return new StreamExtractor[]{new FormatExtractor()};
    }

    @Override
    public final StreamExtractor[] newExtractorArray(Uri uri, Map map) {
        // The uri and map are not consulted, and the result is the same one-extractor array.
        return newExtractorArray();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Deserializes from the bundle through a static helper, whatever the kind.
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 19 to 23 and 25 to 28 each return their own extractor set. Kind 24, kind 0 and any
        // other value fall to the default.
        switch (this.kind) {
            case 19: return com.applovin.exoplayer2.e.a.a_2.e();
            case 20: return com.applovin.exoplayer2.e.b.b_2.d();
            case 21: return com.applovin.exoplayer2.e.c.b_2.e();
            case 22: return com.applovin.exoplayer2.e.e.d_2.i();
            case 23: return com.applovin.exoplayer2.e.f.d_2.e();
            case 25: return com.applovin.exoplayer2.e.g.e_2.e();
            case 26: return com.applovin.exoplayer2.e.g.g_2.g();
            case 27: return com.applovin.exoplayer2.e.h.c_2.b();
            case 28: return com.applovin.exoplayer2.e.i.a_2.b();
            default: return ac_2.e();
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Both branches only cast the listener and call getClass, so a wrong type or a null
        // listener throws.
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) listener;
                target.getClass();
                return;
            }
            default: {
                PlaybackTarget target2 = (PlaybackTarget) listener;
                target2.getClass();
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // Ignores kind and forwards the listener and flags to a static helper.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The argument i takes part only in the kind-3 test, where i equal to 2 skips the check on
        // i5. For example, 67, 79 and 77 in i2 to i4 pass with any i5 when i is 2, and need i5 to
        // be 77 otherwise.
        switch (this.kind) {
            case 3: {
                // Accepts the "COMM" and "MLLT" frame ids
                return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
            }
            // Kind 0 rejects every frame.
            case 0: {
                return false;
            }
            // All remaining kinds, including 1, delegate the same five arguments to a static
            // check.
            default: {
                return com.applovin.exoplayer2.e.f.d_2.f(i, i2, i3, i4, i5);
            }
        }
    }

    @Override
    public final void release() {
        // Ignores kind and calls a static hook.
        com.applovin.exoplayer2.d.c0_2.a();
    }
}
