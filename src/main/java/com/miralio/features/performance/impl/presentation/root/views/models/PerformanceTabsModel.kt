/*
 * Holds the flags that decide which optional performance tabs the pager adds.
 */
package com.miralio.features.performance.impl.presentation.root.views.models

internal class PerformanceTabsModel(
    val isTradingSavingsEnabled: Boolean,
    val isDividendsEnabled: Boolean,
)
