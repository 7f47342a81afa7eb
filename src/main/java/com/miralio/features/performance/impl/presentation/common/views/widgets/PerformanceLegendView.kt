/*
 * A rounded card legend with a main label and value row and a secondary row that only
 * showSecondaryValue makes visible. The constructor inflates the layout into this view, collects
 * the seven child views into a binding and styles the card. Callers fill the main row with
 * setMainValue and may then reveal the secondary row, which also recolours both dots; nothing here
 * hides the secondary row again.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import databinding.PerformanceLegendBinding
import dimens.dpToPx
import viewext.inflater
import viewext.resolveColor

internal class PerformanceLegendView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: PerformanceLegendBinding

    init {
        // Inflates with this view as root and attaches the children, so they become direct
        // children of this ConstraintLayout and can be found by id below.
        inflater().inflate(R.layout.layout_performance_legenda, this)

        // Throws with the resource name of the missing id, so a layout lacking any of the seven
        // views fails when the view is built rather than on first use.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        binding = PerformanceLegendBinding(
            this,
            requireChild<ImageView>(R.id.mainCircleView),
            requireChild<TextView>(R.id.mainLabelView),
            requireChild<TextView>(R.id.mainValueView),
            requireChild<ImageView>(R.id.secondaryCircleView),
            requireChild<Group>(R.id.secondaryGroup),
            requireChild<TextView>(R.id.secondaryLabelView),
            requireChild<TextView>(R.id.secondaryValueView)
        )

        // Padding is 24dp top and bottom and 16dp left and right, converted to pixels by dpToPx.
        val verticalPadding = dpToPx(24)
        val horizontalPadding = dpToPx(16)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundResource(R.drawable.round_rect_8dp)
        // Tints the rounded background with the theme's paper colour, replacing the drawable's own
        // colour.
        backgroundTintList = ColorStateList.valueOf(resolveColor(R.attr.color_background_paper))
    }

    fun setMainValue(@StringRes labelResId: Int, value: String) {
        with(binding) {
            mainLabelView.setText(labelResId)
            mainValueView.text = value
        }
    }

    fun showSecondaryValue(@StringRes labelResId: Int, value: String) {
        with(binding) {
            // The two dots get their own theme colours only once a secondary value is shown; with
            // only setMainValue called, the main dot keeps whatever tint the layout gives it.
            mainCircleView.setColorFilter(resolveColor(R.attr.color_success_main))
            secondaryCircleView.setColorFilter(resolveColor(R.attr.color_dataviz_simple_data_700))
            secondaryGroup.visibility = View.VISIBLE
            secondaryLabelView.setText(labelResId)
            secondaryValueView.text = value
        }
    }
}
