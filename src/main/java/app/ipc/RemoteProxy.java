/*
 * Client side of a Binder interface: transact sends a parcel to the remote object synchronously,
 * with flags 0, and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * The data parcel is recycled in every case, so callers must not reuse it. The reply is
     * recycled on failure and otherwise belongs to the caller.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
