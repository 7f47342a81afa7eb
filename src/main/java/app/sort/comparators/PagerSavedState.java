/*
 * Parcelable saved view state for a pager: the current position and an optional adapter state,
 * written after the parent state and read back in the same order.
 */
package app.sort.comparators;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;
import state.saved.ViewSavedState;

public final class PagerSavedState extends ViewSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new CreatorFactory(5);

    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader so adapterState can still be unparceled.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        // The order must mirror writeToParcel: parent state, then the position int, then the
        // adapter parcelable.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override // state.saved.ViewSavedState
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        // The identity hash in hex tells instances apart, giving for example
        // "FragmentPager.SavedState{1b6d3586 position=2}".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return sb.append(this.position).append("}").toString();
    }

    @Override // state.saved.ViewSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    /**
     * Saving constructor: position stays 0 and adapterState null until the caller sets them.
     */
    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
