/*
 * MtNotSupportedState variant holding one boolean; equality, hash and text all come from that
 * flag, so only two distinct values exist.
 */
package app.model;

public final class ShownButtonAvailable implements MtNotSupportedState {
    public final boolean isButtonAvailable;

    public ShownButtonAvailable(boolean isButtonAvailable) {
        this.isButtonAvailable = isButtonAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownButtonAvailable)) {
            return false;
        }
        return this.isButtonAvailable == ((ShownButtonAvailable) obj).isButtonAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isButtonAvailable);
    }

    @Override
    public final String toString() {
        // Prints as Shown(...) like ShownButtonVisible, though the two types never compare equal.
        return "Shown(isButtonAvailable=" + this.isButtonAvailable + ")";
    }
}
