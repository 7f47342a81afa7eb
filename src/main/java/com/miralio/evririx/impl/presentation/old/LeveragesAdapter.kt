/*
 * Shows leverage values as selectable rows with a 1:N or unlimited label, a check mark on the
 * selected value and, for some values, a coloured risk badge. setItems stores the list and the
 * selection, then redraws all rows, and setOnSelectAction registers the click callback. On each
 * bind the adapter passes a value to the inner ViewHolder, which reads the adapter's selection and
 * risk map.
 */
package com.miralio.evririx.impl.presentation.old

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import account4.Leverage
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.tintTextByAttr
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.features.account.evririx.impl.databinding.ListItemLeverageBinding

class LeveragesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared against each row's value at bind time; it stays null until setItems is first
     * called, so no row is checked before then.
     */
    private var selectedLeverageCode: Long? = null

    private var items: List<Long> = emptyList()

    private var onSelectAction: ((Long) -> Unit)? = null

    // Risk badge shown next to specific leverage values
    private val riskModels: Map<Long, RiskModel> = mapOf(
        2L to RiskModel(
            R.attr.color_success_alert_background,
            R.attr.color_success_alert_content,
            com.miralio.features.account.evririx.impl.R.string.leverages_view_text_risk_low
        ),
        50L to RiskModel(
            R.attr.color_warning_alert_background,
            R.attr.color_warning_alert_content,
            com.miralio.features.account.evririx.impl.R.string.leverages_view_text_risk_medium
        ),
        200L to RiskModel(
            R.attr.color_error_alert_background,
            R.attr.color_error_alert_content,
            com.miralio.features.account.evririx.impl.R.string.leverages_view_text_risk_high
        )
    )

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).populate(items[position], onSelectAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemLeverageBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        )
    }

    fun setItems(items: List<Long>, selectedLeverageCode: Long) {
        this.selectedLeverageCode = selectedLeverageCode
        this.items = items
        // Rebinds every row so the check mark follows the new selection even when the list itself
        // is unchanged.
        notifyDataSetChanged()
    }

    fun setOnSelectAction(action: (Long) -> Unit) {
        onSelectAction = action
    }

    data class RiskModel(
        @AttrRes val backgroundColor: Int,
        @AttrRes val textColor: Int,
        val textRes: Int
    )

    inner class ViewHolder(val binding: ListItemLeverageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun populate(leverage: Long, onSelectAction: ((Long) -> Unit)?) {
            // Values the Leverage wrapper flags as special show the unlimited string, and any
            // other value N reads as 1:N, so 100 becomes 1:100.
            binding.name.text = if (Leverage(leverage).isSpecialValue()) {
                itemView.context.getString(com.miralio.features.account.evririx.impl.R.string.leverages_view_text_value_unlimited)
            } else {
                "1:$leverage"
            }
            // The callback passed in at bind time is captured, so rows bound before
            // setOnSelectAction keep a null action until they are rebound.
            itemView.setOnClickListener {
                onSelectAction?.invoke(leverage)
            }
            // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected
            // rows line up.
            binding.checkView.visibility = if (selectedLeverageCode != leverage) View.INVISIBLE else View.VISIBLE

            // Only the exact keys 2, 50 and 200 get a badge. Hiding it otherwise is needed because
            // a recycled view may still show the badge from its previous value.
            riskModels[leverage]?.let { model ->
                binding.riskTextView.visible()
                binding.riskTextView.tintTextByAttr(model.textColor)
                binding.riskTextView.backgroundTintList =
                    ColorStateList.valueOf(model.backgroundColor.resolveColorAttribute(itemView.context))
                binding.riskTextView.setText(model.textRes)
            } ?: run {
                binding.riskTextView.gone()
            }
        }
    }

}
