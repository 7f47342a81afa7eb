package misc;

import app.factory3.FlowAdapter;

/**
 * Each holder builds its own FlowAdapter once, and the final field is never reassigned.
 */
public final class DataHolder {
    public final FlowAdapter helper = new FlowAdapter();

    public DataHolder() {
    }
}
