/*
 * Lazily builds a flow over a ProfileManager, with its shape fixed by an int kind chosen at
 * construction. Every branch first asks GatewayHelpers for a hideable gateway over the source.
 * Kinds 0 to 3 wrap that gateway in a FlowKindWrapper with argument 7 and then in a MappingFlow.
 * All other kinds pass it straight to a SwitchingFlow. Callers get the result through
 * Function0.invoke.
 */
package app.coroutine.emitters;

import terminal.account.view.FlowKindWrapper;
import velvedex.FlowAdapter;
import account.details.flows.MappingFlow;
import kotlin.jvm.functions.Function0;
import order.GatewayHelpers;
import app.common.events.ProfileManager;
import app.flow7.SwitchingFlow;

public final class ProviderFactory implements Function0 {
    /**
     * Any int is accepted: values outside 0 to 8, negatives included, take the default branch and
     * yield SwitchingFlow(gateway, 6).
     */
    public final int kind;
    public final ProfileManager source;

    public ProviderFactory(ProfileManager profileManager, int i) {
        this.kind = i;
        this.source = profileManager;
    }

    /**
     * Nothing is cached, so each call asks GatewayHelpers for a gateway again and constructs a new
     * flow object.
     */
    @Override
    public final Object invoke() {
        FlowAdapter hideableGateway;
        FlowKindWrapper flowKindWrapper;
        switch(this.kind) {
            // MappingFlow argument per kind: 0 gives 3, 1 gives 4, 2 gives 7 and 3 gives 8.
            case 0:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                flowKindWrapper = new FlowKindWrapper(hideableGateway, 7);
                return new MappingFlow(flowKindWrapper, 3);
            case 1:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                flowKindWrapper = new FlowKindWrapper(hideableGateway, 7);
                return new MappingFlow(flowKindWrapper, 4);
            case 2:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                flowKindWrapper = new FlowKindWrapper(hideableGateway, 7);
                return new MappingFlow(flowKindWrapper, 7);
            case 3:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                flowKindWrapper = new FlowKindWrapper(hideableGateway, 7);
                return new MappingFlow(flowKindWrapper, 8);
            // SwitchingFlow argument per kind: 4 gives 0, 5 gives 1, 6 gives 3, 7 gives 4 and 8
            // gives 5.
            case 4:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 0);
            case 5:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 1);
            case 6:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 3);
            case 7:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 4);
            case 8:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 5);
            default:
                hideableGateway = GatewayHelpers.createHideableGateway(this.source);
                return new SwitchingFlow(hideableGateway, 6);
        }
    }
}
