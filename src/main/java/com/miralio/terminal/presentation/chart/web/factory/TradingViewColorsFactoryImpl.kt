/*
 * Builds the chart colour set from the theme attributes of the given Context. Each colour is
 * blended over the paper background colour and turned into a hex string, so translucent theme
 * colours end up as the opaque shade they show on the paper. Several chart slots share one
 * attribute, so they always get equal values.
 */
package com.miralio.terminal.presentation.chart.web.factory

import android.content.Context
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toHexColorString
import com.miralio.terminal.presentation.chart.web.model.TradingViewColors
import javax.inject.Inject

/**
 * Has no state of its own; each call reads the colours again from the Context it is given, so a
 * Context with a different theme gives different colours.
 */
internal class TradingViewColorsFactoryImpl @Inject constructor() : TradingViewColorsFactory {

    override fun create(context: Context): TradingViewColors {
        // backgroundPaper, background2 and volumeUp all read the paper attribute. verticalGrid and
        // otherOutlined both read the outlined-border attribute. errorHigh and volumeDown both
        // read the error-main attribute. Pointing one of these slots at another attribute changes
        // only that slot.
        return TradingViewColors(
            backgroundPaper = context.resolveHexColor(R.attr.color_background_paper),
            lineGrid = context.resolveHexColor(R.attr.color_background_default),
            verticalGrid = context.resolveHexColor(R.attr.color_other_outlined_border),
            buy = context.resolveHexColor(R.attr.color_buy_main),
            sell = context.resolveHexColor(R.attr.color_sell_main),
            textPrimary = context.resolveHexColor(R.attr.color_text_primary),
            background = context.resolveHexColor(R.attr.color_miralio_branded_content),
            background2 = context.resolveHexColor(R.attr.color_background_paper),
            infoHigh = context.resolveHexColor(R.attr.color_info_main),
            errorHigh = context.resolveHexColor(R.attr.color_error_main),
            volumeUp = context.resolveHexColor(R.attr.color_background_paper),
            volumeDown = context.resolveHexColor(R.attr.color_error_main),
            miralioMain = context.resolveHexColor(R.attr.color_miralio_main),
            miralioContrast = context.resolveHexColor(R.attr.color_miralio_contrast),
            errorLight = context.resolveHexColor(R.attr.color_error_light),
            errorUltralight = context.resolveHexColor(R.attr.color_error_ultralight),
            otherOutlined = context.resolveHexColor(R.attr.color_other_outlined_border)
        )
    }

    // Composites the attribute colour over the paper background and returns it as hex without alpha.
    private fun Context.resolveHexColor(@AttrRes colorAttr: Int): String {
        // The paper colour is read again on each call, so one create call reads it seventeen more
        // times as a backdrop.
        val backgroundColor = getColorFromAttr(R.attr.color_background_paper)
        val color = getColorFromAttr(colorAttr)
        // compositeColors puts the attribute colour in front of the paper colour. A fully opaque
        // colour comes back unchanged, and the paper colour blended with itself stays the same. A
        // colour at half alpha comes back as an even mix with the paper.
        return toHexColorString(
            ColorUtils.compositeColors(color, backgroundColor),
            false
        )
    }
}
