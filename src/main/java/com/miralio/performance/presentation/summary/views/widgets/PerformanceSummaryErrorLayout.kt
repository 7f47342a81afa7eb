/*
 * Shows one of three error states for the performance summary by replacing the model of a single
 * inflated EmptyStateView. Each setter builds a fresh EmptyStateModel. Every model uses the same
 * alert-triangle icon, tinted with the theme's primary text colour, plus its own title,
 * description and one primary button wired to the caller's callback. Setters can be called in any
 * order, and whichever ran last decides what is shown, because each one overwrites the whole
 * model.
 */
package com.miralio.performance.presentation.summary.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.uikit.R
import com.miralio.android.uikit.models.Button
import com.miralio.android.uikit.models.EmptyStateModel
import com.miralio.android.uikit.models.IconColor
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.EmptyStateView
import com.miralio.core.utils.Text
import com.miralio.core.utils.getColorFromAttr
import com.miralio.features.performance.databinding.LayoutPerformanceSummaryErrorBinding
import com.miralio.features.performance.R as PerformanceR

internal class PerformanceSummaryErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this FrameLayout during
     * construction, so binding.state exists before any setter runs.
     */
    private val binding = LayoutPerformanceSummaryErrorBinding.inflate(layoutInflater, this)

    /**
     * Read through the binding on each access instead of being cached in a separate field.
     */
    private val state: EmptyStateView
        get() = binding.state

    /**
     * The callback becomes the primary button's onClick. This layout never invokes it itself.
     */
    fun setNoAccountsError(onCreateAccount: () -> Unit) {
        // The icon tint is resolved from the theme of this view's context each time a setter runs,
        // not once at construction.
        state.model = EmptyStateModel(
            icon = IconColor(
                R.drawable.uikit_icon_alert_triangle,
                context.getColorFromAttr(R.attr.color_text_primary)
            ),
            title = Text.Resource(PerformanceR.string.performance_view_error_no_accounts_title),
            description = Text.Resource(PerformanceR.string.performance_view_button_create_new_account),
            primary = Button(
                text = Text.Resource(PerformanceR.string.performance_view_button_create_new_account),
                onClick = onCreateAccount
            )
        )
    }

    /**
     * Same structure as the other setters, but with the no-activity title and text and a trade
     * button that calls onTrade.
     */
    fun setNoActivityError(onTrade: () -> Unit) {
        state.model = EmptyStateModel(
            icon = IconColor(
                R.drawable.uikit_icon_alert_triangle,
                context.getColorFromAttr(R.attr.color_text_primary)
            ),
            title = Text.Resource(PerformanceR.string.performance_view_error_no_activity_title),
            description = Text.Resource(PerformanceR.string.performance_view_error_no_activity_text),
            primary = Button(
                text = Text.Resource(PerformanceR.string.performance_view_button_trade),
                onClick = onTrade
            )
        )
    }

    /**
     * Uses the service-unavailable title and description, and offers a try-again button that calls
     * onRetry.
     */
    fun setServiceUnavailableError(onRetry: () -> Unit) {
        state.model = EmptyStateModel(
            icon = IconColor(
                R.drawable.uikit_icon_alert_triangle,
                context.getColorFromAttr(R.attr.color_text_primary)
            ),
            title = Text.Resource(PerformanceR.string.performance_view_error_service_unavailable),
            description = Text.Resource(PerformanceR.string.performance_view_error_service_unavailable_desc),
            primary = Button(
                text = Text.Resource(PerformanceR.string.performance_view_button_try_again),
                onClick = onRetry
            )
        )
    }
}
