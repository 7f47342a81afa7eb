package app.flow22;

import app.factory3.FlowAdapter;

public final class StateHolder {
    public final FlowAdapter holder;

    public StateHolder() {
        FlowAdapter flow = new FlowAdapter();
        this.holder = flow;
    }
}
