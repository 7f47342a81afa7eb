/*
 * Declares the analytics Origin named "account_card" with a null map, shared through one static
 * instance.
 */
package account.card;

import analytics4.Origin;

import java.util.Map;

public final class AccountCardState extends Origin {

    public AccountCardState(String state, Map val) {
        super(state, val);
    }

    /**
     * If Java serialization reads an instance back, this returns the shared accountCard instead of
     * the new copy.
     */
    private final Object readResolve() {
        return accountCard;
    }

    public static final AccountCardState accountCard = new AccountCardState("account_card", null);
}
