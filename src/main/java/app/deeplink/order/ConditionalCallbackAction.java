/*
 * Works like ConditionalAction, but builds the account-selection callback itself. When its flag is
 * true, it opens the accounts list with a StateHandler that carries the link, params, key and
 * signal order; otherwise it aborts.
 */
package app.deeplink.order;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import links.OrderLink;
import order.signal.NewOrderFromSignal;

public final class ConditionalCallbackAction implements Function0 {
    public final OpenOrderDeeplinkAction action;
    public final boolean condition;
    public final String key;
    public final OrderLink link;
    public final NewOrderFromSignal order;
    public final LinkedHashMap params;

    public ConditionalCallbackAction(boolean z, OpenOrderDeeplinkAction openOrderDeeplinkAction, OrderLink orderLink, LinkedHashMap linkedHashMap, String str, NewOrderFromSignal newOrderFromSignal) {
        this.condition = z;
        this.action = openOrderDeeplinkAction;
        this.link = orderLink;
        this.params = linkedHashMap;
        this.key = str;
        this.order = newOrderFromSignal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.condition) {
            OrderLink orderLink = this.link;
            LinkedHashMap linkedHashMap = this.params;
            String str = this.key;
            NewOrderFromSignal newOrderFromSignal = this.order;
            // StateHandler is built with variant 1. The condition passed on is always true here,
            // because this branch runs only when it holds.
            this.action.openAccountsList(orderLink, new StateHandler(this.action, orderLink, linkedHashMap, this.condition, str, newOrderFromSignal, 1));
        } else {
            this.action.abort();
        }
        return Unit.INSTANCE;
    }
}
