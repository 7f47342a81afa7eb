/*
 * Turns a reflected inflate method into a function that builds a ViewBinding from a LayoutInflater
 * and an optional parent. The constructor fixes both the integer bindingType and the Method. Each
 * call to invoke passes them through one when expression, which runs the method statically and
 * casts the result to the class that bindingType picks. The caller must pair each number with the
 * inflate method of the matching class, because nothing here checks that pairing until the cast
 * runs.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.account.binding.AccountPersonalDetailsWebBinding
import executionmode.ExecutionModeInformationBinding
import app.evririx.databinding.CustomLeverageItemBinding
import app.evririx.databinding.LoadingLeverageItemBinding
import app.evririx.databinding.PredefinedLeverageItemBinding
import app.evririx.databinding.SpaceItemBinding
import app.instrument.binding.FragmentInstrumentShortBinding
import app.movers.binding.FragmentFlowOpportunityBinding
import app.pdfviewer.binding.ListItemPdfPageBinding
import app.pdfviewer.binding.PdfViewerBinding
import app.pricealerts.binding.DialogPriceAlertDetailsBinding
import app.cymenex.ui.CymeNexOrdersBinding
import app.cymenex.ui.CymeNexOrdersInfoBinding
import app.binding5.SignUpBottomSheetGooglePasswordDescriptionBinding
import app.binding5.SignUpFragmentPasswordBinding
import app.binding5.SignUpFragmentResidenceBinding
import app.ui.binding3.FragmentNewsBinding
import app.ui.binding4.FragmentFlowChangeTradingBinding
import app.ui.binding5.EditOrdersBinding
import com.miralio.features.terminal.impl.databinding.FragmentIndicatorsBinding
import app.ui.binding5.OrderParamsBinding
import app.ui.binding5.PendingOrdersBinding
import app.ui.performance.FragmentPerformanceBenefitBinding
import app.watchlist.binding.FragmentWatchlistBinding
import app.watchlist.binding.ListItemWatchlistDownloadApkBinding
import notification.ui.NotificationItemBinding
import notification.ui.NotificationSkeletonBinding
import notification.ui.NotificationSpaceBinding
import ui.viewbinding.TradingAnalyticsBottomDetailsBinding
import ui.viewbinding.TradingAnalyticsDetailsBinding
import java.lang.reflect.Method

// Calls a binding's static inflate(LayoutInflater, ViewGroup?, Boolean) method; bindingType selects the expected binding class.
class ViewBindingInflater(
    private val bindingType: Int,
    private val inflateMethod: Method,
) : (LayoutInflater, ViewGroup?) -> ViewBinding {
    /**
     * Every branch makes the same reflective call and passes false, so the new view is never
     * attached to group; a non-null group only supplies layout parameters, as in the usual
     * ViewBinding inflate contract. Exceptions thrown inside the target method reach the caller
     * wrapped in InvocationTargetException.
     */
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // The chosen branch decides only the cast target, and the result is then returned as plain
        // ViewBinding. For example, bindingType 7 with CustomLeverageItemBinding's inflate method
        // returns that binding, while 7 paired with another class's method fails the cast with
        // ClassCastException.
        return when (bindingType) {
            // The null receiver means inflateMethod must be static; an instance method would throw
            // NullPointerException here.
            0 -> inflateMethod.invoke(null, layoutInflater, group, false) as OrderParamsBinding
            1 -> inflateMethod.invoke(null, layoutInflater, group, false) as EditOrdersBinding
            2 -> inflateMethod.invoke(null, layoutInflater, group, false) as SignUpBottomSheetGooglePasswordDescriptionBinding
            3 -> inflateMethod.invoke(null, layoutInflater, group, false) as SignUpFragmentPasswordBinding
            4 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentInstrumentShortBinding
            5 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentNewsBinding
            6 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentPerformanceBenefitBinding
            7 -> inflateMethod.invoke(null, layoutInflater, group, false) as CustomLeverageItemBinding
            8 -> inflateMethod.invoke(null, layoutInflater, group, false) as LoadingLeverageItemBinding
            9 -> inflateMethod.invoke(null, layoutInflater, group, false) as PredefinedLeverageItemBinding
            10 -> inflateMethod.invoke(null, layoutInflater, group, false) as SpaceItemBinding
            11 -> inflateMethod.invoke(null, layoutInflater, group, false) as DialogPriceAlertDetailsBinding
            12 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentWatchlistBinding
            // A null result from the method also fails the cast, since every target type is
            // non-null.
            13 -> inflateMethod.invoke(null, layoutInflater, group, false) as NotificationItemBinding
            14 -> inflateMethod.invoke(null, layoutInflater, group, false) as NotificationSkeletonBinding
            15 -> inflateMethod.invoke(null, layoutInflater, group, false) as NotificationSpaceBinding
            16 -> inflateMethod.invoke(null, layoutInflater, group, false) as PdfViewerBinding
            17 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentFlowChangeTradingBinding
            18 -> inflateMethod.invoke(null, layoutInflater, group, false) as ListItemWatchlistDownloadApkBinding
            19 -> inflateMethod.invoke(null, layoutInflater, group, false) as CymeNexOrdersInfoBinding
            20 -> inflateMethod.invoke(null, layoutInflater, group, false) as ExecutionModeInformationBinding
            21 -> inflateMethod.invoke(null, layoutInflater, group, false) as ListItemPdfPageBinding
            22 -> inflateMethod.invoke(null, layoutInflater, group, false) as TradingAnalyticsBottomDetailsBinding
            23 -> inflateMethod.invoke(null, layoutInflater, group, false) as TradingAnalyticsDetailsBinding
            24 -> inflateMethod.invoke(null, layoutInflater, group, false) as AccountPersonalDetailsWebBinding
            25 -> inflateMethod.invoke(null, layoutInflater, group, false) as CymeNexOrdersBinding
            26 -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentIndicatorsBinding
            27 -> inflateMethod.invoke(null, layoutInflater, group, false) as PendingOrdersBinding
            // Values 0 through 28 each name one class. Any other value, including negatives and 29
            // and above, falls to the else branch below and must be paired with
            // FragmentFlowOpportunityBinding's inflate method.
            28 -> inflateMethod.invoke(null, layoutInflater, group, false) as SignUpFragmentResidenceBinding
            else -> inflateMethod.invoke(null, layoutInflater, group, false) as FragmentFlowOpportunityBinding
        }
    }
}
