/*
 * Field-free LeverageState singleton; ClosedState implements the same interface.
 */
package app.model;

public final class OpenState implements LeverageState {

    public static final OpenState INSTANCE = new OpenState();
}
