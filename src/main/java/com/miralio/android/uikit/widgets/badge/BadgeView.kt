package com.miralio.android.uikit.widgets.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.updatePaddingRelative
import badgemodels.BadgeModel
import badgemodels.BadgeShape
import app.ui.icon.DefaultIconKey
import badgemodels.DotIndicator
import app.ui.icon.IconHolder
import app.ui.icon.NoIconKey
import badgemodels.RoundedShape
import app.ui.icon.TextWithIndicator
import app.premier.binding.OpenOrderListItemBinding
import com.miralio.android.pa.R
import app.res.StyleAttrs
import themes.ThemeColors
import viewext.getLayoutInflater
import views.ViewFinder
import viewutils.createRoundedBackground
import viewutils.loadDrawable
import viewutils.viewDpToPxFloat
import viewutils.viewDpToPxInt

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, 0) {

    private val binding: OpenOrderListItemBinding
    /**
     * Placeholder only: init always replaces it from the style attributes before the first bind.
     */
    private var model: BadgeModel = TextWithIndicator("", DefaultIconKey)
    private var shape: BadgeShape = RoundedShape

    init {
        val inflater = this.getLayoutInflater()
        inflater.inflate(R.layout.uikit_widget_badgeview_layout, this)

        // Each child must exist in the inflated layout; a missing one fails construction, with its
        // resource name in the message.
        val iconView = ViewFinder.findChildViewById(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val indicatorImageView = ViewFinder.findChildViewById(this, R.id.indicator) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.indicator))
        val labelView = ViewFinder.findChildViewById(this, R.id.textView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textView))
        binding = OpenOrderListItemBinding(this, iconView, indicatorImageView, labelView, 6)

        minimumWidth = this.viewDpToPxInt(20)
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.CENTER

        // load attributes from style
        context.obtainStyledAttributes(attrs, StyleAttrs.BadgeView, 0, 0).run {
            // -1 means no content source. When index 2 is set, the badge shows only that icon, and
            // the text (index 5) and indicator (index 3) attributes are ignored.
            val contentSrc = this.getResourceId(2, -1)
            this@BadgeView.model = if (contentSrc != -1) {
                IconHolder(contentSrc)
            } else {
                TextWithIndicator(
                    this.getString(5).orEmpty(),
                    if (this.getInt(3, 0) == 1) {
                        DotIndicator
                    } else {
                        DefaultIconKey
                    }
                )
            }
            // Unset content and background colours fall back to transparent, so an unstyled badge
            // shows neither content colour nor fill.
            val contentColor = this
                .getColorStateList(1)
                ?: ColorStateList.valueOf(Color.TRANSPARENT)

            this@BadgeView.setContentColor(contentColor)
            this@BadgeView.backgroundTintList =
                this.getColorStateList(0)
                    ?: ColorStateList.valueOf(Color.TRANSPARENT)
            // Index 4 equal to 1 selects NoIconKey, drawn with 2dp corners; any other value gives
            // RoundedShape with 90dp corners.
            this@BadgeView.shape =
                if (this.getInt(4, 0) == 1) NoIconKey else RoundedShape
            this@BadgeView.bindModel(this@BadgeView.model)
            // set shape
            this@BadgeView.setBadgeBackgroundColor(
                when (this@BadgeView.shape) {
                    is RoundedShape -> viewDpToPxFloat(90)
                    is NoIconKey -> viewDpToPxFloat(2)
                }
            )

            // All reads must come before this; the TypedArray must not be touched after recycle.
            recycle()
        }
    }

    /**
     * The drawable is built in black. The colour seen comes from backgroundTintList, set in init
     * or by setBackgroundColor.
     */
    private fun setBadgeBackgroundColor(cornerRadius: Float) {
        this.setBackground(
            createRoundedBackground(
                Color.BLACK,
                cornerRadius
            )
        )
    }

    private val textView: TextView get() = this.binding.orderView as TextView
    private val icon: ImageView get() = this.binding.closeButton as ImageView
    private val indicatorView: ImageView get() = this.binding.modifyButton as ImageView

    private fun bindModel(model: BadgeModel) {
        when (model) {
            is TextWithIndicator -> {
                val indicatorType = model.indicator
                // The indicator is shown here and then overridden per indicator type just below.
                this.indicatorView.visibility = View.VISIBLE
                this.textView.visibility = View.VISIBLE
                this.icon.visibility = View.GONE
                when (indicatorType) {
                    is DefaultIconKey -> this.indicatorView.visibility = View.GONE
                    is DotIndicator -> this.indicatorView.visibility = View.VISIBLE
                }
                this.textView.text = model.text

                // Net padding is 6dp at start and end, and 2dp at top and bottom.
                val horizontalPadding = viewDpToPxInt(2)
                val verticalPadding = viewDpToPxInt(6)
                this.setPaddingRelative(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding)
                // The 4dp start padding separates the text from the dot. The other three sides
                // keep their current values.
                if (indicatorType is DotIndicator) {
                    this.textView.updatePaddingRelative(
                        start = viewDpToPxInt(4),
                        top = this.textView.paddingTop,
                        end = this.textView.paddingEnd,
                        bottom = this.textView.paddingBottom
                    )
                }
            }
            is IconHolder -> {
                this.indicatorView.visibility = View.GONE
                this.textView.visibility = View.GONE
                this.icon.visibility = View.VISIBLE
                this.icon.setImageDrawable(loadDrawable(context, model.iconRes))

                // An icon-only badge gets the same 4dp on every side.
                val padding = viewDpToPxInt(4)
                this.setPaddingRelative(padding, padding, padding, padding)
            }
        }
    }

    /**
     * One colour drives the text, the icon tint and the indicator background tint, so all content
     * parts match.
     */
    fun setContentColor(color: ColorStateList?) {
        textView.setTextColor(color)
        icon.imageTintList = color
        indicatorView.backgroundTintList = color
    }

    fun setContentColor(@ColorInt color: Int) {
        setContentColor(ColorStateList.valueOf(color))
    }

    fun setContentColorFromAttr(@AttrRes color: Int) {
        setContentColor(ThemeColors.resolveColorStateList(context, color))
    }

    fun setBackgroundColor(color: ColorStateList?) {
        backgroundTintList = color
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setBackgroundColorFromAttr(@AttrRes color: Int) {
        setBackgroundColor(ThemeColors.resolveColorStateList(context, color))
    }

    fun setModel(model: BadgeModel) {
        // An equal model is a no-op and avoids rebinding, where equality is BadgeModel's equals.
        if (this.model == model) {
            return
        }
        this.model = model
        this.bindModel(model)
    }

    fun setShape(shape: BadgeShape) {
        // A shape change only rebuilds the background; padding and content are untouched.
        if (this.shape == shape) {
            return
        }
        this.shape = shape
        this.setBadgeBackgroundColor(
            when (shape) {
                is RoundedShape -> viewDpToPxFloat(90)
                is NoIconKey -> viewDpToPxFloat(2)
            }
        )
    }
}
