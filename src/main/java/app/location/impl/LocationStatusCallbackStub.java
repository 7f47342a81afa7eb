/*
 * Binder callback that completes a ResultSource from status transactions, with the parcel layout
 * chosen by type. Type 0 accepts codes 1 to 3, reduces each to a Status and completes with a null
 * result. Every other type accepts only code 1, reading a Status and a Location and completing
 * with that Location.
 */
package app.location.impl;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;
import app.taskutil.TaskResults;
import app.tasks.ResultSource;

public final class LocationStatusCallbackStub extends BinderStub
{
    public final ResultSource callback;
    public final int type;
    
    public LocationStatusCallbackStub(final ResultSource callback, final int type) {
        // Type 1 reports location status, any other type geofencer results.
        super((type == 1) ? "com.google.android.gms.location.internal.ILocationStatusCallback" : "com.google.android.gms.location.internal.IGeofencerCallbacks", 4);
        this.type = type;
        this.callback = callback;
    }
    
    @Override
    public final boolean dispatchTransaction(final Parcel parcel, final int n) {
        switch (this.type) {
            case 0: {
                final ResultSource callback = this.callback;
                if (n == 1) {
                    // The string array is read and discarded; only the int becomes the status.
                    final int int1 = parcel.readInt();
                    parcel.createStringArray();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    // Codes 0 and 1000 to 1005 pass through and anything else becomes 13, so 1004
                    // stays 1004 while 7 or 1006 becomes 13.
                    TaskResults.completeWithStatus(new Status((int1 == 0 || (int1 >= 1000 && int1 < 1006)) ? int1 : 13, null, null, null), null, callback);
                }
                else if (n == 2) {
                    final int int2 = parcel.readInt();
                    parcel.createStringArray();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    TaskResults.completeWithStatus(new Status((int2 == 0 || (int2 >= 1000 && int2 < 1006)) ? int2 : 13, null, null, null), null, callback);
                }
                else {
                    if (n != 3) {
                        // Unknown codes return false and leave the callback incomplete.
                        return false;
                    }
                    final int int3 = parcel.readInt();
                    // The PendingIntent is read and discarded after the status int.
                    ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    TaskResults.completeWithStatus(new Status((int3 == 0 || (int3 >= 1000 && int3 < 1006)) ? int3 : 13, null, null, null), null, callback);
                }
                return true;
            }
            default: {
                if (n != 1) {
                    return false;
                }
                final Status status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // The parcel must carry a Status before the Location.
                final Location location = (Location)ParcelHelper.readParcelable(parcel, Location.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                TaskResults.completeWithStatus(status, location, this.callback);
                return true;
            }
        }
    }
}
