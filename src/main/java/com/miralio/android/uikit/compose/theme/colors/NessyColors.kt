/*
 * Defines the Compose color tokens of a UI kit as read-only properties on one object. Raw tonal
 * palettes are built from ARGB literals, and semantic tokens either pick a palette step or reapply
 * an alpha to one. Light and dark sets are parallel names with a light or dark prefix, and callers
 * choose between them; nothing here reads the system theme. Every token is a custom getter with no
 * backing field, so each read re-evaluates its chain, and a token may name entries declared
 * further down. Chains such as lightBuyUltralight to lightBuyMain to serviceinfo500 mean that
 * changing one raw step changes every token built on it.
 */
package com.miralio.android.uikit.compose.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Holds no mutable state. Because no member stores a value, there is no initialization order to
 * respect between members, and every read returns the same color.
 */
object NessyColors {
    // service-error
    val serviceerror050 get() = Color(0xFFFDEDEC)
    /**
     * Raw palette steps are Color(Long) literals in ARGB order. The leading FF byte makes each one
     * fully opaque, so any translucency in this object comes only from later copy(alpha = ...)
     * calls. The step suffix is a position on the scale, not a value passed to Color.
     */
    val serviceerror100 get() = Color(0xFFFBDAD9)
    val serviceerror200 get() = Color(0xFFF7B6B2)
    val serviceerror300 get() = Color(0xFFF3918C)
    val serviceerror400 get() = Color(0xFFEF6D65)
    val serviceerror500 get() = Color(0xFFEB483F)
    val serviceerror600 get() = Color(0xFFC13B34)
    val serviceerror700 get() = Color(0xFF962E28)
    val serviceerror800 get() = Color(0xFF6C211D)
    val serviceerror900 get() = Color(0xFF421412)
    val serviceerror950 get() = Color(0xFF2D0E0C)

    // service-warning
    val servicewarning050 get() = Color(0xFFFFF9EB)
    /**
     * Same eleven-step layout, 050 through 950, as the error palette above. Semantic tokens below
     * reach these steps only by name, so renaming a step breaks every token that points at it.
     */
    val servicewarning100 get() = Color(0xFFFFF4D6)
    val servicewarning200 get() = Color(0xFFFFE9AE)
    val servicewarning300 get() = Color(0xFFFFDE85)
    val servicewarning400 get() = Color(0xFFFFD35D)
    val servicewarning500 get() = Color(0xFFFFC834)
    val servicewarning600 get() = Color(0xFFD1A42B)
    val servicewarning700 get() = Color(0xFFA38021)
    val servicewarning800 get() = Color(0xFF755C18)
    val servicewarning900 get() = Color(0xFF47380F)
    val servicewarning950 get() = Color(0xFF31260A)

    // service-info
    val serviceinfo050 get() = Color(0xFFE8F3FE)
    /**
     * Steps 400, 500 and 600 of this palette also back the buy tokens. Step 600 is also the link
     * or tooltip-link color of the Miralio and neutral sets, so editing these steps shifts more
     * than the info tokens.
     */
    val serviceinfo100 get() = Color(0xFFD0E8FE)
    val serviceinfo200 get() = Color(0xFFA1D1FD)
    val serviceinfo300 get() = Color(0xFF73B9FB)
    val serviceinfo400 get() = Color(0xFF44A2FA)
    val serviceinfo500 get() = Color(0xFF158BF9)
    val serviceinfo600 get() = Color(0xFF1172CC)
    val serviceinfo700 get() = Color(0xFF0D599F)
    val serviceinfo800 get() = Color(0xFF0A4073)
    val serviceinfo900 get() = Color(0xFF062746)
    val serviceinfo950 get() = Color(0xFF041A2F)

    // service-success
    val servicesuccess050 get() = Color(0xFFE8F9EF)
    /**
     * The success tokens use 300, 400 and 500 as Light, Main and Dark. That is one step lower than
     * the error and info tokens. They also use 050 and 900 for alert backgrounds.
     */
    val servicesuccess100 get() = Color(0xFFD1F2DE)
    val servicesuccess200 get() = Color(0xFFA3E6BD)
    val servicesuccess300 get() = Color(0xFF74D99D)
    val servicesuccess400 get() = Color(0xFF46CD7C)
    val servicesuccess500 get() = Color(0xFF18C05B)
    val servicesuccess600 get() = Color(0xFF139A49)
    val servicesuccess700 get() = Color(0xFF0E7337)
    val servicesuccess800 get() = Color(0xFF0A4D24)
    val servicesuccess900 get() = Color(0xFF052612)
    val servicesuccess950 get() = Color(0xFF021309)

    // Neutral (Dark Gray)
    val neutralDark050 get() = Color(0xFFD7D8D9)
    /**
     * This scale runs from 050 to 900 in ten steps, with no 950 entry. Code that walks a fixed
     * step list must not assume 950 exists here.
     */
    val neutralDark100 get() = Color(0xFFCCCECF)
    val neutralDark200 get() = Color(0xFFB7BABC)
    val neutralDark300 get() = Color(0xFFA2A5A8)
    val neutralDark400 get() = Color(0xFF8D9194)
    val neutralDark500 get() = Color(0xFF717578)
    val neutralDark600 get() = Color(0xFF56595B)
    val neutralDark700 get() = Color(0xFF3A3D3E)
    val neutralDark800 get() = Color(0xFF1F2021)
    val neutralDark900 get() = Color(0xFF1A1A1A)

    // Ocean Green (Dark)
    val oceanGreenDark050 get() = Color(0xFFA9E0C9)
    /**
     * Eleven steps from 050 to 950, keyed like the service palettes.
     */
    val oceanGreenDark100 get() = Color(0xFF9ADABF)
    val oceanGreenDark200 get() = Color(0xFF7CCFAC)
    val oceanGreenDark300 get() = Color(0xFF5FC499)
    val oceanGreenDark400 get() = Color(0xFF43B786)
    val oceanGreenDark500 get() = Color(0xFF389970)
    val oceanGreenDark600 get() = Color(0xFF2D7B5A)
    val oceanGreenDark700 get() = Color(0xFF225D44)
    val oceanGreenDark800 get() = Color(0xFF17402F)
    val oceanGreenDark900 get() = Color(0xFF0C2219)
    val oceanGreenDark950 get() = Color(0xFF07130E)

    // Brand Liquidity
    val brandliquidity025 get() = Color(0xFFE9F9FF)
    /**
     * This brand scale adds a 025 step and ends at 1000 rather than 950, so its step set differs
     * from most other palettes. The liquidity tokens below use only 300, 400 and 500.
     */
    val brandliquidity050 get() = Color(0xFFE9F9FF)
    val brandliquidity100 get() = Color(0xFFD5F4FE)
    val brandliquidity200 get() = Color(0xFFADEAFE)
    val brandliquidity300 get() = Color(0xFF84E0FD)
    val brandliquidity400 get() = Color(0xFF5CD6FD)
    val brandliquidity500 get() = Color(0xFF25C8FC)
    val brandliquidity600 get() = Color(0xFF03AFE6)
    val brandliquidity700 get() = Color(0xFF0285AF)
    val brandliquidity800 get() = Color(0xFF015B77)
    val brandliquidity900 get() = Color(0xFF013040)
    val brandliquidity1000 get() = Color(0xFF001B24)

    // Brand Miralio
    val brandexness050 get() = Color(0xFFFFFCE6)
    /**
     * The Miralio brand tokens below take Main, Light and Dark from brandexness500, 400 and 600.
     * The neutral link tokens pick brandexness500 and 400 directly.
     */
    val brandexness100 get() = Color(0xFFFFF8CC)
    val brandexness200 get() = Color(0xFFFFF29A)
    val brandexness300 get() = Color(0xFFFFEB67)
    val brandexness400 get() = Color(0xFFFFE535)
    val brandexness500 get() = Color(0xFFFFDE02)
    val brandexness600 get() = Color(0xFFD1B500)
    val brandexness700 get() = Color(0xFFA38E01)
    val brandexness800 get() = Color(0xFF756601)
    val brandexness900 get() = Color(0xFF473E01)
    val brandexness950 get() = Color(0xFF312A00)

