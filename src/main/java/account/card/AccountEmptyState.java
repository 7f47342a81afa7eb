/*
 * Declares the analytics Origin named "account_empty_state" with a null map, shared through one
 * static instance.
 */
package account.card;

import analytics4.Origin;

import java.util.Map;

public final class AccountEmptyState extends Origin {

    public AccountEmptyState(String state, Map val) {
        super(state, val);
    }

    /**
     * If Java serialization reads an instance back, this returns the shared accountEmptyState
     * instead of the new copy.
     */
    private final Object readResolve() {
        return accountEmptyState;
    }

    public static final AccountEmptyState accountEmptyState = new AccountEmptyState("account_empty_state", null);
}
