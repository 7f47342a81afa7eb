/*
 * Neutral alert style; its default icon is the circle-info drawable, the same as InfoStyle's, and
 * icon() returns whatever int was stored.
 */
package app.alerts;

import com.miralio.android.pa.R;


public final class NeutralStyle extends AlertStyle {
    public final int icon;

    public NeutralStyle() {
        this(R.drawable.uikit_icon_circle_info);
    }

    public NeutralStyle(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact NeutralStyle type, so it differs from an InfoStyle even when
        // both icons are equal.
        if (!(obj instanceof NeutralStyle)) {
            return false;
        }
        return this.icon == ((NeutralStyle) obj).icon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "Neutral(icon=" + this.icon + ")";
    }

    @Override
    public final int icon() {
        return this.icon;
    }
}
