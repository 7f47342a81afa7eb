/*
 * A stateless ValueMarker exposing a shared INSTANCE, built when the class loads.
 */
package app.model.value;

public final class EmptyValueA implements ValueMarker {
    public static final EmptyValueA INSTANCE;

    static {
        INSTANCE = new EmptyValueA();
    }
}
