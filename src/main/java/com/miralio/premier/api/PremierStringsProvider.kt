/*
 * Supplies the Android string resource IDs used by the premier screens. Each property is an Int
 * marked @get:StringRes, so lint can flag a getter that returns a resource of another type.
 */
package com.miralio.premier.api

import androidx.annotation.StringRes

interface PremierStringsProvider {

    /**
     * These values are resource IDs, not text, so they must be resolved through a Context (for
     * example getString) before they are shown.
     */
    @get:StringRes val lots: Int

    @get:StringRes val until: Int

    @get:StringRes val validTill: Int

    @get:StringRes val premierLabel: Int

    @get:StringRes val benefitsTitle: Int

    @get:StringRes val tradingInsights: Int

    /**
     * There is one label for each report frequency: daily, weekly, monthly and quarterly.
     */
    @get:StringRes val reportDaily: Int

    @get:StringRes val reportWeekly: Int

    @get:StringRes val reportMonthly: Int

    @get:StringRes val reportQuarterly: Int

    @get:StringRes val readMode: Int

    @get:StringRes val signatureTitle: Int

    @get:StringRes val quoterTimeDepositTitle: Int

    @get:StringRes val lifeTimeDepositTitle: Int

    @get:StringRes val allBenefits: Int

    @get:StringRes val nextQuartersTiersTitle: Int

    @get:StringRes val unquialifiedProfileDescription: Int

    @get:StringRes val unquialifiedTitle: Int

    @get:StringRes val unquialifiedDescription: Int

    @get:StringRes val eliteTitle: Int

    /**
     * Each tier has a separate description for qualifying the first time and for qualifying again.
     */
    @get:StringRes val eliteQualifiedFirstTimeDescription: Int

    @get:StringRes val eliteQualifiedAgainDescription: Int

    @get:StringRes val prefferedTitle: Int

    @get:StringRes val signatureQualifiedFirstTimeDescription: Int

    @get:StringRes val signatureQualifiedAgainDescription: Int

    @get:StringRes val preferredQualifiedFirstTimeDescription: Int

    @get:StringRes val preferredQualifiedAgainDescription: Int

    /**
     * The callback texts come in request, requesting and requested variants across the button,
     * title and description.
     */
    @get:StringRes val callbackButtonRequest: Int

    @get:StringRes val callRequestTitle: Int

    @get:StringRes val callbackDescriptionRequesting: Int

    @get:StringRes val callbackButtonRequested: Int

    @get:StringRes val callRequestedTitle: Int

    @get:StringRes val callbackDescriptionRequested: Int

    @get:StringRes val callbackDescriptionRequest: Int

    /**
     * Holds the view title, plus the title and description for the unavailable state.
     */
    @get:StringRes val premierViewTitle: Int
    @get:StringRes val premierUnavailableTitle: Int
    @get:StringRes val premierUnavailableDescription: Int
}
