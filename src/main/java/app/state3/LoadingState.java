package app.state3;

/**
 * Stateless LoadOutcome singleton; it is compared by identity through INSTANCE.
 */
public final class LoadingState implements LoadOutcome {

    public static final LoadingState INSTANCE = new LoadingState();
}
