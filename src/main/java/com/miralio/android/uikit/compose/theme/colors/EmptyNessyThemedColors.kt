package com.miralio.android.uikit.compose.theme.colors

import androidx.compose.ui.graphics.Color
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Action
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Background
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Buy
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Categorical
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Error
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Miralio
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Info
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Neutral
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Other
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Pim
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Sell
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.SimpleData
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.St
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Success
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Temp
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Text
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors.Warning

// Theme colors with every value set to Color.Unspecified.
fun EmptyNessyThemedColors() = NessyThemedColors(
    commonWhite = Color.Unspecified,
    commonBlack = Color.Unspecified,
    text = Text(
        primary = Color.Unspecified,
        secondary = Color.Unspecified,
        disabled = Color.Unspecified,
        tooltip = Color.Unspecified
    ),
    success = Success(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        brandedContent = Color.Unspecified,
        link = Color.Unspecified,
        alert = Success.Alert(
            background = Color.Unspecified,
            content = Color.Unspecified
        ),
        states = Success.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Success.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            )
        )
    ),
    info = Info(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        brandedContent = Color.Unspecified,
        link = Color.Unspecified,
        alert = Info.Alert(
            background = Color.Unspecified,
            content = Color.Unspecified,
        ),
        states = Info.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Info.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            )
        )
    ),
    error = Error(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        brandedContent = Color.Unspecified,
        alert = Error.Alert(
            background = Color.Unspecified,
            content = Color.Unspecified
        ),
        states = Error.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Error.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            ),
        )
    ),
    warning = Warning(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        brandedContent = Color.Unspecified,
        alert = Warning.Alert(
            background = Color.Unspecified,
            content = Color.Unspecified
        ),
        states = Warning.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Warning.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            )
        )
    ),
    action = Action(
        disabled = Color.Unspecified,
        disabledBackground = Color.Unspecified
    ),
    background = Background(
        paper = Color.Unspecified,
        default = Color.Unspecified,
        oncolor = Color.Unspecified,
        onpaper = Color.Unspecified,
        tooltip = Color.Unspecified,
        matteglass = Color.Unspecified
    ),
    other = Other(
        dividerLight = Color.Unspecified,
        dividerDefault = Color.Unspecified,
        outlinedBorder = Color.Unspecified,
        backdropOverlay = Color.Unspecified,
        backdropOverlayApps = Color.Unspecified,
        dot = Other.Dot(
            resting = Color.Unspecified,
            active = Color.Unspecified
        ),
        skeleton = Color.Unspecified,
        contrast = Color.Unspecified,
        shadow = Color.Unspecified,
        logo = Color.Unspecified,
    ),
    miralio = Miralio(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        linkTooltip = Color.Unspecified,
        brandedContent = Color.Unspecified,
        states = Miralio.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Miralio.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            ),
        )
    ),
    neutral = Neutral(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        linkTooltip = Color.Unspecified,
        brandedContent = Color.Unspecified,
        alert = Neutral.Alert(
            background = Color.Unspecified,
            content = Color.Unspecified
        ),
        states = Neutral.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Neutral.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            )
        )
    ),
    pim = Pim(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        linkTooltip = Color.Unspecified,
        brandedContent = Color.Unspecified,
        states = Pim.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = Pim.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            ),
        )
    ),
    st = St(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        link = Color.Unspecified,
        linkTooltip = Color.Unspecified,
        brandedContent = Color.Unspecified,
        states = St.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
            ripple = St.States.Ripple(
                primary = Color.Unspecified,
                secondary = Color.Unspecified
            ),
        )
    ),
    sell = Sell(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        brandedContent = Color.Unspecified,
        link = Color.Unspecified,
        onchart = Color.Unspecified,
        states = Sell.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified
        ),
    ),
    buy = Buy(
        main = Color.Unspecified,
        ultralight = Color.Unspecified,
        light = Color.Unspecified,
        dark = Color.Unspecified,
        contrast = Color.Unspecified,
        brandedContent = Color.Unspecified,
        link = Color.Unspecified,
        onchart = Color.Unspecified,
        states = Buy.States(
            outlinedRestingBorder = Color.Unspecified,
            outlinedActiveBackground = Color.Unspecified,
            containedActiveBackground = Color.Unspecified,
            ultralightBorder = Color.Unspecified,
            ultralightActiveBorder = Color.Unspecified,
            selected = Color.Unspecified,
        ),
    ),
    categorical = Categorical(
        one = Categorical.A(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        ),
        two = Categorical.B(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        ),
        three = Categorical.C(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        ),
        four = Categorical.D(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        )
    ),
    simpleData = SimpleData(
        grey100 = Color.Unspecified,
        grey300 = Color.Unspecified,
        grey500 = Color.Unspecified,
        grey700 = Color.Unspecified,
        background = Color.Unspecified
    ),
    temp = Temp(
        a = Color.Unspecified,
        b = Color.Unspecified,
        c = Color.Unspecified,
        d = Color.Unspecified,
        e = Color.Unspecified,
        f = Color.Unspecified
    )
)
