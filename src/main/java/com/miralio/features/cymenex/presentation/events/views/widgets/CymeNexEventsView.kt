/*
 * A FrameLayout that inflates its layout, binds to it, and drives its RecyclerView with a
 * delegation adapter over CymeNexEventsAdapter. A snap helper makes scrolling settle on one card
 * at a time. The hosting fragment sets onCymeNexClick and onCloseCymeNexClick and pushes lists
 * through cymeNexEventsAdapter.
 */
package com.miralio.features.cymenex.presentation.events.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.pa.R
import app.flow13.CoroutineDispatchers
import androidx.recyclerview.widget.PagerSnapHelper as LayerScope
import com.miralio.android.uikit.utils.dpToPx as dpToPxInt
import com.miralio.core.widget.recycler.DelegationAdapter
import com.miralio.core.widget.recycler.Diffable
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.features.cymenex.impl.databinding.LayoutCymeNexEventsBinding as LayoutStopOutEventsBinding
import com.miralio.features.cymenex.presentation.events.models.CymeNexEventModel

class CymeNexEventsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Runs before the binding property below is initialized, because init blocks and property
     * initializers execute in declaration order, and bind(this) needs the inflated children.
     */
    init {
        inflate(context, R.layout.layout_stop_out_events, this)
    }

    lateinit var coroutineDispatchers: CoroutineDispatchers
    var onCymeNexClick: (CymeNexEventModel) -> Unit = {}
    var onCloseCymeNexClick: (CymeNexEventModel) -> Unit = {}

    private val binding: LayoutStopOutEventsBinding = LayoutStopOutEventsBinding.bind(this)

    private val layerScope = LayerScope()

    /**
     * 14 dp converted to pixels once, at construction, and handed to CymeNexEventsAdapter.
     */
    private val spacing = dpToPxInt(14)

    /**
     * These lambdas read the callbacks, items and width when called, so later assignments to
     * onCymeNexClick or onCloseCymeNexClick take effect.
     */
    val cymeNexEventsAdapter: DelegationAdapter<List<Diffable>> = ListDelegationAdapter(
        CymeNexEventsAdapter(
            spacing,
            { cymeNexEventsAdapter.itemCount },
            { width },
            { onCloseCymeNexClick(it) },
            { onCymeNexClick(it) },
        )
    )

    init {
        binding.cymeNexEvents.apply {
            adapter = cymeNexEventsAdapter
            layerScope.attachToRecyclerView(this)
        }
    }
}
