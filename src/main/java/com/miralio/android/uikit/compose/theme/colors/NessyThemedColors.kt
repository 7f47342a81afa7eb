package com.miralio.android.uikit.compose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The themed palette that NessyTheme provides and Colors reads: LightNessyThemedColors,
 * DarkNessyThemedColors and EmptyNessyThemedColors fill it.
 */
@Immutable
data class NessyThemedColors(
    val commonWhite: Color,
    val commonBlack: Color,
    val text: Text,
    val success: Success,
    val info: Info,
    val error: Error,
    val warning: Warning,
    val action: Action,
    val background: Background,
    val other: Other,
    val miralio: Miralio,
    val neutral: Neutral,
    val pim: Pim,
    val st: St,
    val sell: Sell,
    val buy: Buy,
    val categorical: Categorical,
    val simpleData: SimpleData,
    val temp: Temp,
) {
    @Immutable
    data class Text(
        val primary: Color,
        val secondary: Color,
        val disabled: Color,
        val tooltip: Color,
    )

    @Immutable
    data class Success(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val brandedContent: Color,
        val link: Color,
        val alert: Alert,
        val states: States,
    ) {
        @Immutable
        data class Alert(
            val background: Color,
            val content: Color,
        )

        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Info(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val brandedContent: Color,
        val link: Color,
        val alert: Alert,
        val states: States,
    ) {
        @Immutable
        data class Alert(
            val background: Color,
            val content: Color,
        )

        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Error(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val brandedContent: Color,
        val alert: Alert,
        val states: States,
    ) {
        @Immutable
        data class Alert(
            val background: Color,
            val content: Color,
        )

        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Warning(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val brandedContent: Color,
        val alert: Alert,
        val states: States,
    ) {
        @Immutable
        data class Alert(
            val background: Color,
            val content: Color,
        )

        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Action(
        val disabled: Color,
        val disabledBackground: Color,
    )

    @Immutable
    data class Background(
        val paper: Color,
        val default: Color,
        val oncolor: Color,
        val onpaper: Color,
        val tooltip: Color,
        val matteglass: Color,
    )

    @Immutable
    data class Other(
        val dividerLight: Color,
        val dividerDefault: Color,
        val outlinedBorder: Color,
        val backdropOverlay: Color,
        val backdropOverlayApps: Color,
        val skeleton: Color,
        val contrast: Color,
        val shadow: Color,
        val logo: Color,
        val dot: Dot,
    ) {
        @Immutable
        data class Dot(
            val resting: Color,
            val active: Color,
        )
    }

    @Immutable
    data class Miralio(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val linkTooltip: Color,
        val brandedContent: Color,
        val states: States,
    ) {
        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Neutral(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val linkTooltip: Color,
        val brandedContent: Color,
        val alert: Alert,
        val states: States,
    ) {
        @Immutable
        data class Alert(
            val background: Color,
            val content: Color,
        )

        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Pim(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val linkTooltip: Color,
        val brandedContent: Color,
        val states: States,
    ) {
        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class St(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val link: Color,
        val linkTooltip: Color,
        val brandedContent: Color,
        val states: States,
    ) {
        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
            val ripple: Ripple,
        ) {
            @Immutable
            data class Ripple(
                val primary: Color,
                val secondary: Color,
            )
        }
    }

    @Immutable
    data class Sell(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val brandedContent: Color,
        val link: Color,
        val onchart: Color,
        val states: States,
    ) {
        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
        )
    }

    @Immutable
    data class Buy(
        val main: Color,
        val ultralight: Color,
        val light: Color,
        val dark: Color,
        val contrast: Color,
        val brandedContent: Color,
        val link: Color,
        val onchart: Color,
        val states: States,
    ) {
        @Immutable
        data class States(
            val outlinedRestingBorder: Color,
            val outlinedActiveBackground: Color,
            val containedActiveBackground: Color,
            val ultralightBorder: Color,
            val ultralightActiveBorder: Color,
            val selected: Color,
        )
    }

    @Immutable
    data class Categorical(
        val one: A,
        val two: B,
        val three: C,
        val four: D,
    ) {
        @Immutable
        data class A(
            val a: Color,
            val b: Color,
            val c: Color,
            val d: Color,
            val e: Color,
            val f: Color,
        )

        @Immutable
        data class B(
            val a: Color,
            val b: Color,
            val c: Color,
            val d: Color,
            val e: Color,
            val f: Color,
        )

        @Immutable
        data class C(
            val a: Color,
            val b: Color,
            val c: Color,
            val d: Color,
            val e: Color,
            val f: Color,
        )

        @Immutable
        data class D(
            val a: Color,
            val b: Color,
            val c: Color,
            val d: Color,
            val e: Color,
            val f: Color,
        )
    }

    @Immutable
    data class SimpleData(
        val grey100: Color,
        val grey300: Color,
        val grey500: Color,
        val grey700: Color,
        val background: Color,
    )

    @Immutable
    data class Temp(
        val a: Color,
        val b: Color,
        val c: Color,
        val d: Color,
        val e: Color,
        val f: Color,
    )
}
