/*
 * Bundles an int copied from the constructor argument with two independent MutableStateFlow
 * holders, each created with a null initial value.
 */
package app.channels;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DualChannelHolder {
    public final int count;
    public final MutableStateFlow first;
    public final MutableStateFlow second;

    public DualChannelHolder(int cap) {
        this.count = cap;
        this.first = StateFlowKt.MutableStateFlow(null);
        this.second = StateFlowKt.MutableStateFlow(null);
    }
}
