/*
 * Builds rows of operation buttons inside a LazyLinearLayout from a list of OperationButton
 * entries. Each entry is inflated by inflateButton into a binding whose icon and outer button both
 * report taps to the caller's callback. A ButtonStyle variant is then applied before the root view
 * joins the layout. inflate chooses a single-button style or a multi-button path that adds all
 * views and then pads each child's image container by screen width and child count. inflateSmall
 * replaces the views with compact buttons padded at their start and end by position.
 */
package com.miralio.operationbuttons.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.widget.LazyLinearLayout
import com.miralio.features.account.operationbuttons.impl.R
import com.miralio.features.account.operationbuttons.impl.databinding.ItemAccountOperationButtonBinding
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonInflater
import javax.inject.Inject

internal class OperationButtonInflaterImpl @Inject constructor(
) : OperationButtonInflater {

    override fun inflate(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked: (OperationButton) -> Unit
    ) {
        // Clearing first means a repeated call replaces the buttons instead of appending to them.
        linearLayout.removeAllViews()
        // Exactly one button gets SingleButton style. An empty list falls to the else branch and
        // adds nothing.
        if (operationButtons.size == 1) {
            inflateButton(
                operationButtons.first(),
                linearLayout,
                onButtonClicked
            ).let { layout ->
                ButtonStyle.SingleButton.applyStyle(linearLayout, layout)
                linearLayout.addView(layout.root)
            }
        } else {
            addButtons(operationButtons, linearLayout, onButtonClicked)
            // Must run after addButtons, because computePaddingDp reads childCount and
            // applyPaddingToChildren walks the children just added.
            applyPaddingToChildren(linearLayout)
        }
    }

    override fun inflateSmall(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked: (OperationButton) -> Unit
    ) {
        linearLayout.setViews(
            operationButtons
                .asSequence()
                .map {
                    inflateButton(
                        it,
                        linearLayout,
                        onButtonClicked
                    )
                }
                .onEach { ButtonStyle.SmallStyle.applyStyle(linearLayout, it) }
                .map { it.root }
                .onEachIndexed { index, view ->
                    val startEndPadding = view.dpToPx(4)
                    // The first button pads only its end, the last only its start, and middle ones
                    // both, each by 4 dp. Example with 3 buttons: index 0 gets end, 1 gets both, 2
                    // gets start. With a single button, index 0 matches first, so only end padding
                    // is set.
                    when (index) {
                        0 -> {
                            view.setPaddingRelative(
                                view.paddingStart,
                                view.paddingTop,
                                startEndPadding,
                                view.paddingBottom
                            )
                        }
                        operationButtons.size - 1 -> {
                            view.setPaddingRelative(
                                startEndPadding,
                                view.paddingTop,
                                view.paddingEnd,
                                view.paddingBottom
                            )
                        }
                        else -> view.setPaddingRelative(
                            startEndPadding,
                            view.paddingTop,
                            startEndPadding,
                            view.paddingBottom
                        )
                    }
                }.toList()
        )
    }

    /**
     * Each button is styled with MultipleButtonStyle, and all roots are handed to the layout
     * together in one call.
     */
    private fun addButtons(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked: (OperationButton) -> Unit
    ) {
        linearLayout.addViewsInLayout(
            operationButtons.asSequence()
                .map { inflateButton(it, linearLayout, onButtonClicked) }
                .onEach { ButtonStyle.MultipleButtonStyle.applyStyle(linearLayout, it) }
                .map { it.root }
                .toList()
        )
    }

    // Narrow screens with many buttons get smaller horizontal padding
    private fun computePaddingDp(container: LazyLinearLayout): Int {
        val displayMetrics = container.context.resources.displayMetrics
        val paddingDp =
            if (displayMetrics.widthPixels < 500 && container.childCount > 3) {
                BUTTON_PADDING_SMALL_SCREEN_DP
            } else {
                BUTTON_PADDING_DEFAULT_DP
            }
        return paddingDp
    }

    private fun inflateButton(
        operationButton: OperationButton,
        viewGroup: ViewGroup,
        onButtonClicked: (OperationButton) -> Unit
    ): ItemAccountOperationButtonBinding {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root is attached later by the caller's addView or
        // setViews.
        val layout = ItemAccountOperationButtonBinding.inflate(inflater)
        layout.actionButtonImage.run {
            setIcon(
                Drawable(
                    context,
                    operationButton.iconRes,
                    context.getColorFromAttr(com.miralio.android.uikit.R.attr.color_neutral_branded_content),
                )
            )
            // 10 dp is converted to pixels for the current density and applied equally on all four
            // sides of the icon.
            val padding = context.dpToPx(10)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onButtonClicked(operationButton) }
        }
        // The icon and the outer button share the same callback, so a tap on either reports the
        // same OperationButton.
        layout.actionButton.setOnClickListener { onButtonClicked(operationButton) }
        layout.actionButtonText.text = context.getString(operationButton.titleRes)

        return layout
    }

    /**
     * Converts the dp value once and sets it as both start and end padding, keeping the current
     * top and bottom.
     */
    private fun View.setHorizontalPaddingDp(paddingDp: Int) {
        val paddingPx = dpToPx(paddingDp)
        setPaddingRelative(paddingPx, paddingTop, paddingPx, paddingBottom)
    }

    private fun applyPaddingToChildren(container: LazyLinearLayout) {
        val paddingDp = computePaddingDp(container)
        container.children
            .map { it.findViewById<FrameLayout>(R.id.imageContainer) }
            .forEach { it!!.setHorizontalPaddingDp(paddingDp) }
    }

    private companion object {
        /**
         * Both values are in dp and are chosen by computePaddingDp.
         */
        const val BUTTON_PADDING_SMALL_SCREEN_DP = 8
        const val BUTTON_PADDING_DEFAULT_DP = 16
    }
}
