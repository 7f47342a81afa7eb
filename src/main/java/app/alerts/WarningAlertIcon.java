/*
 * Immutable warning-kind AlertIcon carrying one int icon; two instances are equal exactly when the
 * ints match, and hashCode returns that int.
 */
package app.alerts;


public final class WarningAlertIcon extends AlertIcon {
    public final int icon;

    public WarningAlertIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarningAlertIcon)) {
            return false;
        }
        return this.icon == ((WarningAlertIcon) obj).icon;
    }

    @Override
    public final int hashCode() {
        return this.icon;
    }

    @Override
    public final String toString() {
        // Prints the same text as WarningStyle.toString for the same icon.
        return "Warning(icon=" + this.icon + ")";
    }
}
