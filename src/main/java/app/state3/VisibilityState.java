package app.state3;

/**
 * Groups the shown and hidden states.
 */
public interface VisibilityState {
}
