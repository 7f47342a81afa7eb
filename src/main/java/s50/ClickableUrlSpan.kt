package s50

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class ClickableUrlSpan(
    private val url: String,
    private val clickHandler: (String) -> Unit,
    private val kind: Int
) : URLSpan(url) {
    /**
     * Clicks go to clickHandler with the span's url instead of URLSpan's default handling.
     */
    override fun onClick(widget: View) {
        clickHandler.invoke(url)
    }

    /**
     * Kind 1 draws the link without an underline; other kinds keep the default look.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link styling first, so kind 1 then removes only the underline.
        super.updateDrawState(ds)
        if (kind == 1) {
            ds.isUnderlineText = false
        }
    }

}
