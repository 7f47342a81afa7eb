package app.session2;

/**
 * getValue returns a String directly, while load returns an untyped Object.
 */
public interface ValueHolder {
    String getValue();

    Object load();
}
