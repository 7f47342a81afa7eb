/*
 * A tab that shows a single icon. It inflates its layout into itself and builds the binding by
 * hand from the found child. The icon can come from the IconTabView attribute at creation or from
 * either setIcon overload later.
 */
package com.miralio.android.uikit.widgets.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.android.uikit.databinding.UikitWidgetTabIconLayoutBinding
import com.miralio.android.uikit.utils.layoutInflater

class IconTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    @JvmField
    val binding: UikitWidgetTabIconLayoutBinding

    private val iconView: ImageView
        get() = binding.iconView

    init {
        layoutInflater.inflate(R.layout.uikit_widget_tab_icon_layout, this)
        val iconImage = ViewBindings.findChildViewById<ImageView>(this, R.id.iconView)
        // If the iconView child is missing, the layout does not match the binding, so construction
        // fails and the message names the resource.
        if (iconImage == null) {
            val resourceName = resources.getResourceName(R.id.iconView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = UikitWidgetTabIconLayoutBinding(this, iconImage)

        // Index 0 of the IconTabView styleable holds the optional icon. When it is absent, the
        // image view keeps what the layout gives it.
        context.obtainStyledAttributes(attrs, R.styleable.IconTabView, 0, 0).also { array ->
            array.getDrawable(0)?.let { icon ->
                setIcon(icon)
            }

            array.recycle()
        }
    }

    @Suppress("unused")
    fun setIcon(iconRes: Int) {
        iconView.setImageResource(iconRes)
    }

    @Suppress("unused")
    fun setIcon(drawable: Drawable) {
        iconView.setImageDrawable(drawable)
    }
}
