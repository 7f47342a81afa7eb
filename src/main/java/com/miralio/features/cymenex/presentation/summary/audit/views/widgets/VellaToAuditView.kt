/*
 * Custom frame layout that draws a vertical timeline of audit events. setModel builds one row
 * binding for each event that is present, using addEventItem. It then hides the outer connector
 * lines and passes the row roots to eventsLayout. hideBalance restyles the existing rows, and
 * addEventItem applies the current value to new ones, so the flag can be set before or after the
 * model. The info actions call the two click lambdas set by the host.
 */
package com.miralio.features.cymenex.presentation.summary.audit.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import app.theme5.Formatters
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.hideContent as applyCardStyle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.cymenex.impl.databinding.LayoutVellaToAuditBinding as ShowMoreBinding
import com.miralio.features.cymenex.impl.databinding.LayoutVellaToAuditEventBinding as CymeNexEventRowBinding
import com.miralio.features.cymenex.presentation.summary.audit.models.VellaToAuditModel as CymeNexState

class VellaToAuditView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding = ShowMoreBinding.inflate(layoutInflater, this, true).apply {
        // clipToOutline clips the children to the root's outline, for example a rounded
        // background.
        root.clipToOutline = true
    }

    /**
     * The defaults do nothing, so a click before the host sets a handler has no effect.
     */
    var onPriceVolatilityProtectionClick: () -> Unit = { }

    var onNegativeBalanceProtectionClick: () -> Unit = { }

    var hideBalance: Boolean = false
        set(value) {
            field = value
            // Each child is bound again as an event row. ViewBinding's bind throws if a child
            // lacks the row's view IDs, so eventsLayout must hold only these rows.
            binding.eventsLayout.forEach { child ->
                val binding = CymeNexEventRowBinding.bind(child)
                binding.title.applyCardStyle(value)
                binding.description.applyCardStyle(value)
            }
        }

    internal fun setModel(auditModel: CymeNexState) {
        val currency = auditModel.currency
        // Each present event gives one row, in this order.
        val events = listOfNotNull(
            auditModel.equity?.let { equity ->
                addEventItem {
                    title.text = context.getString(
                        R.string.feature_stop_out_summary_audit_equity_title,
                        equity.level.toMoneyFormatWithCurrency(currency)
                    )
                    description.text = context.getString(
                        R.string.feature_stop_out_summary_audit_equity_description,
                        equity.value.toMoneyFormatWithCurrency(currency),
                        "#${auditModel.accountName.number}"
                    )
                    date.text = Formatters.formatShortTime(equity.time)
                    info.isVisible = false
                }
            },
            auditModel.cymeNexEvent.let { cymeNexEvent ->
                addEventItem {
                    title.text = context.getString(R.string.feature_stop_out_summary_audit_stop_out_title)
                    description.text = context.getString(
                        R.string.feature_stop_out_summary_audit_stop_out_description,
                        cymeNexEvent.amount.toMoneyFormatWithCurrency(currency)
                    )
                    date.text = Formatters.formatShortTime(cymeNexEvent.time)
                    // Stop-out rows take the theme's error colour for the title and the dot and
                    // have no show-more action.
                    val errorColor = ThemeUtils.resolveViewThemeColor(this@VellaToAuditView, R.attr.color_error_main, Color.MAGENTA)
                    title.setTextColor(errorColor)
                    eventCircle.backgroundTintList = ColorStateList.valueOf(errorColor)
                    info.isVisible = false
                }
            },
            auditModel.mpso?.let { mpso ->
                addEventItem {
                    title.text = context.getString(R.string.feature_stop_out_summary_audit_pvp_title)
                    description.text = context.getString(
                        R.string.feature_stop_out_summary_audit_pvp_description,
                        mpso.amount.toMoneyFormatWithCurrency(currency)
                    )
                    date.text = Formatters.formatShortTime(mpso.time)
                    // This branch leaves info's visibility unchanged, so it keeps the inflated
                    // layout's state and the click reaches the host's handler.
                    info.setOnClickListener {
                        onPriceVolatilityProtectionClick()
                    }
                }
            },
            auditModel.nullCompensation?.let { nullCompensation ->
                addEventItem {
                    title.text = context.getString(R.string.feature_stop_out_summary_audit_nbp_title)
                    // The balance after compensation is always zero in the account currency.
                    description.text = context.getString(
                        R.string.feature_stop_out_summary_audit_nbp_description,
                        nullCompensation.amount.toMoneyFormatWithCurrency(currency),
                        0.0.toMoneyFormatWithCurrency(currency)
                    )
                    date.text = Formatters.formatShortTime(nullCompensation.time)
                    info.setOnClickListener {
                        onNegativeBalanceProtectionClick()
                    }
                }
            }
        )
        // The first row's top line and the last row's bottom line are hidden. A single row loses
        // both.
        events.first().topLine.isVisible = false
        events.last().bottomLine.isVisible = false
        // setViews receives the row roots in timeline order.
        binding.eventsLayout.setViews(events.map { it.root })
    }

    /**
     * Each row is inflated without attaching to eventsLayout, which only gets the row through
     * setViews. The initializer runs before the hide styling, so the styling applies to the final
     * title and description.
     */
    fun addEventItem(initializer: CymeNexEventRowBinding.() -> Unit): CymeNexEventRowBinding {
        val eventBinding = CymeNexEventRowBinding.inflate(layoutInflater, binding.eventsLayout, false)
        eventBinding.initializer()
        // The current hideBalance value is applied so that new rows match rows already shown.
        eventBinding.title.applyCardStyle(hideBalance)
        eventBinding.description.applyCardStyle(hideBalance)
        return eventBinding
    }
}
