package app.state3;

/**
 * Groups the states of a shown value.
 */
public interface ValueStateBase {
}
