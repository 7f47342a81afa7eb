/*
 * An abstract Parcelable base that carries a parent's saved state. EMPTY_STATE represents no state
 * in memory, while null represents it in a parcel. The Parcelable constructor turns EMPTY_STATE
 * into null, and the Parcel constructor turns a null read into EMPTY_STATE.
 */
package state.saved;

import android.os.Parcel;
import android.os.Parcelable;

import creator.BenefitStatus;

public abstract class ViewSavedState implements Parcelable {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new BenefitStatus(3);
    // Stands in for a missing super state.
    public static final VerticalAbsoluteSegment EMPTY_STATE = new VerticalAbsoluteSegment();
    public final Parcelable superState;

    public ViewSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public ViewSavedState(Parcelable parcelable) {
        if (parcelable != null) {
            this.superState = parcelable == EMPTY_STATE ? null : parcelable;
            return;
        }
        // Callers with no parent state must pass EMPTY_STATE, because null is rejected here.
        throw new IllegalArgumentException("superState must not be null");
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
