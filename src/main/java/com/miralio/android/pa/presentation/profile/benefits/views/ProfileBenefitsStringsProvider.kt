/*
 * Declares the texts the benefits view needs for its premier block. The title and unqualified
 * texts are fixed properties, while the status and date texts are built from a string passed in.
 * Empty returns Text.empty for every member and ignores any argument.
 */
package com.miralio.android.pa.presentation.profile.benefits.views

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

        override val premierUnqualifiedDescription: Text
            get() = Text.empty

        override fun getPremierStatusText(status: String): Text = Text.empty

        override fun getPremierDateText(date: String): Text = Text.empty
    }
}
