/*
 * Defines the fixed set of display states for a premier tier card, each as a singleton bundling
 * label text, title text and an icon. Each text pairs a string resource with a theme-attribute
 * color and a text style, and each icon pairs two drawables. Because the hierarchy is sealed and
 * its members are objects, callers can match statuses exhaustively and compare them by identity.
 */
package com.miralio.premier.impl.presentation.root.models.status

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.miralio.core.utils.Color
import com.miralio.features.premier.impl.R
import com.miralio.android.uikit.R as uikitR

internal sealed class PremierStatusUi(
    val label: Text,
    val title: Text,
    val icon: Icon
) {
    /**
     * Keeps the string, its color and its text appearance together so a view can apply all three
     * at once.
     */
    data class Text(
        @StringRes val text: Int,
        val color: Color,
        @StyleRes val style: Int
    )

    /**
     * Both values must be drawable resources: the glyph and the background paired with it.
     */
    data class Icon(
        @DrawableRes val res: Int,
        @DrawableRes val background: Int
    )

    /**
     * Unlike the other states, the label here is the emphasized primary SemiBold line and the
     * title is the secondary Body2 line.
     */
    object UNQUALIFIED : PremierStatusUi(
    label = Text(
                text = R.string.premier_unqualified_title,
                color = Color.Attribute(uikitR.attr.color_text_primary),
                style = uikitR.style.Text_Body1_SemiBold
            ),
            title = Text(
                text = R.string.premier_requalification_banner_title,
                color = Color.Attribute(uikitR.attr.color_text_secondary),
                style = uikitR.style.Text_Body2
            ),
            icon = Icon(
                R.drawable.premier_unqualified_icon,
                R.drawable.premier_icon_black_background
            )
    )

    /**
     * Keeps the current tier header but shows an unavailable message, the uikit alert triangle and
     * its own background instead of the black one.
     */
    object UNAVAILABLE : PremierStatusUi(
            label = Text(
                R.string.premier_current_tier_header,
                Color.Attribute(uikitR.attr.color_text_secondary),
                uikitR.style.Text_Body2
            ),
            title = Text(
                R.string.premier_unavailable_tier_title,
                Color.Attribute(uikitR.attr.color_text_primary),
                uikitR.style.Text_Body1_SemiBold
            ),
            icon = Icon(
                uikitR.drawable.uikit_icon_alert_triangle,
                R.drawable.premier_icon_unavailable_background
            )
    )

    /**
     * PREFERRED, ELITE and SIGNATURE share header and styles, differing only in title string and
     * icon.
     */
    object PREFERRED : PremierStatusUi(
    label = Text(
                R.string.premier_current_tier_header,
                Color.Attribute(uikitR.attr.color_text_secondary),
                uikitR.style.Text_Body2
            ),
            title = Text(
                R.string.premier_view_label_preferred,
                Color.Attribute(uikitR.attr.color_text_primary),
                uikitR.style.Text_Body1_SemiBold
            ),
            icon = Icon(
                R.drawable.premier_preferred_icon,
                R.drawable.premier_icon_black_background
            )
    )

    object ELITE : PremierStatusUi(
    label = Text(
                R.string.premier_current_tier_header,
                Color.Attribute(uikitR.attr.color_text_secondary),
                uikitR.style.Text_Body2
            ),
            title = Text(
                R.string.premier_view_label_elite,
                Color.Attribute(uikitR.attr.color_text_primary),
                uikitR.style.Text_Body1_SemiBold
            ),
            icon = Icon(
                R.drawable.premier_elite_icon,
                R.drawable.premier_icon_black_background
            )
    )

    /**
     * Same layout as the other tiers with the signature title and icon.
     */
    object SIGNATURE : PremierStatusUi(
    label = Text(
                R.string.premier_current_tier_header,
                Color.Attribute(uikitR.attr.color_text_secondary),
                uikitR.style.Text_Body2
            ),
            title = Text(
                R.string.premier_view_label_signature,
                Color.Attribute(uikitR.attr.color_text_primary),
                uikitR.style.Text_Body1_SemiBold
            ),
            icon = Icon(
                R.drawable.premier_signature_icon,
                R.drawable.premier_icon_black_background
            )
    )

}
