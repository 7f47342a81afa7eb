/*
 * Icon key wrapping one icon resource id; two IconHolders are equal exactly when their ids match.
 */
package app.ui.icon;


public final class IconHolder implements IconKey {
    public final int iconRes;

    public IconHolder(int i) {
        this.iconRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IconHolder) ? false : this.iconRes == ((IconHolder) obj).iconRes;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which stays consistent with equals.
        return this.iconRes;
    }

    @Override
    public final String toString() {
        return "Icon(icon=" + this.iconRes + ")";
    }
}
