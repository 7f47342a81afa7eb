package account.card;

import analytics4.AnalyticsOrigin;

import java.util.Map;

public final class AccountEmptyState extends AnalyticsOrigin {

    public AccountEmptyState(String state, Map val) {
        super(state, val);
    }

    /**
     * Deserialization yields the shared accountEmptyState, so comparisons by identity still hold.
     */
    private final Object readResolve() {
        return accountEmptyState;
    }

    public static final AccountEmptyState accountEmptyState = new AccountEmptyState("account_empty_state", null);
}
