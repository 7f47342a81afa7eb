/*
 * Deferred branch that, when invoked, either opens the accounts list for an order link with a
 * selection callback or aborts the deeplink action; a flag fixed at construction picks the branch,
 * and it always returns Unit.
 */
package app.deeplink.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import links.OrderLink;

public final class ConditionalAction implements Function0 {
    public final OpenOrderDeeplinkAction action;
    public final Function1 callback;
    public final boolean condition;
    public final OrderLink link;

    public ConditionalAction(boolean z, OpenOrderDeeplinkAction openOrderDeeplinkAction, OrderLink orderLink, Function1 function1) {
        this.condition = z;
        this.action = openOrderDeeplinkAction;
        this.link = orderLink;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is read only here. When it is false, the link and the callback go unused.
        if (this.condition) {
            this.action.openAccountsList(this.link, this.callback);
        } else {
            this.action.abort();
        }
        return Unit.INSTANCE;
    }
}
