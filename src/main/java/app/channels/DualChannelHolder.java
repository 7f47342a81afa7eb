package app.channels;

import app.async.FlowUtils;
import app.async.MutableValueFlow;

public final class DualChannelHolder {
    public final int count;
    public final MutableValueFlow first;
    public final MutableValueFlow second;

    /**
     * cap is kept as count; both flows start out holding null.
     */
    public DualChannelHolder(int cap) {
        this.count = cap;
        this.first = FlowUtils.createValueFlow(null);
        this.second = FlowUtils.createValueFlow(null);
    }
}
