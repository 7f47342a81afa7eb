package com.miralio.premier.api

import androidx.annotation.StringRes

interface PremierStringsProvider {

    @StringRes fun getLots(): Int

    @StringRes fun getUntil(): Int

    @StringRes fun getValidTill(): Int

    @StringRes fun getPremierLabel(): Int

    @StringRes fun getBenefitsTitle(): Int

    @StringRes fun getTradingInsights(): Int

    @StringRes fun getReportDaily(): Int

    @StringRes fun getReportWeekly(): Int

    @StringRes fun getReportMonthly(): Int

    @StringRes fun getReportQuarterly(): Int

    @StringRes fun getReadMode(): Int

    @StringRes fun getSignatureTitle(): Int

    @StringRes fun getQuoterTimeDepositTitle(): Int

    @StringRes fun getLifeTimeDepositTitle(): Int

    @StringRes fun getAllBenefits(): Int

    @StringRes fun getNextQuartersTiersTitle(): Int

    @StringRes fun getUnquialifiedProfileDescription(): Int

    @StringRes fun getUnquialifiedTitle(): Int

    @StringRes fun getUnquialifiedDescription(): Int

    @StringRes fun getEliteTitle(): Int

    @StringRes fun getEliteQualifiedFirstTimeDescription(): Int

    @StringRes fun getEliteQualifiedAgainDescription(): Int

    @StringRes fun getPrefferedTitle(): Int

    @StringRes fun getSignatureQualifiedFirstTimeDescription(): Int

    @StringRes fun getSignatureQualifiedAgainDescription(): Int

    @StringRes fun getPreferredQualifiedFirstTimeDescription(): Int

    @StringRes fun getPreferredQualifiedAgainDescription(): Int

    @StringRes fun getCallbackButtonRequest(): Int

    @StringRes fun getCallRequestTitle(): Int

    @StringRes fun getCallbackDescriptionRequesting(): Int

    @StringRes fun getCallbackButtonRequested(): Int

    @StringRes fun getCallRequestedTitle(): Int

    @StringRes fun getCallbackDescriptionRequested(): Int

    @StringRes fun getCallbackDescriptionRequest(): Int

    @StringRes fun getPremierViewTitle(): Int
    @StringRes fun getPremierUnavailableTitle(): Int
    @StringRes fun getPremierUnavailableDescription(): Int
}
