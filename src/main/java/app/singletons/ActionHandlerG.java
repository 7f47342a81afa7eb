/*
 * ActionHandler that declares no members, reached through the static INSTANCE.
 */
package app.singletons;

public final class ActionHandlerG implements ActionHandler {

    public static final ActionHandlerG INSTANCE = new ActionHandlerG();
}
