/*
 * Shared Preferred label instance, built from a TextSpec with the preferred string, semi-bold
 * Body1 style and primary text color, passed to RouterProvider.
 */
package app.premier.label

import app.measurement.RouterProvider
import app.theme5.AttributeColor
import com.miralio.android.pa.R

internal class PremierPreferredLabel(value: TextSpec) : RouterProvider(value) {

    companion object {
        val PREFERRED = PremierPreferredLabel(
            TextSpec(
                text = R.string.premier_view_label_preferred,
                style = R.style.Text_Body1_SemiBold,
                color = AttributeColor(R.attr.color_text_primary)
            )
        )
    }
}
