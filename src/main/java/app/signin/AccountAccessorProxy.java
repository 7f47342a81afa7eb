/*
 * Wraps an IBinder as an Action, passing the binder, a descriptor and a code straight to its
 * superclass.
 */
package app.signin;

import android.os.IBinder;

public final class AccountAccessorProxy extends com.google.android.gms.internal.measurement.y_2 implements Action {
    public AccountAccessorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
