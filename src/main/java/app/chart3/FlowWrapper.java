/*
 * Flow wrapper: collecting it collects the upstream flow into a new BroadcastHub that wraps the
 * downstream collector together with the SecureSettingsCheck owner. The hub is tagged 1 when mode
 * is 0 and 2 for any other mode.
 */
package app.chart3;

import kotlin.Unit;

public final class FlowWrapper implements j22.j {
    public final int mode;
    public final j22.j upstream;
    public final SecureSettingsCheck owner;

    public FlowWrapper(j22.j flow, SecureSettingsCheck secureSettingsCheck, int i) {
        this.mode = i;
        this.upstream = flow;
        this.owner = secureSettingsCheck;
    }

    @Override
    public final Object e(j22.k_2 flowCollector, yy1.c_2 continuation) {
        switch (this.mode) {
            case 0:
                Object e = this.upstream.e(new BroadcastHub(flowCollector, this.owner, 1), continuation);
                // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends as well;
                // any other upstream result is replaced by Unit.
                return e != zy1.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : e;
            default:
                Object e2 = this.upstream.e(new BroadcastHub(flowCollector, this.owner, 2), continuation);
                return e2 != zy1.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : e2;
        }
    }
}
