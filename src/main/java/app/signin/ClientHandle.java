/*
 * Binder interface exposing a version number and an ObjectWrapper of callbacks.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface ClientHandle extends IInterface {
    int getVersion();

    ObjectWrapper getCallbacks();
}
