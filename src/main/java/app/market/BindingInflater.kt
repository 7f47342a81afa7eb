/*
 * Turns a reflected static inflate method into a function value that creates a view binding from a
 * LayoutInflater and an optional parent. A caller pairs an integer kind with the Method to call.
 * Each invoke runs that Method with no receiver, always passing false as the third argument, and
 * casts the result to the binding type tied to the kind. The kind and the Method are fixed at
 * construction and never change, so one instance always yields the same binding type or always
 * fails the same way.
 */
package app.market

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.markets.binding.FragmentMarketsBinding
import app.ui.binding5.ChartBinding
import app.ui.binding5.FormModeConfirmationBinding
import app.ui.binding5.InstrumentChartBinding
import app.ui.binding5.InstrumentInfoBinding
import app.binding5.SignUpFragmentFlowBinding
import accountdetails.MarginCallAlertBinding
import app.kyc.binding.FragmentKycWizardBinding
import app.ui.performance.PerformanceListItemAccountBinding
import app.ui.performance.PerformanceAllAccountItemBinding
import app.ui.performance.PerformanceTradingVolumeBinding
import app.rateapp.binding.RateAppBinding2
import app.cymenex.ui.CymeNexEventsBinding
import notification.ui.NotificationDetailsBinding
import app.ui.binding5.DownloadApkAlertBinding
import app.ui.binding5.DownloadApkDialogBinding
import app.ui.binding5.FormulaDialogBinding
import app.ui.binding5.NewOrderButtonsBinding
import app.ui.binding5.OrderInfoItemBinding
import app.ui.binding5.OrderInfoBinding
import app.ui.binding5.ShortNewOrderButtonsBinding
import app.ui.binding5.TextInfoBinding
import app.ui.binding5.OpenOrdersBinding
import app.ui.binding3.FragmentNewsDetailsBinding
import app.video.binding.FragmentVideoBinding
import app.premier.binding.PremierDetailsFlowBinding
import app.ui.performance.DialogPerformanceDividendsAccountsBinding
import app.ui.performance.DialogPerformanceAccountsBinding
import app.watchlist.binding.DialogInstrumentsBinding
import app.cymenex.ui.CymeNexEventItemBinding
import java.lang.reflect.Method

/**
 * Inflates a view binding through its static `inflate(LayoutInflater, ViewGroup?, Boolean)` method;
 * [kind] selects the expected binding type.
 */
class BindingInflater(
    private val kind: Int,
    private val inflateMethod: Method,
) : (LayoutInflater, ViewGroup?) -> ViewBinding {

    /**
     * The result comes from Method.invoke with a null receiver, so inflateMethod has to be static,
     * and any exception thrown inside it arrives wrapped in InvocationTargetException. The false
     * argument leaves the root view unattached, so the caller must add it to viewGroup if it
     * should appear there.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): ViewBinding =
        when (kind) {
            // Every branch makes the same call and differs only in the cast, which checks at run
            // time that the Method matches the kind. For example, kind 0 with a method returning
            // FragmentMarketsBinding passes, while kind 0 with one returning ChartBinding throws
            // ClassCastException.
            0 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FragmentMarketsBinding
            1 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as ChartBinding
            2 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FormModeConfirmationBinding
            3 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as InstrumentChartBinding
            4 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as InstrumentInfoBinding
            5 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as SignUpFragmentFlowBinding
            6 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as MarginCallAlertBinding
            7 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FragmentKycWizardBinding
            8 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as PerformanceListItemAccountBinding
            9 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as PerformanceAllAccountItemBinding
            10 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as PerformanceTradingVolumeBinding
            11 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as RateAppBinding2
            12 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as CymeNexEventsBinding
            // If the Method returns null, the cast to a non-null binding type throws
            // NullPointerException, here as in every branch.
            13 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as NotificationDetailsBinding
            14 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as DownloadApkAlertBinding
            15 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as DownloadApkDialogBinding
            16 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FormulaDialogBinding
            17 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as NewOrderButtonsBinding
            18 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as OrderInfoItemBinding
            // The numbering is positional. Inserting a type in the middle would shift every later
            // kind, and callers still passing the old numbers would then hit the wrong cast.
            19 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as OrderInfoBinding
            20 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as ShortNewOrderButtonsBinding
            21 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as TextInfoBinding
            22 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as OpenOrdersBinding
            23 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FragmentNewsDetailsBinding
            24 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as FragmentVideoBinding
            25 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as PremierDetailsFlowBinding
            26 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as DialogPerformanceDividendsAccountsBinding
            // Kinds 26 and 27 are distinct types despite their similar names, so a method for one
            // does not satisfy the cast of the other.
            27 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as DialogPerformanceAccountsBinding
            // 28 is the last listed kind. Any other value, negatives included, takes the else
            // branch and must come with a method returning CymeNexEventItemBinding.
            28 -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as DialogInstrumentsBinding
            else -> inflateMethod.invoke(null, layoutInflater, viewGroup, false) as CymeNexEventItemBinding
        }
}
