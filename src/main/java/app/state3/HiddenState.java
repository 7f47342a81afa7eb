/*
 * Stateless MessageStateBase singleton with no fields; use INSTANCE.
 */
package app.state3;

public final class HiddenState implements MessageStateBase {

    public static final HiddenState INSTANCE = new HiddenState();
}
