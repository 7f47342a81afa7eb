/*
 * A FlowEmitter holding 0, with ZERO as a shared instance created when the class loads.
 */
package app.savedstate.serializers;

public final class ZeroState extends FlowEmitter {
    public static final ZeroState ZERO;

    static {
        ZERO = new ZeroState(0);
    }

    public ZeroState(int value) {
        super(value);
    }
}
