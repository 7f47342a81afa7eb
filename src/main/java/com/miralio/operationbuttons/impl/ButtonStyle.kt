/*
 * Styles one inflated operation button item and its parent row in one of three ways. A lone button
 * gets wrap-width text at the start and a row inset 16dp from the start. Several buttons get
 * centered text capped at 56dp wide. Small buttons hide the text and use a medium image. Each
 * style changes the item views and then the parent layout, with sizes given in dp and converted to
 * pixels through the views.
 */
package com.miralio.operationbuttons.impl

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateMarginsRelative
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.widgets.buttons.IconButtonSize
import com.miralio.features.account.operationbuttons.impl.databinding.ItemAccountOperationButtonBinding

internal interface ButtonStyle {

    /**
     * This changes both views in place. For the styles that add a start margin, the parent must
     * already have non-null MarginLayoutParams, or the cast throws.
     */
    fun applyStyle(parent: LinearLayout, binding: ItemAccountOperationButtonBinding)

    object SingleButton : ButtonStyle {
        override fun applyStyle(
            parent: LinearLayout,
            binding: ItemAccountOperationButtonBinding
        ) {
            styleActionButton(binding)
            styleParent(parent)
        }

        private fun styleActionButton(binding: ItemAccountOperationButtonBinding) {
            // Removes any width cap, so a lone label can take its full text width.
            binding.actionButtonText.maxWidth = Int.MAX_VALUE

            // Builds LinearLayout params from the current ones, then sets an 8dp top margin, start
            // gravity and wrap-content width. Assigning the new object back is what makes the view
            // use them.
            binding.actionButtonText.layoutParams =
                LinearLayout.LayoutParams(binding.actionButtonText.layoutParams).apply {
                    val textMarginTopPx = binding.root.dpToPx(8)

                    updateMarginsRelative(top = textMarginTopPx)
                    gravity = Gravity.START
                    width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
        }

        private fun styleParent(parent: LinearLayout) {
            parent.gravity = Gravity.START

            // Changes the existing params in place and assigns them back so the row lays out
            // again. Only the start margin is given, so the top, end and bottom margins keep their
            // current values.
            parent.layoutParams = (parent.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    val horizontalMarginPx = parent.dpToPx(16)

                    updateMarginsRelative(start = horizontalMarginPx)
                }
        }
    }

    object MultipleButtonStyle : ButtonStyle {

        override fun applyStyle(
            parent: LinearLayout,
            binding: ItemAccountOperationButtonBinding
        ) {
            styleActionButton(binding)
            styleParent(parent)
        }

        private fun styleParent(parent: LinearLayout) {
            // Centers the buttons in the row, and unlike the other two styles adds no margin.
            parent.gravity = Gravity.CENTER
        }

        private fun styleActionButton(binding: ItemAccountOperationButtonBinding) {
            // Caps each label at 56dp wide, converted to pixels through the root view.
            binding.actionButtonText.maxWidth = binding.root.dpToPx(56)

            binding.actionButtonText.layoutParams =
                LinearLayout.LayoutParams(binding.actionButtonText.layoutParams).apply {
                    val textMarginTopPx = binding.root.dpToPx(8)

                    updateMarginsRelative(top = textMarginTopPx)
                    gravity = Gravity.CENTER
                    // The width fills the item, where SingleButton's label uses wrap-content.
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                }
        }
    }

    object SmallStyle : ButtonStyle {

        override fun applyStyle(parent: LinearLayout, binding: ItemAccountOperationButtonBinding) {
            styleSmallButton(binding)
            styleParent(parent)
        }

        private fun styleSmallButton(binding: ItemAccountOperationButtonBinding) {
            // The label is hidden, and unlike the other styles its layout params are left
            // untouched.
            binding.actionButtonText.gone()
            binding.actionButtonImage.setSize(IconButtonSize.MEDIUM)
        }

        /**
         * Uses the same start gravity and 16dp start margin as SingleButton's parent styling.
         */
        private fun styleParent(parent: LinearLayout) {
            parent.gravity = Gravity.START

            parent.layoutParams = (parent.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    val horizontalMarginPx = parent.dpToPx(16)

                    updateMarginsRelative(start = horizontalMarginPx)
                }
        }

    }
}
