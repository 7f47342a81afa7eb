/*
 * Shows one of three error states for a performance summary by handing an EmptyStateModel to the
 * EmptyStateView inside an inflated layout. Each setter replaces the whole model, so the most
 * recent call decides the icon, texts and button shown. The caller's lambda is not run here; it is
 * wrapped in the primary button and runs only when that button is tapped.
 */
package com.miralio.features.performance.impl.presentation.summary.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.LayoutPerformanceSummaryErrorBinding
import com.miralio.commons.ui.uikit.xml.widgets.EmptyStateView
import emptystate.ActionButton
import ui.model3.EmptyStateModel
import ui.model3.IconAttr
import app.theme5.ResourceText
import viewext.layoutInflater

/**
 * Passes 0 as the default style attribute, so the view can be inflated from XML with attributes
 * but has no theme style of its own.
 */
internal class PerformanceSummaryErrorLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
) {

    /**
     * Inflated once during construction with this frame as parent, so the empty state view exists
     * before any setter is called.
     */
    private val binding = LayoutPerformanceSummaryErrorBinding.inflate(layoutInflater, this)
    private val state: EmptyStateView get() = binding.state

    /**
     * The three setters share the primary text color icon and differ only in title, description,
     * button label and callback.
     */
    fun setNoAccountsError(onCreateAccount: () -> Unit) {
        state.setModel(
            EmptyStateModel(
                icon = IconAttr(R.attr.color_text_primary),
                title = ResourceText(R.string.performance_view_error_no_accounts_title),
                description = ResourceText(R.string.performance_view_button_create_new_account),
                primary = ActionButton(
                    ResourceText(R.string.performance_view_button_create_new_account)
                ) {
                    onCreateAccount()
                }
            )
        )
    }

    fun setNoActivityError(onTrade: () -> Unit) {
        state.setModel(
            EmptyStateModel(
                icon = IconAttr(R.attr.color_text_primary),
                title = ResourceText(R.string.performance_view_error_no_activity_title),
                description = ResourceText(R.string.performance_view_error_no_activity_text),
                primary = ActionButton(
                    ResourceText(R.string.performance_view_button_trade)
                ) {
                    onTrade()
                }
            )
        )
    }

    fun setServiceUnavailableError(onRetry: () -> Unit) {
        state.setModel(
            EmptyStateModel(
                icon = IconAttr(R.attr.color_text_primary),
                title = ResourceText(R.string.performance_view_error_service_unavailable),
                description = ResourceText(R.string.performance_view_error_service_unavailable_desc),
                primary = ActionButton(
                    ResourceText(R.string.performance_view_button_try_again)
                ) {
                    onRetry()
                }
            )
        )
    }
}
