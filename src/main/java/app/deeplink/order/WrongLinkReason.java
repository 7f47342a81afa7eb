package app.deeplink.order;

public final class WrongLinkReason extends ErrorReason {
    public static final WrongLinkReason INSTANCE = new WrongLinkReason("wrong_link");

    /**
     * Equality goes by type; the constant hashCode stays consistent with it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof WrongLinkReason) ? false : true;
    }

    public final int hashCode() {
        return -447535745;
    }

    /**
     * This differs from name, which is "wrong_link".
     */
    public final String toString() {
        return "WrongLink";
    }

    public WrongLinkReason(String str) {
        super(str);
    }
}
