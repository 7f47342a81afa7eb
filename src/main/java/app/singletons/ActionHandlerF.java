/*
 * ActionHandler with no members of its own, shared through the static INSTANCE.
 */
package app.singletons;

public final class ActionHandlerF implements ActionHandler {

    public static final ActionHandlerF INSTANCE = new ActionHandlerF();
}
