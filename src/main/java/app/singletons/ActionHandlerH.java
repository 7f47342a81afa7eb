/*
 * ActionHandler with no members of its own, exposed as the static INSTANCE.
 */
package app.singletons;

public final class ActionHandlerH implements ActionHandler {

    public static final ActionHandlerH INSTANCE = new ActionHandlerH();
}
