/*
 * Provider2 that reads a TaggedWrapper from provider on each get and wraps it in a new object.
 * Kind 0 gives a MultiHandler and any other kind gives an ObjectDelegate.
 */
package app.flow3

import app.bridge.TaggedWrapper
import app.dispatch15.MultiHandler
import app.wrapper.ObjectDelegate
import flags.FeatureFlags
import provider.Provider2

internal class ProviderFactory<T>(
    private val provider: FeatureFlags<T>,
    private val kind: Int,
) : Provider2<Any?> {

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if provider returns anything but a
                // TaggedWrapper.
                val reader = provider.get() as TaggedWrapper
                MultiHandler(reader)
            }

            else -> {
                val reader = provider.get() as TaggedWrapper
                ObjectDelegate(reader)
            }
        }
    }
}
