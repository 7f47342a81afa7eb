/*
 * A tab made of a text label and a badge, inflated from a layout into this ConstraintLayout. On
 * creation it looks up both child views and stores them in a binding. It then sets the badge shape
 * and applies text, badge text and badge colours from the BadgeTabView styleable. Colours that are
 * missing fall back to selected/default theme colour pairs. The public setters pass straight to
 * the text view or badge view, so they can be called again after creation to change the tab.
 */
package ui.badgetab

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DialogButtonsBinding
import app.ui.icon.BadgeKind
import app.ui.icon.BadgeShape
import com.miralio.android.uikit.widgets.badge.BadgeModel
import app.view.BindingUtils
import app.view.ViewExt
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView

class BadgeTabView : ConstraintLayout {

    val binding: DialogButtonsBinding

    /**
     * Both getters cast the binding fields on each access, so the binding must hold a TextView in
     * extra and a BadgeView in secondaryView.
     */
    private val textView: TextView get() = binding.extra as TextView
    private val badgeView: BadgeView get() = binding.secondaryView as BadgeView

    constructor(context: Context) : super(context, null, 0)

    init {
        // Inflating with this as root attaches the layout's views as children, which the
        // findChildViewById lookups below need.
        ViewExt.layoutInflater(this).inflate(R.layout.uikit_widget_tab_text_layout, this)
        // A missing child view fails fast with its resource name instead of leaving a null
        // binding.
        val foundBadgeView = BindingUtils.findChildViewById(this, R.id.badgeView) as BadgeView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.badgeView))
        val foundTextView = BindingUtils.findChildViewById(this, R.id.textView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textView))
        binding = DialogButtonsBinding(this, foundBadgeView, foundTextView, 7)
        // The binding must be set before this line and the setters below, because the getters read
        // it.
        badgeView.shape = BadgeShape.DEFAULT
        // Indexes follow the styleable as read here: 0 is the badge background, 1 is the badge
        // content colour, 2 is the badge text, 3 is the tab text.
        context.obtainStyledAttributes(null, R.styleable.BadgeTabView, 0, 0).run {
            setText(getString(3))
            setBadgeText(getString(2))
            // Selected and default state colors are used when no color is given in the attributes
            setBadgeBackgroundColor(
                getColorStateList(0) ?: ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(
                        ViewExt.colorFromAttr(this@BadgeTabView, R.attr.color_neutral_main),
                        ViewExt.colorFromAttr(this@BadgeTabView, R.attr.color_neutral_ultralight)
                    )
                )
            )
            // As with the background, the first colour applies when the tab is selected and the
            // second in every other state.
            setBadgeContentColor(
                getColorStateList(1) ?: ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(
                        ViewExt.colorFromAttr(this@BadgeTabView, R.attr.color_neutral_contrast),
                        ViewExt.colorFromAttr(this@BadgeTabView, R.attr.color_neutral_branded_content)
                    )
                )
            )
            // The TypedArray is recycled only after all four reads, since reading after recycle is
            // not allowed.
            recycle()
        }
    }

    fun setText(text: CharSequence?): Unit = textView.setText(text)

    fun setBadgeText(badgeText: String?): Unit = badgeView.run {
        // Null or empty text hides the badge. A null text still sets a model with an empty string,
        // so the badge never holds a null text.
        visibility = if (badgeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        model = BadgeModel.Text(badgeText ?: "", BadgeKind.DEFAULT)
    }

    fun setBadgeBackgroundColor(stateList: ColorStateList): Unit = badgeView.setBackgroundColor(stateList)
    fun setBadgeBackgroundColorFromAttr(attr: Int): Unit = badgeView.setBackgroundColorFromAttr(attr)
    fun setBadgeContentColor(stateList: ColorStateList): Unit = badgeView.setContentColor(stateList)
    fun setBadgeContentColorFromAttr(attr: Int): Unit = badgeView.setContentColorFromAttr(attr)
}
