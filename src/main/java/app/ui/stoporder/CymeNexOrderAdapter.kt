/*
 * Shows CymeNexOrderModel items as list rows. p inflates one ItemCymeNexOrderBinding row inside a
 * BindingViewHolder, and o fills that row for a position. Item identity and change detection come
 * from CymeNexOrderDiffCallback, which is passed to the z1_2 base. hideAmounts is read while o
 * binds a row, so changing it affects a row the next time that row is bound.
 */
package app.ui.stoporder

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.codec.highlightText
import app.compose5.AbstractValueDecoder
import app.config5.getLayoutInflater
import app.database.AppHelpers
import app.database.AppServices
import app.database.orderTypeText
import app.di.modules.DispatchingFunction
import app.cymenex.ui.ItemCymeNexOrderBinding
import app.theme5.ThemeUtils
import app.theme5.formatDecimals
import app.theme5.formatSignedColored
import app.theme5.formatTwoDecimals
import app.ui.divider.BindingViewHolder
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import app.compose3.z1_2
import app.support2.r1_2
import trading.cymenex.CymeNexOrderModel

class CymeNexOrderAdapter(
    private val flagLoader: ObjectDelegate,
    private val orderTypeTextFactory: AppHelpers,
    private val terminalStringsProvider: AppServices,
    private val onModelClick: DispatchingFunction
) : z1_2(CymeNexOrderDiffCallback) {
    var hideAmounts: Boolean = false

    override fun o(holder: r1_2, position: Int) {
        // If the item at this position is null, the bind is skipped and the row's views are left
        // as they were.
        val data = A(position) as CymeNexOrderModel?
        if (data != null) {
            val binder = holder as BindingViewHolder
            with(binder.binding as ItemCymeNexOrderBinding) {
                val context = root.context
                // The listener is replaced on every bind, so a click always reports the model that
                // was bound last.
                container.setOnClickListener { onModelClick.invoke(data) }

                amountView.apply {
                    text = data.profit.formatSignedColored(context, data.currency)
                    AbstractValueDecoder.applyCardStyle(this, hideAmounts)
                }

                symbolView.text = data.formattedSymbol
                flagView.bindState(flagLoader, data.flagState)

                typeView.apply {
                    val volume = data.volume.formatTwoDecimals()
                    val type = data.type
                    val typeText = orderTypeText(type, context)
                    // When openPrice is set, the line uses the "volume at" string with the type,
                    // the volume and the open price formatted to data.digits. When openPrice is
                    // null, the line is the type text followed by the plain volume label.
                    val volumeText = data.openPrice?.let { openPrice ->
                        context.getString(
                            R.string.open_orders_view_label_volume_at,
                            typeText,
                            volume,
                            openPrice.formatDecimals(data.digits)
                        )
                    } ?: "$typeText ${context.getString(
                        R.string.open_orders_view_label_volume,
                        volume
                    )}"

                    // Only the typeText part of the line is coloured, with the info colour for buy
                    // orders and the error colour for every other type.
                    text = highlightText(
                        text = volumeText,
                        styleRange = typeText,
                        color = if (type.isBuy()) {
                            ThemeUtils.resolveThemeColor(context, R.attr.color_info_main, 0)
                        } else {
                            ThemeUtils.resolveThemeColor(context, R.attr.color_error_main, 0)
                        }
                    )
                }

                // A close price of exactly 0.0 counts as no quote, so the text becomes null and
                // the view is cleared.
                quoteView.text = data.closePrice
                    .takeIf { it != 0.0 }
                    ?.formatDecimals(data.digits)

                slView.isVisible = data.stopLoss
                tpView.isVisible = data.takeProfit
                // The stop-loss and take-profit markers follow the model's flags, while the soView
                // marker is shown on every row.
                soView.isVisible = true
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout, and the view is inflated without
     * being attached to its parent.
     */
    override fun p(parent: ViewGroup, viewType: Int): r1_2 {
        return BindingViewHolder(
            ItemCymeNexOrderBinding.inflate(parent.getLayoutInflater(), parent, false)
        )
    }
}
