package com.miralio.android.uikit.widgets.alerts

import alerts.AlertIcon
import app.alerts.AlertStyle
import app.alerts.ErrorAlertIcon
import app.alerts.ErrorStyle
import app.alerts.InfoAlertIcon
import app.alerts.InfoStyle
import app.alerts.NeutralAlertIcon
import app.alerts.NeutralStyle
import app.alerts.SuccessAlertIcon
import app.alerts.SuccessStyle
import app.alerts.WarningAlertIcon
import app.alerts.WarningStyle
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import app.lazy.RuntimeOnly
import app.premier.binding.PremierMultiViewBinding
import buttontypes.ButtonType3
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import app.res.StyleAttrs
import app.config5.UiSupport
import views.ViewFinder

class AlertView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {

    private val binding: PremierMultiViewBinding

    /**
     * Mirror of type: the getter derives the icon from the current style and the setter replaces
     * type, so both stay in step.
     */
    @RuntimeOnly
    var status: AlertIcon
        get() = when (type) {
            is InfoStyle -> InfoAlertIcon((type as InfoStyle).icon)
            is ErrorStyle -> ErrorAlertIcon((type as ErrorStyle).icon)
            is NeutralStyle -> NeutralAlertIcon((type as NeutralStyle).icon)
            is SuccessStyle -> SuccessAlertIcon((type as SuccessStyle).icon)
            is WarningStyle -> WarningAlertIcon((type as WarningStyle).icon)
        }
        set(value) {
            type = when (value) {
                is ErrorAlertIcon -> ErrorStyle(value.icon)
                is InfoAlertIcon -> InfoStyle(value.icon)
                is NeutralAlertIcon -> NeutralStyle(value.icon)
                is SuccessAlertIcon -> SuccessStyle(value.icon)
                is WarningAlertIcon -> WarningStyle(value.icon)
            }
        }

    var type: AlertStyle = InfoStyle()
        set(value) {
            // Assigning an equal style returns early, so icon, tint and background are not
            // reapplied.
            if (field == value) return
            field = value
            // Tint comes from a theme attribute; neutral alerts reuse the primary text colour.
            val tint = when (value) {
                is InfoStyle -> R.attr.color_info_alert_content
                is ErrorStyle -> R.attr.color_error_alert_content
                is SuccessStyle -> R.attr.color_success_alert_content
                is WarningStyle -> R.attr.color_warning_alert_content
                is NeutralStyle -> R.attr.color_text_primary
            }.let { UiSupport.resolveThemeInt(this, it) }
            binding.flagView.setImageResource(value.icon)
            binding.flagView.setColorFilter(tint)
            when (value) {
                is InfoStyle -> R.drawable.uikit_widget_alertview_info_background
                is ErrorStyle -> R.drawable.uikit_widget_alertview_error_background
                is SuccessStyle -> R.drawable.uikit_widget_alertview_success_background
                is WarningStyle -> R.drawable.uikit_widget_alertview_background
                is NeutralStyle -> R.drawable.uikit_widget_alertview_neutral_background
            }
                .let { setBackgroundResource(it) }
        }

    var linkType: ButtonType3
        get() = binding.amountView.type
        set(value) {
            binding.amountView.type = value
        }

    var link: String
        get() = binding.amountView.text
        set(value) {
            binding.amountView.text = value
            // Blank text hides the button, so assigning an empty string removes it from the
            // layout.
            binding.amountView.isVisible = !value.isNullOrBlank()
        }

    val linkView: TextButton
        get() = binding.amountView

    var secondaryLinkType: ButtonType3
        get() = binding.dividerView.type
        set(value) {
            binding.dividerView.type = value
        }

    var secondaryLink: String
        get() = binding.dividerView.text
        set(value) {
            binding.dividerView.text = value
            binding.dividerView.isVisible = !value.isNullOrBlank()
        }

    val secondaryLinkView: TextButton
        get() = binding.dividerView

    var title: CharSequence
        get() = binding.subtitleView.text
        set(value) {
            binding.subtitleView.text = value
            // Same rule as the links: blank text hides the view.
            binding.subtitleView.isVisible = !value.isNullOrBlank()
        }

    var description: CharSequence
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
            binding.titleView.isVisible = !value.isNullOrBlank()
        }

    var statusIconEnabled: Boolean
        get() = binding.flagView.isVisible
        set(value) {
            binding.flagView.isVisible = value
        }

    /**
     * Callbacks start as no-ops in init; the listeners read them on each click, so later
     * assignments take effect.
     */
    var onCloseIconClick: () -> Unit
    var closeIconEnabled: Boolean
        get() = binding.valueView.isVisible
        set(value) {
            binding.valueView.isVisible = value
        }

    var onLinkClick: () -> Unit
    var onSecondaryLinkClick: () -> Unit

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit_widget_alertview_layout, this)

        // Binds the inflated children, failing on the first required view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Only checked for presence; the guideline is not kept in the binding.
        ViewFinder.findChildViewById(this, R.id.bottomGuideline) as Guideline?
            ?: missingView(R.id.bottomGuideline)
        val closeIcon = ViewFinder.findChildViewById(this, R.id.closeIcon) as ImageView?
            ?: missingView(R.id.closeIcon)
        val descriptionView = ViewFinder.findChildViewById(this, R.id.description) as TextView?
            ?: missingView(R.id.description)
        val linkButton = ViewFinder.findChildViewById(this, R.id.link) as TextButton?
            ?: missingView(R.id.link)
        val secondaryLinkButton = ViewFinder.findChildViewById(this, R.id.secondaryLink) as TextButton?
            ?: missingView(R.id.secondaryLink)
        val statusIcon = ViewFinder.findChildViewById(this, R.id.statusIcon) as ImageView?
            ?: missingView(R.id.statusIcon)
        val titleView = ViewFinder.findChildViewById(this, R.id.title) as TextView?
            ?: missingView(R.id.title)
        // Mapping used by the accessors: amountView is the link, dividerView the secondary link,
        // flagView the status icon, valueView the close icon, subtitleView the title and titleView
        // the description.
        binding = PremierMultiViewBinding(
            this,
            closeIcon,
            descriptionView,
            linkButton,
            secondaryLinkButton,
            statusIcon,
            titleView
        )

        onCloseIconClick = {}
        onLinkClick = {}
        onSecondaryLinkClick = {}

        // Indices follow the reads below: 0 type, 1 close icon, 2 description, 3 link, 4 secondary
        // link, 5 status icon, 6 title.
        val typedArray = context.obtainStyledAttributes(attr, StyleAttrs.toolbarAttrs, 0, 0)
        try {
            // Position equals the integer read at index 0, e.g. 3 selects WarningStyle; values
            // outside 0..4 throw IndexOutOfBoundsException.
            val arrayImprove = listOf(InfoStyle(), ErrorStyle(), SuccessStyle(), WarningStyle(), NeutralStyle())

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

            // Both icons are shown when their attribute is absent.
            statusIconEnabled = typedArray.getBoolean(
                5,
                true
            )

            closeIconEnabled = typedArray.getBoolean(
                1,
                true
            )

            type = typedArray.getInt(
                0,
                0
            ).let { arrayImprove[it] }
        } finally {
            // Runs in finally so the TypedArray is released even when a lookup throws.
            typedArray.recycle()
        }

        binding.amountView.setOnClickListener {
            onLinkClick.invoke()
        }

        binding.dividerView.setOnClickListener {
            onSecondaryLinkClick.invoke()
        }

        binding.valueView.setOnClickListener { onCloseIconClick.invoke() }
    }
}
