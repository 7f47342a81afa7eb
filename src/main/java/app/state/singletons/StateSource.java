package app.state.singletons;

/**
 * Groups the shared, stateless view states.
 */
public interface StateSource {
}
