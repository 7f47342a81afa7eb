/*
 * Provides a fragment property delegate that builds a value from the fragment's view on first
 * read, caches it, and drops it when the view lifecycle is destroyed, so a recreated view gets a
 * fresh value.
 */
package com.miralio.core.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun <T : Any> Fragment.boundToView(factory: (View) -> T): ReadOnlyProperty<Any, T> {
    return object : ReadOnlyProperty<Any, T>, DefaultLifecycleObserver {
        var cachedValue: T? = null

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            cachedValue?.let {
                // The clearing is posted to the main dispatcher instead of running inline, so
                // reads during the rest of the destroy callback still see the old value.
                CoroutineScope(Dispatchers.Main).launch {
                    cachedValue = null
                }
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            var value = cachedValue
            if (value == null) {
                value = factory(requireView())
                cachedValue = value
                // The observer is added only when a value is built, which gives one registration
                // per view instance.
                viewLifecycleOwner.lifecycle.addObserver(this)
            }
            return value
        }
    }
}