    // Brand Pim
    val brandpim050 get() = Color(0xFFE8F9FC)
    /**
     * Backs the Pim tokens through steps 400, 500 and 600 only.
     */
    val brandpim100 get() = Color(0xFFD1F3F9)
    val brandpim200 get() = Color(0xFFA3E6F4)
    val brandpim300 get() = Color(0xFF75DAEE)
    val brandpim400 get() = Color(0xFF47CDE9)
    val brandpim500 get() = Color(0xFF19C1E3)
    val brandpim600 get() = Color(0xFF159EBA)
    val brandpim700 get() = Color(0xFF107C91)
    val brandpim800 get() = Color(0xFF0C5969)
    val brandpim900 get() = Color(0xFF073640)
    val brandpim950 get() = Color(0xFF05252B)

    // Brand Markets
    val brandmarkets025 get() = Color(0xFFFFFCFA)
    /**
     * Like the liquidity scale, this one adds 025 and ends at 1000. The markets tokens use 300,
     * 400 and 500.
     */
    val brandmarkets050 get() = Color(0xFFFFFCFA)
    val brandmarkets100 get() = Color(0xFFFFF2E5)
    val brandmarkets200 get() = Color(0xFFFFDDBD)
    val brandmarkets300 get() = Color(0xFFFFC894)
    val brandmarkets400 get() = Color(0xFFFFB36B)
    val brandmarkets500 get() = Color(0xFFFF9633)
    val brandmarkets600 get() = Color(0xFFFA7A00)
    val brandmarkets700 get() = Color(0xFFC25E00)
    val brandmarkets800 get() = Color(0xFF8A4300)
    val brandmarkets900 get() = Color(0xFF522800)
    val brandmarkets1000 get() = Color(0xFF351A00)

    // Brand Neutral (Greyscale)
    val brandneutral025 get() = Color(0xFFF8F9F9)
    /**
     * This greyscale has thirteen steps, with extra 025 and 030 entries at the 050 end. It feeds
     * backgrounds, text, dividers, disabled states, simple data and the temp ramps, so a change
     * here spreads widely.
     */
    val brandneutral030 get() = Color(0xFFF5F5F5)
    val brandneutral050 get() = Color(0xFFEDF0F2)
    val brandneutral100 get() = Color(0xFFDAE0E5)
    val brandneutral200 get() = Color(0xFFB5C2CA)
    val brandneutral300 get() = Color(0xFF91A3B0)
    val brandneutral400 get() = Color(0xFF6C8595)
    val brandneutral500 get() = Color(0xFF47667B)
    val brandneutral600 get() = Color(0xFF3A5465)
    val brandneutral700 get() = Color(0xFF2D414F)
    val brandneutral800 get() = Color(0xFF212F39)
    val brandneutral900 get() = Color(0xFF141D22)
    val brandneutral950 get() = Color(0xFF070A0C)

    // Brand ST
    val brandst050 get() = Color(0xFFE9FDF4)
    /**
     * The St tokens use steps 500, 600 and 700, one step deeper than the Pim and Miralio brand
     * tokens.
     */
    val brandst100 get() = Color(0xFFD2FBE9)
    val brandst200 get() = Color(0xFFA5F8D4)
    val brandst300 get() = Color(0xFF79F4BE)
    val brandst400 get() = Color(0xFF4CF1A9)
    val brandst500 get() = Color(0xFF1FED93)
    val brandst600 get() = Color(0xFF19C279)
    val brandst700 get() = Color(0xFF14985E)
    val brandst800 get() = Color(0xFF0E6D44)
    val brandst900 get() = Color(0xFF094229)
    val brandst950 get() = Color(0xFF062D1C)

    // Common
    val commonBlack get() = Color(0xFF000000)
    /**
     * Black and white serve as contrast colors and as the base of the primary ripples, overlays
     * and skeletons. Apart from the palettes, the only other literal in the object is the light
     * logo color.
     */
    val commonWhite get() = Color(0xFFFFFFFF)


    // service-error
    val lightErrorMain get() = serviceerror500
    /**
     * Error resolves to the same three steps in light and dark mode, 500, 400 and 600. Only the
     * derived alphas and alert colors further down differ between the modes.
     */
    val lightErrorLight get() = serviceerror400
    val lightErrorDark get() = serviceerror600

    /**
     * Contrast is the color for content drawn on top of Main. Error uses white in both modes.
     */
    val lightErrorContrast get() = commonWhite

    val darkErrorMain get() = serviceerror500
    val darkErrorLight get() = serviceerror400
    val darkErrorDark get() = serviceerror600

    val darkErrorContrast get() = commonWhite

    // service-warning
    val lightWarningMain get() = servicewarning400
    /**
     * Warning moves one step deeper in dark mode: light Main is step 400 while dark Main is step
     * 500, and Light and Dark move with it. Its contrast is black in both modes.
     */
    val lightWarningLight get() = servicewarning300
    val lightWarningDark get() = servicewarning500

    val lightWarningContrast get() = commonBlack

    val darkWarningMain get() = servicewarning500
    val darkWarningLight get() = servicewarning400
    val darkWarningDark get() = servicewarning600

    val darkWarningContrast get() = commonBlack

    // service-info
    val lightInfoMain get() = serviceinfo500
    /**
     * Info uses the same 500/400/600 mapping and white contrast in both modes, matching the error
     * set.
     */
    val lightInfoLight get() = serviceinfo400
    val lightInfoDark get() = serviceinfo600

    val lightInfoContrast get() = commonWhite

    val darkInfoMain get() = serviceinfo500
    val darkInfoLight get() = serviceinfo400
    val darkInfoDark get() = serviceinfo600

    val darkInfoContrast get() = commonWhite

    // service-success
    val lightSuccessMain get() = servicesuccess400
    /**
     * Success is identical in both modes, 400/300/500 with black contrast.
     */
    val lightSuccessLight get() = servicesuccess300
    val lightSuccessDark get() = servicesuccess500

    val lightSuccessContrast get() = commonBlack

    val darkSuccessMain get() = servicesuccess400
    val darkSuccessLight get() = servicesuccess300
    val darkSuccessDark get() = servicesuccess500

    val darkSuccessContrast get() = commonBlack

    // branding buy/sell
    // dynamic (buy/sell)
    val lightBuyMain get() = serviceinfo500
    /**
     * Buy reuses the info palette and sell reuses the error palette, so they stay in step with
     * those tokens. Ultralight and Onchart keep Main's RGB with the alpha replaced. In light mode
     * those alphas are 0.08 and 0.25, so lightBuyOnchart is serviceinfo500 at a quarter opacity.
     */
    val lightBuyLight get() = serviceinfo400
    val lightBuyDark get() = serviceinfo600
    val lightBuyUltralight get() = lightBuyMain.copy(alpha = 0.08f)
    val lightBuyOnchart get() = lightBuyMain.copy(alpha = 0.25f)
    val lightBuyContrast get() = commonWhite
    /**
     * Light-mode links and branded content use the Dark step. The dark-mode buy set further down
     * points them at Main instead.
     */
    val lightBuyLink get() = lightBuyDark
    val lightBuyBrandedContent get() = lightBuyDark

