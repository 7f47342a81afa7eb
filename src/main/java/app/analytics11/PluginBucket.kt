/*
 * Wraps a plugin list that Timeline locks on while adding or running plugins.
 */
package app.analytics11

import com.amplitude.core.platform.Plugin

internal class PluginBucket(
    val plugins: ArrayList<Plugin>,
)
