/*
 * Turns a reflected static inflate method into a function from (LayoutInflater, ViewGroup?) to a
 * view-binding object. Callers pair a Method with the kind number of the binding class that
 * declares it. invoke() then calls that method reflectively and casts the result to the binding
 * type that kind selects. The Method and the kind must agree; the cast is the only check that they
 * do. The result is typed Any, so callers must cast it again to use binding members.
 */
package app.partner

import accountdetails.AccountSettingsBinding
import accounts.TabHomeBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.evririx.databinding.EvriRixConfirmationBinding
import ralvovo.RalvoVoWebBinding
import app.dialog.binding2.DialogOrderCloseResultBinding
import feature.exd.binding.ExdDialogStartBinding
import app.dialog.binding.ConfirmDialogBinding
import app.dialog.binding.InfoDialogBinding
import ui.binding.MyPartnerFragmentBinding
import ui.binding.PartnerWebBinding
import app.ui.performance.FeatureTotalSavingsFragmentBinding
import app.ui.performance.FragmentPerformanceEquityBinding
import app.ui.performance.TradingSavingsFlowFragmentBinding
import app.premier.binding.AllBenefitsBinding
import app.premier.binding.PremierBenefitItemBinding
import app.premier.binding.PremierDetailsBinding
import app.pricealerts.binding.FragmentPriceAlertsFlowBinding
import app.ui.dialog.DialogWarningBinding
import securitysettings.FragmentFlowSecuritySettingsBinding
import securitysettings.FragmentSecuritySettingsBinding
import app.cymenex.ui.VellaToChartBinding
import terminal.ActivityBollingerBandsBinding
import terminal.ActivityMovingAverageBinding
import terminal.ActivityParabolicSarBinding
import app.ui.binding5.ClosedOrderDetailsBinding
import app.ui.binding5.IndicatorSettingsBinding
import app.ui.binding5.PartialCloseBinding
import r61.PriceGapProtectionBinding
import r61.ValriRoFlowBinding
import r61.ValriRoHmrBinding
import java.lang.reflect.Method

