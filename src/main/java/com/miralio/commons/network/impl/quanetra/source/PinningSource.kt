package com.miralio.commons.network.impl.quanetra.source

/**
 * The source should return all pinnings available for app.
 */
public interface PinningSource {
    /**
     * Does nothing by default. Caching sources override it to drop their stored pins.
     */
    public fun clearCache() { }
    public fun getPinning(): Map<String, List<String>>
}
