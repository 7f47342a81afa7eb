/*
 * Immutable value holding whether the menu dots are visible; equality, hash and text all depend
 * only on that flag.
 */
package app.menu.attrs;


public final class MenuAttrs {

    public final boolean isMenuDotsVisible;

    public MenuAttrs(boolean isMenuDotsVisible) {
        this.isMenuDotsVisible = isMenuDotsVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAttrs)) {
            return false;
        }
        MenuAttrs other = (MenuAttrs) obj;
        return this.isMenuDotsVisible == other.isMenuDotsVisible;
    }

    @Override
    public final int hashCode() {
        // Gives the same values as Boolean.hashCode for the flag, so equal instances always hash
        // alike.
        return this.isMenuDotsVisible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Attrs(isMenuDotsVisible=" + this.isMenuDotsVisible + ")";
    }
}