    val lightSellMain get() = serviceerror500
    val lightSellLight get() = serviceerror400
    val lightSellDark get() = serviceerror600
    /**
     * Uses the same alphas as buy, 0.08 and 0.25, applied to serviceerror500 through
     * lightSellMain.
     */
    val lightSellUltralight get() = lightSellMain.copy(alpha = 0.08f)
    val lightSellOnchart get() = lightSellMain.copy(alpha = 0.25f)
    val lightSellContrast get() = commonWhite
    val lightSellLink get() = lightSellDark
    val lightSellBrandedContent get() = lightSellDark

    val darkBuyMain get() = serviceinfo500
    val darkBuyLight get() = serviceinfo400
    val darkBuyDark get() = serviceinfo600
    /**
     * Dark mode raises Ultralight to 0.16 but lowers Onchart to 0.12, so the two dark alphas run
     * the opposite way from the light ones, 0.08 and 0.25.
     */
    val darkBuyUltralight get() = darkBuyMain.copy(alpha = 0.16f)
    val darkBuyOnchart get() = darkBuyMain.copy(alpha = 0.12f)
    val darkBuyContrast get() = commonWhite
    /**
     * In dark mode, link and branded content use Main rather than Dark.
     */
    val darkBuyLink get() = darkBuyMain
    val darkBuyBrandedContent get() = darkBuyMain

    val darkSellMain get() = serviceerror500
    val darkSellLight get() = serviceerror400
    val darkSellDark get() = serviceerror600
    /**
     * Mirrors the dark buy set on the error palette, with the same 0.16 and 0.12 alphas.
     */
    val darkSellUltralight get() = darkSellMain.copy(alpha = 0.16f)
    val darkSellOnchart get() = darkSellMain.copy(alpha = 0.12f)
    val darkSellContrast get() = commonWhite
    val darkSellLink get() = darkSellMain
    val darkSellBrandedContent get() = darkSellMain

