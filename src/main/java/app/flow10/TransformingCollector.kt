/*
 * Adapts one upstream flow to another by mapping, filtering or both, with the behaviour fixed by
 * an integer mode chosen at construction. Each call to emit runs exactly one branch of the when
 * block, based on that mode. Mapping branches always forward a derived value. Filtering branches
 * call downstream.emit only when their test holds, so a rejected value yields no emission at all.
 * Each branch casts the value to the type it expects, and a value of another type makes the cast
 * throw out of emit into the collecting flow.
 */
package app.flow10

import android.net.Uri
import account5.AllFilter
import account5.NamedFilter
import account5.Profile
import app.chart.state.ChartCommand
import app.chart.state.SendCommand
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.flow13.CacheState
import app.instrument.MarketCloseCountdown
import app.marker.EmptyMarker
import app.marker.NonEmptyMarker
import app.math.DecimalRounding
import com.miralio.navigation.api.FeatureTag
import app.popup.model.ExdBalance
import app.popup.model.ExdBalances
import app.pricealert.model.Executed
import app.pricealert.model.Expired
import app.pricealert.model.ModelHandler
import app.cymenex.CymeNexEventSummaryModel
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel
import com.miralio.news.presentation.NewsFilter
import app.trigger.Trigger
import checks.isOfSubtypeE
import fieldstate.PendingFieldCalculationModel
import items.Item
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value according to [mode] before passing it on to [downstream].
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    /**
     * Suspends for as long as the downstream collector takes to handle the forwarded value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Uses toInt, which drops the fraction toward zero before widening back, so 3.7
                // becomes 3.0 and -3.7 becomes -3.0.
                val roundedValue = (value as Number).toInt().toDouble()
                downstream.emit(roundedValue)
            }
            1 -> {
                val computedValue = (value as PendingFieldCalculationModel).computedValue
                downstream.emit(computedValue)
            }
            2 -> {
                val initialValue = (value as PendingFieldCalculationModel).initialValue
                downstream.emit(initialValue)
            }
            3 -> {
                val parsedUri = Uri.parse(value as String)
                downstream.emit(parsedUri)
            }
            4 -> {
                // A null profile yields null, which is still forwarded.
                val securityType = (value as Profile?)?.securityType
                downstream.emit(securityType)
            }
            5 -> {
                val filter = NewsFilter(value as List<String>, true)
                downstream.emit(filter)
            }
            6 -> {
                val filter = NewsFilter(value as List<String>)
                downstream.emit(filter)
            }
            7 -> {
                // Emits an Int flag rather than a Boolean: 1 when the filter equals AllFilter.ALL,
                // 0 otherwise.
                val isAll = if ((value as NamedFilter?) == AllFilter.ALL) 1 else 0
                downstream.emit(isAll)
            }
            8 -> {
                // Keeps the map's keys and replaces each ExdBalance with its balance field.
                val balancesMap = (value as Map<*, *>).mapValues { (_, balance) -> (balance as ExdBalance).balance }
                downstream.emit(ExdBalances(balancesMap))
            }
            9 -> {
                // Strings that do not parse are dropped, so "42" emits 42L and "4x" emits nothing.
                val accountNumber = (value as String).toLongOrNull()
                if (accountNumber != null) downstream.emit(accountNumber)
            }
            10 -> {
                // Only the first component of the pair is parsed, and the second is ignored.
                val accountNumber = ((value as kotlin.Pair<*, *>).first as String).toLongOrNull()
                if (accountNumber != null) downstream.emit(accountNumber)
            }
            11 -> {
                // Forwards the Result itself rather than its content, so failures are silently
                // skipped.
                val isSuccess = (value as Result<*>).isSuccess
                if (isSuccess) downstream.emit(value)
            }
            12 -> {
                val response = (value as CacheState?)?.response
                if (response != null) downstream.emit(response)
            }
            13 -> {
                // An empty list, or a list whose first element is null, emits nothing.
                val firstItem = (value as List<*>).firstOrNull()
                if (firstItem != null) downstream.emit(firstItem)
            }
            14 -> {
                val command = value as ChartCommand?
                if (command is SendCommand) downstream.emit(command)
            }
            15 -> {
                // Maps any non-empty string, even a blank one such as " ", to NonEmptyMarker.
                val marker = if ((value as String).isEmpty()) EmptyMarker else NonEmptyMarker
                downstream.emit(marker)
            }
            16 -> {
                val text = (value as MarketCloseCountdown?)?.countdownText
                downstream.emit(text)
            }
            17 -> {
                // Emits true or false for every value, including null.
                val isNotNull = (value as FeatureTag?) != null
                downstream.emit(isNotNull)
            }
            18 -> {
                if ((value as Item).isOfSubtypeE()) downstream.emit(value)
            }
            19 -> {
                // Null lists are dropped, and non-null lists pass through unchanged, including
                // empty ones.
                if ((value as List<*>?) != null) downstream.emit(value)
            }
            20 -> {
                // The truncation to Int means 0.9 also counts as zero and emits true.
                val isZero = (value as Number).toInt() == 0
                downstream.emit(isZero)
            }
            21 -> {
                // Behaves the same as mode 12.
                val response = (value as CacheState?)?.response
                if (response != null) downstream.emit(response)
            }
            22 -> {
                val roundedValue = DecimalRounding.round((value as Number).toDouble())
                downstream.emit(roundedValue)
            }
            23 -> {
                // Drops components whose account is a guest and forwards the component itself
                // otherwise.
                if (!DependencyProvider.getAccount((value as TerminalComponent).context).isGuest) downstream.emit(value)
            }
            24 -> {
                val trigger = value as Trigger
                if (trigger.isActive) downstream.emit(trigger)
            }
            25 -> {
                val triggerValue = (value as Trigger).value
                downstream.emit(triggerValue)
            }
            26 -> {
                if ((value as ModelHandler?) is Expired) downstream.emit(value)
            }
            27 -> {
                if ((value as ModelHandler?) is Executed) downstream.emit(value)
            }
            28 -> {
                // Behaves the same as mode 18.
                if ((value as Item).isOfSubtypeE()) downstream.emit(value)
            }
            else -> {
                // Reached by any mode outside 0 to 28. It forwards the pair only when the event's
                // account id matches the id of the account resolved from the component's context.
                val pair = value as Pair<CymeNexEventSummaryModel, TerminalComponent>
                val areEqual = pair.first.account.id == DependencyProvider.getAccount(pair.second.context).id
                if (areEqual) downstream.emit(value)
            }
        }
    }

    /**
     * Always selects mode 22, so this collector rounds each number with DecimalRounding.
     */
    internal constructor(downstream: FlowCollector<Any?>, viewModel: EditOrdersViewModel) : this(
        downstream,
        22
    )
}
