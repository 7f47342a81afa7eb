/*
 * Keeps plugins in per-type buckets and passes each event through them stage by stage. addPlugin
 * needs amplitude assigned first, and processEvent feeds each stage's result into the next.
 * Utility plugins are stored but never run here.
 */
package app.analytics11

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.amplitude.core.platform.Plugin

open class Timeline {

    lateinit var amplitude: Amplitude
    private val pluginsByType: MutableMap<Plugin.Type, PluginBucket> = mutableMapOf(
        Pair(Plugin.Type.Before, PluginBucket(ArrayList())),
        Pair(Plugin.Type.Enrichment, PluginBucket(ArrayList())),
        Pair(Plugin.Type.Destination, PluginBucket(ArrayList())),
        Pair(Plugin.Type.Utility, PluginBucket(ArrayList())),
    )

    fun addPlugin(plugin: Plugin) {
        // Setup runs before the bucket lookup, so a plugin whose type has no bucket is set up but
        // never stored.
        plugin.setup(amplitude)
        val plugins = pluginsByType[plugin.type] ?: return
        synchronized(plugins.plugins) {
            plugins.plugins.add(plugin)
        }
    }

    private fun applyPlugins(type: Plugin.Type, event: BaseEvent?): BaseEvent? {
        // A null event returns null at once, without touching any bucket.
        var returnEvent: BaseEvent? = event ?: return null
        val plugins = pluginsByType[type] ?: return null
        synchronized(plugins.plugins) {
            for (plugin in plugins.plugins) {
                val currentEvent = returnEvent
                if (currentEvent != null) {
                    // Destination plugins only receive the event, and their exceptions are printed
                    // and swallowed. Other plugins replace the event, and once one returns null,
                    // every later plugin skips it.
                    when (plugin) {
                        is DestinationPlugin -> try {
                            plugin.process(currentEvent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        else -> returnEvent = plugin.execute(currentEvent)
                    }
                }
            }
        }
        return returnEvent
    }


    // Runs the event through the before, enrichment and destination plugins in turn
    open fun processEvent(incomingEvent: BaseEvent) {
        var event: BaseEvent? = incomingEvent

        event = applyPlugins(Plugin.Type.Before, event)
        event = applyPlugins(Plugin.Type.Enrichment, event)
        event = applyPlugins(Plugin.Type.Destination, event)

    }

}
