/*
 * Builds the dark palette as one NessyThemedColors value, filling every slot from a dark-prefixed
 * constant in NessyColors. The result fits the themedColors parameter of NessyTheme, which exposes
 * it to composables through Colors. The Success, Info, Error, Warning and Neutral groups share one
 * shape: shades, link, branded content, an Alert pair and States with a Ripple pair. Miralio, Pim
 * and St drop the Alert pair, and Miralio, Neutral, Pim and St add linkTooltip. Sell and Buy have
 * no Alert and no Ripple but add onchart.
 */
package com.miralio.android.uikit.compose.theme.colors

/**
 * The Suppress annotation silences the naming check because this factory is capitalized like a
 * constructor. Each call builds a new object. The first two arguments are positional, so their
 * order must match the constructor's leading parameters. All later arguments are named, so their
 * order does not matter. Categorical slots one to four take types A to D, and each field takes the
 * constant ending in that letter pair: for example, two.c takes darkCategoricalBC. SimpleData's
 * grey fields take the constant with the same number, so grey300 takes darkSimpleData300.
 */
@Suppress("FunctionName")
fun DarkNessyThemedColors(): NessyThemedColors = NessyThemedColors(
    NessyColors.commonWhite,
    NessyColors.commonBlack,
    text = NessyThemedColors.Text(
        primary = NessyColors.darkTextPrimary,
        secondary = NessyColors.darkTextSecondary,
        disabled = NessyColors.darkTextDisabled,
        tooltip = NessyColors.darkTextTooltip,
    ),
    success = NessyThemedColors.Success(
        main = NessyColors.darkSuccessMain,
        ultralight = NessyColors.darkSuccessUltralight,
        light = NessyColors.darkSuccessLight,
        dark = NessyColors.darkSuccessDark,
        contrast = NessyColors.darkSuccessContrast,
        brandedContent = NessyColors.darkSuccessBrandedContent,
        link = NessyColors.darkSuccessLink,
        alert = NessyThemedColors.Success.Alert(
            background = NessyColors.darkSuccessAlertBackground,
            content = NessyColors.darkSuccessAlertContent,
        ),
        states = NessyThemedColors.Success.States(
            outlinedRestingBorder = NessyColors.darkSuccessStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkSuccessStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkSuccessStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkSuccessStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkSuccessStatesUltralightActiveBorder,
            selected = NessyColors.darkSuccessStatesSelected,
            ripple = NessyThemedColors.Success.States.Ripple(
                primary = NessyColors.darkSuccessStatesRipplePrimary,
                secondary = NessyColors.darkSuccessStatesRippleSecondary,
            )
        )
    ),
    info = NessyThemedColors.Info(
        main = NessyColors.darkInfoMain,
        ultralight = NessyColors.darkInfoUltralight,
        light = NessyColors.darkInfoLight,
        dark = NessyColors.darkInfoDark,
        contrast = NessyColors.darkInfoContrast,
        brandedContent = NessyColors.darkInfoBrandedContent,
        link = NessyColors.darkInfoLink,
        alert = NessyThemedColors.Info.Alert(
            background = NessyColors.darkInfoAlertBackground,
            content = NessyColors.darkInfoAlertContent,
        ),
        states = NessyThemedColors.Info.States(
            outlinedRestingBorder = NessyColors.darkInfoStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkInfoStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkInfoStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkInfoStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkInfoStatesUltralightActiveBorder,
            selected = NessyColors.darkInfoStatesSelected,
            ripple = NessyThemedColors.Info.States.Ripple(
                primary = NessyColors.darkInfoStatesRipplePrimary,
                secondary = NessyColors.darkInfoStatesRippleSecondary,
            )
        )
    ),
    error = NessyThemedColors.Error(
        main = NessyColors.darkErrorMain,
        ultralight = NessyColors.darkErrorUltralight,
        light = NessyColors.darkErrorLight,
        dark = NessyColors.darkErrorDark,
        contrast = NessyColors.darkErrorContrast,
        link = NessyColors.darkErrorLink,
        brandedContent = NessyColors.darkErrorBrandedContent,
        alert = NessyThemedColors.Error.Alert(
            background = NessyColors.darkErrorAlertBackground,
            content = NessyColors.darkErrorAlertContent,
        ),
        states = NessyThemedColors.Error.States(
            outlinedRestingBorder = NessyColors.darkErrorStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkErrorStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkErrorStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkErrorStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkErrorStatesUltralightActiveBorder,
            selected = NessyColors.darkErrorStatesSelected,
            ripple = NessyThemedColors.Error.States.Ripple(
                primary = NessyColors.darkErrorStatesRipplePrimary,
                secondary = NessyColors.darkErrorStatesRippleSecondary,
            )
        )
    ),
    warning = NessyThemedColors.Warning(
        main = NessyColors.darkWarningMain,
        ultralight = NessyColors.darkWarningUltralight,
        light = NessyColors.darkWarningLight,
        dark = NessyColors.darkWarningDark,
        contrast = NessyColors.darkWarningContrast,
        link = NessyColors.darkWarningLink,
        brandedContent = NessyColors.darkWarningBrandedContent,
        alert = NessyThemedColors.Warning.Alert(
            background = NessyColors.darkWarningAlertBackground,
            content = NessyColors.darkWarningAlertContent,
        ),
        states = NessyThemedColors.Warning.States(
            outlinedRestingBorder = NessyColors.darkWarningStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkWarningStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkWarningStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkWarningStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkWarningStatesUltralightActiveBorder,
            selected = NessyColors.darkWarningStatesSelected,
            ripple = NessyThemedColors.Warning.States.Ripple(
                primary = NessyColors.darkWarningStatesRipplePrimary,
                secondary = NessyColors.darkWarningStatesRippleSecondary,
            )
        )
    ),
    action = NessyThemedColors.Action(
        disabled = NessyColors.darkActionDisabled,
        disabledBackground = NessyColors.darkActionDisabledBackground,
    ),
    background = NessyThemedColors.Background(
        paper = NessyColors.darkBackgroundPaper,
        default = NessyColors.darkBackgroundDefault,
        oncolor = NessyColors.darkBackgroundOncolor,
        onpaper = NessyColors.darkBackgroundOnpaper,
        tooltip = NessyColors.darkBackgroundTooltip,
        matteglass = NessyColors.darkBackgroundMatteglass,
    ),
    other = NessyThemedColors.Other(
        dividerLight = NessyColors.darkOtherDividerLight,
        dividerDefault = NessyColors.darkOtherDividerDefault,
        outlinedBorder = NessyColors.darkOtherOutlinedBorder,
        backdropOverlay = NessyColors.darkOtherBackdropOverlay,
        backdropOverlayApps = NessyColors.darkOtherBackdropOverlayApps,
        skeleton = NessyColors.darkOtherSkeleton,
        contrast = NessyColors.darkOtherContrast,
        shadow = NessyColors.darkOtherShadow,
        logo = NessyColors.darkOtherLogo,
        dot = NessyThemedColors.Other.Dot(
            resting = NessyColors.darkOtherDotResting,
            active = NessyColors.darkOtherDotActive,
        )
    ),
    miralio = NessyThemedColors.Miralio(
        main = NessyColors.darkMiralioMain,
        ultralight = NessyColors.darkMiralioUltralight,
        light = NessyColors.darkMiralioLight,
        dark = NessyColors.darkMiralioDark,
        contrast = NessyColors.darkMiralioContrast,
        link = NessyColors.darkMiralioLink,
        linkTooltip = NessyColors.darkMiralioLinkTooltip,
        brandedContent = NessyColors.darkMiralioBrandedContent,
        states = NessyThemedColors.Miralio.States(
            outlinedRestingBorder = NessyColors.darkMiralioStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkMiralioStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkMiralioStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkMiralioStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkMiralioStatesUltralightActiveBorder,
            selected = NessyColors.darkMiralioStatesSelected,
            ripple = NessyThemedColors.Miralio.States.Ripple(
                primary = NessyColors.darkMiralioStatesRipplePrimary,
                secondary = NessyColors.darkMiralioStatesRippleSecondary,
            )
        )
    ),
    neutral = NessyThemedColors.Neutral(
        main = NessyColors.darkNeutralMain,
        ultralight = NessyColors.darkNeutralUltralight,
        light = NessyColors.darkNeutralLight,
        dark = NessyColors.darkNeutralDark,
        contrast = NessyColors.darkNeutralContrast,
        link = NessyColors.darkNeutralLink,
        linkTooltip = NessyColors.darkNeutralLinkTooltip,
        brandedContent = NessyColors.darkNeutralBrandedContent,
        alert = NessyThemedColors.Neutral.Alert(
            background = NessyColors.darkNeutralAlertBackground,
            content = NessyColors.darkNeutralAlertContent,
        ),
        states = NessyThemedColors.Neutral.States(
            outlinedRestingBorder = NessyColors.darkNeutralStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkNeutralStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkNeutralStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkNeutralStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkNeutralStatesUltralightActiveBorder,
            selected = NessyColors.darkNeutralStatesSelected,
            ripple = NessyThemedColors.Neutral.States.Ripple(
                primary = NessyColors.darkNeutralStatesRipplePrimary,
                secondary = NessyColors.darkNeutralStatesRippleSecondary,
            )
        )
    ),
    pim = NessyThemedColors.Pim(
        main = NessyColors.darkPimMain,
        ultralight = NessyColors.darkPimUltralight,
        light = NessyColors.darkPimLight,
        dark = NessyColors.darkPimDark,
        contrast = NessyColors.darkPimContrast,
        link = NessyColors.darkPimLink,
        linkTooltip = NessyColors.darkPimLinkTooltip,
        brandedContent = NessyColors.darkPimBrandedContent,
        states = NessyThemedColors.Pim.States(
            outlinedRestingBorder = NessyColors.darkPimStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkPimStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkPimStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkPimStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkPimStatesUltralightActiveBorder,
            selected = NessyColors.darkPimStatesSelected,
            ripple = NessyThemedColors.Pim.States.Ripple(
                primary = NessyColors.darkPimStatesRipplePrimary,
                secondary = NessyColors.darkPimStatesRippleSecondary,
            )
        )
    ),
    st = NessyThemedColors.St(
        main = NessyColors.darkStMain,
        ultralight = NessyColors.darkStUltralight,
        light = NessyColors.darkStLight,
        dark = NessyColors.darkStDark,
        contrast = NessyColors.darkStContrast,
        link = NessyColors.darkStLink,
        linkTooltip = NessyColors.darkStLinkTooltip,
        brandedContent = NessyColors.darkStBrandedContent,
        states = NessyThemedColors.St.States(
            outlinedRestingBorder = NessyColors.darkStStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkStStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkStStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkStStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkStStatesUltralightActiveBorder,
            selected = NessyColors.darkStStatesSelected,
            ripple = NessyThemedColors.St.States.Ripple(
                primary = NessyColors.darkStStatesRipplePrimary,
                secondary = NessyColors.darkStStatesRippleSecondary,
            )
        )
    ),
    sell = NessyThemedColors.Sell(
        main = NessyColors.darkSellMain,
        ultralight = NessyColors.darkSellUltralight,
        light = NessyColors.darkSellLight,
        dark = NessyColors.darkSellDark,
        contrast = NessyColors.darkSellContrast,
        brandedContent = NessyColors.darkSellBrandedContent,
        link = NessyColors.darkSellLink,
        onchart = NessyColors.darkSellOnchart,
        states = NessyThemedColors.Sell.States(
            outlinedRestingBorder = NessyColors.darkSellStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkSellStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkSellStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkSellStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkSellStatesUltralightActiveBorder,
            selected = NessyColors.darkSellStatesSelected,
        )
    ),
    buy = NessyThemedColors.Buy(
        main = NessyColors.darkBuyMain,
        ultralight = NessyColors.darkBuyUltralight,
        light = NessyColors.darkBuyLight,
        dark = NessyColors.darkBuyDark,
        contrast = NessyColors.darkBuyContrast,
        brandedContent = NessyColors.darkBuyBrandedContent,
        link = NessyColors.darkBuyLink,
        onchart = NessyColors.darkBuyOnchart,
        states = NessyThemedColors.Buy.States(
            outlinedRestingBorder = NessyColors.darkBuyStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.darkBuyStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.darkBuyStatesContainedActiveBackground,
            ultralightBorder = NessyColors.darkBuyStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.darkBuyStatesUltralightActiveBorder,
            selected = NessyColors.darkBuyStatesSelected,
        )
    ),
    categorical = NessyThemedColors.Categorical(
        one = NessyThemedColors.Categorical.A(
            a = NessyColors.darkCategoricalAA,
            b = NessyColors.darkCategoricalAB,
            c = NessyColors.darkCategoricalAC,
            d = NessyColors.darkCategoricalAD,
            e = NessyColors.darkCategoricalAE,
            f = NessyColors.darkCategoricalAF,
        ),
        two = NessyThemedColors.Categorical.B(
            a = NessyColors.darkCategoricalBA,
            b = NessyColors.darkCategoricalBB,
            c = NessyColors.darkCategoricalBC,
            d = NessyColors.darkCategoricalBD,
            e = NessyColors.darkCategoricalBE,
            f = NessyColors.darkCategoricalBF,
        ),
        three = NessyThemedColors.Categorical.C(
            a = NessyColors.darkCategoricalCA,
            b = NessyColors.darkCategoricalCB,
            c = NessyColors.darkCategoricalCC,
            d = NessyColors.darkCategoricalCD,
            e = NessyColors.darkCategoricalCE,
            f = NessyColors.darkCategoricalCF,
        ),
        four = NessyThemedColors.Categorical.D(
            a = NessyColors.darkCategoricalDA,
            b = NessyColors.darkCategoricalDB,
            c = NessyColors.darkCategoricalDC,
            d = NessyColors.darkCategoricalDD,
            e = NessyColors.darkCategoricalDE,
            f = NessyColors.darkCategoricalDF,
        )
    ),
    simpleData = NessyThemedColors.SimpleData(
        grey100 = NessyColors.darkSimpleData100,
        grey300 = NessyColors.darkSimpleData300,
        grey500 = NessyColors.darkSimpleData500,
        grey700 = NessyColors.darkSimpleData700,
        background = NessyColors.darkSimpleDataBackground,
    ),
    temp = NessyThemedColors.Temp(
        a = NessyColors.darkTempA,
        b = NessyColors.darkTempB,
        c = NessyColors.darkTempC,
        d = NessyColors.darkTempD,
        e = NessyColors.darkTempE,
        f = NessyColors.darkTempF,
    )
)
