/*
 * Pairs a count with a list of items and writes both as a SafeParcel, the count at id 1 and the
 * list at id 2.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.ui.common.UiUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class CloseContinuation extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<CloseContinuation> CREATOR = new android.support.v4.media.a_2(19);
    public final int count;
    /**
     * Unlike count, items is not final and can be replaced after construction; its element type is
     * unchecked.
     */
    public List items;

    public CloseContinuation(List items, int count) {
        super(0);
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.count);
        UiUtils.writeParcelableListField(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
