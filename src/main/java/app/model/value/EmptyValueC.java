/*
 * A stateless ValueMarker exposing one shared INSTANCE, built when loaded.
 */
package app.model.value;

public final class EmptyValueC implements ValueMarker {
    public static final EmptyValueC INSTANCE;

    static {
        INSTANCE = new EmptyValueC();
    }
}