    // static (buy/sell)
    // brand miralio
    val lightMiralioMain get() = brandexness500
    /**
     * The brand token families share one state layout. In light mode, Ultralight and Selected are
     * Main at 0.08. UltralightBorder, OutlinedActiveBackground and RippleSecondary are Main at
     * 0.20, and OutlinedRestingBorder is Main at 0.60. Both active states are the opaque Dark
     * step, and RipplePrimary is black at 0.20.
     */
    val lightMiralioLight get() = brandexness400
    val lightMiralioDark get() = brandexness600
    val lightMiralioUltralight get() = lightMiralioMain.copy(alpha = 0.08f)
    val lightMiralioContrast get() = commonBlack
    /**
     * Links take serviceinfo600 rather than a brand step, and the tooltip link takes Main. The
     * dark Miralio set swaps these two.
     */
    val lightMiralioLink get() = serviceinfo600
    val lightMiralioLinkTooltip get() = lightMiralioMain
    /**
     * Branded content uses brandneutral900, the same step as lightTextPrimary. The dark set uses
     * its own Light step instead.
     */
    val lightMiralioBrandedContent get() = brandneutral900
    val lightMiralioStatesUltralightBorder get() = lightMiralioMain.copy(alpha = 0.20f)
    val lightMiralioStatesOutlinedRestingBorder get() = lightMiralioMain.copy(alpha = 0.60f)
    val lightMiralioStatesOutlinedActiveBackground get() = lightMiralioMain.copy(alpha = 0.20f)
    val lightMiralioStatesSelected get() = lightMiralioMain.copy(alpha = 0.08f)
    val lightMiralioStatesUltralightActiveBorder get() = lightMiralioDark
    val lightMiralioStatesContainedActiveBackground get() = lightMiralioDark
    val lightMiralioStatesRippleSecondary get() = lightMiralioMain.copy(alpha = 0.20f)
    /**
     * The primary ripple is black at 0.20 and does not depend on the brand color, unlike
     * RippleSecondary.
     */
    val lightMiralioStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    /**
     * Dark mode keeps the same brand steps but changes some alphas. Ultralight and Selected rise
     * to 0.16, OutlinedActiveBackground rises to 0.30, and RipplePrimary switches to white at
     * 0.20. UltralightBorder, the resting border and RippleSecondary keep their light-mode alphas.
     */
    val darkMiralioMain get() = brandexness500
    val darkMiralioLight get() = brandexness400
    val darkMiralioDark get() = brandexness600
    val darkMiralioUltralight get() = darkMiralioMain.copy(alpha = 0.16f)
    val darkMiralioContrast get() = commonBlack
    /**
     * Link and tooltip link are the reverse of the light set: Main for links and serviceinfo600
     * for tooltip links.
     */
    val darkMiralioLink get() = darkMiralioMain
    val darkMiralioLinkTooltip get() = serviceinfo600
    val darkMiralioBrandedContent get() = darkMiralioLight
    val darkMiralioStatesUltralightBorder get() = darkMiralioMain.copy(alpha = 0.20f)
    val darkMiralioStatesOutlinedRestingBorder get() = darkMiralioMain.copy(alpha = 0.60f)
    val darkMiralioStatesOutlinedActiveBackground get() = darkMiralioMain.copy(alpha = 0.30f)
    val darkMiralioStatesSelected get() = darkMiralioMain.copy(alpha = 0.16f)
    val darkMiralioStatesUltralightActiveBorder get() = darkMiralioDark
    val darkMiralioStatesContainedActiveBackground get() = darkMiralioDark
    val darkMiralioStatesRippleSecondary get() = darkMiralioMain.copy(alpha = 0.20f)
    val darkMiralioStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    // brand pim
    val lightPimMain get() = brandpim500
    /**
     * Follows the Miralio state layout exactly. Unlike Miralio, its link and branded content use
     * the Dark step and its tooltip link uses the Light step.
     */
    val lightPimLight get() = brandpim400
    val lightPimDark get() = brandpim600
    val lightPimUltralight get() = lightPimMain.copy(alpha = 0.08f)
    val lightPimContrast get() = commonBlack
    val lightPimLink get() = lightPimDark
    val lightPimLinkTooltip get() = lightPimLight
    val lightPimBrandedContent get() = lightPimDark
    val lightPimStatesUltralightBorder get() = lightPimMain.copy(alpha = 0.20f)
    val lightPimStatesOutlinedRestingBorder get() = lightPimMain.copy(alpha = 0.60f)
    val lightPimStatesOutlinedActiveBackground get() = lightPimMain.copy(alpha = 0.20f)
    val lightPimStatesSelected get() = lightPimMain.copy(alpha = 0.08f)
    val lightPimStatesUltralightActiveBorder get() = lightPimDark
    val lightPimStatesContainedActiveBackground get() = lightPimDark
    val lightPimStatesRippleSecondary get() = lightPimMain.copy(alpha = 0.20f)
    val lightPimStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val darkPimMain get() = brandpim500
    val darkPimLight get() = brandpim400
    val darkPimDark get() = brandpim600
    val darkPimUltralight get() = darkPimMain.copy(alpha = 0.16f)
    val darkPimContrast get() = commonBlack
    /**
     * In dark mode, Light and Dark trade places for links. Links and branded content take Light,
     * and tooltip links take Dark.
     */
    val darkPimLink get() = darkPimLight
    val darkPimLinkTooltip get() = darkPimDark
    val darkPimBrandedContent get() = darkPimLight
    val darkPimStatesUltralightBorder get() = darkPimMain.copy(alpha = 0.20f)
    val darkPimStatesOutlinedRestingBorder get() = darkPimMain.copy(alpha = 0.60f)
    val darkPimStatesOutlinedActiveBackground get() = darkPimMain.copy(alpha = 0.30f)
    val darkPimStatesSelected get() = darkPimMain.copy(alpha = 0.16f)
    val darkPimStatesUltralightActiveBorder get() = darkPimDark
    val darkPimStatesContainedActiveBackground get() = darkPimDark
    val darkPimStatesRippleSecondary get() = darkPimMain.copy(alpha = 0.20f)
    val darkPimStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    // brand st
    val lightStMain get() = brandst600
    /**
     * Main sits at step 600 rather than 500, with Light at 500 and Dark at 700. So every alpha
     * token in this set except RipplePrimary is built from brandst600.
     */
    val lightStLight get() = brandst500
    val lightStDark get() = brandst700
    val lightStUltralight get() = lightStMain.copy(alpha = 0.08f)
    val lightStContrast get() = commonBlack
    val lightStLink get() = lightStDark
    val lightStLinkTooltip get() = lightStLight
    val lightStBrandedContent get() = lightStDark
    val lightStStatesUltralightBorder get() = lightStMain.copy(alpha = 0.20f)
    val lightStStatesOutlinedRestingBorder get() = lightStMain.copy(alpha = 0.60f)
    val lightStStatesOutlinedActiveBackground get() = lightStMain.copy(alpha = 0.20f)
    val lightStStatesSelected get() = lightStMain.copy(alpha = 0.08f)
    val lightStStatesUltralightActiveBorder get() = lightStDark
    val lightStStatesContainedActiveBackground get() = lightStDark
    val lightStStatesRippleSecondary get() = lightStMain.copy(alpha = 0.20f)
    val lightStStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val darkStMain get() = brandst600
    val darkStLight get() = brandst500
    val darkStDark get() = brandst700
    val darkStUltralight get() = darkStMain.copy(alpha = 0.16f)
    val darkStContrast get() = commonBlack
    /**
     * Has the same Light/Dark swap for links as the dark Pim set.
     */
    val darkStLink get() = darkStLight
    val darkStLinkTooltip get() = darkStDark
    val darkStBrandedContent get() = darkStLight
    val darkStStatesUltralightBorder get() = darkStMain.copy(alpha = 0.20f)
    val darkStStatesOutlinedRestingBorder get() = darkStMain.copy(alpha = 0.60f)
    val darkStStatesOutlinedActiveBackground get() = darkStMain.copy(alpha = 0.30f)
    val darkStStatesSelected get() = darkStMain.copy(alpha = 0.16f)
    val darkStStatesUltralightActiveBorder get() = darkStDark
    val darkStStatesContainedActiveBackground get() = darkStDark
    val darkStStatesRippleSecondary get() = darkStMain.copy(alpha = 0.20f)
    val darkStStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    // brand liquidity
    val liquidityMiralioMain get() = brandliquidity400
    /**
     * Liquidity has a single set with no light or dark prefix, so the same colors serve both
     * modes. It has no UltralightBorder or LinkTooltip entry. Its alphas, 0.08, 0.20 and 0.60,
     * match the light-mode brand ones, and its primary ripple is black.
     */
    val liquidityMiralioLight get() = brandliquidity300
    val liquidityMiralioDark get() = brandliquidity500
    val liquidityMiralioUltralight get() = liquidityMiralioMain.copy(alpha = 0.08f)
    val liquidityMiralioContrast get() = commonWhite
    /**
     * Link and branded content both equal Main here, not Dark.
     */
    val liquidityMiralioLink get() = liquidityMiralioMain
    val liquidityMiralioBrandedContent get() = liquidityMiralioMain
    val liquidityMiralioStatesOutlinedRestingBorder get() = liquidityMiralioMain.copy(alpha = 0.60f)
    val liquidityMiralioStatesOutlinedActiveBackground get() = liquidityMiralioMain.copy(alpha = 0.20f)
    val liquidityMiralioStatesSelected get() = liquidityMiralioMain.copy(alpha = 0.08f)
    val liquidityMiralioStatesUltralightActiveBorder get() = liquidityMiralioDark
    val liquidityMiralioStatesContainedActiveBackground get() = liquidityMiralioDark
    val liquidityMiralioStatesRippleSecondary get() = liquidityMiralioMain.copy(alpha = 0.20f)
    val liquidityMiralioStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    // brand markets
    val marketsMiralioMain get() = brandmarkets400
    /**
     * Built like the liquidity set, on brandmarkets 300, 400 and 500. It also has no
     * UltralightBorder or LinkTooltip entry, and its contrast is white.
     */
    val marketsMiralioLight get() = brandmarkets300
    val marketsMiralioDark get() = brandmarkets500
    val marketsMiralioUltralight get() = marketsMiralioMain.copy(alpha = 0.08f)
    val marketsMiralioContrast get() = commonWhite
    val marketsMiralioLink get() = marketsMiralioMain
    val marketsMiralioBrandedContent get() = marketsMiralioMain
    val marketsMiralioStatesOutlinedRestingBorder get() = marketsMiralioMain.copy(alpha = 0.60f)
    val marketsMiralioStatesOutlinedActiveBackground get() = marketsMiralioMain.copy(alpha = 0.20f)
    val marketsMiralioStatesSelected get() = marketsMiralioMain.copy(alpha = 0.08f)
    val marketsMiralioStatesUltralightActiveBorder get() = marketsMiralioDark
    val marketsMiralioStatesContainedActiveBackground get() = marketsMiralioDark
    val marketsMiralioStatesRippleSecondary get() = marketsMiralioMain.copy(alpha = 0.20f)
    val marketsMiralioStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    // neutral
    val lightNeutralMain get() = brandneutral400
    /**
     * Neutral uses brandneutral 300, 400 and 500 in light mode. Dark mode moves Dark to 600 while
     * Main and Light stay the same.
     */
    val lightNeutralLight get() = brandneutral300
    val lightNeutralDark get() = brandneutral500
    val lightNeutralUltralight get() = lightNeutralMain.copy(alpha = 0.08f)
    val lightNeutralContrast get() = commonWhite
    /**
     * Neutral links borrow from other palettes: serviceinfo600 for links and brandexness500 for
     * tooltip links. The dark set reverses which palette serves each role.
     */
    val lightNeutralLink get() = serviceinfo600
    val lightNeutralLinkTooltip get() = brandexness500
    /**
     * The alert background is neutral step 050 here and step 700 in dark mode.
     */
    val lightNeutralAlertBackground get() = brandneutral050
    /**
     * AlertContent reads lightNeutralBrandedContent, which is declared on the next line. This
     * forward reference works because both are getters evaluated on each read. If both became
     * stored vals, this initializer would run first and read a field that is not yet set.
     */
    val lightNeutralAlertContent get() = lightNeutralBrandedContent
    val lightNeutralBrandedContent get() = brandneutral900
    val lightNeutralStatesUltralightBorder get() = lightNeutralMain.copy(alpha = 0.20f)
    val lightNeutralStatesOutlinedRestingBorder get() = lightNeutralMain.copy(alpha = 0.60f)
    val lightNeutralStatesOutlinedActiveBackground get() = lightNeutralMain.copy(alpha = 0.20f)
    val lightNeutralStatesSelected get() = lightNeutralMain.copy(alpha = 0.08f)
    val lightNeutralStatesUltralightActiveBorder get() = lightNeutralDark
    val lightNeutralStatesContainedActiveBackground get() = lightNeutralDark
    val lightNeutralStatesRippleSecondary get() = lightNeutralMain.copy(alpha = 0.20f)
    val lightNeutralStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val darkNeutralMain get() = brandneutral400
    val darkNeutralLight get() = brandneutral300
    val darkNeutralDark get() = brandneutral600
    /**
     * Dark alphas follow the brand pattern: 0.16 for Ultralight and Selected, and 0.30 for the
     * active outline background.
     */
    val darkNeutralUltralight get() = darkNeutralMain.copy(alpha = 0.16f)
    val darkNeutralContrast get() = commonWhite
    /**
     * Dark links take brandexness400 and tooltip links take serviceinfo600, the reverse of the
     * light set's palette assignment.
     */
    val darkNeutralLink get() = brandexness400
    val darkNeutralLinkTooltip get() = serviceinfo600
    val darkNeutralAlertBackground get() = brandneutral700
    val darkNeutralAlertContent get() = darkNeutralBrandedContent
    /**
     * Branded content, and through it AlertContent, is step 050, the same step darkTextPrimary
     * uses.
     */
    val darkNeutralBrandedContent get() = brandneutral050
    val darkNeutralStatesUltralightBorder get() = darkNeutralMain.copy(alpha = 0.20f)
    val darkNeutralStatesOutlinedRestingBorder get() = darkNeutralMain.copy(alpha = 0.60f)
    val darkNeutralStatesOutlinedActiveBackground get() = darkNeutralMain.copy(alpha = 0.30f)
    val darkNeutralStatesSelected get() = darkNeutralMain.copy(alpha = 0.16f)
    val darkNeutralStatesUltralightActiveBorder get() = darkNeutralDark
    val darkNeutralStatesContainedActiveBackground get() = darkNeutralDark
    val darkNeutralStatesRippleSecondary get() = lightNeutralMain.copy(alpha = 0.20f)
    val darkNeutralStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    // service buy/sell
    // static
    val lightBuyStatesUltralightBorder get() = lightBuyMain.copy(alpha = 0.20f)
    /**
     * These fill in the state tokens that the buy and sell sets above lack. The light entries use
     * Main at 0.20 for the ultralight border, 0.60 for the resting border, 0.20 for the active
     * background and 0.08 for selection.
     */
    val lightSellStatesUltralightBorder get() = lightSellMain.copy(alpha = 0.20f)
    val darkBuyStatesUltralightBorder get() = darkBuyMain.copy(alpha = 0.20f)
    val darkSellStatesUltralightBorder get() = darkSellMain.copy(alpha = 0.20f)

