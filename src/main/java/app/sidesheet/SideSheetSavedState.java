/*
 * Saved state that carries the behavior's j value alongside the parent's saved state, so the sheet
 * state can be written to a Parcel and rebuilt from one.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.s3_2;

import app.state.BaseSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends BaseSavedState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new s3_2(12);

    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        sheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int follows superState in the parcel, and the Parcel constructor reads it after
        // calling the base constructor, so the two orders must match.
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.sheetState);
    }

    public SideSheetSavedState(AbsSavedState state, SideSheetBehavior behavior) {
        super(state);
        sheetState = behavior.j;
    }
}
