package app.state3;

/**
 * Groups the loading and error states of a load.
 */
public interface LoadOutcome {
}
