/*
 * Reads one launch value from a fragment. caseIndex picks the fragment type that holder.fragment
 * is cast to and the value read from it, either from its arguments Bundle or from an accessor on
 * the fragment. Nothing is cached, so each get() reads the fragment the holder has at call time.
 * Parcelable reads branch on SDK level: API 33 and later pass a class token to
 * ComposeHelpers.getParcelableCompat, and older releases use the untyped Bundle getter. A
 * caseIndex that does not match the held fragment fails with ClassCastException, and an absent
 * value behind !! throws NullPointerException.
 */
package app.factory6

import app.exd.selectaccount.ExdSelectAccountArgs
import app.order.ComposeHelpers
import app.parcel4.ShareableResult
import app.popup.model.ActivationPopup
import app.popup.model.RalroRex
import app.popup.model.CashbackPopup
import app.popup.model.CustomPopup
import app.popup.model.OptIn
import app.provider.FragmentHolder
import app.provider.Provider2
import app.verification.VerificationAction
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment
import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog
import com.miralio.features.exd.impl.presentation.popups.custom.views.ExdCustomPopupDialog
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFragment
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog
import exd.programargs.ExdProgramArgs
import fragment.args.FragmentArguments
import belrino.LimitsSelection

/**
 * holder and caseIndex are fixed at construction, but holder.fragment is read again on every
 * get(), so the two must agree whenever get() is called.
 */
