/*
 * A ConfigParamsBase that only keeps a reference to its owning ClassLoaderHolder and adds no
 * behavior of its own.
 */
package analytics5;

import config.ConfigParamsBase;

public final class ConfigParamsHolder extends ConfigParamsBase {

    public final ClassLoaderHolder owner;

    public ConfigParamsHolder(ClassLoaderHolder classLoaderHolder) {
        this.owner = classLoaderHolder;
    }
}
