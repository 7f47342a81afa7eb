/*
 * Field-free StateMarker singleton exposed as INSTANCE; equality is identity.
 */
package app.model;

public final class HiddenState implements StateMarker {

    public static final HiddenState INSTANCE = new HiddenState();
}
