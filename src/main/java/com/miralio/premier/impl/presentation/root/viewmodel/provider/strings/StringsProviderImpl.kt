/*
 * Supplies the premier feature's string resource IDs by binding each StringsProvider property to a
 * constant from the feature's generated R class. It holds no state beyond these constants and
 * takes no arguments, so the @Inject constructor lets the dependency injection container create it
 * directly. The values are fixed per build. Changing the wording means editing the string
 * resource, while pointing a property at another resource only changes which ID the view model
 * receives.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.strings

import com.miralio.features.premier.impl.R
import javax.inject.Inject

class StringsProviderImpl @Inject constructor() : StringsProvider {
    /**
     * Property types are inferred as Int from the R.string fields. The StringRes check comes from
     * the interface's getter annotations.
     */
    override val callbackDescriptionRequested = R.string.premier_callback_description_requested
    override val callbackDescriptionRequest = R.string.premier_callback_description_request
    override val callbackDescriptionRequesting = R.string.premier_callback_description_requesting
    override val callRequestTitle = R.string.premier_callback_title
    /**
     * Uses the short variant of the benefits title resource.
     */
    override val benefitsTitle = R.string.premier_benefits_title_short
    override val lots = R.string.premier_view_lots
    /**
     * Resolves to the trading-volume label resource.
     */
    override val quoterTimeDepositTitle = R.string.premier_view_label_trading_volume
    override val lifeTimeDepositTitle = R.string.premier_view_label_lifetime_deposit
    override val nextQuartersTiersTitle = R.string.premier_view_label_qualification_tier
    /**
     * callbackButtonRequest uses the active-button text, while callbackButtonRequested below uses
     * the disabled-button text.
     */
    override val callbackButtonRequest = R.string.premier_callback_button_active
    override val callRequestedTitle = R.string.premier_callback_title_requested
    override val callbackButtonRequested = R.string.premier_callback_button_disabled
    override val premierUnavailableTitle = R.string.premier_unavailable_tier_title
    override val premierUnavailableDescription = R.string.premier_unavailable_tier_description
    override val eliteTitle = R.string.premier_view_label_elite
    override val signatureTitle = R.string.premier_view_label_signature
    override val prefferedTitle = R.string.premier_view_label_preferred
    override val premierLabel = R.string.premier_view_label
    override val readMode = R.string.premier_read_more_title
    override val unquialifiedTitle = R.string.premier_unqualified_title
    override val unquialifiedDescription = R.string.premier_unqualified_description
    override val premierViewTitle = R.string.premier_view_title
    override val until = R.string.premier_status_until_date
    override val unquialifiedProfileDescription = R.string.premier_unqualified_profile_description
    override val allBenefits = R.string.premier_all_benefits_title
    override val reportDaily = R.string.premier_reports_daily
    override val reportWeekly = R.string.premier_reports_weekly
    override val reportMonthly = R.string.premier_reports_montly
    override val reportQuarterly = R.string.premier_reports_quarterly
    override val tradingInsights = R.string.premier_reports_title
    override val validTill = R.string.premier_current_level_valid_period

    /**
     * For each tier, the first-time and repeat descriptions map to resources whose names end with
     * that tier.
     */
    override val preferredQualifiedFirstTimeDescription = R.string.premier_qualified_first_time_preferred
    override val eliteQualifiedFirstTimeDescription = R.string.premier_qualified_first_time_elite
    override val signatureQualifiedFirstTimeDescription = R.string.premier_qualified_first_time_signature

    override val preferredQualifiedAgainDescription = R.string.premier_qualified_repeat_preferred
    override val eliteQualifiedAgainDescription = R.string.premier_qualified_repeat_elite
    override val signatureQualifiedAgainDescription = R.string.premier_qualified_repeat_signature
}
