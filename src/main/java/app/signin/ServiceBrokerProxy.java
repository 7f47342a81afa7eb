/*
 * Client-side proxy that sends a ServiceRequest to a remote service broker in one binder
 * transaction, passing a callback binder along with it.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final void getService(PortfolioRepository portfolioRepository, ServiceRequest serviceRequest) {
        try {
            // parcel2 carries the outgoing data and parcel receives the reply; both are recycled
            // in the finally block even when the call throws.
            Parcel parcel2 = Parcel.obtain();
            Parcel parcel = Parcel.obtain();
            try {
                parcel2.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcel2.writeStrongBinder(portfolioRepository);
                // The int 1 is the AIDL marker meaning a non-null parcelable follows.
                parcel2.writeInt(1);
                android.support.v4.media.a_2.a(serviceRequest, parcel2, 0);
                // Flag 0 makes the call synchronous, so the reply is filled in before
                // readException runs.
                this.remote.transact(46, parcel2, parcel, 0);
                // Rethrows any exception the remote side wrote into the reply.
                parcel.readException();
            } finally {
                parcel.recycle();
                parcel2.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }
}
