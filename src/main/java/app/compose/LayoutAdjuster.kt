/*
 * Applies one of two layout styles to an action binding, picked by the fixed kind, and is used as
 * a plain function of ActionBinding. Kind 0 centers the action text under the content. Any other
 * kind hides that text, shrinks the button and aligns the layout to the start with a 16 dp start
 * margin.
 */
package app.compose

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import binding.ActionBinding
import button.ButtonSize
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout

class LayoutAdjuster(
    val layout: LazyLinearLayout,
    val kind: Int
) : (ActionBinding) -> Unit {

    override fun invoke(config: ActionBinding) {
        when (kind) {
            0 -> {
                // Centers the action text below the content.
                val actionButtonText = config.actionButtonText
                // The cast assumes the text's parent is a LinearLayout and throws
                // ClassCastException otherwise; the width and margin are changed on this params
                // object and then assigned back.
                val params = actionButtonText.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.topMargin = config.root.dpToPx(8)
                actionButtonText.layoutParams = params
                config.actionButtonText.requestLayout()
                layout.gravity = Gravity.CENTER
            }
            else -> with(config) {
                actionButtonText.gone()
                actionButton.setSize(ButtonSize.MEDIUM)
                layout.gravity = Gravity.START

                // This cast throws if the layout's parent does not supply margin params.
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                layout.run {
                    // Only the start margin gets a new value of 16 dp in pixels; top, end and
                    // bottom are read and written back unchanged.
                    val start = dpToPx(16)
                    val top = layoutParams.topMargin
                    val end = layoutParams.marginEnd
                    val bottom = layoutParams.bottomMargin

                    layoutParams.marginStart = start
                    layoutParams.topMargin = top
                    layoutParams.marginEnd = end
                    layoutParams.bottomMargin = bottom

                    // Assigning the params back is what makes the view pick up the new start
                    // margin on its next layout.
                    this.layoutParams = layoutParams
                }
            }
        }
    }
}
