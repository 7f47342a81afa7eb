/*
 * Saves and restores an error text and its shown flag through a Parcel, on top of the state
 * written by g5.b_2. writeToParcel and the Parcel constructor must keep the same order: super
 * state, then the error, then the flag as an int.
 */
package textfield;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedState extends g5.b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new r1.p_2(9);
    public CharSequence error;
    public boolean errorShown;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only a stored 1 counts as shown, and the writer emits either 1 or 0.
        this.errorShown = source.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + ((Object) this.error) + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.error, dest, flags);
        dest.writeInt(this.errorShown ? 1 : 0);
    }

    /**
     * Leaves error null and errorShown false until they are assigned.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
