/*
 * Adds the web view to the container or removes it, depending on mode: modes 0, 2, 4 and 6 add it
 * and every other value removes it. Only mode 0 adds it with match-parent width and height; the
 * other add modes use the container's default layout params. For example, mode 7 or -1 removes the
 * view.
 */
package app.valriro

import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver

class WebViewAttacher(
private val container: LinearLayout,
private val view: WebView,
private val mode: Int
) : (LifecycleObserver) -> Unit {

    override fun invoke(observer: LifecycleObserver) {
        when (mode) {
            0 -> container.addView(
                view,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )

            1 -> container.removeView(view)

            2 -> container.addView(view)

            3 -> container.removeView(view)

            4 -> container.addView(view)

            5 -> container.removeView(view)

            6 -> container.addView(view)

            else -> container.removeView(view)
        }
    }
}
