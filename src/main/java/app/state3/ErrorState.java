/*
 * Stateless LoadOutcome singleton; equality is by reference to INSTANCE.
 */
package app.state3;

public final class ErrorState implements LoadOutcome {

    public static final ErrorState INSTANCE = new ErrorState();
}
