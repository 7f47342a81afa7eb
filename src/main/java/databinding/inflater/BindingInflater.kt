/*
 * Wraps a reflected inflate method as a function of a LayoutInflater and an optional parent, so
 * callers get a binding object without naming its class. The kind number, fixed at construction,
 * picks which of eighteen binding classes the reflected result is cast to. The method must be the
 * static inflate of that same class. The function returns the object as Any, so the casts only
 * check its type.
 */
package databinding.inflater

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.features.watchlist.impl.databinding.ListItemWatchlistInstrumentsBinding
import com.miralio.features.terminal.impl.databinding.DialogIndicatorsMenuBinding
import com.miralio.features.terminal.impl.databinding.FragmentMt5NotSupportedBinding
import com.miralio.features.terminal.impl.databinding.DialogAccountOrdersBinding
import com.miralio.features.terminal.impl.databinding.FragmentOrdersBinding
import com.miralio.features.account.evririx.impl.databinding.BottomSheetUnavailableLeverageBinding
import com.miralio.features.watchlist.impl.databinding.ActivityWatchlistSettingsBinding
import com.miralio.features.casemanagement.impl.databinding.CaseManagementFlowFragmentBinding
import com.miralio.features.casemanagement.impl.databinding.CaseManagementWebFragmentBinding
import com.miralio.features.signals.impl.databinding.FragmentTradingAnalyticsSymbolListBinding
import com.miralio.features.payment.impl.databinding.FragmentFlowPaymentBinding
import com.miralio.features.calendar.impl.databinding.DialogEconomicCalendarDetailsBinding
import com.miralio.features.terminal.impl.databinding.DialogEvlaLorBinding
import com.miralio.features.terminal.impl.databinding.FragmentOppositeCloseBinding
import feature.exd.binding.ExdProgramBinding
import feature.exd.binding.ExdProgramWebviewBinding
import com.miralio.features.payment.impl.databinding.FragmentPaymentBinding
import com.miralio.features.pricealert.impl.databinding.DialogNewPriceAlertBinding
import java.lang.reflect.Method

// Inflates the view binding selected by kind through its static inflate method.
class BindingInflater(
    val kind: Int,
    val method: Method
): (LayoutInflater, ViewGroup?) -> Any {

    /**
     * Every branch calls the method with a null receiver, which reflection accepts only for static
     * methods. The third argument is false, which for generated bindings means the view is not
     * attached to parent, and a null parent is passed through unchanged. Exceptions raised inside
     * the inflate call reach the caller wrapped in InvocationTargetException.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): Any =
        when (kind) {
            // The numbering from 0 to 16 is a contract with whoever builds this object, so
            // reordering branches changes which class each kind expects.
            0 -> method.invoke(null, layoutInflater, parent, false) as ListItemWatchlistInstrumentsBinding
            1 -> method.invoke(null, layoutInflater, parent, false) as DialogIndicatorsMenuBinding
            2 -> method.invoke(null, layoutInflater, parent, false) as FragmentMt5NotSupportedBinding
            3 -> method.invoke(null, layoutInflater, parent, false) as DialogAccountOrdersBinding
            // A mismatch between kind and method fails at the cast. For example, kind 4 paired
            // with ActivityWatchlistSettingsBinding.inflate throws ClassCastException here instead
            // of returning the wrong binding.
            4 -> method.invoke(null, layoutInflater, parent, false) as FragmentOrdersBinding
            5 -> method.invoke(null, layoutInflater, parent, false) as BottomSheetUnavailableLeverageBinding
            6 -> method.invoke(null, layoutInflater, parent, false) as ActivityWatchlistSettingsBinding
            7 -> method.invoke(null, layoutInflater, parent, false) as CaseManagementFlowFragmentBinding
            8 -> method.invoke(null, layoutInflater, parent, false) as CaseManagementWebFragmentBinding
            9 -> method.invoke(null, layoutInflater, parent, false) as FragmentTradingAnalyticsSymbolListBinding
            10 -> method.invoke(null, layoutInflater, parent, false) as FragmentFlowPaymentBinding
            11 -> method.invoke(null, layoutInflater, parent, false) as DialogEconomicCalendarDetailsBinding
            12 -> method.invoke(null, layoutInflater, parent, false) as DialogEvlaLorBinding
            13 -> method.invoke(null, layoutInflater, parent, false) as FragmentOppositeCloseBinding
            14 -> method.invoke(null, layoutInflater, parent, false) as ExdProgramBinding
            15 -> method.invoke(null, layoutInflater, parent, false) as ExdProgramWebviewBinding
            // Any kind outside 0 through 16, including negatives and values of 17 or more, falls
            // to the final branch, which expects DialogNewPriceAlertBinding.
            16 -> method.invoke(null, layoutInflater, parent, false) as FragmentPaymentBinding
            else -> method.invoke(null, layoutInflater, parent, false) as DialogNewPriceAlertBinding
        }
}
