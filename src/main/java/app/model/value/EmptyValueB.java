/*
 * A stateless ValueMarker with a shared INSTANCE, created at class load.
 */
package app.model.value;

public final class EmptyValueB implements ValueMarker {
    public static final EmptyValueB INSTANCE;

    static {
        INSTANCE = new EmptyValueB();
    }
}
