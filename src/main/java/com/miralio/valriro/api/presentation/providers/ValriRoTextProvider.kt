/*
 * Supplies the Text titles for the status screens, and Empty serves where no real texts are bound.
 */
package com.miralio.valriro.api.presentation.providers

import com.miralio.core.utils.Text

interface ValriRoTextProvider {

    val cymeNexProtectionTitle: Text

    val negativeBalanceProtectionTitle: Text

    val gapLevelProtectionTitle: Text

    val daldeNexProtectionTitle: Text

    val adminFeeTitle: Text

    /**
     * Each getter returns Text.empty on every read, so screens using this stub show blank titles
     * instead of failing.
     */
    object Empty : ValriRoTextProvider {
        override val cymeNexProtectionTitle: Text
            get() = Text.empty
        override val negativeBalanceProtectionTitle: Text
            get() = Text.empty
        override val gapLevelProtectionTitle: Text
            get() = Text.empty
        override val daldeNexProtectionTitle: Text
            get() = Text.empty
        override val adminFeeTitle: Text
            get() = Text.empty
    }

}
