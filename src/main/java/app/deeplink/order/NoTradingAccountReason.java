/*
 * Reason value "no_trading_account", exposed as INSTANCE. Because equals checks only the class and
 * hashCode never varies, it works as a set or map key whichever instance is used.
 */
package app.deeplink.order;

public final class NoTradingAccountReason extends ErrorReason {
    public static final NoTradingAccountReason INSTANCE = new NoTradingAccountReason("no_trading_account");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NoTradingAccountReason) ? false : true;
    }

    public final int hashCode() {
        return 1279367349;
    }

    public final String toString() {
        return "NoTradingAccount";
    }

    public NoTradingAccountReason(String str) {
        super(str);
    }
}