// Calls the static inflate(LayoutInflater, ViewGroup, Boolean) method of the binding selected by kind.
class ViewBindingInflater(val kind: Int, val inflateMethod: Method) :
        (LayoutInflater, ViewGroup?) -> Any {
    /**
     * Every branch makes the same call: Method.invoke with a null receiver, which only works for a
     * static method, plus inflater, parent and false. By the view-binding inflate signature, false
     * means the root is not attached to parent, so the caller must add it. Exceptions thrown
     * inside inflate come back wrapped in InvocationTargetException. A non-static method fails on
     * the null receiver, and a wrong parameter list raises IllegalArgumentException. A null parent
     * is forwarded unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): Any {

        // kind picks only the target type of the cast and the text of the null error; the call
        // itself never varies. For example, kind 3 with PriceGapProtectionBinding's inflate
        // returns that instance. Kind 3 with any other binding's method throws ClassCastException
        // after the layout has already been inflated. Kinds 29 and above, and all negative kinds,
        // fall through to else and expect AllBenefitsBinding.
        return when (kind) {
            // Kind 0 expects PartnerWebBinding; a null from inflate becomes a NullPointerException
            // before any cast.
            0 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.partner.impl.databinding.ActivityPartnerWebBinding"
                        ))
                        as PartnerWebBinding
            // Kind 1 expects PremierDetailsBinding, one of three premier bindings, alongside kind
            // 10 and the else branch.
            1 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.premier.impl.databinding.FragmentPremierDetailsBinding"
                        ))
                        as PremierDetailsBinding
            // Kind 2 expects FragmentPerformanceEquityBinding; kinds 12 and 21 are the other
            // performance bindings.
            2 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.performance.impl.databinding.FragmentPerformanceEquityBinding"
                        ))
                        as FragmentPerformanceEquityBinding
            // Kind 3 expects PriceGapProtectionBinding; kinds 22 and 23 also come from the r61
            // package.
            3 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.valriro.impl.databinding.FragmentValriRoPriceGapProtectionBinding"
                        ))
                        as PriceGapProtectionBinding
            // Kind 4 expects DialogWarningBinding.
            4 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.reminder.impl.databinding.DialogWarningBinding"
                        ))
                        as DialogWarningBinding
            // Kind 5 expects VellaToChartBinding.
            5 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.cymenex.impl.databinding.FragmentVellaToChartBinding"
                        ))
                        as VellaToChartBinding
            // Kind 6 expects ActivityBollingerBandsBinding, the first of three terminal indicator
            // screens with kinds 8 and 9.
            6 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.ActivityBollingerBandsBinding"
                        ))
                        as ActivityBollingerBandsBinding
            // Kind 7 expects IndicatorSettingsBinding from binding5, as do kinds 26 and 27.
            7 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.DialogIndicatorSettingsBinding"
                        ))
                        as IndicatorSettingsBinding
            // Kind 8 expects ActivityMovingAverageBinding.
            8 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.ActivityMovingAverageBinding"
                        ))
                        as ActivityMovingAverageBinding
            // Kind 9 expects ActivityParabolicSarBinding.
            9 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.ActivityParabolicSarBinding"
                        ))
                        as ActivityParabolicSarBinding
            // Kind 10 expects PremierBenefitItemBinding; a PremierDetailsBinding method here fails
            // the cast even though both are premier bindings.
            10 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.premier.impl.databinding.ItemPremierBenefitBinding"
                        ))
                        as PremierBenefitItemBinding
            // Kind 11 expects AccountSettingsBinding.
            11 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.account.details.impl.databinding.FragmentAccountDetailsSettingsBinding"
                        ))
                        as AccountSettingsBinding
            // Kind 12 expects TradingSavingsFlowFragmentBinding.
            12 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.performance.impl.databinding.FeaturePerformanceTradingSavingsFragmentFlowBinding"
                        ))
                        as TradingSavingsFlowFragmentBinding
            // Kind 13 expects FragmentPriceAlertsFlowBinding.
            13 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.pricealert.impl.databinding.FragmentPriceAlertsFlowBinding"
                        ))
                        as FragmentPriceAlertsFlowBinding
            // Kind 14 expects FragmentFlowSecuritySettingsBinding; kind 25 expects a different
            // securitysettings binding, so the two kinds cannot be swapped.
            14 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.settings.securitysettings.impl.databinding.FragmentFlowSecuritySettingsBinding"
                        ))
                        as FragmentFlowSecuritySettingsBinding
            // Kind 15 expects TabHomeBinding.
            15 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.tabs.accounts.impl.databinding.FragmentHomeBinding"
                        ))
                        as TabHomeBinding
            // Kind 16 expects DialogOrderCloseResultBinding.
            16 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.jalnolio.impl.databinding.DialogOrderCloseResultBinding"
                        ))
                        as DialogOrderCloseResultBinding
            // Kind 17 expects ExdDialogStartBinding.
            17 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.exd.impl.databinding.FeatureExdDialogStartBinding"
                        ))
                        as ExdDialogStartBinding
            // Kind 18 expects InfoDialogBinding; kind 19 uses the neighbouring
            // ConfirmDialogBinding from the same package, so a mix-up fails the cast.
            18 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.info.impl.databinding.DialogInfoBinding"
                        ))
                        as InfoDialogBinding
            // Kind 19 expects ConfirmDialogBinding.
            19 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.info.impl.databinding.DialogInformationBinding"
                        ))
                        as ConfirmDialogBinding
            // Kind 20 expects EvriRixConfirmationBinding.
            20 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.account.evririx.impl.databinding.BottomSheetEvriRixConfirmationBinding"
                        ))
                        as EvriRixConfirmationBinding
            // Kind 21 expects FeatureTotalSavingsFragmentBinding.
            21 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.performance.impl.databinding.FeaturePerformanceTotalSavingsFragmentBinding"
                        ))
                        as FeatureTotalSavingsFragmentBinding
            // Kind 22 expects ValriRoFlowBinding.
            22 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.valriro.impl.databinding.FragmentValriRoFlowBinding"
                        ))
                        as ValriRoFlowBinding
            // Kind 23 expects ValriRoHmrBinding.
            23 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.valriro.impl.databinding.FragmentValriRoHmrBinding"
                        ))
                        as ValriRoHmrBinding
            // Kind 24 expects RalvoVoWebBinding.
            24 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.ralvovo.impl.databinding.FragmentRalvoVoWebBinding"
                        ))
                        as RalvoVoWebBinding
            // Kind 25 expects FragmentSecuritySettingsBinding.
            25 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.settings.securitysettings.impl.databinding.FragmentSecuritySettingsBinding"
                        ))
                        as FragmentSecuritySettingsBinding
            // Kind 26 expects ClosedOrderDetailsBinding.
            26 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.DialogClosedOrderDetailsBinding"
                        ))
                        as ClosedOrderDetailsBinding
            // Kind 27 expects PartialCloseBinding.
            27 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.terminal.impl.databinding.FragmentPartialCloseBinding"
                        ))
                        as PartialCloseBinding
            // Kind 28 is the highest explicit kind and expects MyPartnerFragmentBinding; any other
            // value reaches the else branch, so an unknown kind only shows up as a cast failure
            // there.
            28 ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.partner.impl.databinding.MyPartnerFragmentBinding"
                        ))
                        as MyPartnerFragmentBinding
            else ->
                (inflateMethod.invoke(null, inflater, parent, false)
                        ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.miralio.features.premier.impl.databinding.FragmentAllBenefitsBinding"
                        ))
                        as AllBenefitsBinding
        }
    }
}
