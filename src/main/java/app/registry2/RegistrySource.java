package app.registry2;

/**
 * Groups the registry objects.
 */
public interface RegistrySource {
}
