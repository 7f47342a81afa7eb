/*
 * Builds the chart's color palette by resolving theme color attributes from the supplied Context
 * and turning each one into a hex string. Every color is first composited over the paper
 * background color, so an attribute with transparency comes out as the opaque color it would show
 * on that background. Several palette fields share one attribute.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories

import android.content.Context
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toHexColorString
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewColors
import javax.inject.Inject

internal class TradingViewColorsFactoryImpl @Inject constructor() : TradingViewColorsFactory {
    /**
     * Shared attributes: paper background feeds backgroundColor, lineUpColor and pendingColor; the
     * outlined border feeds greedColor and profitLossBorderColor; error main feeds lossColor and
     * errorColor.
     */
    override fun create(context: Context): TradingViewColors = TradingViewColors(
        backgroundColor = context.resolveHexColor(R.attr.color_background_paper),
        defaultBackgroundColor = context.resolveHexColor(R.attr.color_background_default),
        greedColor = context.resolveHexColor(R.attr.color_other_outlined_border),
        profitLossBorderColor = context.resolveHexColor(R.attr.color_other_outlined_border),
        askColor = context.resolveHexColor(R.attr.color_buy_main),
        bidColor = context.resolveHexColor(R.attr.color_sell_main),
        textColor = context.resolveHexColor(R.attr.color_text_primary),
        textSecondaryColor = context.resolveHexColor(R.attr.color_text_secondary),
        lineColor = context.resolveHexColor(R.attr.color_miralio_branded_content),
        lineUpColor = context.resolveHexColor(R.attr.color_background_paper),
        profitColor = context.resolveHexColor(R.attr.color_info_main),
        lossColor = context.resolveHexColor(R.attr.color_error_main),
        pendingColor = context.resolveHexColor(R.attr.color_background_paper),
        successColor = context.resolveHexColor(R.attr.color_success_main),
        errorColor = context.resolveHexColor(R.attr.color_error_main),
        corporateColor = context.resolveHexColor(R.attr.color_miralio_main),
        onCorporateColor = context.resolveHexColor(R.attr.color_miralio_contrast),
        hmrColor = context.resolveHexColor(R.attr.color_error_light),
        hmrLineColor = context.resolveHexColor(R.attr.color_error_ultralight)
    )

    // Composites the attribute color over the paper background and returns it as a hex string.
    private fun Context.resolveHexColor(@AttrRes colorRes: Int): String {
        // The paper background is resolved again on each call, so one create call resolves it
        // nineteen times, once per palette field.
        val background = getColorFromAttr(R.attr.color_background_paper)
        val foreground = getColorFromAttr(colorRes)
        // compositeColors blends the foreground over the background by the foreground's alpha. An
        // opaque foreground comes back unchanged, and a half-transparent black over white gives a
        // mid grey.
        val composite = ColorUtils.compositeColors(foreground, background)
        return composite.toHexColorString(false)
    }
}
