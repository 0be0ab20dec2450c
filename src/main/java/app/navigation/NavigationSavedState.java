/*
 * Saved view state that carries a Bundle alongside the parent state.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s3_2;

import state.BaseSavedState;

public final class NavigationSavedState extends BaseSavedState {
        public static final Parcelable.Creator<NavigationSavedState> CREATOR = new s3_2(11);
        public Bundle bundle;
        public NavigationSavedState(Parcel in, ClassLoader classLoader) {
            super(in, classLoader);
            // writeToParcel writes superState before the bundle, so the bundle is read here after
            // the parent constructor, with the same class loader.
            bundle = in.readBundle(classLoader);
        }
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeBundle(bundle);
        }
    }
