/*
 * Immutable info-kind AlertIcon holding one int icon; equals and hashCode depend on that int only.
 */
package app.alerts;


public final class InfoAlertIcon extends AlertIcon {
    public final int icon;

    public InfoAlertIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only other InfoAlertIcon instances, so an InfoStyle with the same icon is never
        // equal.
        if (!(obj instanceof InfoAlertIcon)) {
            return false;
        }
        return this.icon == ((InfoAlertIcon) obj).icon;
    }

    @Override
    public final int hashCode() {
        return this.icon;
    }

    @Override
    public final String toString() {
        return "Info(icon=" + this.icon + ")";
    }
}
