/*
 * Routes each profile benefit action through TabRouter in one of two ways. History, Exd and
 * Premier screens go through forward with a named transition set. The per-benefit info screens go
 * through openDialog with a string key. Every method passes a lambda that builds the target
 * fragment, so the router decides when the fragment is created. The string names used for
 * transitions and dialog keys all sit in the private companion object. The class holds no state
 * beyond its two injected collaborators.
 */
package com.miralio.android.pa.presentation.profile.benefits.routers

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoMuslimFeeFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoCymeNexProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoSwapFreeFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoUltraTightStopLevelFragment
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.navigation.api.toXTransitions
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.premier.api.PremierFragmentFactory
import com.miralio.premier.api.domain.models.PremierProgress
import javax.inject.Inject

class ProfileBenefitsRouterImpl @Inject constructor(
    private val tabRouter: TabRouter,
    private val premierFragmentFactory: PremierFragmentFactory
) : ProfileBenefitsRouter {

    /**
     * The three history methods open the same ProfileTradingSavingsFlowFragment and differ only in
     * the BenefitType argument and the transition name. Adding another history screen means adding
     * a BenefitType value and a transition constant.
     */
    override fun openNegativeBalanceProtectionHistory() {
        tabRouter.forward(
            transitions = NEGATIVE_BALANCE_TRANSITIONS.toXTransitions(),
            createFragment = { ProfileTradingSavingsFlowFragment.newInstance(BenefitType.NegativeBalance) }
        )
    }

    override fun openCymeNexProtectionHistory() {
        tabRouter.forward(
            transitions = STOP_OUT_TRANSITIONS.toXTransitions(),
            createFragment = { ProfileTradingSavingsFlowFragment.newInstance(BenefitType.CymeNex) }
        )
    }

    override fun openSwapFreeHistory() {
        tabRouter.forward(
            transitions = SWAP_FREE_TRANSITIONS.toXTransitions(),
            createFragment = { ProfileTradingSavingsFlowFragment.newInstance(BenefitType.SwapFee) }
        )
    }

    /**
     * ExdFlowFragment takes no arguments, so this screen is driven only by its EXD_SUMMARY
     * transition name.
     */
    override fun openExd() {
        tabRouter.forward(
            transitions = EXD_SUMMARY_TRANSITIONS.toXTransitions(),
            createFragment = { ExdFlowFragment.newInstance() }
        )
    }

    /**
     * The fragment comes from the injected PremierFragmentFactory rather than a direct
     * constructor. The lambda captures premierProgress and origin, so the fragment receives the
     * values from the moment this method was called.
     */
    override fun openPremier(premierProgress: PremierProgress, origin: Origin) {
        tabRouter.forward(
            transitions = PREMIER_TRANSITIONS.toXTransitions(),
            createFragment = { premierFragmentFactory.create(premierProgress, origin) }
        )
    }

    /**
     * The dialog methods pass a key instead of transitions. Each dialog key constant has its own
     * string, so two different dialogs never share a key.
     */
    override fun openGapLevelProtection() {
        tabRouter.openDialog(
            key = GAP_LEVEL_DIALOG_TAG,
            createFragment = { ValriRoPriceGapProtectionFragment() }
        )
    }

    /**
     * The admin fee action opens ValriRoMuslimFeeFragment. On the factory side this pairs with
     * adminFeeVisible, which is true only for the MuslimFee swap-free level.
     */
    override fun openAdminFee() {
        tabRouter.openDialog(
            key = ADMIN_FEE_DIALOG_TAG,
            createFragment = { ValriRoMuslimFeeFragment.newInstance() }
        )
    }

    override fun openNegativeBalanceProtection() {
        tabRouter.openDialog(
            key = NEGATIVE_BALANCE_DIALOG_TAG,
            createFragment = { ValriRoNegativeBalanceProtectionFragment() }
        )
    }

    override fun openCymeNexProtection() {
        tabRouter.openDialog(
            key = STOP_OUT_DIALOG_TAG,
            createFragment = { ValriRoCymeNexProtectionFragment() }
        )
    }

    override fun openSwapFree() {
        tabRouter.openDialog(
            key = SWAP_FREE_DIALOG_TAG,
            createFragment = { ValriRoSwapFreeFragment.newInstance() }
        )
    }

    /**
     * The DaldeNex action uses the ZERO_STOP_LEVEL key and ValriRoUltraTightStopLevelFragment.
     * These names differ from the method name, so search by the key or the fragment when tracing
     * this dialog.
     */
    override fun openDaldeNex() {
        tabRouter.openDialog(
            key = ZERO_STOP_LEVEL_DIALOG_TAG,
            createFragment = { ValriRoUltraTightStopLevelFragment() }
        )
    }

    override fun openVps() {
        tabRouter.openDialog(
            key = VPS_DIALOG_TAG,
            createFragment = { VpsFrameFragment.newInstance() }
        )
    }

    /**
     * NEGATIVE_BALANCE, STOP_OUT and SWAP_FREE each appear as both a dialog key and a transition
     * name. The two roles are passed to different router calls, forward and openDialog, so sharing
     * the same text does not make them clash here.
     */
    private companion object {
        const val ADMIN_FEE_DIALOG_TAG = "ADMIN_FEE"
        const val EXD_SUMMARY_TRANSITIONS = "EXD_SUMMARY"
        const val GAP_LEVEL_DIALOG_TAG = "GAP_LEVEL"
        const val NEGATIVE_BALANCE_DIALOG_TAG = "NEGATIVE_BALANCE"
        const val NEGATIVE_BALANCE_TRANSITIONS = "NEGATIVE_BALANCE"
        const val PREMIER_TRANSITIONS = "PREMIER_FEATURE"
        const val STOP_OUT_DIALOG_TAG = "STOP_OUT"
        const val STOP_OUT_TRANSITIONS = "STOP_OUT"
        const val SWAP_FREE_DIALOG_TAG = "SWAP_FREE"
        const val SWAP_FREE_TRANSITIONS = "SWAP_FREE"
        const val VPS_DIALOG_TAG = "VPS_FRAME"
        const val ZERO_STOP_LEVEL_DIALOG_TAG = "ZERO_STOP_LEVEL"
    }
}
