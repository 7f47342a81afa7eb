/*
 * Shared requalification banner title instance: a TextSpec with the banner title string, Body2
 * style and secondary text color, unlike the tier labels' semi-bold primary styling.
 */
package app.premier.label

import app.measurement.RouterProvider
import app.theme5.AttributeColor
import com.miralio.android.pa.R

internal class RequalificationBannerTitle(value: TextSpec) :
    RouterProvider(value) {

    companion object {
        val BANNER_TITLE = RequalificationBannerTitle(
            TextSpec(
                text = R.string.premier_requalification_banner_title,
                style = R.style.Text_Body2,
                color = AttributeColor(R.attr.color_text_secondary)
            )
        )
    }

}
