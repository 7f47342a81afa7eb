/*
 * Stateless MessageStateBase singleton; it has no equals override, so equality is identity.
 */
package app.state3;

public final class DismissedState implements MessageStateBase {

    public static final DismissedState INSTANCE = new DismissedState();
}
