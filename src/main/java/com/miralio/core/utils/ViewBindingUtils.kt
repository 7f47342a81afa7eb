/*
 * Shortcut that returns the context of the binding's root view.
 */
package com.miralio.core.utils

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context
    get() = root.context
