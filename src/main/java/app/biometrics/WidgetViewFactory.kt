/*
 * Acts as the AndroidView factory for a widget, returning the widget's own web view after giving
 * it a rounded paper-coloured background, outline clipping and no vertical scrollbar.
 */
package app.biometrics

import android.content.Context
import android.graphics.Color
import android.view.View
import app.flow.emit3.MfpWidget
import app.theme5.ThemeUtils
import app.widget.WidgetHost
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.GradientDrawable
import com.miralio.android.uikit.utils.dpToPxf

internal class WidgetViewFactory(
    private val widget: WidgetHost,
    private val index: Int,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        if (index == 0) {
            // Index 0 builds the rounded background and applies it to the view.
            return (widget as MfpWidget)
                .webView
                .apply {
                    // The colour comes from the theme's color_background_paper attribute, with
                    // MAGENTA passed as the default, and the corner size is 8dp converted to
                    // pixels.
                    background = GradientDrawable(ThemeUtils.resolveViewThemeColor(
                            view = this,
                            themeAttr = R.attr.color_background_paper,
                            defaultColor = Color.MAGENTA,
                        ), dpToPxf(8))
                    clipToOutline = true
                    isVerticalScrollBarEnabled = false
                }
        }

        // The view is taken from the widget rather than created here, and the cast throws if the
        // host is not an MfpWidget.
        return (widget as MfpWidget).webView.apply {
            background = GradientDrawable(ThemeUtils.resolveViewThemeColor(
                    view = this,
                    themeAttr = R.attr.color_background_paper,
                    defaultColor = Color.MAGENTA,
                ), dpToPxf(8))
            clipToOutline = true
            isVerticalScrollBarEnabled = false
        }
    }
}