    val lightBuyStatesOutlinedRestingBorder get() = lightBuyMain.copy(alpha = 0.60f)
    val lightSellStatesOutlinedRestingBorder get() = lightSellMain.copy(alpha = 0.60f)
    val darkBuyStatesOutlinedRestingBorder get() = lightBuyMain.copy(alpha = 0.60f)
    val darkSellStatesOutlinedRestingBorder get() = lightSellMain.copy(alpha = 0.60f)

    val lightBuyStatesOutlinedActiveBackground get() = lightBuyMain.copy(alpha = 0.20f)
    val lightSellStatesOutlinedActiveBackground get() = lightSellMain.copy(alpha = 0.20f)
    val darkBuyStatesOutlinedActiveBackground get() = lightBuyMain.copy(alpha = 0.30f)
    val darkSellStatesOutlinedActiveBackground get() = lightSellMain.copy(alpha = 0.30f)

    val lightBuyStatesSelected get() = lightBuyMain.copy(alpha = 0.08f)
    val lightSellStatesSelected get() = lightSellMain.copy(alpha = 0.08f)
    val darkBuyStatesSelected get() = lightBuyMain.copy(alpha = 0.16f)
    val darkSellStatesSelected get() = lightSellMain.copy(alpha = 0.16f)

    /**
     * Active borders and contained active backgrounds use the solid Dark step rather than an
     * alpha, so they stay opaque.
     */
    val lightBuyStatesUltralightActiveBorder get() = lightBuyDark
    val lightSellStatesUltralightActiveBorder get() = lightSellDark
    val darkBuyStatesUltralightActiveBorder get() = lightBuyDark
    val darkSellStatesUltralightActiveBorder get() = lightSellDark

    val lightBuyStatesContainedActiveBackground get() = lightBuyDark
    val lightSellStatesContainedActiveBackground get() = lightSellDark
    val darkBuyStatesContainedActiveBackground get() = lightBuyDark
    val darkSellStatesContainedActiveBackground get() = lightSellDark


    // dynamic error
    val lightErrorUltralight get() = lightErrorMain.copy(alpha = 0.08f)
    /**
     * Error builds its state tokens on lightErrorMain, which is serviceerror500. It uses 0.08 for
     * Ultralight and Selected, 0.20 for UltralightBorder and OutlinedActiveBackground, and 0.60
     * for the resting border.
     */
    val lightErrorStatesUltralightBorder get() = lightErrorMain.copy(alpha = 0.20f)
    val lightErrorStatesOutlinedRestingBorder get() = lightErrorMain.copy(alpha = 0.60f)
    val lightErrorStatesOutlinedActiveBackground get() = lightErrorMain.copy(alpha = 0.20f)
    val lightErrorStatesSelected get() = lightErrorMain.copy(alpha = 0.08f)
    val lightErrorStatesUltralightActiveBorder get() = lightErrorDark
    val lightErrorStatesContainedActiveBackground get() = lightErrorDark

    val lightErrorStatesRippleSecondary get() = lightErrorMain.copy(alpha = 0.20f)
    /**
     * As in the brand sets, the primary ripple is black at 0.20 whatever the error color, while
     * the secondary ripple tints with Main.
     */
    val lightErrorStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val lightErrorLink get() = lightErrorDark
    val lightErrorBrandedContent get() = lightErrorDark
    /**
     * The alert background is palette step 050, with alert content in Dark (serviceerror600) on
     * top of it. The dark set uses step 900 behind the Light step instead.
     */
    val lightErrorAlertBackground get() = serviceerror050
    val lightErrorAlertContent get() = lightErrorDark
    val darkErrorUltralight get() = darkErrorMain.copy(alpha = 0.16f)
    /**
     * In dark mode the ultralight border is 0.30, not the 0.20 used by the brand sets and by dark
     * warning. Ultralight is 0.16 and the active outline background is 0.30.
     */
    val darkErrorStatesUltralightBorder get() = darkErrorMain.copy(alpha = 0.30f)
    val darkErrorStatesOutlinedRestingBorder get() = darkErrorMain.copy(alpha = 0.60f)
    val darkErrorStatesOutlinedActiveBackground get() = darkErrorMain.copy(alpha = 0.30f)
    val darkErrorStatesSelected get() = lightErrorMain.copy(alpha = 0.16f)
    val darkErrorStatesUltralightActiveBorder get() = darkErrorDark
    val darkErrorStatesContainedActiveBackground get() = darkErrorDark

    val darkErrorStatesRippleSecondary get() = darkErrorMain.copy(alpha = 0.20f)
    val darkErrorStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    /**
     * Dark links use Main. Branded and alert content use Light (serviceerror400) rather than the
     * Dark step the light set uses.
     */
    val darkErrorLink get() = darkErrorMain
    val darkErrorBrandedContent get() = darkErrorLight
    val darkErrorAlertBackground get() = serviceerror900
    val darkErrorAlertContent get() = darkErrorLight



    /**
     * Built like the error set, on lightWarningMain, which is servicewarning400.
     */
    val lightWarningUltralight get() = lightWarningMain.copy(alpha = 0.08f)
    val lightWarningStatesUltralightBorder get() = lightWarningMain.copy(alpha = 0.20f)
    val lightWarningStatesOutlinedRestingBorder get() = lightWarningMain.copy(alpha = 0.60f)
    val lightWarningStatesOutlinedActiveBackground get() = lightWarningMain.copy(alpha = 0.20f)
    val lightWarningStatesSelected get() = lightWarningMain.copy(alpha = 0.08f)
    val lightWarningStatesUltralightActiveBorder get() = lightWarningDark
    val lightWarningStatesContainedActiveBackground get() = lightWarningDark

