package unnamed

import android.view.View
import android.widget.TextView
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.setHtml as setHtmlText
import com.miralio.android.uikit.utils.setVisible as setVisibleIf

/**
 * Visibility and text helpers for views, callable from Kotlin and Java alike.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()

    @JvmStatic
    fun visible(view: View) = view.visible()

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    fun makeInvisible(view: View) = view.invisible()

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = view.setVisibleIf(isVisible)

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    @JvmStatic
    fun setHtml(view: TextView, html: String) = view.setHtmlText(html)
}

fun View.show() = visible()

fun View.hide() = gone()

@JvmName("showView")
fun show(view: View) = view.visible()

@JvmName("hideView")
fun hide(view: View) = view.gone()
