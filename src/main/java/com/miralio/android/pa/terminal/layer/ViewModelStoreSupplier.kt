/*
 * Adapts a ComponentActivity into a no-argument function that returns its ViewModelStore, read
 * fresh on each invoke.
 */
package com.miralio.android.pa.terminal.layer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
