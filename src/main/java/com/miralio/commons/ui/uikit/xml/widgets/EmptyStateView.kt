/*
 * Compound view that inflates the empty-state layout, looks up its five child views into a
 * ViewBindingHolder, and redraws them each time model is assigned. The model setter sizes and
 * tints the image, picks the title style, hides a blank title, chooses the description offset from
 * the title's state, and shows a button only when it has an action. The second init block reads
 * the XML attributes and assigns model, which runs the setter. That block has to stay below the
 * binding init and the model declaration, because Kotlin runs initializers in declaration order
 * and the setter reads binding.
 */
package com.miralio.commons.ui.uikit.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.ViewBindingHolder
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.google.android.material.textview.MaterialTextView
import emptystate.EmptyStateAction
import ui.model3.EmptyStateModel
import ui.model3.EmptyStateSize
import emptystate.ResourceImage
import offsets.updateOffsets
import styleable.EmptyStateStyleable
import uitext.StringUiText
import uitext.themeColor
import uitextview.setUiText
import units.dpToPx
import views.hide
import views.layoutInflater
import views.show

class EmptyStateView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, defaultFlag) {

    val binding: ViewBindingHolder

    init {
        layoutInflater().inflate(R.layout.uikit_ext_layout_empty_state, this)

        // Each missing child view throws right away, naming the view's resource.
        val description = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.description)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.description))
        val image = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image))
        val primaryButton = ViewBindings.findChildViewById<TextButton>(this, R.id.primaryButton)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.primaryButton))
        val secondaryButton = ViewBindings.findChildViewById<TextButton>(this, R.id.secondaryButton)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.secondaryButton))
        val title = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))

        // The setter reads these views by position: firstView is the description, secondView the
        // image, thirdView the primary button, fourthView the secondary button and fifthView the
        // title.
        binding = ViewBindingHolder(this, description, image, primaryButton, secondaryButton, title, 7)
    }

    /**
     * This initial value is stored straight into the field, so the setter does not run and the
     * views keep their layout defaults until model is assigned.
     */
    var model: EmptyStateModel = EmptyStateModel()
        set(value) {
            field = value

            val image = binding.secondView as ImageView
            val title = binding.fifthView as MaterialTextView
            val imageModel = value.image
            val sizeType = value.sizeType

            with(image) {
                if (imageModel != null) {
                    show()
                    val params = layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    // The image becomes a square sized in dp and converted to pixels, for example
                    // LARGE gives 48dp by 48dp and SMALL gives 32dp by 32dp.
                    params.height = dpToPx(
                        when (sizeType) {
                            EmptyStateSize.SMALL -> 32
                            EmptyStateSize.LARGE -> 48
                        }
                    )
                    params.width = params.height
                    // Assigning layoutParams again applies the new size to the view.
                    layoutParams = params
                    setImageResource(imageModel.icon)
                    setColorFilter(imageModel.color(context))
                } else {
                    hide()
                }
            }

            with(title) {
                setTextAppearance(
                    when (sizeType) {
                        EmptyStateSize.SMALL -> R.style.Text_H4
                        EmptyStateSize.LARGE -> R.style.Text_H2
                    }
                )

                setUiText(value.title)

                // Visibility is taken from the text after setUiText, so a model whose title is
                // blank hides the title view.
                visibility = if (text.isBlank()) View.GONE else View.VISIBLE
            }

            with(binding.firstView as MaterialTextView) {
                setUiText(value.description)

                // The title block has to run before this one. A visible title gives 0dp for SMALL
                // and 8dp for LARGE, and a hidden title always gives 8dp.
                updateOffsets(
                    dpToPx(
                        if (title.visibility == View.VISIBLE) {
                            when (sizeType) {
                                EmptyStateSize.SMALL -> 0
                                EmptyStateSize.LARGE -> 8
                            }
                        } else {
                            8
                        }
                    )
                )
            }

            (binding.thirdView as TextButton).bindButtonAction(value.primaryAction)
            (binding.fourthView as TextButton).bindButtonAction(value.secondaryAction)
        }

    init {
        // Created without attributes, the view never assigns model here and keeps the layout
        // defaults.
        if (attrs != null) {
            // Indexes follow the reads below: 0 is the description, 1 the icon, 2 the icon color
            // and 3 the title.
            val array = context.theme.obtainStyledAttributes(attrs, EmptyStateStyleable.attrs, 0, 0)
            val title = array.getString(3) ?: ""
            val description = array.getString(0) ?: ""
            // A resource id or color of 0 counts as absent, so a fully transparent color of 0 also
            // falls back to the theme color.
            val iconRes = array.getResourceId(1, 0).takeIf { it != 0 }
            val iconColor = array.getColor(2, 0).takeIf { it != 0 }
            array.recycle()

            // Without an icon the model has no image, and the setter then hides the image view.
            val image = iconRes?.let {
                ResourceImage(it, iconColor ?: themeColor(R.attr.color_text_primary, -65281))
            }

            // Only image, title and description come from XML, and every other field keeps
            // EmptyStateModel's default value.
            model = EmptyStateModel(
                image = image,
                title = StringUiText(title),
                description = StringUiText(description),
            )
        }
    }

    /**
     * A null action hides the button, while a non-null one shows it, sets its text from the
     * context and replaces its click listener with one that calls onClick.
     */
    private fun TextButton.bindButtonAction(modelAction: EmptyStateAction?) {
        if (modelAction != null) {
            show()

            text = modelAction.text.message(context)

            setOnClickListener {
                modelAction.onClick()
            }
        } else {
            hide()
        }
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument of the ConstraintLayout constructor.
         */
        const val defaultFlag = 0
    }
}
