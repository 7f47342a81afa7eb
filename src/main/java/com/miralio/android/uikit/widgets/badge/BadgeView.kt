/*
 * A horizontal badge that shows either a text label, optionally next to an indicator image, or a
 * single icon. The constructor inflates the layout and binds the three child views. It then reads
 * styled attributes into a BadgeModel and a BadgeShape and renders them through bindModel and
 * setBadgeBackgroundColor. Afterwards setModel and setShape redraw only when the value changes.
 * The colour setters act on tints alone: content colour goes to the text, icon and indicator, and
 * background colour goes to the background tint rather than replacing the drawable.
 */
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
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetBadgeviewLayoutBinding
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.GradientDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorStateListByAttr

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned once in init after each child view has been found; the private getters below read
     * the views through it.
     */
    private val binding: UikitWidgetBadgeviewLayoutBinding
    /**
     * Init replaces this default from attributes before anything is drawn.
     */
    private var model: BadgeModel = BadgeModel.Text("", BadgeModel.Text.Indicator.Hidden)
    private var shape: BadgeShape = BadgeShape.Rounded
    /**
     * Holds the label's start padding as inflated; bindModel restores it whenever the indicator is
     * hidden.
     */
    private var textStartPadding: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.uikit_widget_badgeview_layout, this)

        // Each lookup throws if the layout lacks the ID, naming the missing resource, so a broken
        // layout fails at construction rather than on first bind.
        val iconView = ViewBindings.findChildViewById<View>(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val indicatorImageView = ViewBindings.findChildViewById<View>(this, R.id.indicator) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.indicator))
        val labelView = ViewBindings.findChildViewById<View>(this, R.id.textView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textView))
        binding = UikitWidgetBadgeviewLayoutBinding(this, iconView, indicatorImageView, labelView)
        // This must be read before bindModel runs, because the Shown branch overwrites the label's
        // start padding with 4dp.
        textStartPadding = labelView.paddingStart

        // A badge is never narrower than 20dp, even with a one-character label or a small icon.
        minimumWidth = this.dpToPx(20)
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.CENTER

        // load attributes from style
        context.obtainStyledAttributes(attrs, R.styleable.BadgeView, defStyleAttr, defStyleRes).run {
            // A resource at index 2 selects the icon model, and the text and indicator indices are
            // then ignored; -1 marks the resource as absent.
            val contentSrc = this.getResourceId(2, -1)
            this@BadgeView.model = if (contentSrc != -1) {
                BadgeModel.Icon(contentSrc)
            } else {
                BadgeModel.Text(
                    this.getString(5).orEmpty(),
                    if (this.getInt(3, 0) == 1) {
                        BadgeModel.Text.Indicator.Shown
                    } else {
                        BadgeModel.Text.Indicator.Hidden
                    }
                )
            }
            // A missing colour falls back to transparent, so content and background stay invisible
            // until a setter gives them a colour.
            val contentColor = this
                .getColorStateList(1)
                ?: ColorStateList.valueOf(Color.TRANSPARENT)

            this@BadgeView.setContentColor(contentColor)
            this@BadgeView.backgroundTintList =
                this.getColorStateList(0)
                    ?: ColorStateList.valueOf(Color.TRANSPARENT)
            // Index 4 equal to 1 selects Rectangular, drawn with 2dp corners; any other value gives
            // Rounded with 90dp corners.
            this@BadgeView.shape =
                if (this.getInt(4, 0) == 1) BadgeShape.Rectangular else BadgeShape.Rounded
            // bindModel is called directly rather than through setModel, whose equality check
            // could skip the first render when the attributes produce a model equal to the
            // default.
            this@BadgeView.bindModel(this@BadgeView.model)
            // set shape
            this@BadgeView.setBadgeBackgroundColor(
                when (this@BadgeView.shape) {
                    is BadgeShape.Rounded -> dpToPxf(90)
                    is BadgeShape.Rectangular -> dpToPxf(2)
                }
            )

            recycle()
        }
    }

    /**
     * Replaces the background with a black shape of the given radius. The view's background tint
     * applies to the new drawable, so changing shape keeps the colour set through
     * setBackgroundColor.
     */
    private fun setBadgeBackgroundColor(cornerRadius: Float) {
        this.setBackground(
            GradientDrawable(
                Color.BLACK,
                cornerRadius
            )
        )
    }

    private val textView: TextView get() = this.binding.textView
    private val icon: ImageView get() = this.binding.icon
    private val indicatorView: ImageView get() = this.binding.indicator

    /**
     * Every branch sets the visibility of all three children and the container padding, so
     * switching between text and icon leaves no stale view showing.
     */
    private fun bindModel(model: BadgeModel) {
        when (model) {
            is BadgeModel.Text -> {
                val indicatorType = model.indicator
                this.indicatorView.visibility = View.VISIBLE
                this.textView.visibility = View.VISIBLE
                this.icon.visibility = View.GONE
                when (indicatorType) {
                    is BadgeModel.Text.Indicator.Hidden -> this.indicatorView.visibility = View.GONE
                    is BadgeModel.Text.Indicator.Shown -> this.indicatorView.visibility = View.VISIBLE
                }
                this.textView.text = model.text

                // Container padding is 6dp at start and end and 2dp at top and bottom.
                val horizontalPadding = dpToPx(2)
                val verticalPadding = dpToPx(6)
                this.setPaddingRelative(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding)
                // With the indicator shown, the label sits 4dp after it. With it hidden, the
                // inflated start padding returns, so toggling the indicator never accumulates
                // padding.
                if (indicatorType is BadgeModel.Text.Indicator.Shown) {
                    this.textView.updatePaddingRelative(
                        start = dpToPx(4),
                        top = this.textView.paddingTop,
                        end = this.textView.paddingEnd,
                        bottom = this.textView.paddingBottom
                    )
                } else {
                    this.textView.updatePaddingRelative(start = this.textStartPadding)
                }
            }
            is BadgeModel.Icon -> {
                this.indicatorView.visibility = View.GONE
                this.textView.visibility = View.GONE
                this.icon.visibility = View.VISIBLE
                this.icon.setImageDrawable(Drawable(context, model.icon))

                // Icons get an even 4dp on every side instead of the text padding.
                val padding = dpToPx(4)
                this.setPaddingRelative(padding, padding, padding, padding)
            }
        }
    }

    /**
     * One colour list drives the text colour, the icon tint and the indicator's background tint,
     * so all three always match.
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
        setContentColor(getColorStateListByAttr(color))
    }

    /**
     * Sets only the background tint and keeps the shaped drawable. The Int override below routes
     * here, so the inherited behaviour of replacing the background is not used.
     */
    fun setBackgroundColor(color: ColorStateList?) {
        backgroundTintList = color
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setBackgroundColorFromAttr(@AttrRes color: Int) {
        setBackgroundColor(getColorStateListByAttr(color))
    }

    /**
     * Rebinds only when the new model is not equal to the current one.
     */
    fun setModel(model: BadgeModel) {
        if (this.model == model) {
            return
        }
        this.model = model
        this.bindModel(model)
    }

    /**
     * Uses the same radius choice as init, 90dp for Rounded and 2dp for Rectangular; an unchanged
     * shape keeps the current drawable.
     */
    fun setShape(shape: BadgeShape) {
        if (this.shape == shape) {
            return
        }
        this.shape = shape
        this.setBadgeBackgroundColor(
            when (shape) {
                is BadgeShape.Rounded -> dpToPxf(90)
                is BadgeShape.Rectangular -> dpToPxf(2)
            }
        )
    }
}
