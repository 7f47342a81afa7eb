/*
 * Binder proxy whose isEnabled reads one int from a returned Parcel and reports it as a boolean.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import collections.ParcelHelper;

public final class ServiceClient extends com.google.android.gms.internal.measurement.y_2 implements ServiceInterface {
    public ServiceClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel parcel = G(H(), 7);
        int marker = ParcelHelper.INIT_MARKER;
        // Any nonzero value is true, for example 1 or -1, and only 0 is false. The parcel is
        // recycled right after this read.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }
}
