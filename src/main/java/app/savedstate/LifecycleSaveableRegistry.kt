/*
 * Bridges an androidx SavedStateRegistry onto a SaveableRegistry. Construction restores the
 * controller from the Bundle stored under the SavedStateRegistry key and registers a provider that
 * writes a fresh Bundle on every save; other calls are delegated to registry.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A [SaveableStateRegistry] which is also a [SavedStateRegistryOwner]. The state of its
 * [SavedStateRegistry] is restored from and saved into the wrapped [SaveableRegistry].
 */
internal class LifecycleSaveableRegistry(
    private val registry: SaveableRegistry,
) : SaveableStateRegistry by registry, SavedStateRegistryOwner {
    private val savedStateController = SavedStateRegistryController.create(this)
    /**
     * createUnsafe skips the main-thread checks that a plain LifecycleRegistry applies.
     */
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry = savedStateController.savedStateRegistry

    init {
        // as? Bundle yields null when nothing or a non-Bundle value was stored, so performRestore
        // then starts empty.
        savedStateController.performRestore(
            registry
            .consumeRestoredValue("androidx.savedstate.SavedStateRegistry") as? Bundle
        )

        registry.registerProvider("androidx.savedstate.SavedStateRegistry") {
            Bundle().also { savedStateController.performSave(it) }
        }
    }
}
