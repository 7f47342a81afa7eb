/*
 * Wraps one packed int with value equality on that int, and static helpers unpack its fields.
 */
package passcode;


public final class DotState {
    public final int encoded;

    public DotState(int encoded) {
        this.encoded = encoded;
    }

    // The bits above bit 1 hold the index into the state list.
    public static final FlowEmitter stateOf(int encoded) {
        // For example, encoded 10 (binary 1010) gives index 2 and an active flag of 1; a negative
        // value shifts to a negative index.
        return (FlowEmitter)FlowEmitter.states.get(encoded >> 2);
    }

    // Bit 1 holds the active flag.
    public static final boolean isActive(int encoded) {
        return (encoded >> 1 & 1) == 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DotState) {
            int other = ((DotState) o).encoded;
            if (encoded == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return encoded;
    }

    @Override
    public final String toString() {
        return "DotState(encoded=" + encoded + ")";
    }
}
