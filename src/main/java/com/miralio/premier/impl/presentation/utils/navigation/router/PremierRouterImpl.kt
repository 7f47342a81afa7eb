/*
 * Routes premier navigation through one router, created from RouterProvider for the premier
 * container. Each screen or bottom sheet is built in a private method passed as a lambda. Forward
 * screens are keyed by a string with X or Y transitions, dialogs open by key, and links open in
 * the browser of the current activity. The lots picker pairs openDialogForResult with closeLots
 * through the shared lotsResultKey and turns the callback into a suspending call.
 */
package com.miralio.premier.impl.presentation.utils.navigation.router

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.openInBrowser
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.pdfviewer.api.PdfViewerFragmentFactory
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaBottomSheet
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import java.io.Closeable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PremierRouterImpl @Inject constructor(
    routerProvider: RouterProvider,
    private val currentActivityProvider: CurrentActivityProvider,
    private val pdfViewerFragmentFactory: PdfViewerFragmentFactory,
) : PremierRouter {

    companion object {
        /**
         * Key under which the lots bottom sheet is opened by openDialogForResult.
         */
        private const val LOTS_BOTTOM_SHEET_KEY: String = "QuarterTierLotsBottomSheet"
        /**
         * Shared by openLots and closeLots. The result that closeLots sends reaches the waiting
         * openLots only because both use this key.
         */
        private val lotsResultKey = ResultKey("PREMIER_LOTS_RESULT")
    }

    /**
     * Built once per router instance, so every call on this object uses the same router bound to
     * the premier feature tag.
     */
    private val router = routerProvider.provide().createRouter()

    /**
     * Read on each access, so openLink uses whatever activity is current at call time. When there
     * is none, the link is not opened.
     */
    private val activity: Activity?
        get() = currentActivityProvider.activity

    override fun closeCurrentScreen() {
        router.close()
    }

    /**
     * Closes the lots dialog and delivers the lot as the result that openLots is waiting for under
     * lotsResultKey.
     */
    override fun closeLots(lot: Lot) {
        router.closeDialogWithResult(lotsResultKey, NavigationResult(lot))
    }

    override fun goBack() {
        router.back()
    }

    override fun openBenefits(premierProgress: PremierProgress) {
        // Benefits use Y transitions, while the progress screen and the PDF viewer use X
        // transitions.
        router.forward("PREMIER_BENEFITS_SCREEN".toYTransitions()) {
            benefitsFragment(premierProgress, it)
        }
    }

    override fun openLink(url: String) {
        activity?.openInBrowser(url)
    }

    override suspend fun openLots(lots: List<Lot>): Lot? {
        // Declared outside the suspending block so that both the cancellation handler and the code
        // after resumption can close the same registration.
        var handle: Closeable? = null
        // getOrNull yields null when the delivered result holds no Lot, so the suspension resumes
        // with null rather than failing.
        val lot = suspendCancellableCoroutine<Lot?> { continuation ->
            handle = router.openDialogForResult(
                LOTS_BOTTOM_SHEET_KEY,
                { lotsBottomSheet(lots, it) },
                lotsResultKey,
            ) { result ->
                continuation.resume(result.getOrNull<Lot>())
            }

            // If the caller is cancelled before a result arrives, the code after the suspension
            // never runs, so the handle has to be closed here instead.
            continuation.invokeOnCancellation { handle?.close() }
        }
        // The dialog handle is released once the result has arrived
        handle?.close()
        // Returns the lot chosen in the sheet, or null if the result held none.
        return lot
    }

    override fun openPremier(premierProgress: PremierProgress, origin: Origin) {
        router.forward("PREMIER_PROGRESS_SCREEN".toXTransitions()) {
            detailsFragment(premierProgress, origin, it)
        }
    }

    override fun openQualificationCriteria(premierStatusDetails: PremierStatusDetails) {
        router.openDialog("QUALIFICATION_CRITERIA") {
            criteriaBottomSheet(premierStatusDetails, it)
        }
    }

    override fun openQualificationCriteriaDescription() {
        router.openDialog("QUALIFICATION_CRITERIA_DESCRIPTION") {
            criteriaDescriptionBottomSheet(it)
        }
    }

    override fun openReport(report: EvreNor) {
        router.forward("PREMIER_PDF_VIEWER".toXTransitions()) {
            pdfViewerFragment(report, it)
        }
    }

    private fun benefitsFragment(
        premierProgress: PremierProgress,
        factory: FragmentFactory,
    ): Fragment {
        return ObvaNiaFragment.newInstance(premierProgress)
    }

    private fun criteriaBottomSheet(
        premierStatusDetails: PremierStatusDetails,
        factory: FragmentFactory,
    ): DialogFragment {
        return QualificationCriteriaBottomSheet.newInstance(premierStatusDetails)
    }

    private fun criteriaDescriptionBottomSheet(
        factory: FragmentFactory,
    ): DialogFragment {
        return QualificationCriteriaDescriptionBottomSheet()
    }

    private fun detailsFragment(
        premierProgress: PremierProgress,
        origin: Origin,
        factory: FragmentFactory,
    ): Fragment {
        return PremierDetailsFragment.newInstance(premierProgress, origin)
    }

    private fun lotsBottomSheet(
        lots: List<Lot>,
        factory: FragmentFactory,
    ): DialogFragment {
        return QuarterTierLotsBottomSheet.newInstance(lots)
    }

    /**
     * Opens the report's link in a fragment built by the PDF viewer factory.
     */
    private fun pdfViewerFragment(
        report: EvreNor,
        factory: FragmentFactory,
    ): Fragment = pdfViewerFragmentFactory.create(report.link)
}
