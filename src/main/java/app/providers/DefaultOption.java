package app.providers;

/**
 * Groups the stateless objects that stand for the confirm button state.
 */
public interface DefaultOption {
}
