package app.state3;

/**
 * Stateless AccountModeStateBase singleton, compared by identity.
 */
public final class StartState implements AccountModeStateBase {

    public static final StartState INSTANCE = new StartState();
}
