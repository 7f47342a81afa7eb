package app.providers;

/**
 * Groups the stateless objects that stand for the leverage settings state (account or settings).
 */
public interface SettingsOption {
}
