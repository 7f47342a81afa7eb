/*
 * Immutable success-kind AlertIcon holding a single int icon that alone decides equality and is
 * returned as the hash.
 */
package app.alerts;


public final class SuccessAlertIcon extends AlertIcon {
    public final int icon;

    public SuccessAlertIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other class, SuccessStyle with the same icon included, compares unequal.
        if (!(obj instanceof SuccessAlertIcon)) {
            return false;
        }
        return this.icon == ((SuccessAlertIcon) obj).icon;
    }

    @Override
    public final int hashCode() {
        return this.icon;
    }

    @Override
    public final String toString() {
        return "Success(icon=" + this.icon + ")";
    }
}
