/*
 * VisibilityState singleton without fields. Any two ShownState objects are equal, and every one
 * returns the same fixed hash code, so equals and hashCode stay consistent.
 */
package app.state3;

public final class ShownState implements VisibilityState {

    public static final ShownState INSTANCE = new ShownState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ShownState)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 2084337177;
    }

    @Override
    public String toString() {
        return "Shown";
    }
}
