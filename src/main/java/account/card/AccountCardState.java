package account.card;

import analytics4.AnalyticsOrigin;

import java.util.Map;

public final class AccountCardState extends AnalyticsOrigin {

    public AccountCardState(String state, Map val) {
        super(state, val);
    }

    /**
     * Deserialization yields the shared accountCard, so comparisons by identity still hold.
     */
    private final Object readResolve() {
        return accountCard;
    }

    public static final AccountCardState accountCard = new AccountCardState("account_card", null);
}
