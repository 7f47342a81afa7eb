/*
 * A Diffable list item holding only a string resource for an info row.
 */
package com.miralio.performance.presentation.account.views.adapters

import androidx.annotation.StringRes
import com.miralio.core.widget.recycler.Diffable

data class PerformanceAccountInfo(@StringRes val info: Int) : Diffable
