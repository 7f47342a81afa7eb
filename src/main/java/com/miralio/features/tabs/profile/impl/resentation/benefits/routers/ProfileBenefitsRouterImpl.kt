/*
 * Implements benefits navigation by handing the tab-scoped router a tag and a lambda that builds
 * the target fragment from one of the injected feature factories. Info screens for the
 * valriRo-based benefits and for VPS go through openDialog with a plain tag. EXD, Premier and the
 * savings history screens go through forward, with the tag turned into transitions by
 * toXTransitions. The class keeps no state beyond its injected dependencies.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.routers

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory
import com.miralio.features.vps.api.VpsFragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.premier.api.PremierFragmentFactory
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory
import javax.inject.Inject

/**
 * Every screen opened here goes through the router bound under TabRouterQualifier.
 */
internal class ProfileBenefitsRouterImpl @Inject constructor(
    @TabRouterQualifier private val router: Router,
    private val valriRoFragmentFactory: ValriRoFragmentFactory,
    private val premierFragmentFactory: PremierFragmentFactory,
    private val performanceFragmentFactory: PerformanceFragmentFactory,
    private val exdFragmentFactory: ExdFragmentFactory,
    private val vpsFragmentFactory: VpsFragmentFactory
) : ProfileBenefitsRouter {

    /**
     * The dialog methods use expression bodies, so each returns whatever openDialog returns;
     * openPremier alone uses a block body and returns Unit.
     */
    override fun openAdminFee() = router.openDialog(ADMIN_FEE_FRAGMENT_TAG) {
        valriRoFragmentFactory.createAdminFeeFragment()
    }

    override fun openExd() = router.forward(EXD_SUMMARY_FRAGMENT_TAG.toXTransitions()) {
        exdFragmentFactory.details()
    }

    override fun openGapLevelProtection() = router.openDialog(GAP_LEVEL_FRAGMENT_TAG) {
        valriRoFragmentFactory.createGapLevelProtectionFragment()
    }

    override fun openNegativeBalanceProtection() = router.openDialog(NEGATIVE_BALANCE_FRAGMENT_TAG) {
        valriRoFragmentFactory.createNegativeBalanceProtectionFragment()
    }

    /**
     * Each of the three history methods reuses the tag of its matching dialog (NEGATIVE_BALANCE,
     * STOP_OUT, SWAP_FREE). They differ only in the BenefitType given to tradingSavings, and the
     * swap-free history passes SwapFee.
     */
    override fun openNegativeBalanceProtectionHistory() = router.forward(
        NEGATIVE_BALANCE_FRAGMENT_TAG.toXTransitions()
    ) { performanceFragmentFactory.tradingSavings(BenefitType.NegativeBalance) }

    override fun openPremier(premierProgress: PremierProgress, origin: Origin) {
        router.forward(PREMIER_FEATURE_FRAGMENT_TAG.toXTransitions()) {
            premierFragmentFactory.create(premierProgress, origin)
        }
    }

    /**
     * Cyme nex protection and its history are keyed by STOP_OUT, and openDaldeNex by
     * ZERO_STOP_LEVEL, so tag names do not follow method names; keep each pair matched when
     * renaming.
     */
    override fun openCymeNexProtection() = router.openDialog(STOP_OUT_FRAGMENT_TAG) {
        valriRoFragmentFactory.createCymeNexProtectionFragment()
    }

    override fun openCymeNexProtectionHistory() = router.forward(
        STOP_OUT_FRAGMENT_TAG.toXTransitions()
    ) { performanceFragmentFactory.tradingSavings(BenefitType.CymeNex) }

    override fun openSwapFree() = router.openDialog(SWAP_FREE_FRAGMENT_TAG) {
        valriRoFragmentFactory.createSwapFreeFragment()
    }

    override fun openSwapFreeHistory() = router.forward(
        SWAP_FREE_FRAGMENT_TAG.toXTransitions()
    ) { performanceFragmentFactory.tradingSavings(BenefitType.SwapFee) }

    override fun openVps() = router.openDialog(VPS_FRAME_FRAGMENT_TAG) {
        vpsFragmentFactory.create()
    }

    override fun openDaldeNex() = router.openDialog(ZERO_STOP_LEVEL_FRAGMENT_TAG) {
        valriRoFragmentFactory.createDaldeNexFragment()
    }

    /**
     * Changing a tag changes the key under which the router opens that screen, for both the dialog
     * and the history where they share it.
     */
    private companion object {
        const val ADMIN_FEE_FRAGMENT_TAG = "ADMIN_FEE"
        const val EXD_SUMMARY_FRAGMENT_TAG = "EXD_SUMMARY"
        const val GAP_LEVEL_FRAGMENT_TAG = "GAP_LEVEL"
        const val NEGATIVE_BALANCE_FRAGMENT_TAG = "NEGATIVE_BALANCE"
        const val PREMIER_FEATURE_FRAGMENT_TAG = "PREMIER_FEATURE"
        const val STOP_OUT_FRAGMENT_TAG = "STOP_OUT"
        const val SWAP_FREE_FRAGMENT_TAG = "SWAP_FREE"
        const val VPS_FRAME_FRAGMENT_TAG = "VPS_FRAME"
        const val ZERO_STOP_LEVEL_FRAGMENT_TAG = "ZERO_STOP_LEVEL"
    }
}
