/*
 * Account-selection callback. When invoked with the chosen account, it casts the argument to
 * AccountModel and passes it to OpenOrderDeeplinkAction.onAccountSelected, together with the link,
 * params, flag, key and signal order captured at construction. Both variant branches make the same
 * call, so the variant does not change the outcome.
 */
package app.deeplink.order;

import account4.AccountModel;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import links.OrderLink;
import order.signal.NewOrderFromSignal;

public final class StateHandler implements Function1 {
    public final int variant;
    public final OpenOrderDeeplinkAction action;
    public final boolean flag;
    public final OrderLink link;
    public final String key;
    public final NewOrderFromSignal order;
    public final LinkedHashMap params;

    public StateHandler(OpenOrderDeeplinkAction openOrderDeeplinkAction, OrderLink orderLink, LinkedHashMap linkedHashMap, boolean z, String str, NewOrderFromSignal newOrderFromSignal, int i) {
        this.variant = i;
        this.action = openOrderDeeplinkAction;
        this.link = orderLink;
        this.params = linkedHashMap;
        this.flag = z;
        this.key = str;
        this.order = newOrderFromSignal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Any non-null argument that is not an AccountModel throws ClassCastException
                // here, before the action is touched.
                OpenOrderDeeplinkAction.onAccountSelected(this.action, this.link, this.params, (AccountModel) obj, this.flag, this.key, this.order);
                return Unit.INSTANCE;
            default:
                OpenOrderDeeplinkAction.onAccountSelected(this.action, this.link, this.params, (AccountModel) obj, this.flag, this.key, this.order);
                return Unit.INSTANCE;
        }
    }
}
