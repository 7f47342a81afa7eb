package app.analytics11

import analytics5.ClassLoaderHolder
import app.identity.AnalyticsEvent
import app.plugin.DestinationPlugin

open class Timeline {

    lateinit var amplitude: ClassLoaderHolder
    /**
     * Only these four types have buckets; a plugin of any other type is never stored.
     */
    private val pluginsByType: MutableMap<PluginType, PluginBucket> = mutableMapOf(
        Pair(PluginType.Before, PluginBucket(ArrayList())),
        Pair(PluginType.Enrichment, PluginBucket(ArrayList())),
        Pair(PluginType.Destination, PluginBucket(ArrayList())),
        Pair(PluginType.Utility, PluginBucket(ArrayList())),
    )

    fun addPlugin(plugin: Plugin) {
        // setup runs before the type check, so an unstored plugin is still set up.
        plugin.setup(amplitude)
        val plugins = pluginsByType[plugin.type] ?: return
        synchronized(plugins.plugins) {
            plugins.plugins.add(plugin)
        }
    }

    /**
     * Returns null for a null event or a type without a bucket. Once a handler returns null, later
     * plugins are skipped.
     */
    private fun applyPlugins(type: PluginType, event: AnalyticsEvent?): AnalyticsEvent? {
        var returnEvent: AnalyticsEvent? = event ?: return null
        val plugins = pluginsByType[type] ?: return null
        synchronized(plugins.plugins) {
            for (plugin in plugins.plugins) {
                val currentEvent = returnEvent
                if (currentEvent != null) {
                    when (plugin) {
                        is DestinationPlugin -> try {
                            plugin.deliver(currentEvent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        else -> returnEvent = plugin.handle(currentEvent)
                    }
                }
            }
        }
        return returnEvent
    }


    // Runs the event through the before, enrichment and destination plugins in turn
    open fun processEvent(incomingEvent: AnalyticsEvent) {
        var event: AnalyticsEvent? = incomingEvent

        event = applyPlugins(PluginType.Before, event)
        event = applyPlugins(PluginType.Enrichment, event)
        event = applyPlugins(PluginType.Destination, event)

    }

}
