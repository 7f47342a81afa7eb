/*
 * View saved state that carries one boolean across save and restore by appending it to the parent
 * state's parcel data.
 */
package app.animation2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.datepicker.p_2;

public final class BooleanSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new p_2(22);
    public final boolean enabled;

    public BooleanSavedState(Parcelable superState, boolean enabled) {
        super(superState);
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a single byte, 1 or 0, after the superclass data; the Parcel constructor
        // below must read it back in that same order.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public BooleanSavedState(Parcel source) {
        super(source);
        // Any nonzero byte reads back as true.
        this.enabled = source.readByte() != (byte) 0;
    }
}
