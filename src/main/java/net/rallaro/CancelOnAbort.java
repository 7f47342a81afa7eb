/*
 * An okio AsyncTimeout that cancels the OkHttp Call it wraps once the timeout fires.
 */
package net.rallaro;

import okhttp3.Call;
import okio.AsyncTimeout;

public final class CancelOnAbort extends AsyncTimeout {

    public final Call call;

    @Override
    public final void timedOut() {
        this.call.cancel();
    }

    public CancelOnAbort(Call call) {
        this.call = call;
    }
}
