/*
 * Shows an empty-state placeholder built from an EmptyStateModel: an optional tinted icon, a
 * title, a description, and up to two buttons. Every assignment to model triggers bindAll, which
 * rebinds each child. The model's size picks the icon size, the title text style and the
 * description's top margin. When XML attributes are present, the initial model is built from them
 * in init. Otherwise the children keep their layout defaults until model is assigned, because a
 * property initializer sets the backing field without running the setter.
 */
package com.miralio.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.miralio.android.uikit.R
import com.miralio.android.uikit.models.Button
import com.miralio.android.uikit.models.EmptyStateModel
import com.miralio.android.uikit.models.IconColor
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.commons.uikit.ext.databinding.UikitExtLayoutEmptyStateBinding
import com.miralio.core.utils.Text
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.setText
import com.miralio.core.utils.setTextOrGone
import com.miralio.commons.uikit.ext.R as ExtR

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This must be declared before model and init, because property initializers and init blocks
     * run in declaration order and the setter in init reads binding.
     */
    private val binding: UikitExtLayoutEmptyStateBinding =
        UikitExtLayoutEmptyStateBinding.inflate(layoutInflater, this)

    var model = EmptyStateModel()
        set(value) {
            field = value
            bindAll()
        }

    /**
     * Missing string attributes become empty Text values. An icon or tint value of 0 counts as
     * unset, so a tint of exactly 0 falls back to the theme's primary text color.
     */
    init {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                ExtR.styleable.EmptyStateView,
                0,
                0
            )

            val title = array.getString(ExtR.styleable.EmptyStateView_title) ?: ""
            val description = array.getString(ExtR.styleable.EmptyStateView_description) ?: ""
            val icon = array.getResourceId(ExtR.styleable.EmptyStateView_icon, 0).takeIf { it != 0 }
            val iconTint = array.getColor(ExtR.styleable.EmptyStateView_iconTint, 0).takeIf { it != 0 }
            array.recycle()

            model = EmptyStateModel(
                icon = icon?.let { IconColor(it, iconTint ?: getColorByAttr(R.attr.color_text_primary)) },
                title = Text.Value(title),
                description = Text.Value(description)
            )
        }
    }

    /**
     * With no icon the image is hidden. Otherwise it becomes a square sized by model.size: for
     * example, LARGE gives 48 dp converted to pixels on both sides, and the color filter is
     * applied.
     */
    private fun bindIcon(view: ImageView, model: EmptyStateModel) {
        model.icon?.let {
            view.visible()
            view.updateLayoutParams {
                height = view.dpToPx(getIconSizeDp(model.size))
                width = view.dpToPx(getIconSizeDp(model.size))
            }
            view.setImageResource(it.icon)
            view.setColorFilter(it.getColor(view.context))
        } ?: view.gone()
    }

    private fun bindButton(view: TextButton, button: Button?) {
        button?.let {
            view.visible()
            view.setText(it.text.getString(view.context))
            // The click is forwarded to the model's current callback, so a model with a new Button
            // replaces the listener on the next bind.
            view.setOnClickListener { _ -> button.onClick.invoke() }
        } ?: view.gone()
    }

    private fun bindDescription(view: TextView, model: EmptyStateModel) {
        // This reads the title's visibility, so the title must be bound first. For example,
        // DEFAULT with a visible title gives 0 dp, LARGE gives 8 dp, and a hidden title gives 8
        // dp.
        val marginTop = when {
            binding.title.isVisible -> getTextMarginDp(model.size)
            else -> TEXT_MARGIN_NO_TITLE_DP
        }
        view.setText(model.description)

        // Only the top margin changes; the start, end and bottom margins are kept.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMarginsRelative(top = view.dpToPx(marginTop)) }
    }

    private fun bindTitle(view: TextView, model: EmptyStateModel) {
        // The style comes from the size: H4 for DEFAULT and H2 for LARGE.
        view.setTextAppearance(getTitleStyle(model.size))
        view.setTextOrGone(model.title)
    }

    private fun getIconSizeDp(size: EmptyStateModel.Size): Int =
        when (size) {
            EmptyStateModel.Size.DEFAULT -> IMAGE_SIZE_DEFAULT_DP
            EmptyStateModel.Size.LARGE -> IMAGE_SIZE_LARGE_DP
        }

    private fun getTextMarginDp(size: EmptyStateModel.Size): Int =
        when (size) {
            EmptyStateModel.Size.DEFAULT -> TEXT_MARGIN_DEFAULT_DP
            EmptyStateModel.Size.LARGE -> TEXT_MARGIN_LARGE_DP
        }

    @StyleRes
    private fun getTitleStyle(size: EmptyStateModel.Size): Int =
        when (size) {
            EmptyStateModel.Size.DEFAULT -> R.style.Text_H4
            EmptyStateModel.Size.LARGE -> R.style.Text_H2
        }

    /**
     * The order matters: bindTitle runs before bindDescription because the description margin
     * depends on the title's visibility.
     */
    private fun bindAll() {
        model.run {
            bindIcon(binding.image, this)
            bindTitle(binding.title, this)
            bindDescription(binding.description, this)
            bindButton(binding.primaryButton, primary)
            bindButton(binding.secondaryButton, secondary)
        }
    }

    companion object {
        const val IMAGE_SIZE_DEFAULT_DP = 32
        const val IMAGE_SIZE_LARGE_DP = 48
        const val TEXT_MARGIN_DEFAULT_DP = 0
        const val TEXT_MARGIN_LARGE_DP = 8
        const val TEXT_MARGIN_NO_TITLE_DP = 8
    }
}
