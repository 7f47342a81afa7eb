/*
 * Reason value named "mt4_only", shared through INSTANCE. Equality depends on the class alone with
 * a fixed hash, and toString gives "Mt4Only" instead of the name.
 */
package app.deeplink.order;

public final class Mt4OnlyReason extends ErrorReason {
    public static final Mt4OnlyReason INSTANCE = new Mt4OnlyReason("mt4_only");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Mt4OnlyReason) ? false : true;
    }

    public final int hashCode() {
        return 1115167985;
    }

    public final String toString() {
        return "Mt4Only";
    }

    public Mt4OnlyReason(String str) {
        super(str);
    }
}
