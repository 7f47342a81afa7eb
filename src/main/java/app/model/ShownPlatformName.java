/*
 * PlatformState variant carrying one int platform name resource, alongside the data-free
 * LoadingState; equality and hash use only that int.
 */
package app.model;


public final class ShownPlatformName implements PlatformState {
    public final int platformNameRes;

    public ShownPlatformName(int platformNameRes) {
        this.platformNameRes = platformNameRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownPlatformName)) {
            return false;
        }
        return this.platformNameRes == ((ShownPlatformName) obj).platformNameRes;
    }

    @Override
    public final int hashCode() {
        // Returns the int directly, so equal instances hash alike and no extra mixing is applied.
        return this.platformNameRes;
    }

    @Override
    public final String toString() {
        return "Shown(platformNameRes=" + this.platformNameRes + ")";
    }
}
