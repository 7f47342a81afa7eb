/*
 * On each invoke, builds a flow that follows the connection state of the AppConnectionManager held
 * in source. Through transformLatest it runs an AccountSyncCoroutine for each mapped value and
 * cancels the previous run when a new value arrives. Kind 0 maps the state with MappingFlow, other
 * kinds with TabFlow.
 */
package account.details.flows;

import app.connection.AppConnectionManager;
import app.connection.StateTag;
import app.async.BooleanFlow;
import terminal.account.view.FlowKindWrapper;
import di.factory.AccountRepositoryHolder;
import tabs.TabFlow;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

public final class LazyFlowFactory implements Function0 {
    public final int kind;
    /**
     * Declared as StateTag but cast to AppConnectionManager in invoke, so any other type throws
     * ClassCastException.
     */
    public final StateTag source;
    public final AccountRepositoryHolder mapper;

    public LazyFlowFactory(StateTag stateTag, AccountRepositoryHolder accountRepositoryHolder, int i) {
        this.kind = i;
        this.source = stateTag;
        this.mapper = accountRepositoryHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowKt.transformLatest(new MappingFlow(new FlowKindWrapper(new BooleanFlow(((AppConnectionManager) this.source).connectionState), 7), 0), new AccountSyncCoroutine(null, this.mapper, 0));
            default:
                return FlowKt.transformLatest(new TabFlow(new FlowKindWrapper(new BooleanFlow(((AppConnectionManager) this.source).connectionState), 7), 6), new AccountSyncCoroutine(null, this.mapper, 1));
        }
    }
}
