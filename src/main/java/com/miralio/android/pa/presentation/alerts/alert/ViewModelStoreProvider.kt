package com.miralio.android.pa.presentation.alerts.alert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store to the lazy view model.
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Read on each call, not captured when the provider is built.
     */
    override fun invoke() = activity.viewModelStore
}
