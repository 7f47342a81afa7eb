/*
 * Holds state for a saved-state registry tied to an owner and guards its one-time attachment.
 * attach must run while the owner's lifecycle is still INITIALIZED, and only once. It then calls
 * onAttach and registers a LifecycleDispatcher observer.
 */
package savedstate.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.factories2.FactoryProviderLambda
import app.subtitle.SubtitleDecoderFactory
import app.balance2.LifecycleDispatcher
import androidx.savedstate.SavedStateRegistryOwner

class RestarterRegistry(owner: SavedStateRegistryOwner, onAttach: FactoryProviderLambda) {
    var attached: Boolean = false
    var savedState: Bundle? = null
    var restored: Boolean = false
    val keyedStore: SubtitleDecoderFactory
    val providers: LinkedHashMap<Any, Any>
    var allowRestore: Boolean
    val onAttach: FactoryProviderLambda
    val owner: SavedStateRegistryOwner

    init {
        this.owner = owner
        this.onAttach = onAttach
        this.keyedStore = SubtitleDecoderFactory()
        this.allowRestore = true
        this.providers = LinkedHashMap()
    }

    fun attach() {
        val lifecycleOwner: LifecycleOwner = owner
        // Checked before the attached flag, so a late call throws the initialization error even if
        // the registry is already attached.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        } else {
            if (attached) {
                throw IllegalStateException("SavedStateRegistry was already attached.")
            } else {
                onAttach.invoke()
                lifecycleOwner.lifecycle.addObserver(LifecycleDispatcher(2, this))
                // Set last, so if onAttach or addObserver throws, attached stays false and attach
                // can be called again.
                attached = true
            }
        }
    }
}
