/*
 * A stateless ValueMarker with a shared INSTANCE, created when the class loads.
 */
package app.model.value;

public final class EmptyValueD implements ValueMarker {
    public static final EmptyValueD INSTANCE;

    static {
        INSTANCE = new EmptyValueD();
    }
}
