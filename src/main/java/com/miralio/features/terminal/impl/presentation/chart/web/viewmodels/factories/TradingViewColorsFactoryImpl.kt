package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories

import android.content.Context
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toHexColorString
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewColors
import javax.inject.Inject

/**
 * Several fields read the same attribute. Changing the paper, outlined-border or error-main
 * attribute changes every field that uses it.
 */
internal class TradingViewColorsFactoryImpl @Inject constructor() : TradingViewColorsFactory {
    override fun create(context: Context): TradingViewColors = TradingViewColors(
        backgroundPaper = context.resolveHexColor(R.attr.color_background_paper),
        backgroundDefault = context.resolveHexColor(R.attr.color_background_default),
        gridLine = context.resolveHexColor(R.attr.color_other_outlined_border),
        outlinedBorder = context.resolveHexColor(R.attr.color_other_outlined_border),
        buyMain = context.resolveHexColor(R.attr.color_buy_main),
        sellMain = context.resolveHexColor(R.attr.color_sell_main),
        textPrimary = context.resolveHexColor(R.attr.color_text_primary),
        textSecondary = context.resolveHexColor(R.attr.color_text_secondary),
        miralioBranded = context.resolveHexColor(R.attr.color_miralio_branded_content),
        chartBackground = context.resolveHexColor(R.attr.color_background_paper),
        infoMain = context.resolveHexColor(R.attr.color_info_main),
        errorMain = context.resolveHexColor(R.attr.color_error_main),
        backgroundPaperErrorLight = context.resolveHexColor(R.attr.color_background_paper),
        backgroundPaperSuccessLight = context.resolveHexColor(R.attr.color_success_main),
        errorText = context.resolveHexColor(R.attr.color_error_main),
        colorMiralioMain = context.resolveHexColor(R.attr.color_miralio_main),
        colorMiralioContrast = context.resolveHexColor(R.attr.color_miralio_contrast),
        colorErrorLight = context.resolveHexColor(R.attr.color_error_light),
        colorErrorUltraLight = context.resolveHexColor(R.attr.color_error_ultralight)
    )

    // Composites the attribute color over the paper background and returns it as a hex string.
    private fun Context.resolveHexColor(@AttrRes colorRes: Int): String {
        // The background is always the paper color, whatever attribute is asked for.
        val background = getColorFromAttr(R.attr.color_background_paper)
        val foreground = getColorFromAttr(colorRes)
        // Translucent attribute colors are blended onto paper. For example, a 50% alpha color
        // comes out halfway between itself and paper. A fully opaque foreground is returned
        // unchanged.
        val composite = ColorUtils.compositeColors(foreground, background)
        return composite.toHexColorString(false)
    }
}
