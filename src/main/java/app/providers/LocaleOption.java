package app.providers;

/**
 * Groups the stateless objects that stand for the leverage info state.
 */
public interface LocaleOption {
}
