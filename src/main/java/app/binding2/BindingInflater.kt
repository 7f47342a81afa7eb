/*
 * Turns a reflected static inflate method into a function that builds a view binding from a
 * LayoutInflater and an optional parent. The constructor pairs an integer kind with the Method.
 * invoke calls that Method with no receiver and the arguments (inflater, parent, false), then
 * casts the result to the binding class that kind selects. Nothing is cached between calls, so
 * each call inflates a new binding. Callers get the result typed as Any and must cast it again
 * themselves.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.binding.DialogResetPasswordBinding
import app.databinding.FragmentTabCalendarBinding
import app.dialog.binding2.JalnoLioWelcomeBinding
import app.maintenance.binding.FragmentMaintenanceBinding
import app.premier.binding.CallBackPremierItemBinding
import app.premier.binding.CurrentTierItemBinding
import app.premier.binding.NextQuarterTiersItemBinding
import app.premier.binding.NotAvailableBenefitsItemBinding
import app.premier.binding.PremierAlertItemBinding
import app.premier.binding.ObvaNiaBinding
import app.premier.binding.EvreNorBinding
import app.premier.binding.PremierRequalificationBannerBinding
import app.premier.binding.SingleTitlePremierBinding
import app.premier.binding.SkeletonEvreNorBinding
import app.premier.binding.SpacePremierBinding
import app.premier.binding.BenefitPageItemBinding
import app.pricealerts.binding.DialogPriceAlertsBinding
import app.tabs.trade.binding.FragmentTabTradeBinding
import app.themeswitcher.binding.ThemeSwitcherBottomSheetBinding
import app.jalnetra.binding.FragmentTradingEventsBinding
import r61.NegativeBalanceProtectionBinding
import r61.ValriRoFlowBinding
import app.ui.binding5.FragmentHmrPeriodsBinding
import app.ui.binding5.HmrPeriodDialogBinding
import app.ui.binding5.HmrPeriodItemBinding
import app.ui.binding5.OrderConfirmationBinding
import app.ui.binding5.UpcomingHmrPeriodsBinding
import app.ui.performance.PerformanceTotalOrdersBinding
import app.ui.performance.PerformanceTradingSavingsBinding
import feature.exd.binding.ExdFlowBinding
import java.lang.reflect.Method

/** Inflates the binding selected by [kind] through its static inflate method. */
class BindingInflater(
    private val kind: Int,
    private val inflateMethod: Method,
) : (LayoutInflater, ViewGroup?) -> Any {
    /**
     * Kinds 0 to 28 each select one binding class, and any other value, negatives included, falls
     * through to HmrPeriodItemBinding. For example, kind 5 yields a DialogResetPasswordBinding,
     * while kind 29 or -1 yields an HmrPeriodItemBinding. The cast only checks the object that
     * comes back, so a Method that returns a class other than the one kind names throws a
     * ClassCastException. Exceptions thrown inside the Method itself surface as
     * InvocationTargetException from Method.invoke.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): Any = when (kind) {
        // Because the receiver is null, the Method must be static. The false flag leaves the
        // inflated root detached from parent, which may be null.
        0 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTabCalendarBinding
        1 -> inflateMethod.invoke(null, layoutInflater, parent, false) as PerformanceTotalOrdersBinding
        2 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentMaintenanceBinding
        3 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTabTradeBinding
        4 -> inflateMethod.invoke(null, layoutInflater, parent, false) as OrderConfirmationBinding
        5 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogResetPasswordBinding
        6 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ThemeSwitcherBottomSheetBinding
        7 -> inflateMethod.invoke(null, layoutInflater, parent, false) as BenefitPageItemBinding
        8 -> inflateMethod.invoke(null, layoutInflater, parent, false) as PremierAlertItemBinding
        9 -> inflateMethod.invoke(null, layoutInflater, parent, false) as NotAvailableBenefitsItemBinding
        10 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ObvaNiaBinding
        11 -> inflateMethod.invoke(null, layoutInflater, parent, false) as CallBackPremierItemBinding
        12 -> inflateMethod.invoke(null, layoutInflater, parent, false) as CurrentTierItemBinding
        13 -> inflateMethod.invoke(null, layoutInflater, parent, false) as NextQuarterTiersItemBinding
        // The skeleton layout at 14 and the full layout at 15 are separate classes. If their kind
        // numbers were swapped relative to the Methods, each cast would fail.
        14 -> inflateMethod.invoke(null, layoutInflater, parent, false) as SkeletonEvreNorBinding
        15 -> inflateMethod.invoke(null, layoutInflater, parent, false) as EvreNorBinding
        16 -> inflateMethod.invoke(null, layoutInflater, parent, false) as PremierRequalificationBannerBinding
        17 -> inflateMethod.invoke(null, layoutInflater, parent, false) as SingleTitlePremierBinding
        18 -> inflateMethod.invoke(null, layoutInflater, parent, false) as SpacePremierBinding
        19 -> inflateMethod.invoke(null, layoutInflater, parent, false) as PerformanceTradingSavingsBinding
        20 -> inflateMethod.invoke(null, layoutInflater, parent, false) as HmrPeriodDialogBinding
        21 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentHmrPeriodsBinding
        22 -> inflateMethod.invoke(null, layoutInflater, parent, false) as UpcomingHmrPeriodsBinding
        23 -> inflateMethod.invoke(null, layoutInflater, parent, false) as JalnoLioWelcomeBinding
        24 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ExdFlowBinding
        25 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTradingEventsBinding
        26 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ValriRoFlowBinding
        27 -> inflateMethod.invoke(null, layoutInflater, parent, false) as NegativeBalanceProtectionBinding
        // 28 is the last explicit kind. A new binding needs its own arm here before else;
        // otherwise its result is cast to HmrPeriodItemBinding and fails.
        28 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogPriceAlertsBinding
        else -> inflateMethod.invoke(null, layoutInflater, parent, false) as HmrPeriodItemBinding
    }
}