    val lightWarningStatesRippleSecondary get() = lightWarningMain.copy(alpha = 0.20f)
    val lightWarningStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    /**
     * Warning links, branded content and alert content go straight to servicewarning700 rather
     * than through the Dark token. That is two steps deeper than lightWarningDark, which is
     * servicewarning500.
     */
    val lightWarningLink get() = servicewarning700
    val lightWarningBrandedContent get() = servicewarning700
    val lightWarningAlertBackground get() = servicewarning050
    val lightWarningAlertContent get() = servicewarning700
    val darkWarningUltralight get() = darkWarningMain.copy(alpha = 0.16f)
    /**
     * Dark warning keeps the ultralight border at 0.20. Dark error, success and info use 0.30.
     */
    val darkWarningStatesUltralightBorder get() = darkWarningMain.copy(alpha = 0.20f)
    val darkWarningStatesOutlinedRestingBorder get() = darkWarningMain.copy(alpha = 0.60f)
    val darkWarningStatesOutlinedActiveBackground get() = darkWarningMain.copy(alpha = 0.30f)
    val darkWarningStatesSelected get() = darkWarningMain.copy(alpha = 0.16f)
    val darkWarningStatesUltralightActiveBorder get() = darkWarningDark
    val darkWarningStatesContainedActiveBackground get() = darkWarningDark

    val darkWarningStatesRippleSecondary get() = darkWarningMain.copy(alpha = 0.20f)
    val darkWarningStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    /**
     * Dark link, branded content and alert content all equal Main (servicewarning500), over an
     * alert background of step 900.
     */
    val darkWarningLink get() = darkWarningMain
    val darkWarningBrandedContent get() = darkWarningMain
    val darkWarningAlertBackground get() = servicewarning900
    val darkWarningAlertContent get() = darkWarningMain


    /**
     * Success follows the error layout on lightSuccessMain, which is servicesuccess400.
     */
    val lightSuccessUltralight get() = lightSuccessMain.copy(alpha = 0.08f)
    val lightSuccessStatesUltralightBorder get() = lightSuccessMain.copy(alpha = 0.20f)
    val lightSuccessStatesOutlinedRestingBorder get() = lightSuccessMain.copy(alpha = 0.60f)
    val lightSuccessStatesOutlinedActiveBackground get() = lightSuccessMain.copy(alpha = 0.20f)
    val lightSuccessStatesSelected get() = lightSuccessMain.copy(alpha = 0.08f)
    val lightSuccessStatesUltralightActiveBorder get() = lightSuccessDark
    val lightSuccessStatesContainedActiveBackground get() = lightSuccessDark

    val lightSuccessStatesRippleSecondary get() = lightSuccessMain.copy(alpha = 0.20f)
    val lightSuccessStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val lightSuccessLink get() = lightSuccessDark
    val lightSuccessBrandedContent get() = lightSuccessDark
    /**
     * The light alert uses step 050 behind lightSuccessDark, which is servicesuccess500.
     */
    val lightSuccessAlertBackground get() = servicesuccess050
    val lightSuccessAlertContent get() = lightSuccessDark
    val darkSuccessUltralight get() = darkSuccessMain.copy(alpha = 0.16f)
    /**
     * Uses a 0.30 ultralight border in dark mode, as error and info do.
     */
    val darkSuccessStatesUltralightBorder get() = darkSuccessMain.copy(alpha = 0.30f)
    val darkSuccessStatesOutlinedRestingBorder get() = darkSuccessMain.copy(alpha = 0.60f)
    val darkSuccessStatesOutlinedActiveBackground get() = darkSuccessMain.copy(alpha = 0.30f)
    val darkSuccessStatesSelected get() = darkSuccessMain.copy(alpha = 0.16f)
    val darkSuccessStatesUltralightActiveBorder get() = darkSuccessDark
    val darkSuccessStatesContainedActiveBackground get() = darkSuccessDark

