/*
 * A compound alert banner whose init block inflates its layout, binds each child by id, copies XML
 * attributes into the public properties and wires clicks to replaceable lambdas. The type setter
 * styles icon, tint and background together. status is a second view over type that maps each
 * Status case to the AlertType case of the same name and back, keeping the icon. Setting any text
 * property to a blank value hides its view, so an alert with no link shows no link button.
 */
package com.miralio.android.uikit.widgets.alerts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.lazy.RuntimeOnly
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetAlertviewLayoutBinding
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.android.uikit.widgets.buttons.TextButtonType

class AlertView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * Each case matches one AlertType case; Info and Neutral share the same default icon.
     */
    sealed class Status(@get:DrawableRes open val icon: Int) {
        data class Info(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_info) : Status(icon)

        data class Success(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_check) : Status(icon)

        data class Error(@DrawableRes override val icon: Int = R.drawable.uikit_icon_alert_octagon) : Status(icon)

        data class Warning(@DrawableRes override val icon: Int = R.drawable.uikit_icon_alert_triangle) : Status(icon)

        data class Neutral(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_info) : Status(icon)
    }

    private val binding: UikitWidgetAlertviewLayoutBinding

    /**
     * The getter builds a new Status from type on every read, and the setter goes through type, so
     * the setter's equality check still applies.
     */
    @RuntimeOnly
    var status: Status
        get() = when (type) {
            is AlertType.Info -> Status.Info((type as AlertType.Info).icon)
            is AlertType.Error -> Status.Error((type as AlertType.Error).icon)
            is AlertType.Neutral -> Status.Neutral((type as AlertType.Neutral).icon)
            is AlertType.Success -> Status.Success((type as AlertType.Success).icon)
            is AlertType.Warning -> Status.Warning((type as AlertType.Warning).icon)
        }
        set(value) {
            type = when (value) {
                is Status.Error -> AlertType.Error(value.icon)
                is Status.Info -> AlertType.Info(value.icon)
                is Status.Neutral -> AlertType.Neutral(value.icon)
                is Status.Success -> AlertType.Success(value.icon)
                is Status.Warning -> AlertType.Warning(value.icon)
            }
        }

    /**
     * The type initializer writes the backing field without running the setter, so this flag lets
     * the first assignment style the view even when it equals the default Info.
     */
    private var isTypeApplied = false

    var type: AlertType = AlertType.Info()
        set(value) {
            // Once a style has been applied, assigning an equal style returns early, so icon,
            // tint and background are not reapplied.
            if (isTypeApplied && field == value) return
            isTypeApplied = true
            field = value
            // The tint comes from a theme attribute; Neutral uses the primary text colour instead
            // of an alert colour.
            val tint = when (value) {
                is AlertType.Info -> R.attr.color_info_alert_content
                is AlertType.Error -> R.attr.color_error_alert_content
                is AlertType.Success -> R.attr.color_success_alert_content
                is AlertType.Warning -> R.attr.color_warning_alert_content
                is AlertType.Neutral -> R.attr.color_text_primary
            }.let { getColorByAttr(it) }
            binding.statusIcon.setImageResource(value.icon)
            binding.statusIcon.setColorFilter(tint)
            // Warning uses the plain alert background, while each other case has its own drawable.
            when (value) {
                is AlertType.Info -> R.drawable.uikit_widget_alertview_info_background
                is AlertType.Error -> R.drawable.uikit_widget_alertview_error_background
                is AlertType.Success -> R.drawable.uikit_widget_alertview_success_background
                is AlertType.Warning -> R.drawable.uikit_widget_alertview_background
                is AlertType.Neutral -> R.drawable.uikit_widget_alertview_neutral_background
            }
                .let { setBackgroundResource(it) }
        }

    var linkType: TextButtonType
        get() = binding.link.type
        set(value) {
            binding.link.type = value
        }

    var link: String
        get() = binding.link.text
        set(value) {
            binding.link.setText(value)
            // A blank link hides the button, so an alert without a link shows only text.
            binding.link.isVisible = !value.isNullOrBlank()
        }

    val linkView: TextButton
        get() = binding.link

    var secondaryLinkType: TextButtonType
        get() = binding.secondaryLink.type
        set(value) {
            binding.secondaryLink.type = value
        }

    var secondaryLink: String
        get() = binding.secondaryLink.text
        set(value) {
            binding.secondaryLink.setText(value)
            binding.secondaryLink.isVisible = !value.isNullOrBlank()
        }

    val secondaryLinkView: TextButton
        get() = binding.secondaryLink

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.isVisible = !value.isNullOrBlank()
        }

    var description: CharSequence
        get() = binding.description.text
        set(value) {
            binding.description.text = value
            binding.description.isVisible = !value.isNullOrBlank()
        }

    var isStatusIconEnabled: Boolean
        get() = binding.statusIcon.isVisible
        set(value) {
            binding.statusIcon.isVisible = value
        }

    /**
     * The click listeners set in init call whichever lambda these hold at click time, so
     * reassigning one later takes effect without rebinding.
     */
    var onCloseIconClick: () -> Unit
    var isCloseIconEnabled: Boolean
        get() = binding.closeIcon.isVisible
        set(value) {
            binding.closeIcon.isVisible = value
        }

    var onLinkClick: () -> Unit
    var onSecondaryLinkClick: () -> Unit

    init {
        // Inflating with this as the root attaches the children directly to this view, which is
        // where findChildViewById searches.
        LayoutInflater.from(context).inflate(R.layout.uikit_widget_alertview_layout, this)

        // Binds the inflated children, failing on the first required view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // A missing id throws with the resource name, and a view of the wrong class fails its cast
        // with ClassCastException.
        val bottomGuideline = ViewBindings.findChildViewById<View>(this, R.id.bottomGuideline) as Guideline?
            ?: missingView(R.id.bottomGuideline)
        val closeIcon = ViewBindings.findChildViewById<View>(this, R.id.closeIcon) as ImageView?
            ?: missingView(R.id.closeIcon)
        val descriptionView = ViewBindings.findChildViewById<View>(this, R.id.description) as TextView?
            ?: missingView(R.id.description)
        val linkButton = ViewBindings.findChildViewById<View>(this, R.id.link) as TextButton?
            ?: missingView(R.id.link)
        val secondaryLinkButton = ViewBindings.findChildViewById<View>(this, R.id.secondaryLink) as TextButton?
            ?: missingView(R.id.secondaryLink)
        val statusIcon = ViewBindings.findChildViewById<View>(this, R.id.statusIcon) as ImageView?
            ?: missingView(R.id.statusIcon)
        val titleView = ViewBindings.findChildViewById<View>(this, R.id.title) as TextView?
            ?: missingView(R.id.title)
        binding = UikitWidgetAlertviewLayoutBinding(
            this,
            bottomGuideline,
            closeIcon,
            descriptionView,
            linkButton,
            secondaryLinkButton,
            statusIcon,
            titleView
        )

        // No-op defaults make clicks do nothing until a caller assigns a handler.
        onCloseIconClick = {}
        onLinkClick = {}
        onSecondaryLinkClick = {}

        // The getters below read attributes by raw position in the AlertView styleable, so each
        // index depends on the order of that array.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.AlertView, 0, 0)
        try {
            // Position equals the integer read at index 0, e.g. 3 selects Warning; values
            // outside 0..4 throw IndexOutOfBoundsException.
            val arrayImprove = listOf(AlertType.Info(), AlertType.Error(), AlertType.Success(), AlertType.Warning(), AlertType.Neutral())

            // A missing attribute yields blank text, and the title setter then hides the view.
            title = typedArray.getString(
                6,
            ).orEmpty()

            description = typedArray.getString(
                2,
            ).orEmpty()

            link = typedArray.getString(
                3,
            ).orEmpty()

            secondaryLink = typedArray.getString(
                4,
            ).orEmpty()

            // Both icons stay visible unless the layout sets the attribute to false.
            isStatusIconEnabled = typedArray.getBoolean(
                5,
                true
            )

            isCloseIconEnabled = typedArray.getBoolean(
                1,
                true
            )

            // With no attribute, getInt returns 0 and selects Info. This is the first call to the
            // type setter, so the styling is applied here even for that default.
            type = typedArray.getInt(
                0,
                0
            ).let { arrayImprove[it] }
        } finally {
            // Recycling inside finally releases the array even when an out-of-range type index
            // throws.
            typedArray.recycle()
        }

        // Each listener reads its handler property on every click, not once at bind time.
        binding.link.setOnClickListener {
            onLinkClick.invoke()
        }

        binding.secondaryLink.setOnClickListener {
            onSecondaryLinkClick.invoke()
        }

        binding.closeIcon.setOnClickListener { onCloseIconClick.invoke() }
    }
}
