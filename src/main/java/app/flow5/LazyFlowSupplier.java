/*
 * Builds, on each invoke, a new object chain over an AppConnectionManager's connection state,
 * choosing the chain by mode; nothing is cached between calls.
 */
package app.flow5;

import app.connection.AppConnectionManager;
import app.connection.StateTag;
import lambdas.FlowLambda;
import account.details.flows.MappingFlow;
import terminal.account.view.FlowKindWrapper;

import kotlin.jvm.functions.Function0;

public final class LazyFlowSupplier implements Function0 {
    public final int mode;
    public final StateTag source;

    public LazyFlowSupplier(StateTag stateTag, int i) {
        this.mode = i;
        this.source = stateTag;
    }

    @Override
    public final Object invoke() {
        // Both branches cast source to AppConnectionManager, so a StateTag of another type fails
        // with ClassCastException here; mode 0 starts from stateFlow(), any other mode from the
        // connectionState field.
        switch (this.mode) {
            case 0:
                return j22.u_2.K(((AppConnectionManager) this.source).stateFlow(), new FlowLambda(3, null, 6));
            default:
                AppConnectionManager appConnectionManager = (AppConnectionManager) this.source;
                j22.o2_2 mutableStateFlow = appConnectionManager.connectionState;
                return new MappingFlow(new FlowKindWrapper(new j22.x1_2(mutableStateFlow), 7), 13);
        }
    }
}
