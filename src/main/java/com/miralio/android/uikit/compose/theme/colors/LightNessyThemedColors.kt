/*
 * Builds the light palette as one NessyThemedColors value by passing NessyColors constants into
 * its nested constructors. Each constant's name is light followed by its group path, so
 * success.states.ripple.primary takes lightSuccessStatesRipplePrimary. Nothing is computed here,
 * so the result depends only on those constants. The success, info, error, warning, neutral and
 * brand-like groups share one shape: main, ultralight, light, dark, contrast, link, brandedContent
 * and a States block. Extra parts such as alert, linkTooltip, onchart and ripple appear only in
 * some groups. A new slot added to NessyThemedColors without a default needs its matching argument
 * here, or this call stops compiling.
 */
package com.miralio.android.uikit.compose.theme.colors

/**
 * The body is one expression of named arguments, so the order inside a constructor has no effect.
 * Error and Warning pass link before brandedContent, while Success and Info pass it after, and the
 * result is the same. Each call runs the constructors again and returns a new instance. Miralio,
 * Pim and St take no alert, and Sell and Buy take onchart while their States take no ripple. In
 * simpleData the fields grey100 to grey700 read lightSimpleData100 to lightSimpleData700, and
 * categorical fields one to four read constants prefixed CategoricalA to CategoricalD, so search
 * by both names.
 */
