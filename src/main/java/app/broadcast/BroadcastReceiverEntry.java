/*
 * Holds one IntentFilter and its BroadcastReceiver for LocalBroadcastRegistry, with a flag that
 * sendBroadcast uses during a single matching pass.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class BroadcastReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Set true while sendBroadcast collects matches, so the same entry is taken at most once per
     * pass; it is reset to false before the broadcast is queued.
     */
    public boolean registered;

    public BroadcastReceiverEntry(IntentFilter intentFilter, BroadcastReceiver receiver) {
        this.filter = intentFilter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        sb.append("}");
        return sb.toString();
    }
}
