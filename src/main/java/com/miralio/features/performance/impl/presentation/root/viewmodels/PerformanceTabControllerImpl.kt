/*
 * Translates requests to show the benefits or summary tab into PerformanceFragment.Tab values
 * pushed onto tabFlow, where whoever collects it can react; one instance is shared within a
 * profile scope.
 */
package com.miralio.features.performance.impl.presentation.root.viewmodels

import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.performance.api.presentation.PerformanceTabController
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import javax.inject.Inject

@ProfileScope
class PerformanceTabControllerImpl @Inject constructor() : PerformanceTabController {

    val tabFlow = EventFlow<PerformanceFragment.Tab>()

    override fun showBenefits() {
        tabFlow.tryEmit(PerformanceFragment.Tab.BENEFITS)
    }

    override fun showSummary() {
        tabFlow.tryEmit(PerformanceFragment.Tab.SUMMARY)
    }
}
