/*
 * Inflates the closed-order layout into itself and builds ClosedOrderViewBinding by looking up
 * each required child; the first absent id ends construction with a NullPointerException naming
 * it. The instrument section is bound in two steps: orderView inside instrumentLayout is bound
 * first, and then both are wrapped together. Three callback properties, assigned by the owner
 * after construction, are read by the button listeners at click time, and the details widget's
 * compensation click is routed through one of them. Two setters let the owner show or hide the
 * chart button, and the explore button together with its divider.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.android.uikit.widgets.divider.DividerView
import com.miralio.core.widget.HandleView
import app.pricealerts.binding.InstrumentOrderItemBinding
import app.binding.ShowMoreBinding
import terminalbinding.ClosedOrderViewBinding
import uiext.inflater

class ClosedOrderView : LinearLayout {

    /**
     * Assigned only on the success path of the constructor, which throws otherwise, so every
     * constructed instance has it.
     */
    val binding: ClosedOrderViewBinding

    /**
     * Passing this as root attaches the inflated children directly to this layout, so the lookups
     * below search this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflate and bind layout
        inflater().inflate(R.layout.layout_closed_order_details, this)
        // missingId is updated before each lookup, so the final throw names whichever id was not
        // found.
        var missingId = R.id.details
        val details = ViewBindings.findChildViewById<ClosedOrderDetailsView>(this, R.id.details)
        if (details != null) {
            missingId = R.id.exploreCymeNexEvent
            val exploreCymeNexEvent = ViewBindings.findChildViewById<TextButton>(this, R.id.exploreCymeNexEvent)
            if (exploreCymeNexEvent != null) {
                missingId = R.id.exploreCymeNexEventDivider
                val exploreCymeNexEventDivider =
                    ViewBindings.findChildViewById<DividerView>(this, R.id.exploreCymeNexEventDivider)
                if (exploreCymeNexEventDivider != null) {
                    missingId = R.id.handleView
                    val handleView = ViewBindings.findChildViewById<HandleView>(this, R.id.handleView)
                    if (handleView != null) {
                        missingId = R.id.instrumentLayout
                        val instrumentLayout = ViewBindings.findChildViewById<View>(this, R.id.instrumentLayout)
                        if (instrumentLayout != null) {
                            // Looked up inside instrumentLayout rather than this view. It has its
                            // own throw because it sits outside the missingId chain.
                            val orderView = ViewBindings.findChildViewById<View>(instrumentLayout, R.id.orderView)
                            if (orderView == null) {
                                val resourceName = instrumentLayout.resources.getResourceName(R.id.orderView)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                            val orderItemBinding = InstrumentOrderItemBinding.bind(orderView)
                            // instrumentLayout must be a FrameLayout, or this cast throws.
                            val instrumentBinding = ShowMoreBinding(instrumentLayout as FrameLayout, orderItemBinding, 8)
                            missingId = R.id.numberView
                            val numberView = ViewBindings.findChildViewById<TextView>(this, R.id.numberView)
                            if (numberView != null) {
                                missingId = R.id.viewChartButton
                                val viewChartButton = ViewBindings.findChildViewById<TextButton>(this, R.id.viewChartButton)
                                if (viewChartButton != null) {
                                    binding = ClosedOrderViewBinding(
                                        this,
                                        details,
                                        exploreCymeNexEvent,
                                        exploreCymeNexEventDivider,
                                        handleView,
                                        instrumentBinding,
                                        numberView,
                                        viewChartButton
                                    )

                                    // Set orientation
                                    orientation = VERTICAL

                                    // A click travels from the commission icon to
                                    // details.onExdCompensationClick, then to this property, then
                                    // to the owner's lambda. Reading the property at click time
                                    // lets the owner set it after construction.
                                    details.onExdCompensationClick = { onExdCompensationClick() }

                                    // Set up other views
                                    with(binding) {
                                        viewChartButton.setOnClickListener { onViewChartButtonClick() }
                                        exploreCymeNexEvent.setOnClickListener { onExploreCymeNexEventClick() }
                                    }
                                    // Returns before reaching the shared throw below.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Default no-ops, so clicks before the owner assigns them do nothing.
     */
    var onViewChartButtonClick: () -> Unit = {}
    var onExdCompensationClick: () -> Unit = {}
    var onExploreCymeNexEventClick: () -> Unit = {}

    fun setViewChartButtonVisible(value: Boolean) {
        // false sets GONE, so the hidden button takes no space.
        binding.viewChartButton.isVisible = value
    }

    fun setExploreCymeNexEventVisible(value: Boolean) {
        // The divider follows the button so that it is never left alone in the layout.
        binding.exploreCymeNexEvent.isVisible = value
        binding.exploreCymeNexEventDivider.isVisible = value
    }
}
