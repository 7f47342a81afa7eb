/*
 * A widget that inflates the order summary layout and renders a model's account label, date,
 * closed-order count and formatted total loss. It also carries a hideBalance flag and two click
 * callbacks. The click listeners are set once in init and call through the callback properties, so
 * the host can reassign them at any time without rebinding.
 */
package com.miralio.features.cymenex.presentation.summary.order.views.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.hideContent as applyHiddenStyle
import com.miralio.core.utils.nullIfBlank
import com.miralio.core.utils.setTextOrGone
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.cymenex.impl.databinding.LayoutVellaToOrderBinding as LayoutStopOutSummaryOrderBinding
import com.miralio.features.cymenex.presentation.summary.order.models.VellaToOrderModel as LossSummary
import app.theme5.Formatters

class VellaToOrderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: LayoutStopOutSummaryOrderBinding

    var hideBalance: Boolean = false
        set(value) {
            // The setter restyles only totalLossValue. It works independently of setModel and can
            // be set before or after it.
            field = value
            with(binding.totalLossValue) {
                applyHiddenStyle(field)
            }
        }

    var onViewClosedOrderClick: () -> Unit = {}
    var onTotalLossInfoClick: () -> Unit = {}

    init {
        binding = LayoutStopOutSummaryOrderBinding.inflate(layoutInflater, this, true)
        with(binding.root) {
            // Clips the children to the root's outline, so they cannot draw past its shape.
            clipToOutline = true
        }
        with(binding) {
            viewClosedOrdersButton.setOnClickListener { onViewClosedOrderClick() }
            totalLossInfo.setOnClickListener { onTotalLossInfoClick() }
        }
    }

    /**
     * The lint suppression covers the text built by string concatenation with the "#" prefix
     * below.
     */
    @SuppressLint("SetTextI18n")
    internal fun setModel(model: LossSummary) {
        with(model) {
            // A blank name counts as absent. For name "Main" and number 42, the title shows "Main"
            // and the second field gets "#42". For name "  ", the title shows "#42" and the second
            // field gets null.
            val name = accountName.name?.nullIfBlank()
            val number = "#${accountName.number}"
            binding.accountName.text = name ?: number
            binding.accountNumber.setTextOrGone(number.takeIf { name != null })
            binding.dateValue.text = Formatters.formatDateTime(date)
            binding.closedOrdersValue.text = closedOrderCount.toString()
            // The amount is formatted together with the model's own currency.
            binding.totalLossValue.text = totalLoss.toMoneyFormatWithCurrency(totalLossCurrency)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
