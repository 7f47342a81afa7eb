/*
 * Immutable holder of a single swipe flag whose equals, hashCode and toString depend on that flag
 * alone.
 */
package app.attrs;

public final class Attrs {
    public final boolean swipeEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attrs) || this.swipeEnabled != ((Attrs) obj).swipeEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.swipeEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Attrs(swipeEnabled=" + this.swipeEnabled + ")";
    }

    public Attrs(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
