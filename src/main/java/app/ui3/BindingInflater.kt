/*
 * Turns a reflected static inflate method into a (LayoutInflater, ViewGroup?) -> Any function, so
 * a caller can hold one function per binding class and build a binding on demand. Each call hands
 * the inflater and parent to that method with attachToParent set to false. It then checks the
 * returned object against the binding class that kind picks, so kind and inflateMethod must always
 * be created as a matching pair.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.CloseAllConfirmationBinding
import com.miralio.features.terminal.impl.databinding.FragmentMiraRioBinding
import com.miralio.features.terminal.impl.databinding.FragmentWebTerminalBinding
import app.ui.performance.DialogPerformanceDividendDetailsBinding
import app.ui.performance.DialogPerformanceDividendsSortBinding
import app.ui.performance.FragmentPerformanceBinding
import app.ui.performance.FragmentPerformanceDividendsBinding
import app.databinding.CountryDialogBinding
import app.databinding.FragmentEconomicCalendarBinding
import app.pricealerts.binding.FragmentPriceAlertsBinding
import app.premier.binding.QualificationCriteriaDescriptionBinding
import app.premier.binding.QualificationCriteriaSheetBinding
import app.cymenex.ui.VellaToAuditBinding
import ui.viewbinding.TabAnalyticsBinding
import ui.viewbinding.TradingAnalyticsFlowBinding
import ui.viewbinding.TradingAnalyticsListBinding
import ui.accountname2.AccountNameBinding
import feature.exd.binding.ExdDialogAccountsBinding
import feature.exd.binding.ExdFragmentOnboardingBinding
import feature.exd.binding.ExdFragmentOnboardingPageBinding
import layouts.TradeAccountBinding
import layoutbinding.TalvaVikBinding
import layoutbinding.DemoPaymentBinding
import movers.FragmentOpportunityBinding
import r61.ValriRoFlowBinding
import r61.UltraTightStopLevelBinding
import executionmode.ExecutionModeMt4InformationBinding
import accountlist.AccountsListBinding
import watchlist.ActivityWatchlistInstrumentsBinding
import terminalutils.FragmentTradingDynamicContentBinding
import java.lang.reflect.Method

/**
 * Inflates a view binding by calling its static inflate(LayoutInflater, ViewGroup, Boolean) method;
 * [kind] selects the expected binding type.
 */
class BindingInflater(
    private val kind: Int,
    private val inflateMethod: Method
) : Function2<LayoutInflater, ViewGroup?, Any> {
    /**
     * The method is invoked with a null receiver, which works only for a static method. An
     * instance method makes the call throw. Exceptions raised inside inflate arrive wrapped in
     * InvocationTargetException. The parent may be null and is passed through unchanged. Passing
     * false keeps the inflated root out of the parent, so the caller decides when to add it.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): Any {
        // The branches differ only in the cast. For example, kind 3 expects TradeAccountBinding,
        // and if inflateMethod belongs to another binding class the cast throws ClassCastException
        // rather than returning a mismatched object. Kinds 0 to 28 are listed here. Any other
        // value, including a negative one, is checked against FragmentPerformanceBinding.
        return when (kind) {
            // The declared return type is Any, so callers must cast the result again before they
            // can use the binding's views.
            0 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentOpportunityBinding
            1 -> inflateMethod.invoke(null, layoutInflater, parent, false) as AccountNameBinding
            2 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ExdDialogAccountsBinding
            3 -> inflateMethod.invoke(null, layoutInflater, parent, false) as TradeAccountBinding
            4 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogPerformanceDividendDetailsBinding
            5 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformanceDividendsBinding
            6 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DialogPerformanceDividendsSortBinding
            7 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ValriRoFlowBinding
            8 -> inflateMethod.invoke(null, layoutInflater, parent, false) as UltraTightStopLevelBinding
            9 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ExecutionModeMt4InformationBinding
            10 -> inflateMethod.invoke(null, layoutInflater, parent, false) as CloseAllConfirmationBinding
            11 -> inflateMethod.invoke(null, layoutInflater, parent, false) as TabAnalyticsBinding
            12 -> inflateMethod.invoke(null, layoutInflater, parent, false) as TradingAnalyticsFlowBinding
            13 -> inflateMethod.invoke(null, layoutInflater, parent, false) as TradingAnalyticsListBinding
            14 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentEconomicCalendarBinding
            15 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentMiraRioBinding
            16 -> inflateMethod.invoke(null, layoutInflater, parent, false) as AccountsListBinding
            17 -> inflateMethod.invoke(null, layoutInflater, parent, false) as QualificationCriteriaSheetBinding
            18 -> inflateMethod.invoke(null, layoutInflater, parent, false) as QualificationCriteriaDescriptionBinding
            19 -> inflateMethod.invoke(null, layoutInflater, parent, false) as DemoPaymentBinding
            20 -> inflateMethod.invoke(null, layoutInflater, parent, false) as CountryDialogBinding
            21 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPriceAlertsBinding
            22 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ActivityWatchlistInstrumentsBinding
            23 -> inflateMethod.invoke(null, layoutInflater, parent, false) as VellaToAuditBinding
            24 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentWebTerminalBinding
            25 -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTradingDynamicContentBinding
            26 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ExdFragmentOnboardingBinding
            27 -> inflateMethod.invoke(null, layoutInflater, parent, false) as ExdFragmentOnboardingPageBinding
            // Kind 28 is the last explicit case. Kind 29 or higher falls to the default branch
            // below.
            28 -> inflateMethod.invoke(null, layoutInflater, parent, false) as TalvaVikBinding
            else -> inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformanceBinding
        }
    }
}
