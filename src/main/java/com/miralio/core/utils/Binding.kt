package com.miralio.core.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Cache of the reflective inflate functions of generated binding classes, keyed by binding class,
 * so each class's static inflate method is looked up once.
 */
object Binding {
    val inflaters: MutableMap<Class<*>, (LayoutInflater, ViewGroup?) -> ViewBinding> = HashMap()

    /**
     * The binding class's generated static inflate, called with attachToParent false.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : ViewBinding> inflater(): (LayoutInflater, ViewGroup?) -> T =
        inflaters.getOrPut(T::class.java) {
            val method = T::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as T
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> T
}
