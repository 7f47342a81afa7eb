/*
 * Turns on AppCompat's process-wide flag for inflating vector drawables from resources through its
 * compat wrappers.
 */
package com.miralio.android.pa.utils.initializers.library

import androidx.appcompat.app.AppCompatDelegate

class AppCompatInitializer : LibraryInitializer {
    override fun initialize() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
