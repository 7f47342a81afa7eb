/*
 * Declares the operations that change an already-built list of premier screen items. The methods
 * that return a list produce a new list with items removed or replaced. The Unit methods find an
 * item in the given list and update its state in place.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.updater

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.report.EvreNor

interface PremierScreenUpdater {

    fun hideCallbackRequest(items: List<ListItem>): List<ListItem>

    fun showCallbackRequestState(items: List<ListItem>)

    fun showCallbackRequestingState(items: List<ListItem>)

    fun showCallbackRequestedState(items: List<ListItem>)

    /**
     * desiredPage selects which next-quarter tier model gets the chip, and lot supplies the chip's
     * text.
     */
    fun showLotsForNextTierAfterLoading(items: List<ListItem>, desiredPage: PremierStatus, lot: Lot)

    fun hideLotForNextTierPage(items: List<ListItem>, desiredPage: PremierStatus)

    fun disableAnimation(items: List<ListItem>)

    fun hideSkeletonAndShowReports(items: List<ListItem>, reports: List<EvreNor>): List<ListItem>

    fun updateReport(items: List<ListItem>, report: EvreNor)

    fun hideReports(items: List<ListItem>): List<ListItem>
}
