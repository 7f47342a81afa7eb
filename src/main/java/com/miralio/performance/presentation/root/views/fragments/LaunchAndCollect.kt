/*
 * Launches a coroutine in scope that collects the tabs flow and hands each model to the fragment's
 * showTabs.
 */
package com.miralio.performance.presentation.root.views.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.performance.presentation.root.views.models.PerformanceTabsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun PerformanceFragment.launchAndCollectTabs(
    scope: CoroutineScope,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PerformanceTabsModel>
) {
    scope.launch {
        // Collection runs only while the owner is at least at state; it is cancelled when the
        // lifecycle drops below that and restarts from the flow's start when it rises again.
        owner.repeatOnLifecycle(state) {
            flow.collect { model ->
                showTabs(model)
            }
        }
    }
}
