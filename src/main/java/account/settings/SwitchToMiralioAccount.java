/*
 * Stateless singleton account settings event whose equality depends only on its type, so any two
 * instances compare equal.
 */
package account.settings;

public final class SwitchToMiralioAccount implements AccountSettingsEvent {
    public static final SwitchToMiralioAccount INSTANCE = new SwitchToMiralioAccount();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other SwitchToMiralioAccount instance is equal too, since the class has no fields to
        // compare.
        return !(obj instanceof SwitchToMiralioAccount) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 688211654;
    }

    @Override
    public final String toString() {
        return "SwitchToMiralioAccountClicked";
    }
}
