/*
 * Turns a reflected static binding inflate method into a function of (LayoutInflater, parent) that
 * returns the inflated binding. The constructor pairs a reflected Method with a binding index.
 * Each call passes the inflater, the parent and false to that method and casts the result to the
 * binding type chosen by the index. The result still leaves as Any, so the cast acts only as a
 * check that the method produced the expected type. No state changes between calls, so one
 * instance can inflate many times.
 */
package app.instrument.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.features.account.evririx.impl.databinding.FragmentEvriRixBinding
import app.features.account.evririx.impl.databinding.FragmentLeverageInfoBinding
import app.ui.binding4.FragmentConfirmAlnoTroBinding
import app.ui.binding4.FragmentCreatePasswordBinding
import app.features.auth.signin.impl.databinding.FragmentLinkBrokerAccountToGoogleBinding
import app.features.instrument.databinding.FragmentInstrumentBinding
import app.ui.binding3.FragmentGroupNewsBinding
import app.features.news.impl.databinding.FragmentGroupNewsFlowBinding
import app.features.notificationcenter.impl.databinding.FragmentNotificationListBinding
import layoutbinding.PaymentMethodPickerBinding
import app.pdfviewer.binding.FragmentFlowPdfViewerBinding
import app.features.performance.impl.databinding.FragmentPerformanceSelectPeriodBinding
import app.features.performance.impl.databinding.FragmentPerformanceSummaryBinding
import app.features.performance.impl.databinding.ListItemBenefitInfoBinding
import app.features.premier.impl.databinding.BottomSheetQuarterTierLotsBinding
import app.features.pricealert.impl.databinding.FragmentPriceAlertsListBinding
import app.features.rateapp.impl.databinding.FragmentRateAppResultBinding
import app.features.signals.impl.databinding.FragmentTradingAnalyticsCardsBinding
import app.features.cymenex.impl.databinding.FragmentVellaToBinding
import app.features.cymenex.impl.databinding.FragmentVellaToFlowFragmentBinding
import app.features.cymenex.impl.databinding.FragmentVellaToOrderBinding
import app.features.terminal.impl.databinding.DialogHmrDetailsBinding
import app.features.terminal.impl.databinding.DialogInstrumentScheduleBinding
import app.features.terminal.impl.databinding.DialogPendingOrderDetailsBinding
import app.ui.binding5.FragmentCrosshairBinding
import app.features.terminal.impl.databinding.FragmentInstrumentSpecBinding
import app.features.valriro.impl.databinding.FragmentValriRoFlowBinding
import app.features.valriro.impl.databinding.FragmentValriRoSwapFreeBinding
import r61.FragmentValriRoVideoBinding
import app.features.vps.impl.databinding.FeatureVpsFrameBinding
import java.lang.reflect.Method

/**
 * bindingIndex and inflateMethod must belong together. If the method returns a binding other than
 * the one cast for that index, the call fails with ClassCastException rather than returning a
 * wrong object. Because the receiver passed is null, inflateMethod must be static.
 */
class BindingInflater(
    private val bindingIndex: Int,
    private val inflateMethod: Method
) : (LayoutInflater, ViewGroup?) -> Any {

    /**
     * The when branches yield different binding classes that only share Any as a supertype, and
     * the suppression silences the warning about that implicit widening.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): Any {
        // The index selects only the cast target; every branch makes the same reflective call. For
        // example, an index of 3 checks for FragmentLeverageInfoBinding. An index of 29, -1 or
        // anything else outside 0..28 falls to the last branch and checks for
        // FragmentInstrumentSpecBinding. Errors thrown inside the target method come back wrapped
        // in InvocationTargetException by Method.invoke.
        return when(bindingIndex) {
            // False is the attach-to-parent flag, so the parent supplies only layout parameters
            // and the inflated root is not added to it here. A null parent is passed through as
            // is. A null result would fail the non-null cast.
            0 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentInstrumentBinding
            1 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentConfirmAlnoTroBinding
            2 -> inflateMethod.invoke(null, layoutInflater, parent, false) as PaymentMethodPickerBinding
            3 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentLeverageInfoBinding
            4 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformanceSelectPeriodBinding
            5 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformanceSummaryBinding
            6 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentValriRoFlowBinding
            7 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentValriRoSwapFreeBinding
            8 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPriceAlertsListBinding
            9 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentVellaToFlowFragmentBinding
            10 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentVellaToOrderBinding
            11 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogInstrumentScheduleBinding
            12 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentLinkBrokerAccountToGoogleBinding
            13 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentGroupNewsFlowBinding
            14 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentGroupNewsBinding
            15 -> inflateMethod.invoke(null, layoutInflater, parent, false) as BottomSheetQuarterTierLotsBinding
            16 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentRateAppResultBinding
            17 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentCrosshairBinding
            18 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FeatureVpsFrameBinding
            19 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentFlowPdfViewerBinding
            20 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentCreatePasswordBinding
            21 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentEvriRixBinding
            22 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentValriRoVideoBinding
            23 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentNotificationListBinding
            24 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogHmrDetailsBinding
            25 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogPendingOrderDetailsBinding
            26 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTradingAnalyticsCardsBinding
            27 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ListItemBenefitInfoBinding
            // The indices 0 through 28 are contiguous and each names a distinct binding type. A
            // new type needs its own index here, matched with the method the caller supplies.
            28 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentVellaToBinding
            else -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentInstrumentSpecBinding
        }
    }
}
