package app.providers;

/**
 * Groups the stateless objects that stand for the leverage warning state (screen or theme).
 */
public interface ScreenOption {
}
