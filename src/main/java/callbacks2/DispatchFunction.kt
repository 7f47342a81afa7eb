/*
 * Acts as one function object whose behaviour is chosen by the kind fixed at construction. Every
 * branch first casts the argument to the type it expects, so a value of another type throws
 * ClassCastException. Many branches then just return Unit. Others return a property, true or a
 * lookup result, and some change the argument by setting a flag, adding a value to a builder or
 * registering a factory in a module.
 */
package callbacks2

import com.miralio.android.pa.api.model.TradingAnalytics
import app.accountcard.AccountCardFragmentFactory
import app.config.JsonBuilder
import com.miralio.terminal.connection.model.Order
import app.flow.continuation2.OrderModel
import app.instrument.args.InstrumentArgs
import app.model2.Account2
import app.support2.BaseViewHolder
import app.terminal.state.CountDownState
import app.terminal.state.HmrState
import app.ui.actions.OrderMode
import passcode2.ClickAction
import app.ui3.OpportunityListItem
import app.verification.VerificationAction
import background.list.BackgroundWrapperListItem
import com.miralio.features.terminal.impl.domain.models.Indicator
import fieldstate.OrderItem
import kotlin.reflect.KClass

class DispatchFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind not listed, including negatives and values above 28, takes the else branch, which
     * rejects null, unlike kind 10.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Account2
            Unit
        }
        // A null value yields null instead of throwing.
        1 -> (value as VerificationAction?)?.description
        2 -> {
            val kClass = value as KClass<*>
            // Yields the first lookup's result, else the second call's result only when the check
            // on kClass passes, else null.
            dr1.b_2.B(kClass) ?: if (w22.d1_2.g(kClass)) s22.d_2(kClass) else null
        }
        3 -> {
            val kClass = value as KClass<*>
            val serializer = dr1.b_2.B(kClass) ?: if (w22.d1_2.g(kClass)) s22.d_2(kClass) else null
            // Resolves the same way kind 2 does, then passes only a non-null result to one more
            // call.
            if (serializer != null) s12.b_2.B(serializer) else null
        }
        4 -> {
            value as Double?
            Unit
        }
        5 -> {
            (value as x22.h_2).a = true
            Unit
        }
        6 -> {
            value as OpportunityListItem
            Unit
        }
        7 -> {
            val receiver = value as a3.a0_2
            a3.y_2.e(receiver, 1)
            a3.y_2.f(receiver, "Tooltip description")
            Unit
        }
        8 -> {
            value as Indicator
            Unit
        }
        9 -> {
            value as BaseViewHolder
            Unit
        }
        10 -> {
            value as HmrState?
            Unit
        }
        11 -> {
            value as Order
            Unit
        }
        12 -> {
            value as OrderModel
            Unit
        }
        13 -> {
            value as TradingAnalytics
            Unit
        }
        14 -> {
            value as CountDownState
            Unit
        }
        15 -> {
            (value as x22.h_2).a = true
            Unit
        }
        16 -> {
            val builder = value as JsonBuilder
            builder.putValue("banners_widget", "widget_id")
            Unit
        }
        17 -> {
            value as ClickAction
            Unit
        }
        18 -> {
            value as u22.a_2
            Unit
        }
        19 -> {
            value as u22.a_2
            Unit
        }
        20 -> {
            value as OrderMode
            Unit
        }
        // Kinds 23 and 24 return the same labels as 21 and 22.
        21 -> (value as InstrumentArgs).config.primaryLabel
        22 -> (value as InstrumentArgs).config.secondaryLabel
        23 -> (value as InstrumentArgs).config.primaryLabel
        24 -> (value as InstrumentArgs).config.secondaryLabel
        25 -> {
            value as OrderItem
            // Any OrderItem yields true.
            true
        }
        26 -> {
            value as OrderItem
            Unit
        }
        27 -> {
            val module = value as n42.a_2
            // The definition's lambda builds a new AccountCardFragmentFactory each time it runs;
            // the definition is wrapped and then added to the module argument.
            val beanDefinition = j42.a_2(
                q42.a_2.e,
                AccountCardFragmentFactory::class,
                { AccountCardFragmentFactory() },
                j42.c_2.Factory,
                emptyList(),
            )
            val factory = l42.a_2(beanDefinition)
            module.a(factory)
            Unit
        }
        28 -> (value as BackgroundWrapperListItem).content
        else -> {
            value as HmrState
            Unit
        }
    }
}
