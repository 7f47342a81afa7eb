/*
 * Abstract Binder base for the service side, with a NONE constant of zero.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteService, IInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
