/*
 * Empty IInterface subtype shared by the proxy and stub classes.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
