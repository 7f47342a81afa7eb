/*
 * Shows a swap-free status card. setStatus passes the score to the progress bar, picks the label
 * and description texts, and tints the status circle. Score 6 selects the standard texts and the
 * secondary-text tint. Any other score selects the extended texts, with the warning tint for 5 and
 * the success tint for the rest.
 */
package com.miralio.feature.swapfree.presentation.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.pa.api.model.SwapFreeStatus
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.swapfree.R
import com.miralio.features.swapfree.databinding.LayoutSwapFreeBinding

class SwapFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutSwapFreeBinding = LayoutSwapFreeBinding.inflate(layoutInflater, this)
    private val colors = SwapFreeColors(this)

    var scoreLabel: CharSequence
        get() = binding.scoreLabelView.text
        set(value) {
            binding.scoreLabelView.text = value
        }

    fun setStatus(status: SwapFreeStatus) {
        // A score outside 1..6 makes the progress view throw here, before any text or tint is
        // changed.
        binding.swapFreeProgressView.value = status.score

        if (status.score == 6) {
            binding.statusView.setText(R.string.swap_free_view_label_standard)
            binding.descView.setText(R.string.swap_free_view_text_standard)
        } else {
            binding.statusView.setText(R.string.swap_free_view_label_extended)
            binding.descView.setText(R.string.swap_free_view_text_no_charges)
        }

        binding.statusCircleView.imageTintList = when (status.score) {
            5 -> ColorStateList.valueOf(colors.extendedYellow)
            6 -> ColorStateList.valueOf(colors.standard)
            else -> ColorStateList.valueOf(colors.extended)
        }
    }
}
