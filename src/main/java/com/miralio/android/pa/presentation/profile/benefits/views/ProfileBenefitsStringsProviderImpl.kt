/*
 * Supplies the benefits texts by wrapping resource values from the premier StringsProvider in
 * Text.Resource. The status and date strings are passed along as extra arguments. Every getter
 * builds a new Text on each access instead of storing one.
 */
package com.miralio.android.pa.presentation.profile.benefits.views

import com.miralio.core.utils.Text
import com.miralio.premier.impl.presentation.root.viewmodel.provider.strings.StringsProvider
import javax.inject.Inject

class ProfileBenefitsStringsProviderImpl @Inject constructor(
    private val premierStringsProvider: StringsProvider
) : ProfileBenefitsStringsProvider {

    override val premierViewTitle: Text
        get() = Text.Resource(premierStringsProvider.premierViewTitle)

    override val premierUnqualifiedTitle: Text
        get() = Text.Resource(premierStringsProvider.unquialifiedTitle)

    override val premierUnqualifiedDescription: Text
        get() = Text.Resource(premierStringsProvider.unquialifiedProfileDescription)

    /**
     * For example, getPremierStatusText("Gold") returns Text.Resource(premierLabel, "Gold"),
     * carrying the status as the resource's argument.
     */
    override fun getPremierStatusText(status: String): Text =
        Text.Resource(premierStringsProvider.premierLabel, status)

    override fun getPremierDateText(date: String): Text =
        Text.Resource(premierStringsProvider.until, date)
}
