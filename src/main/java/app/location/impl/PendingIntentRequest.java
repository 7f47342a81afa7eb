/*
 * Parcelable holder for a version code, two binders, a PendingIntent, a package name and an
 * attribution tag. writeToParcel stores them as fields 1 through 6, the same numbers that
 * LocationParcelableCreator type 0 reads back into this constructor.
 */
package app.location.impl;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.ui.common.UiUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentRequest extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<PendingIntentRequest> CREATOR;
    public final String attributionTag;
    public final int versionCode;
    public final IBinder listenerBinder;
    public final IBinder serviceBinder;
    public final PendingIntent pendingIntent;
    public final String packageName;
    
    public PendingIntentRequest(final int versionCode, final IBinder listenerBinder, final IBinder serviceBinder, final PendingIntent pendingIntent, final String packageName, final String attributionTag) {
        super(0);
        this.versionCode = versionCode;
        this.listenerBinder = listenerBinder;
        this.serviceBinder = serviceBinder;
        this.pendingIntent = pendingIntent;
        // The package name is only kept below API 30.
        String packageName2;
        // Because the constructor also runs when the creator reads a parcel, a package name
        // arriving on API 30 or above is dropped again on read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageName2 = null;
        }
        else {
            packageName2 = packageName;
        }
        this.packageName = packageName2;
        this.attributionTag = attributionTag;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        UiUtils.writeBinderField(parcel, 2, this.listenerBinder);
        UiUtils.writeBinderField(parcel, 3, this.serviceBinder);
        // The write flags are passed on to the PendingIntent; with the last argument false, a null
        // PendingIntent or string is skipped rather than written, so on read that field keeps its
        // null default.
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, n, false);
        SafeParcelWriter.writeString(parcel, 5, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 6, this.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    static {
        CREATOR = new LocationParcelableCreator(0);
    }
}
