/*
 * Single shared RegistrySource instance that declares no members of its own.
 */
package app.registry2;

public final class RegistryHolder implements RegistrySource {

    public static final RegistryHolder INSTANCE = new RegistryHolder();
}
