/*
 * Error alert style whose icon defaults to the alert-octagon drawable; equality, hashing and
 * icon() all go by the single icon int.
 */
package app.alerts;

import com.miralio.android.pa.R;


public final class ErrorStyle extends AlertStyle {
    public final int icon;

    /**
     * The no-argument form delegates to the int constructor, so the default icon is assigned in
     * one place.
     */
    public ErrorStyle() {
        this(R.drawable.uikit_icon_alert_octagon);
    }

    public ErrorStyle(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorStyle)) {
            return false;
        }
        return this.icon == ((ErrorStyle) obj).icon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "Error(icon=" + this.icon + ")";
    }

    @Override
    public final int icon() {
        return this.icon;
    }
}
