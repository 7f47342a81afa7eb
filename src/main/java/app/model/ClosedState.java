/*
 * Stateless singleton LeverageState; use INSTANCE and compare by identity.
 */
package app.model;

public final class ClosedState implements LeverageState {

    public static final ClosedState INSTANCE = new ClosedState();
}
