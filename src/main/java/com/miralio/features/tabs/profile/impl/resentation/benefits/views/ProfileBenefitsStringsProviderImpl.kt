/*
 * Adapts the premier feature's string resources into Text values for the profile benefits screen.
 * Each property wraps one resource from PremierStringsProvider in Text.Resource, and the two
 * functions pass a caller-supplied value alongside their resource.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views

import com.miralio.core.utils.Text
import com.miralio.premier.api.PremierStringsProvider
import javax.inject.Inject

internal class ProfileBenefitsStringsProviderImpl @Inject constructor(

    private val premierStringsProvider: PremierStringsProvider

) : ProfileBenefitsStringsProvider {

    /**
     * Each getter builds a new Text.Resource on every read instead of caching one.
     */
    override val premierViewTitle: Text
        get() = Text.Resource(premierStringsProvider.premierViewTitle)

    override val premierUnqualifiedTitle: Text
        get() = Text.Resource(premierStringsProvider.unquialifiedTitle)

    override val premierUnqualifiedDescription: Text
        get() = Text.Resource(premierStringsProvider.unquialifiedProfileDescription)

    override fun getPremierStatusText(status: String): Text {
        return Text.Resource(premierStringsProvider.premierLabel, status)
    }

    override fun getPremierDateText(date: String): Text {
        return Text.Resource(premierStringsProvider.until, date)
    }

}