    val darkSuccessStatesRippleSecondary get() = darkSuccessMain.copy(alpha = 0.20f)
    val darkSuccessStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)


    /**
     * Link uses Main, while branded and alert content use Light (servicesuccess300), over an alert
     * background of step 900.
     */
    val darkSuccessLink get() = darkSuccessMain
    val darkSuccessBrandedContent get() = darkSuccessLight
    val darkSuccessAlertBackground get() = servicesuccess900
    val darkSuccessAlertContent get() = darkSuccessLight


    /**
     * Info repeats the same state layout on serviceinfo500, with 050 and 900 as alert backgrounds.
     */
    val lightInfoUltralight get() = lightInfoMain.copy(alpha = 0.08f)
    val lightInfoStatesUltralightBorder get() = lightInfoMain.copy(alpha = 0.20f)
    val lightInfoStatesOutlinedRestingBorder get() = lightInfoMain.copy(alpha = 0.60f)
    val lightInfoStatesOutlinedActiveBackground get() = lightInfoMain.copy(alpha = 0.20f)
    val lightInfoStatesSelected get() = lightInfoMain.copy(alpha = 0.08f)
    val lightInfoStatesUltralightActiveBorder get() = lightInfoDark
    val lightInfoStatesContainedActiveBackground get() = lightInfoDark

    val lightInfoStatesRippleSecondary get() = lightInfoMain.copy(alpha = 0.20f)
    val lightInfoStatesRipplePrimary get() = commonBlack.copy(alpha = 0.20f)

    val lightInfoLink get() = lightInfoDark
    val lightInfoBrandedContent get() = lightInfoDark
    val lightInfoAlertBackground get() = serviceinfo050
    val lightInfoAlertContent get() = lightInfoDark

    val darkInfoUltralight get() = darkInfoMain.copy(alpha = 0.16f)
    /**
     * Uses the 0.30 dark ultralight border, like error and success.
     */
    val darkInfoStatesUltralightBorder get() = darkInfoMain.copy(alpha = 0.30f)
    val darkInfoStatesOutlinedRestingBorder get() = darkInfoMain.copy(alpha = 0.60f)
    val darkInfoStatesOutlinedActiveBackground get() = darkInfoMain.copy(alpha = 0.30f)
    val darkInfoStatesSelected get() = lightInfoMain.copy(alpha = 0.16f)
    val darkInfoStatesUltralightActiveBorder get() = darkInfoDark
    val darkInfoStatesContainedActiveBackground get() = darkInfoDark

    val darkInfoStatesRippleSecondary get() = darkInfoMain.copy(alpha = 0.20f)
    val darkInfoStatesRipplePrimary get() = commonWhite.copy(alpha = 0.20f)

    /**
     * Link is Main, branded and alert content are Light (serviceinfo400), and the alert background
     * is step 900.
     */
    val darkInfoLink get() = darkInfoMain
    val darkInfoBrandedContent get() = darkInfoLight
    val darkInfoAlertBackground get() = serviceinfo900
    val darkInfoAlertContent get() = darkInfoLight


    // Background
    //static
    val lightBackgroundDefault get() = brandneutral025
    /**
     * The default background is brandneutral025 and paper is pure white. Matteglass keeps paper's
     * RGB at 0.80 alpha.
     */
    val lightBackgroundPaper get() = commonWhite
    val lightBackgroundMatteglass get() = lightBackgroundPaper.copy(alpha = 0.80f)
    /**
     * Oncolor and onpaper are the same value: brandneutral900 at 0.07.
     */
    val lightBackgroundOncolor get() = brandneutral900.copy(alpha = 0.07f)
    val lightBackgroundOnpaper get() = brandneutral900.copy(alpha = 0.07f)
    /**
     * The tooltip background is neutral step 800 in light mode and 050 in dark mode. The text
     * tooltip tokens take the other end of the scale, white and brandneutral900.
     */
    val lightBackgroundTooltip get() = brandneutral800

    /**
     * Dark default is brandneutral950 and dark paper is brandneutral900. Oncolor and onpaper swap
     * the neutral tint for white at the same 0.07.
     */
    val darkBackgroundDefault get() = brandneutral950
    val darkBackgroundPaper get() = brandneutral900
    val darkBackgroundMatteglass get() = darkBackgroundPaper.copy(alpha = 0.80f)
    val darkBackgroundOncolor get() = commonWhite.copy(alpha = 0.07f)
    val darkBackgroundOnpaper get() = commonWhite.copy(alpha = 0.07f)
    val darkBackgroundTooltip get() = brandneutral050

    // Divider
    val lightOtherDividerDefault get() = lightTextPrimary
    /**
     * lightOtherDividerDefault reads lightTextPrimary, which is declared further down; the getter
     * makes this order harmless. The light divider is brandneutral900 at 0.12, and the outlined
     * border reuses it.
     */
    val lightOtherDividerLight get() = brandneutral900.copy(alpha = 0.12f)
    val lightOtherOutlinedBorder get() = lightOtherDividerLight

    /**
     * The dark default divider is the dark primary text color, brandneutral050, and its light
     * variant copies that color at 0.20.
     */
    val darkOtherDividerDefault get() = darkTextPrimary
    val darkOtherDividerLight get() = darkOtherDividerDefault.copy(alpha = 0.20f)
    val darkOtherOutlinedBorder get() = darkOtherDividerLight

    // Contrast
    //static
    val lightOtherContrast get() = commonBlack
    /**
     * Light text tokens are one color at falling alphas: primary is brandneutral900 fully opaque,
     * secondary is 0.60 and disabled is 0.30. Changing lightTextPrimary also moves the default
     * divider and the light dots.
     */
    val lightTextPrimary get() = brandneutral900
    val lightTextSecondary get() = lightTextPrimary.copy(alpha = 0.60f)
    val lightTextTooltip get() = commonWhite
    val lightTextDisabled get() = lightTextPrimary.copy(alpha = 0.30f)

    val darkOtherContrast get() = commonWhite
    /**
     * Dark primary text is brandneutral050. Secondary keeps 0.60, but disabled rises to 0.40
     * against the light set's 0.30.
     */
    val darkTextPrimary get() = brandneutral050
    val darkTextSecondary get() = darkTextPrimary.copy(alpha = 0.60f)
    val darkTextTooltip get() = brandneutral900
    val darkTextDisabled get() = darkTextPrimary.copy(alpha = 0.40f)

    // BG - Action/Continer
    //static
    val lightActionDisabledBackground get() = brandneutral900.copy(alpha = 0.12f)
    /**
     * Disabled fill and disabled content are brandneutral900 at 0.12 and 0.20 in light mode. Dark
     * mode uses brandneutral100 at 0.22 and 0.30.
     */
    val lightActionDisabled get() = brandneutral900.copy(alpha = 0.20f)

    val darkActionDisabledBackground get() = brandneutral100.copy(alpha = 0.22f)
    val darkActionDisabled get() = brandneutral100.copy(alpha = 0.30f)

    // BG - Shadow
    val darkOtherShadow get() = commonBlack
    /**
     * Shadow is plain black in dark mode but brandneutral900 in light mode.
     */
    val lightOtherShadow get() = brandneutral900

    // Other
    val lightOtherBackdropOverlay get() = commonBlack.copy(alpha = 0.06f)
    /**
     * The backdrop overlay is black at 0.06 in light mode and 0.12 in dark mode. The Apps variants
     * use 0.40 in both modes.
     */
    val darkOtherBackdropOverlay get() = commonBlack.copy(alpha = 0.12f)
    val lightOtherBackdropOverlayApps get() = commonBlack.copy(alpha = 0.40f)
    val darkOtherBackdropOverlayApps get() = commonBlack.copy(alpha = 0.40f)
    /**
     * The light logo is the only token outside the palettes given a literal of its own instead of
     * a palette step or common color.
     */
    val lightOtherLogo get() = Color(0xFF070E20)
    val darkOtherLogo get() = commonWhite
    /**
     * Skeletons are white at 0.20 in dark mode and black at 0.12 in light mode.
     */
    val darkOtherSkeleton get() = commonWhite.copy(alpha = 0.20f)
    val lightOtherSkeleton get() = commonBlack.copy(alpha = 0.12f)
    /**
     * Dots rest at 0.20 and are active at 0.40. They are built on primary text in light mode and
     * on white in dark mode.
     */
    val lightOtherDotResting get() = lightTextPrimary.copy(alpha = 0.20f)
    val lightOtherDotActive get() = lightTextPrimary.copy(alpha = 0.40f)

    val darkOtherDotResting get() = commonWhite.copy(alpha = 0.20f)
    val darkOtherDotActive get() = commonWhite.copy(alpha = 0.40f)

    // Simple data
    val lightSimpleData100 get() = brandneutral100
    /**
     * Light simple-data steps climb the neutral scale from 100 to 700 over a 050 background. The
     * dark set walks it the other way, from 600 down to 100, over a 700 background. For example,
     * darkSimpleData700 is brandneutral100.
     */
    val lightSimpleData300 get() = brandneutral300
    val lightSimpleData500 get() = brandneutral500
    val lightSimpleData700 get() = brandneutral700
    val lightSimpleDataBackground get() = brandneutral050

    val darkSimpleData100 get() = brandneutral600
    val darkSimpleData300 get() = brandneutral400
    val darkSimpleData500 get() = brandneutral200
    val darkSimpleData700 get() = brandneutral100
    val darkSimpleDataBackground get() = brandneutral700

    // Temp
    val lightTempA get() = brandneutral100
    /**
     * A through F ascend the neutral scale in light mode (100, 200, 400, 500, 700, 900) and
     * descend it in dark mode (900, 700, 500, 400, 300, 200). The two are not exact mirrors: light
     * A is 100 while dark F is 200.
     */
    val lightTempB get() = brandneutral200
    val lightTempC get() = brandneutral400
    val lightTempD get() = brandneutral500
    val lightTempE get() = brandneutral700
    val lightTempF get() = brandneutral900

    val darkTempA get() = brandneutral900
    val darkTempB get() = brandneutral700
    val darkTempC get() = brandneutral500
    val darkTempD get() = brandneutral400
    val darkTempE get() = brandneutral300
    val darkTempF get() = brandneutral200

    // Category
    //aa
    val lightCategoricalAA get() = datavisbeecluster400
    /**
     * Four categorical sets of six colors each, AA to DF, pick steps from the datavis palettes
     * declared at the end of the object. These forward references resolve because each token is a
     * getter.
     */
    val lightCategoricalAB get() = datavispurplishblue600
    val lightCategoricalAC get() = dataviscerisepink200
    val lightCategoricalAD get() = datavisspearmint700
    val lightCategoricalAE get() = datavispurplishblue100
    val lightCategoricalAF get() = datavismagentella600

    /**
     * The dark A set repeats the light one entry for entry, so both modes show the same
     * categorical colors.
     */
    val darkCategoricalAA get() = datavisbeecluster400
    val darkCategoricalAB get() = datavispurplishblue600
    val darkCategoricalAC get() = dataviscerisepink200
    val darkCategoricalAD get() = datavisspearmint700
    val darkCategoricalAE get() = datavispurplishblue100
    val darkCategoricalAF get() = datavismagentella600

    //ba
    val lightCategoricalBA get() = datavispurplishblue100
    val lightCategoricalBB get() = datavisbeecluster500
    val lightCategoricalBC get() = datavisspearmint200
    val lightCategoricalBD get() = dataviscerisepink600
    val lightCategoricalBE get() = datavissourgreen300
    val lightCategoricalBF get() = datavispumpkin500

    /**
     * Matches the light B set entry for entry.
     */
    val darkCategoricalBA get() = datavispurplishblue100
    val darkCategoricalBB get() = datavisbeecluster500
    val darkCategoricalBC get() = datavisspearmint200
    val darkCategoricalBD get() = dataviscerisepink600
    val darkCategoricalBE get() = datavissourgreen300
    val darkCategoricalBF get() = datavispumpkin500

    //ca
    val lightCategoricalCA get() = datavisspearmint100
    val lightCategoricalCB get() = dataviscerisepink600
    val lightCategoricalCC get() = datavismagentella100
    val lightCategoricalCD get() = datavispurplishblue800
    /**
     * CE resolves to datavissourgreen300, the same color as BE.
     */
    val lightCategoricalCE get() = datavissourgreen300
    val lightCategoricalCF get() = datavispumpkin600

    /**
     * Dark CD takes datavispurplishblue600 where light CD takes 800. Every other entry in this set
     * matches its light counterpart.
     */
    val darkCategoricalCA get() = datavisspearmint100
    val darkCategoricalCB get() = dataviscerisepink600
    val darkCategoricalCC get() = datavismagentella100
    val darkCategoricalCD get() = datavispurplishblue600
    val darkCategoricalCE get() = datavissourgreen300
    val darkCategoricalCF get() = datavispumpkin600

    //da
    val lightCategoricalDA get() = datavisspearmint300
    val lightCategoricalDB get() = datavismagentella700
    val lightCategoricalDC get() = datavisbeecluster500
    val lightCategoricalDD get() = datavispurplishblue100
    val lightCategoricalDE get() = datavispumpkin600
    val lightCategoricalDF get() = datavispurplishblue600

    /**
     * Matches the light D set entry for entry.
     */
    val darkCategoricalDA get() = datavisspearmint300
    val darkCategoricalDB get() = datavismagentella700
    val darkCategoricalDC get() = datavisbeecluster500
    val darkCategoricalDD get() = datavispurplishblue100
    val darkCategoricalDE get() = datavispumpkin600
    val darkCategoricalDF get() = datavispurplishblue600


    /**
     * Seven datavis palettes close the object, each with eleven steps from 050 to 950, in the same
     * ARGB form as the service palettes. Only the categorical tokens above reference them. The
     * categorical sets use steps 400 and 500 of this first palette.
     */
    val datavisbeecluster050 get() = Color(0xFFFFF6EB)
    val datavisbeecluster100 get() = Color(0xFFFFEDD6)
    val datavisbeecluster200 get() = Color(0xFFFFDCAE)
    val datavisbeecluster300 get() = Color(0xFFFFCA85)
    val datavisbeecluster400 get() = Color(0xFFFFB95D)
    val datavisbeecluster500 get() = Color(0xFFFFA734)
    val datavisbeecluster600 get() = Color(0xFFD1892B)
    val datavisbeecluster700 get() = Color(0xFFA36B21)
    val datavisbeecluster800 get() = Color(0xFF754D18)
    val datavisbeecluster900 get() = Color(0xFF472F0F)
    val datavisbeecluster950 get() = Color(0xFF31200A)

    /**
     * The categorical sets use steps 200 and 600 of this palette.
     */
    val dataviscerisepink050 get() = Color(0xFFFDECF1)
    val dataviscerisepink100 get() = Color(0xFFFBD9E3)
    val dataviscerisepink200 get() = Color(0xFFF7B2C7)
    val dataviscerisepink300 get() = Color(0xFFF38CAB)
    val dataviscerisepink400 get() = Color(0xFFEF658F)
    val dataviscerisepink500 get() = Color(0xFFEB3F73)
    val dataviscerisepink600 get() = Color(0xFFC1345E)
    val dataviscerisepink700 get() = Color(0xFF96284A)
    val dataviscerisepink800 get() = Color(0xFF6C1D35)
    val dataviscerisepink900 get() = Color(0xFF421220)
    val dataviscerisepink950 get() = Color(0xFF2D0C16)

    /**
     * Steps 100, 600 and 700 are picked by the categorical sets.
     */
    val datavismagentella050 get() = Color(0xFFFCE8F9)
    val datavismagentella100 get() = Color(0xFFF9D1F3)
    val datavismagentella200 get() = Color(0xFFF4A3E6)
    val datavismagentella300 get() = Color(0xFFEE75DA)
    val datavismagentella400 get() = Color(0xFFE947CD)
    val datavismagentella500 get() = Color(0xFFE319C1)
    val datavismagentella600 get() = Color(0xFFBA159E)
    val datavismagentella700 get() = Color(0xFF91107C)
    val datavismagentella800 get() = Color(0xFF690C59)
    val datavismagentella900 get() = Color(0xFF400736)
    val datavismagentella950 get() = Color(0xFF2B0525)

    /**
     * The categorical sets use steps 500 and 600.
     */
    val datavispumpkin050 get() = Color(0xFFFFF1E8)
    val datavispumpkin100 get() = Color(0xFFFFE3D0)
    val datavispumpkin200 get() = Color(0xFFFFC6A1)
    val datavispumpkin300 get() = Color(0xFFFFAA73)
    val datavispumpkin400 get() = Color(0xFFFF8D44)
    val datavispumpkin500 get() = Color(0xFFFF7115)
    val datavispumpkin600 get() = Color(0xFFD15D11)
    val datavispumpkin700 get() = Color(0xFFA3480D)
    val datavispumpkin800 get() = Color(0xFF75340A)
    val datavispumpkin900 get() = Color(0xFF472006)
    val datavispumpkin950 get() = Color(0xFF311604)

    /**
     * This palette is the one the categorical sets use most, at steps 100, 600 and 800.
     */
    val datavispurplishblue050 get() = Color(0xFFEEECFE)
    val datavispurplishblue100 get() = Color(0xFFDEDAFD)
    val datavispurplishblue200 get() = Color(0xFFBDB5FB)
    val datavispurplishblue300 get() = Color(0xFF9C8FFA)
    val datavispurplishblue400 get() = Color(0xFF7B6AF8)
    val datavispurplishblue500 get() = Color(0xFF5A45F6)
    val datavispurplishblue600 get() = Color(0xFF4A39CA)
    val datavispurplishblue700 get() = Color(0xFF3A2C9D)
    val datavispurplishblue800 get() = Color(0xFF292071)
    val datavispurplishblue900 get() = Color(0xFF191345)
    val datavispurplishblue950 get() = Color(0xFF110D2F)

    /**
     * Only step 300 is referenced, by both the B and C categorical sets.
     */
    val datavissourgreen050 get() = Color(0xFFF9FCE8)
    val datavissourgreen100 get() = Color(0xFFF3F9D1)
    val datavissourgreen200 get() = Color(0xFFE6F4A3)
    val datavissourgreen300 get() = Color(0xFFDAEE75)
    val datavissourgreen400 get() = Color(0xFFCDE947)
    val datavissourgreen500 get() = Color(0xFFC1E319)
    val datavissourgreen600 get() = Color(0xFF9EBA15)
    val datavissourgreen700 get() = Color(0xFF7C9110)
    val datavissourgreen800 get() = Color(0xFF59690C)
    val datavissourgreen900 get() = Color(0xFF364007)
    val datavissourgreen950 get() = Color(0xFF252B05)

    /**
     * The categorical sets pick steps 100, 200, 300 and 700, one per set.
     */
    val datavisspearmint050 get() = Color(0xFFE9FDF0)
    val datavisspearmint100 get() = Color(0xFFD2FBE2)
    val datavisspearmint200 get() = Color(0xFFA5F8C5)
    val datavisspearmint300 get() = Color(0xFF79F4A8)
    val datavisspearmint400 get() = Color(0xFF4CF18B)
    val datavisspearmint500 get() = Color(0xFF1FED6E)
    val datavisspearmint600 get() = Color(0xFF19C25A)
    val datavisspearmint700 get() = Color(0xFF149846)
    val datavisspearmint800 get() = Color(0xFF0E6D33)
    val datavisspearmint900 get() = Color(0xFF09421F)
    val datavisspearmint950 get() = Color(0xFF062D15)
}
