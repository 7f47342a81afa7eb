/*
 * Holds a version, two flags and a minimum/maximum pair, and writes them as a SafeParcel with
 * field ids 1 to 5.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class BenefitBinder extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<BenefitBinder> CREATOR = new android.support.v4.media.a_2(23);
    public final boolean enabled;
    public final int maximum;
    public final int minimum;
    public final int version;
    public final boolean visible;

    /**
     * The constructor takes the bounds before the flags, but the parcel puts the flags at ids 2
     * and 3 and the bounds at ids 4 and 5, so argument order and wire order differ.
     */
    public BenefitBinder(int version, int minimum, int maximum, boolean enabled, boolean visible) {
        super(0);
        this.version = version;
        this.enabled = enabled;
        this.visible = visible;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
        SafeParcelWriter.writeInt(parcel, 4, this.minimum);
        SafeParcelWriter.writeInt(parcel, 5, this.maximum);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
