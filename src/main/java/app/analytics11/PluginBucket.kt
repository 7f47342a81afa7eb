package app.analytics11

/**
 * The list is also the lock Timeline holds while adding or running plugins.
 */
internal class PluginBucket(
    val plugins: ArrayList<Plugin>,
)