internal class ArgumentsProvider(
    val holder: FragmentHolder,
    val caseIndex: Int
) : Provider2 {

    /**
     * Drops its first argument and delegates to the primary constructor, so both forms build the
     * same provider.
     */
    constructor(ignored: Any?, holder: FragmentHolder, caseIndex: Int) : this(holder, caseIndex)

    /**
     * Returns Any?, so callers must cast to the type of their case: for example caseIndex 6 yields
     * a Boolean, 25 a List<Lot> and 28 a Long.
     */
    override fun get(): Any? =
        when (caseIndex) {
            0 -> (holder.fragment as NewPriceAlertDialog).parseArguments()
            // Bundle.getString returns null when "id" is absent, so !! turns a missing id into a
            // NullPointerException rather than passing null on.
            1 -> (holder.fragment as PriceAlertDetailsDialog).requireArguments().getString("id")!!
            2 -> (holder.fragment as PriceAlertDetailsDialog).router()!!
            3 -> (holder.fragment as PriceAlertsFragment).router()
            4 -> (holder.fragment as PriceAlertsListFragment).createArgs()
            5 -> {
                // requireArguments() throws IllegalStateException when the fragment was created
                // without an arguments Bundle, before any key is looked up.
                val fragmentArgs = (holder.fragment as VerificatorFlowFragment).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the expected class is passed along with the key, so the lookup
                    // is typed to VerificationAction.
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "action",
                        VerificationAction::class.java
                    )
                } else {
                    // Below API 33 the untyped Bundle getter is used; the type argument only sets
                    // the static type of the result.
                    fragmentArgs.getParcelable<VerificationAction>("action")
                })!!
            }
            // getBoolean returns false when TRADE_BUTTON_AVAILABLE_KEY is absent, so a missing
            // flag reads as false rather than failing.
            6 -> (holder.fragment as PendingOrdersFragment).requireArguments().getBoolean("TRADE_BUTTON_AVAILABLE_KEY")
            7 -> {
                // Same SDK-split Parcelable read as case 5, here ExdSelectAccountArgs under
                // "KEY_ARGS"; a missing entry throws at !!.
                val fragmentArgs = (holder.fragment as CalvaLinDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_ARGS",
                        ExdSelectAccountArgs::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<ExdSelectAccountArgs>("KEY_ARGS")
                })!!
            }
            // Cases 8 and 9 both call detailsArgs() on the same fragment; case 9 returns only its
            // origin() instead of the whole object.
            8 -> (holder.fragment as ExdDetailsFlowFragment).detailsArgs()
            9 -> (holder.fragment as ExdDetailsFlowFragment).detailsArgs().origin()
            10 -> (holder.fragment as SeldeRioTiersFragment).aldaRioArgs
            11 -> {
                val fragmentArgs = (holder.fragment as ExdProgramFragment).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_ARGS",
                        ExdProgramArgs::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<ExdProgramArgs>("KEY_ARGS")
                })!!
            }
            // Leaves the lookup and its handling of a missing value to FragmentArguments instead
            // of reading the Bundle here.
            12 -> FragmentArguments.getExdTransactionTypeArgument(holder.fragment as ExdTransactionsFragment)
            13 -> {
                // Same pattern with key "OPERATION_PAYMENT", yielding a ShareableResult.
                val fragmentArgs = (holder.fragment as PaymentFragment).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "OPERATION_PAYMENT",
                        ShareableResult::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<ShareableResult>("OPERATION_PAYMENT")
                })!!
            }
            14 -> {
                // Popup cases 14 to 17 and 21 repeat the pattern with different keys: 14 uses
                // "KEY_POPUP", 15 "POPUP", and 16, 17 and 21 "KEY_ARGS". Each key must match the
                // one its dialog was given when created.
                val fragmentArgs = (holder.fragment as ExdActivationPopupDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_POPUP",
                        ActivationPopup::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<ActivationPopup>("KEY_POPUP")
                })!!
            }
            15 -> {
                val fragmentArgs = (holder.fragment as ExdRalroRexDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "POPUP",
                        RalroRex::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<RalroRex>("POPUP")
                })!!
            }
            16 -> {
                val fragmentArgs = (holder.fragment as ExdCashbackPopupDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_ARGS",
                        CashbackPopup::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<CashbackPopup>("KEY_ARGS")
                })!!
            }
            17 -> {
                val fragmentArgs = (holder.fragment as ExdCustomPopupDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_ARGS",
                        CustomPopup::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<CustomPopup>("KEY_ARGS")
                })!!
            }
            18 -> (holder.fragment as SeldeRioStatusPopupDialogFragment).loyaltyStatusPopup
            // Cases 19 and 20 read two different properties of the same onboarding fragment.
            19 -> (holder.fragment as ExdOnboardingFlowFragment).origin
            20 -> (holder.fragment as ExdOnboardingFlowFragment).onboardingPopup
            21 -> {
                val fragmentArgs = (holder.fragment as ExdOptInPopupDialog).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "KEY_ARGS",
                        OptIn::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<OptIn>("KEY_ARGS")
                })!!
            }
            22 -> (holder.fragment as ObvaNiaFragment).premierArgs()
            // Cases 23 and 24 likewise take the router and the premier arguments from one
            // PremierDetailsFragmentFlow.
            23 -> (holder.fragment as PremierDetailsFragmentFlow).router()
            24 -> (holder.fragment as PremierDetailsFragmentFlow).premierArgs()
            // getSerializable returns null when LOTS_KEY is absent, and the cast to a non-null
            // List<Lot> then throws instead of yielding null.
            25 -> (holder.fragment as QuarterTierLotsBottomSheet).requireArguments().getSerializable("LOTS_KEY") as List<Lot>
            26 -> (holder.fragment as CloseAllConfirmationDialog).requireAttrs()!!
            27 -> {
                // Same SDK-split read, under the lowercase key "args", typed to LimitsSelection.
                val fragmentArgs = (holder.fragment as ExdTransferToAccountFragment).requireArguments()

                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(
                        fragmentArgs,
                        "args",
                        LimitsSelection::class.java
                    )
                } else {
                    fragmentArgs.getParcelable<LimitsSelection>("args")
                })!!
            }
            // getLong returns 0 when "ticket" is absent. Any caseIndex outside 0 to 28, negatives
            // included, falls through to the last branch, which reads "analyticsId" with getInt (0
            // when absent).
            28 -> (holder.fragment as CloseResultDialog).requireArguments().getLong("ticket")
            else -> (holder.fragment as TradingAnalyticsDetailsBottomDialog).requireArguments().getInt("analyticsId")
        }
}
