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
    white = Color.Unspecified,
    black = Color.Unspecified,
    text = Text(
        primary = Color.Unspecified,
        secondary = Color.Unspecified,
        tertiary = Color.Unspecified,
        quaternary = Color.Unspecified
    ),
    success = Success(
        bg = Color.Unspecified,
        bgSecondary = Color.Unspecified,
        onBg = Color.Unspecified,
        bgHover = Color.Unspecified,
        bgActive = Color.Unspecified,
        icon = Color.Unspecified,
        border = Color.Unspecified,
        alert = Success.Alert(
            bg = Color.Unspecified,
            icon = Color.Unspecified
        ),
        states = Success.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Success.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            )
        )
    ),
    info = Info(
        bg = Color.Unspecified,
        bgSecondary = Color.Unspecified,
        onBg = Color.Unspecified,
        bgHover = Color.Unspecified,
        bgActive = Color.Unspecified,
        icon = Color.Unspecified,
        border = Color.Unspecified,
        alert = Info.Alert(
            bg = Color.Unspecified,
            icon = Color.Unspecified,
        ),
        states = Info.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Info.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            )
        )
    ),
    error = Error(
        bg = Color.Unspecified,
        bgSecondary = Color.Unspecified,
        onBg = Color.Unspecified,
        bgHover = Color.Unspecified,
        bgActive = Color.Unspecified,
        icon = Color.Unspecified,
        border = Color.Unspecified,
        alert = Error.Alert(
            bg = Color.Unspecified,
            icon = Color.Unspecified
        ),
        states = Error.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Error.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            ),
        )
    ),
    warning = Warning(
        bg = Color.Unspecified,
        bgSecondary = Color.Unspecified,
        onBg = Color.Unspecified,
        bgHover = Color.Unspecified,
        bgActive = Color.Unspecified,
        icon = Color.Unspecified,
        border = Color.Unspecified,
        alert = Warning.Alert(
            bg = Color.Unspecified,
            icon = Color.Unspecified
        ),
        states = Warning.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Warning.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            )
        )
    ),
    action = Action(
        bg = Color.Unspecified,
        shadow = Color.Unspecified
    ),
    background = Background(
        primary = Color.Unspecified,
        secondary = Color.Unspecified,
        tertiary = Color.Unspecified,
        quaternary = Color.Unspecified,
        modalOverlay = Color.Unspecified,
        onBg = Color.Unspecified
    ),
    other = Other(
        separatorOpaque = Color.Unspecified,
        linkActive = Color.Unspecified,
        separatorNonOpaque = Color.Unspecified,
        overlay = Color.Unspecified,
        slider = Color.Unspecified,
        dot = Other.Dot(
            primary = Color.Unspecified,
            secondary = Color.Unspecified
        ),
        gradientForeground = Color.Unspecified,
        gradientBackground = Color.Unspecified,
        thumbHandle = Color.Unspecified,
        connector = Color.Unspecified,
    ),
    miralio = Miralio(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        borderPrimary = Color.Unspecified,
        linkOnBg = Color.Unspecified,
        textOnFill = Color.Unspecified,
        states = Miralio.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Miralio.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            ),
        )
    ),
    neutral = Neutral(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        bgSecondary = Color.Unspecified,
        border = Color.Unspecified,
        onBg = Color.Unspecified,
        alert = Neutral.Alert(
            bg = Color.Unspecified,
            icon = Color.Unspecified
        ),
        states = Neutral.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Neutral.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            )
        )
    ),
    pim = Pim(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        borderPrimary = Color.Unspecified,
        fontOnFill = Color.Unspecified,
        linkOffBg = Color.Unspecified,
        states = Pim.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = Pim.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            ),
        )
    ),
    st = St(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        borderPrimary = Color.Unspecified,
        fontOnFill = Color.Unspecified,
        linkOffBg = Color.Unspecified,
        states = St.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
            indicator = St.States.Ripple(
                pressed = Color.Unspecified,
                focused = Color.Unspecified
            ),
        )
    ),
    sell = Sell(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        borderPrimary = Color.Unspecified,
        fontOnFill = Color.Unspecified,
        linkOffBg = Color.Unspecified,
        states = Sell.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified
        ),
    ),
    buy = Buy(
        fillPrimary = Color.Unspecified,
        fillSecondary = Color.Unspecified,
        bgPrimary = Color.Unspecified,
        bgPrimaryHover = Color.Unspecified,
        bgPrimaryActive = Color.Unspecified,
        borderPrimary = Color.Unspecified,
        fontOnFill = Color.Unspecified,
        linkOffBg = Color.Unspecified,
        states = Buy.States(
            standardContainer = Color.Unspecified,
            tonalContainer = Color.Unspecified,
            tonalOnContainer = Color.Unspecified,
            borderOnContainer = Color.Unspecified,
            onContainer = Color.Unspecified,
            tonalContentColor = Color.Unspecified,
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
        one = Color.Unspecified,
        two = Color.Unspecified,
        three = Color.Unspecified,
        four = Color.Unspecified,
        five = Color.Unspecified
    ),
    temp = Temp(
        pending = Color.Unspecified,
        salmon = Color.Unspecified,
        yellow = Color.Unspecified,
        black = Color.Unspecified,
        indigo = Color.Unspecified,
        akthropodSelectedBackdrop = Color.Unspecified
    )
)
