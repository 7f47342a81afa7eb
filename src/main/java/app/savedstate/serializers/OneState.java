/*
 * A FlowEmitter holding 1, with ONE as a shared instance built when the class loads.
 */
package app.savedstate.serializers;

public final class OneState extends FlowEmitter {
    public static final OneState ONE;

    static {
        ONE = new OneState(1);
    }

    public OneState(int value) {
        super(value);
    }
}
