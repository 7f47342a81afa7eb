/*
 * Method-less binder interface shared as a common type by service clients.
 */
package app.signin;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
