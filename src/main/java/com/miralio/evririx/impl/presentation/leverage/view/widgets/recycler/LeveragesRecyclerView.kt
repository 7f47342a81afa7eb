/*
 * A vertical list of leverage items backed by a single LeveragesAdapter created together with the
 * view. Clicks reach two settable callbacks that start as no-ops, so taps before a setter runs are
 * ignored. submitList hands new items straight to that adapter. The only constructor takes a
 * non-null AttributeSet, so the view is meant to be inflated from layout XML.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account4.Leverage
import com.miralio.core.widget.recycler.optional.ListItem

internal class LeveragesRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each callback is replaced whole by its setter; only the latest handler receives clicks.
     */
    private var onCustomLeverageClicked : (Leverage) -> Unit = { }
    private var onPredefinedLeverageClicked : (Leverage) -> Unit = { }

    // The adapter reads the callbacks at click time, so handlers set later still apply.
    private val leverageAdapter = LeveragesAdapter(
        onCustomLeverageClicked = { onCustomLeverageClicked(it) },
        onPredefinedLeverageClicked = { onPredefinedLeverageClicked(it) }
    )

    init {
        // Passing false for reverseLayout keeps items in top-to-bottom order.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = leverageAdapter
    }

    fun setOnCustomLeverageClicked(onCustomLeverageClicked: (Leverage) -> Unit) {
        this.onCustomLeverageClicked = onCustomLeverageClicked
    }

    fun setOnPredefinedLeverageClicked(onPredefinedLeverageClicked: (Leverage) -> Unit) {
        this.onPredefinedLeverageClicked = onPredefinedLeverageClicked
    }

    fun submitList(items: List<ListItem>) {
        leverageAdapter.submitList(items)
    }
}
