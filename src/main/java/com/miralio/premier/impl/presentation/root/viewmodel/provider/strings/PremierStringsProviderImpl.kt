/*
 * Maps each text the premier screen needs to a string resource ID, implementing the
 * PremierStringsProvider API with constant fields set at construction. PremierScreenUpdaterImpl
 * reads several of them: the callback titles, descriptions and button labels, the lots resource
 * for the tier chip, and tradingInsights to locate the reports block.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.strings

import androidx.annotation.StringRes
import com.miralio.features.premier.impl.R
import com.miralio.premier.api.PremierStringsProvider

import javax.inject.Inject

internal class PremierStringsProviderImpl @Inject constructor() : PremierStringsProvider {

    override val premierLabel: Int = R.string.premier_view_label

    override val eliteTitle: Int = R.string.premier_view_label_elite

    override val prefferedTitle: Int = R.string.premier_view_label_preferred

    override val signatureTitle: Int = R.string.premier_view_label_signature

    override val validTill: Int = R.string.premier_current_level_valid_period

    override val until: Int = R.string.premier_status_until_date

    override val premierViewTitle: Int = R.string.premier_view_title

    override val nextQuartersTiersTitle: Int = R.string.premier_view_label_qualification_tier

    /**
     * The callback block's Request and Requesting states both show this title; only the Requested
     * state switches to callRequestedTitle, as set up by CallbackState in
     * PremierScreenUpdaterImpl.
     */
    override val callRequestTitle: Int = R.string.premier_callback_title

    override val callbackDescriptionRequest: Int = R.string.premier_callback_description_request

    /**
     * Button label for the Request state; Requested uses callbackButtonRequested at the end of
     * this class, and the Requesting button carries no text.
     */
    override val callbackButtonRequest: Int = R.string.premier_callback_button_active

    override val callRequestedTitle: Int = R.string.premier_callback_title_requested

    override val callbackDescriptionRequested: Int = R.string.premier_callback_description_requested

    override val callbackDescriptionRequesting: Int = R.string.premier_callback_description_requesting

    /**
     * Each level has a first-time and a repeat qualification text, and the signature and preferred
     * pairs below follow the same pattern.
     */
    override val eliteQualifiedFirstTimeDescription: Int = R.string.premier_qualified_first_time_elite

    override val eliteQualifiedAgainDescription: Int = R.string.premier_qualified_repeat_elite

    override val signatureQualifiedFirstTimeDescription: Int = R.string.premier_qualified_first_time_signature

    override val signatureQualifiedAgainDescription: Int = R.string.premier_qualified_repeat_signature

    override val preferredQualifiedFirstTimeDescription: Int = R.string.premier_qualified_first_time_preferred

    override val preferredQualifiedAgainDescription: Int = R.string.premier_qualified_repeat_preferred

    override val premierUnavailableTitle: Int = R.string.premier_unavailable_tier_title

    override val premierUnavailableDescription: Int = R.string.premier_unavailable_tier_description

    override val unquialifiedTitle: Int = R.string.premier_unqualified_title

    override val unquialifiedDescription: Int = R.string.premier_unqualified_description

    override val unquialifiedProfileDescription: Int = R.string.premier_unqualified_profile_description

    @StringRes
    override val quoterTimeDepositTitle: Int = R.string.premier_view_label_trading_volume

    /**
     * PremierScreenUpdaterImpl wraps the lot chip text with this resource; the text is the lot
     * name, a centre dot and the formatted lot count.
     */
    @StringRes
    override val lots: Int = R.string.premier_view_lots

    @StringRes
    override val lifeTimeDepositTitle: Int = R.string.premier_view_label_lifetime_deposit

    /**
     * PremierScreenUpdaterImpl.hideReports finds the reports block by comparing titles with a
     * Text.Resource of this ID. The reports title item must be built from this same resource, or
     * the block is never removed.
     */
    override val tradingInsights: Int = R.string.premier_reports_title

    override val reportDaily: Int = R.string.premier_reports_daily

    override val reportWeekly: Int = R.string.premier_reports_weekly

    override val reportMonthly: Int = R.string.premier_reports_montly

    override val reportQuarterly: Int = R.string.premier_reports_quarterly

    override val readMode: Int = R.string.premier_read_more_title

    override val benefitsTitle: Int = R.string.premier_benefits_title_short

    override val allBenefits: Int = R.string.premier_all_benefits_title

    /**
     * Pairs with callbackButtonRequest: that label is for the Request state, this one for
     * Requested.
     */
    override val callbackButtonRequested: Int = R.string.premier_callback_button_disabled
}
