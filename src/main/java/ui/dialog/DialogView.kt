/*
 * Builds a vertical dialog card from an inflated layout holding an optional icon and title row, an
 * optional message and a replaceable row of buttons. Construction binds the child views, then
 * hides the icon, title and message until callers set them. Passing null to any of those setters
 * hides that part again. Each button setter clears the row before adding its buttons and records
 * which ButtonLayout it chose. Just before each measure, onMeasure sets the message's top margin
 * from the current visibility of title and message.
 */
package ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetDialogButtonLayoutSingleBinding
import com.miralio.android.uikit.databinding.UikitWidgetDialogButtonLayoutTwoBinding
import com.miralio.android.uikit.databinding.UikitWidgetDialogLayoutBinding
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setMargins
import com.miralio.android.uikit.utils.Drawable

class DialogView(context: Context) : LinearLayout(context, null, 0) {

    // Inflates the dialog layout into this view and fails fast when a required child view is missing
    private val binding: UikitWidgetDialogLayoutBinding = run {
        // Passing this as the root attaches the inflated children directly to the dialog, so the
        // lookups below search the dialog's own hierarchy.
        layoutInflater.inflate(R.layout.uikit_widget_dialog_layout, this)
        val buttonsContainerView = ViewBindings.findChildViewById<LinearLayout>(this, R.id.buttonsContainerView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonsContainerView))
        val iconView = ViewBindings.findChildViewById<ImageView>(this, R.id.iconView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iconView))
        val messageView = ViewBindings.findChildViewById<TextView>(this, R.id.messageView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.messageView))
        val titleContainerView = ViewBindings.findChildViewById<LinearLayout>(this, R.id.titleContainerView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleContainerView))
        val titleView = ViewBindings.findChildViewById<TextView>(this, R.id.titleView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleView))
        UikitWidgetDialogLayoutBinding(this, buttonsContainerView, iconView, messageView, titleContainerView, titleView)
    }

    /**
     * This block must stay below binding, because property initializers and init blocks run in
     * source order; if it moved above, the setters would read a binding that is not yet set.
     */
    init {
        orientation = VERTICAL
        background = Drawable(context, R.drawable.uikit_widget_dialog_background)

        // Starts with icon, title row and message hidden and the icon in the Default arrangement.
        setTitleIcon(null)
        setTitleIconType(TitleIconType.Default)
        setTitle(null)
        setMessage(null)
    }

    /**
     * Stays null until a button setter runs; both two-button setters record Two and
     * setSingleButton records Single.
     */
    var buttonLayout: ButtonLayout? = null
        private set

    fun setPrimaryAndSecondaryCallbacks(
        primaryLabel: String,
        primaryAction: () -> Unit,
        secondaryLabel: String,
        secondaryAction: () -> Unit
    ) {
        // Clearing first makes repeated calls replace the buttons instead of stacking them.
        buttonsContainerView.removeAllViews()
        buttonsContainerView.orientation = HORIZONTAL

        val buttonsBinding = UikitWidgetDialogButtonLayoutTwoBinding.inflate(
            layoutInflater,
            buttonsContainerView
        )

        buttonsBinding.primaryButton.apply {
            setText(primaryLabel)
            setOnClickListener { primaryAction.invoke() }
        }

        buttonsBinding.secondaryButton.apply {
            setText(secondaryLabel)
            setOnClickListener { secondaryAction.invoke() }
        }

        buttonLayout = ButtonLayout.Two
    }

    /**
     * Works like setPrimaryAndSecondaryCallbacks, except that both buttons get zero width and
     * weight 1 so they split the row equally: in a 300 px row with no margins, each gets 150 px.
     */
    fun setSideBySideTwoButtonLayout(
        primaryLabel: String,
        primaryAction: () -> Unit,
        secondaryLabel: String,
        secondaryAction: () -> Unit
    ) {
        buttonsContainerView.removeAllViews()
        buttonsContainerView.orientation = HORIZONTAL

        val buttonsBinding = UikitWidgetDialogButtonLayoutTwoBinding.inflate(
            layoutInflater,
            buttonsContainerView
        )

        buttonsBinding.primaryButton.apply {
            // The cast holds because the buttons sit inside the LinearLayout container.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
            setText(primaryLabel)
            setOnClickListener { primaryAction() }
        }

        buttonsBinding.secondaryButton.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
            setText(secondaryLabel)
            setOnClickListener { secondaryAction() }
        }

        buttonLayout = ButtonLayout.Two
    }

    fun setSingleButton(label: String, action: () -> Unit) {
        buttonsContainerView.removeAllViews()
        buttonsContainerView.orientation = HORIZONTAL
        val buttonsContainerView = buttonsContainerView
        layoutInflater.inflate(R.layout.uikit_widget_dialog_button_layout_single, buttonsContainerView)
        val button = ViewBindings.findChildViewById<TextButton>(buttonsContainerView, R.id.button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + buttonsContainerView.resources.getResourceName(R.id.button)
            )
        // The binding is built by hand from the inflated layout and fails fast if the button id is
        // absent, the same way the dialog binding is built.
        val binding = UikitWidgetDialogButtonLayoutSingleBinding(buttonsContainerView, button)
        binding.button.setText(label)
        binding.button.setOnClickListener { action() }
        buttonLayout = ButtonLayout.Single
    }

    /**
     * Margins are set before super.onMeasure so the new value counts in this same pass. With title
     * and message both visible the message gets no top margin, with the message alone it gets 24
     * dp, and a hidden message keeps whatever margin it last had.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (titleContainerView.isVisible && messageView.isVisible) {
            messageView.setMargins(top = 0)
        } else if (messageView.isVisible) {
            messageView.setMargins(top = dpToPx(24))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
        // Only null hides the message; an empty string still leaves the view visible.
        messageView.isVisible = (message != null)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        // Only null hides the title row; the icon's own visibility is handled separately by
        // setTitleIcon.
        titleContainerView.isVisible = (title != null)
    }

    fun setTitleIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
        iconView.isVisible = (drawable != null)
    }

    /**
     * Default places a 24 dp icon beside the title with 8 dp between them, and the title takes the
     * remaining width. Centered stacks a 48 dp icon above a full-width title, with 8 dp below the
     * icon. The title row's top margin is 16 dp in Default and 24 dp in Centered.
     */
    fun setTitleIconType(type: TitleIconType) {
        when (type) {
            TitleIconType.Default -> {
                titleContainerView.orientation = HORIZONTAL
                titleContainerView.gravity = Gravity.CENTER_VERTICAL
                titleContainerView.setMargins(top = dpToPx(16))
                iconView.layoutParams = (iconView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = dpToPx(24)
                    height = dpToPx(24)
                    marginEnd = dpToPx(8)
                    bottomMargin = 0
                }
                titleView.layoutParams = (titleView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    weight = 1f
                }
            }

            TitleIconType.Centered -> {
                titleContainerView.orientation = VERTICAL
                titleContainerView.gravity = Gravity.CENTER_HORIZONTAL
                titleContainerView.setMargins(top = dpToPx(24))
                iconView.layoutParams = (iconView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = dpToPx(48)
                    height = dpToPx(48)
                    marginEnd = 0
                    bottomMargin = dpToPx(8)
                }
                titleView.layoutParams = (titleView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    weight = 0f
                }
            }
        }
    }

    /**
     * These getters have no backing fields, so declaring them after init is safe; each read goes
     * through binding.
     */
    private val buttonsContainerView: LinearLayout get() = binding.buttonsContainerView
    private val titleContainerView: LinearLayout get() = binding.titleContainerView
    private val messageView: TextView get() = binding.messageView
    private val iconView: ImageView get() = binding.iconView
    private val titleView: TextView get() = binding.titleView
}
