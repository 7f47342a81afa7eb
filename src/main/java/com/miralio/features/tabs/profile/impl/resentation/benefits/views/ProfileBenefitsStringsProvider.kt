/*
 * Declares the texts and formatters used for the premier block of the benefits view. Empty returns
 * Text.empty for every property and function, whatever argument is passed.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views

import com.miralio.core.utils.Text

interface ProfileBenefitsStringsProvider {
    val premierViewTitle: Text
    val premierUnqualifiedTitle: Text

    val premierUnqualifiedDescription: Text

    fun getPremierStatusText(status: String): Text

    fun getPremierDateText(date: String): Text

    object Empty : ProfileBenefitsStringsProvider {
        override val premierViewTitle: Text
            get() = Text.empty
        override val premierUnqualifiedTitle: Text
            get() = Text.empty

        override fun getPremierStatusText(status: String): Text {
            return Text.empty
        }

        override fun getPremierDateText(date: String): Text {
            return Text.empty
        }

        override val premierUnqualifiedDescription: Text
            get() = Text.empty
    }
}