internal fun LightNessyThemedColors() = NessyThemedColors(
    commonWhite = NessyColors.commonWhite,
    commonBlack = NessyColors.commonBlack,
    text = NessyThemedColors.Text(
        primary = NessyColors.lightTextPrimary,
        secondary = NessyColors.lightTextSecondary,
        disabled = NessyColors.lightTextDisabled,
        tooltip = NessyColors.lightTextTooltip,
    ),
    success = NessyThemedColors.Success(
        main = NessyColors.lightSuccessMain,
        ultralight = NessyColors.lightSuccessUltralight,
        light = NessyColors.lightSuccessLight,
        dark = NessyColors.lightSuccessDark,
        contrast = NessyColors.lightSuccessContrast,
        brandedContent = NessyColors.lightSuccessBrandedContent,
        link = NessyColors.lightSuccessLink,
        alert = NessyThemedColors.Success.Alert(
            background = NessyColors.lightSuccessAlertBackground,
            content = NessyColors.lightSuccessAlertContent,
        ),
        states = NessyThemedColors.Success.States(
            outlinedRestingBorder = NessyColors.lightSuccessStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightSuccessStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightSuccessStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightSuccessStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightSuccessStatesUltralightActiveBorder,
            selected = NessyColors.lightSuccessStatesSelected,
            ripple = NessyThemedColors.Success.States.Ripple(
                primary = NessyColors.lightSuccessStatesRipplePrimary,
                secondary = NessyColors.lightSuccessStatesRippleSecondary,
            )
        )
    ),
    info = NessyThemedColors.Info(
        main = NessyColors.lightInfoMain,
        ultralight = NessyColors.lightInfoUltralight,
        light = NessyColors.lightInfoLight,
        dark = NessyColors.lightInfoDark,
        contrast = NessyColors.lightInfoContrast,
        brandedContent = NessyColors.lightInfoBrandedContent,
        link = NessyColors.lightInfoLink,
        alert = NessyThemedColors.Info.Alert(
            background = NessyColors.lightInfoAlertBackground,
            content = NessyColors.lightInfoAlertContent,
        ),
        states = NessyThemedColors.Info.States(
            outlinedRestingBorder = NessyColors.lightInfoStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightInfoStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightInfoStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightInfoStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightInfoStatesUltralightActiveBorder,
            selected = NessyColors.lightInfoStatesSelected,
            ripple = NessyThemedColors.Info.States.Ripple(
                primary = NessyColors.lightInfoStatesRipplePrimary,
                secondary = NessyColors.lightInfoStatesRippleSecondary,
            )
        )
    ),
    error = NessyThemedColors.Error(
        main = NessyColors.lightErrorMain,
        ultralight = NessyColors.lightErrorUltralight,
        light = NessyColors.lightErrorLight,
        dark = NessyColors.lightErrorDark,
        contrast = NessyColors.lightErrorContrast,
        link = NessyColors.lightErrorLink,
        brandedContent = NessyColors.lightErrorBrandedContent,
        alert = NessyThemedColors.Error.Alert(
            background = NessyColors.lightErrorAlertBackground,
            content = NessyColors.lightErrorAlertContent,
        ),
        states = NessyThemedColors.Error.States(
            outlinedRestingBorder = NessyColors.lightErrorStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightErrorStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightErrorStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightErrorStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightErrorStatesUltralightActiveBorder,
            selected = NessyColors.lightErrorStatesSelected,
            ripple = NessyThemedColors.Error.States.Ripple(
                primary = NessyColors.lightErrorStatesRipplePrimary,
                secondary = NessyColors.lightErrorStatesRippleSecondary,
            )
        )
    ),
    warning = NessyThemedColors.Warning(
        main = NessyColors.lightWarningMain,
        ultralight = NessyColors.lightWarningUltralight,
        light = NessyColors.lightWarningLight,
        dark = NessyColors.lightWarningDark,
        contrast = NessyColors.lightWarningContrast,
        link = NessyColors.lightWarningLink,
        brandedContent = NessyColors.lightWarningBrandedContent,
        alert = NessyThemedColors.Warning.Alert(
            background = NessyColors.lightWarningAlertBackground,
            content = NessyColors.lightWarningAlertContent,
        ),
        states = NessyThemedColors.Warning.States(
            outlinedRestingBorder = NessyColors.lightWarningStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightWarningStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightWarningStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightWarningStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightWarningStatesUltralightActiveBorder,
            selected = NessyColors.lightWarningStatesSelected,
            ripple = NessyThemedColors.Warning.States.Ripple(
                primary = NessyColors.lightWarningStatesRipplePrimary,
                secondary = NessyColors.lightWarningStatesRippleSecondary,
            )
        )
    ),
    action = NessyThemedColors.Action(
        disabled = NessyColors.lightActionDisabled,
        disabledBackground = NessyColors.lightActionDisabledBackground,
    ),
    background = NessyThemedColors.Background(
        paper = NessyColors.lightBackgroundPaper,
        default = NessyColors.lightBackgroundDefault,
        oncolor = NessyColors.lightBackgroundOncolor,
        onpaper = NessyColors.lightBackgroundOnpaper,
        tooltip = NessyColors.lightBackgroundTooltip,
        matteglass = NessyColors.lightBackgroundMatteglass,
    ),
    other = NessyThemedColors.Other(
        dividerLight = NessyColors.lightOtherDividerLight,
        dividerDefault = NessyColors.lightOtherDividerDefault,
        outlinedBorder = NessyColors.lightOtherOutlinedBorder,
        backdropOverlay = NessyColors.lightOtherBackdropOverlay,
        backdropOverlayApps = NessyColors.lightOtherBackdropOverlayApps,
        skeleton = NessyColors.lightOtherSkeleton,
        contrast = NessyColors.lightOtherContrast,
        shadow = NessyColors.lightOtherShadow,
        logo = NessyColors.lightOtherLogo,
        dot = NessyThemedColors.Other.Dot(
            resting = NessyColors.lightOtherDotResting,
            active = NessyColors.lightOtherDotActive,
        )
    ),
    miralio = NessyThemedColors.Miralio(
        main = NessyColors.lightMiralioMain,
        ultralight = NessyColors.lightMiralioUltralight,
        light = NessyColors.lightMiralioLight,
        dark = NessyColors.lightMiralioDark,
        contrast = NessyColors.lightMiralioContrast,
        link = NessyColors.lightMiralioLink,
        linkTooltip = NessyColors.lightMiralioLinkTooltip,
        brandedContent = NessyColors.lightMiralioBrandedContent,
        states = NessyThemedColors.Miralio.States(
            outlinedRestingBorder = NessyColors.lightMiralioStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightMiralioStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightMiralioStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightMiralioStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightMiralioStatesUltralightActiveBorder,
            selected = NessyColors.lightMiralioStatesSelected,
            ripple = NessyThemedColors.Miralio.States.Ripple(
                primary = NessyColors.lightMiralioStatesRipplePrimary,
                secondary = NessyColors.lightMiralioStatesRippleSecondary,
            )
        )
    ),
    neutral = NessyThemedColors.Neutral(
        main = NessyColors.lightNeutralMain,
        ultralight = NessyColors.lightNeutralUltralight,
        light = NessyColors.lightNeutralLight,
        dark = NessyColors.lightNeutralDark,
        contrast = NessyColors.lightNeutralContrast,
        link = NessyColors.lightNeutralLink,
        linkTooltip = NessyColors.lightNeutralLinkTooltip,
        brandedContent = NessyColors.lightNeutralBrandedContent,
        alert = NessyThemedColors.Neutral.Alert(
            background = NessyColors.lightNeutralAlertBackground,
            content = NessyColors.lightNeutralAlertContent,
        ),
        states = NessyThemedColors.Neutral.States(
            outlinedRestingBorder = NessyColors.lightNeutralStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightNeutralStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightNeutralStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightNeutralStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightNeutralStatesUltralightActiveBorder,
            selected = NessyColors.lightNeutralStatesSelected,
            ripple = NessyThemedColors.Neutral.States.Ripple(
                primary = NessyColors.lightNeutralStatesRipplePrimary,
                secondary = NessyColors.lightNeutralStatesRippleSecondary,
            )
        )
    ),
    pim = NessyThemedColors.Pim(
        main = NessyColors.lightPimMain,
        ultralight = NessyColors.lightPimUltralight,
        light = NessyColors.lightPimLight,
        dark = NessyColors.lightPimDark,
        contrast = NessyColors.lightPimContrast,
        link = NessyColors.lightPimLink,
        linkTooltip = NessyColors.lightPimLinkTooltip,
        brandedContent = NessyColors.lightPimBrandedContent,
        states = NessyThemedColors.Pim.States(
            outlinedRestingBorder = NessyColors.lightPimStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightPimStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightPimStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightPimStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightPimStatesUltralightActiveBorder,
            selected = NessyColors.lightPimStatesSelected,
            ripple = NessyThemedColors.Pim.States.Ripple(
                primary = NessyColors.lightPimStatesRipplePrimary,
                secondary = NessyColors.lightPimStatesRippleSecondary,
            )
        )
    ),
    st = NessyThemedColors.St(
        main = NessyColors.lightStMain,
        ultralight = NessyColors.lightStUltralight,
        light = NessyColors.lightStLight,
        dark = NessyColors.lightStDark,
        contrast = NessyColors.lightStContrast,
        link = NessyColors.lightStLink,
        linkTooltip = NessyColors.lightStLinkTooltip,
        brandedContent = NessyColors.lightStBrandedContent,
        states = NessyThemedColors.St.States(
            outlinedRestingBorder = NessyColors.lightStStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightStStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightStStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightStStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightStStatesUltralightActiveBorder,
            selected = NessyColors.lightStStatesSelected,
            ripple = NessyThemedColors.St.States.Ripple(
                primary = NessyColors.lightStStatesRipplePrimary,
                secondary = NessyColors.lightStStatesRippleSecondary,
            )
        )
    ),
    sell = NessyThemedColors.Sell(
        main = NessyColors.lightSellMain,
        ultralight = NessyColors.lightSellUltralight,
        light = NessyColors.lightSellLight,
        dark = NessyColors.lightSellDark,
        contrast = NessyColors.lightSellContrast,
        brandedContent = NessyColors.lightSellBrandedContent,
        link = NessyColors.lightSellLink,
        onchart = NessyColors.lightSellOnchart,
        states = NessyThemedColors.Sell.States(
            outlinedRestingBorder = NessyColors.lightSellStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightSellStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightSellStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightSellStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightSellStatesUltralightActiveBorder,
            selected = NessyColors.lightSellStatesSelected,
        )
    ),
    buy = NessyThemedColors.Buy(
        main = NessyColors.lightBuyMain,
        ultralight = NessyColors.lightBuyUltralight,
        light = NessyColors.lightBuyLight,
        dark = NessyColors.lightBuyDark,
        contrast = NessyColors.lightBuyContrast,
        brandedContent = NessyColors.lightBuyBrandedContent,
        link = NessyColors.lightBuyLink,
        onchart = NessyColors.lightBuyOnchart,
        states = NessyThemedColors.Buy.States(
            outlinedRestingBorder = NessyColors.lightBuyStatesOutlinedRestingBorder,
            outlinedActiveBackground = NessyColors.lightBuyStatesOutlinedActiveBackground,
            containedActiveBackground = NessyColors.lightBuyStatesContainedActiveBackground,
            ultralightBorder = NessyColors.lightBuyStatesUltralightBorder,
            ultralightActiveBorder = NessyColors.lightBuyStatesUltralightActiveBorder,
            selected = NessyColors.lightBuyStatesSelected,
        )
    ),
    categorical = NessyThemedColors.Categorical(
        one = NessyThemedColors.Categorical.A(
            a = NessyColors.lightCategoricalAA,
            b = NessyColors.lightCategoricalAB,
            c = NessyColors.lightCategoricalAC,
            d = NessyColors.lightCategoricalAD,
            e = NessyColors.lightCategoricalAE,
            f = NessyColors.lightCategoricalAF,
        ),
        two = NessyThemedColors.Categorical.B(
            a = NessyColors.lightCategoricalBA,
            b = NessyColors.lightCategoricalBB,
            c = NessyColors.lightCategoricalBC,
            d = NessyColors.lightCategoricalBD,
            e = NessyColors.lightCategoricalBE,
            f = NessyColors.lightCategoricalBF,
        ),
        three = NessyThemedColors.Categorical.C(
            a = NessyColors.lightCategoricalCA,
            b = NessyColors.lightCategoricalCB,
            c = NessyColors.lightCategoricalCC,
            d = NessyColors.lightCategoricalCD,
            e = NessyColors.lightCategoricalCE,
            f = NessyColors.lightCategoricalCF,
        ),
        four = NessyThemedColors.Categorical.D(
            a = NessyColors.lightCategoricalDA,
            b = NessyColors.lightCategoricalDB,
            c = NessyColors.lightCategoricalDC,
            d = NessyColors.lightCategoricalDD,
            e = NessyColors.lightCategoricalDE,
            f = NessyColors.lightCategoricalDF,
        ),
    ),
    simpleData = NessyThemedColors.SimpleData(
        grey100 = NessyColors.lightSimpleData100,
        grey300 = NessyColors.lightSimpleData300,
        grey500 = NessyColors.lightSimpleData500,
        grey700 = NessyColors.lightSimpleData700,
        background = NessyColors.lightSimpleDataBackground,
    ),
    temp = NessyThemedColors.Temp(
        a = NessyColors.lightTempA,
        b = NessyColors.lightTempB,
        c = NessyColors.lightTempC,
        d = NessyColors.lightTempD,
        e = NessyColors.lightTempE,
        f = NessyColors.lightTempF,
    )
)
