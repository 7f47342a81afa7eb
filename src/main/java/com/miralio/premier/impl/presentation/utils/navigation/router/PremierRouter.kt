/*
 * Lists the navigation actions the premier screens request: forward screens, dialogs, closing and
 * going back, external links, and a suspending lots picker.
 */
package com.miralio.premier.impl.presentation.utils.navigation.router

import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.report.EvreNor

internal interface PremierRouter {
    fun closeCurrentScreen()
    /**
     * Finishes the picker that openLots opened and hands it the chosen lot.
     */
    fun closeLots(lot: Lot)
    fun goBack()
    fun openBenefits(premierProgress: PremierProgress)
    fun openLink(url: String)
    /**
     * Suspends until the lots dialog delivers a result. Returns null when that result holds no
     * Lot.
     */
    suspend fun openLots(lots: List<Lot>): Lot?
    fun openPremier(premierProgress: PremierProgress, origin: Origin)
    fun openQualificationCriteria(premierStatusDetails: PremierStatusDetails)
    fun openQualificationCriteriaDescription()
    fun openReport(report: EvreNor)
}
