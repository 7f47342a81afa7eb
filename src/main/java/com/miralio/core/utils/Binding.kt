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
}
