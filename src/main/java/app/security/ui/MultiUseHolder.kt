package app.security.ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * One slot of a text field (lead or tail): holds either an icon or a text in its container. The views
 * are created on first use and kept, so a view removed from the container can be attached again.
 */
class MultiUseHolder(val container: ViewGroup) {

    var iconView: ImageView? = null
        private set

    var textView: TextView? = null
        private set

    var iconTint: ColorStateList? = null

    var onIconClick: (() -> Unit)? = null

    fun setIcon(icon: Drawable) {
        val view = iconView ?: ImageView(container.context).also { iconView = it }
        view.setImageDrawable(icon)
        view.imageTintList = iconTint
        val onClick = onIconClick
        view.setOnClickListener(if (onClick != null) View.OnClickListener { onClick() } else null)
        show(view)
    }

    fun setText(text: CharSequence) {
        val view = textView ?: TextView(container.context).also { textView = it }
        view.text = text
        show(view)
    }

    private fun show(view: View) {
        container.removeAllViews()
        container.addView(view)
    }
}
