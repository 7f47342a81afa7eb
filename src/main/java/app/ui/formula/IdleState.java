/*
 * A singleton State for idle: equals accepts any IdleState, and hashCode is a fixed constant, so
 * equal instances hash alike.
 */
package app.ui.formula;

public final class IdleState implements State {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return 2040451241;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
