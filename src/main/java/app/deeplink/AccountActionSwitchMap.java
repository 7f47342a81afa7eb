package app.deeplink;

import actions.AccountAction;

public abstract class AccountActionSwitchMap {
    public static final int[] $SwitchMap$actions$AccountAction;

    static {
        // The array is sized to the enum's constant count. Entries left unmapped stay 0.
        int[] mapping = new int[AccountAction.values().length];
        try {
            AccountAction deposit = AccountAction.DEPOSIT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is absent in the runtime version of the enum
        }
        $SwitchMap$actions$AccountAction = mapping;
    }
}
