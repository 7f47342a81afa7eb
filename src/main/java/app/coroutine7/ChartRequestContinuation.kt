/*
 * Runs one deferred chart request by choosing a branch from a fixed case index and passing the
 * stored request to the matching handler. The four constructor values are kept untyped and are
 * cast only when execute runs, so the caller must pair each index with objects of the types that
 * branch expects. Every branch except 28 calls a handler's invoke with the request, the context
 * cast to g22.s_2 and the environment cast to Store, and suspends until that call returns. Branch
 * 28 works inline instead: it compares the saved chart period for a symbol with a newly chosen
 * interval and, only when they differ, starts a switch measurement and stores the new period.
 */
package app.coroutine7

import app.chart.messages.GetChartContent
import app.chart.messages.GetChartTemplateContent
import app.chart.messages.GetChartTemplates
import app.chart.messages.GetDefaultChart
import app.chart.messages.GetDrawingTemplates
import app.chart.messages.GetInstrument
import app.chart.messages.GetLastQuote
import app.chart.messages.GetOrders
import app.chart.messages.GetSavedLayersState
import app.chart.messages.GetStudyTemplateContent
import app.chart.messages.GetStudyTemplates
import app.chart.messages.LoadDrawingTemplate
import app.chart.messages.RemoveChart
import app.chart.messages.RemoveChartTemplate
import app.chart.messages.RemoveDrawingTemplate
import app.chart.messages.RemoveStudyTemplate
import app.chart.messages.SaveChart
import app.chart.messages.SaveChartTemplate
import app.chart.messages.SaveDrawingTemplate
import app.chart.messages.SaveStudyTemplate
import app.chart.messages.SelectOrder
import app.chart.messages.SelectOrders
import app.chart.messages.SelectPriceAlert
import app.chart.messages.SetCandlesLoaded
import app.chart.messages.SetChartReady
import app.chart.messages.SetDocumentLoaded
import app.chart.messages.SetHasChartOverlay
import app.chart.messages.SetHeaderReady
import app.chart.messages.SetInterval
import app.chart.metrics.ChartLoadingMeasurer
import app.chart.metrics.ChartMeasureKind
import app.chart.prefs.ChartPeriodPrefs
import app.errors.ErrorDelayHandler
import app.chart3.ActionCoroutine
import app.flow18.SummaryFlowLambda
import account4.AccountModel
import platform.AccountPlatform
import store.Store

/**
 * Holds one prepared call and keeps no mutable state of its own, so calling execute twice repeats
 * the same dispatch.
 */
internal class ChartRequestContinuation(
    private val caseIndex: Int,
    private val handler: Any? = null,
    private val request: Any? = null,
    private val context: Any? = null,
    private val environment: Any? = null,
) {
    /**
     * Suspends only as long as the chosen handler does. A value of the wrong type, or null where a
     * non-null type is required, makes a cast throw ClassCastException or NullPointerException
     * before the handler's invoke is called.
     */
    suspend fun execute() {
        // Indexes 0 to 28 each select their own branch. Any other index, including a negative one,
        // falls to the else branch, which invokes a RequestHandler with the request cast to
        // SetInterval.
        when (caseIndex) {
            // Most branches use RequestHandler and differ only in the message type the request is
            // cast to, so that handler type must provide an invoke for each of those message
            // types.
            0 -> (handler as RequestHandler).invoke(request as GetChartContent, context as g22.s_2, environment as Store)
            1 -> (handler as RequestHandler).invoke(request as GetChartTemplateContent, context as g22.s_2, environment as Store)
            2 -> (handler as ErrorDelayHandler).invoke(request as GetChartTemplates, context as g22.s_2, environment as Store)
            3 -> (handler as RequestHandler).invoke(request as GetDefaultChart, context as g22.s_2, environment as Store)
            4 -> (handler as RequestHandler).invoke(request as GetDrawingTemplates, context as g22.s_2, environment as Store)
            5 -> (handler as QuoteLoader).invoke(request as GetInstrument, context as g22.s_2, environment as Store)
            6 -> (handler as TimedFetchContinuation).invoke(request as GetLastQuote, context as g22.s_2, environment as Store)
            7 -> (handler as RequestHandler).invoke(request as GetOrders, context as g22.s_2, environment as Store)
            8 -> (handler as RequestHandler).invoke(request as GetSavedLayersState, context as g22.s_2, environment as Store)
            9 -> (handler as RequestHandler).invoke(request as GetStudyTemplateContent, context as g22.s_2, environment as Store)
            10 -> (handler as RequestHandler).invoke(request as GetStudyTemplates, context as g22.s_2, environment as Store)
            11 -> (handler as RequestHandler).invoke(request as LoadDrawingTemplate, context as g22.s_2, environment as Store)
            12 -> (handler as RequestHandler).invoke(request as RemoveChart, context as g22.s_2, environment as Store)
            13 -> (handler as RequestHandler).invoke(request as RemoveChartTemplate, context as g22.s_2, environment as Store)
            14 -> (handler as RequestHandler).invoke(request as RemoveDrawingTemplate, context as g22.s_2, environment as Store)
            15 -> (handler as RequestHandler).invoke(request as RemoveStudyTemplate, context as g22.s_2, environment as Store)
            16 -> (handler as RequestHandler).invoke(request as SaveChart, context as g22.s_2, environment as Store)
            17 -> (handler as RequestHandler).invoke(request as SaveChartTemplate, context as g22.s_2, environment as Store)
            18 -> (handler as RequestHandler).invoke(request as SaveDrawingTemplate, context as g22.s_2, environment as Store)
            19 -> (handler as RequestHandler).invoke(request as SaveStudyTemplate, context as g22.s_2, environment as Store)
            20 -> (handler as OrderUpdater).invoke(request as SelectOrder, context as g22.s_2, environment as Store)
            21 -> (handler as LoadItemsContinuation).invoke(request as SelectOrders, context as g22.s_2, environment as Store)
            22 -> (handler as RequestHandler).invoke(request as SelectPriceAlert, context as g22.s_2, environment as Store)
            // Branches 23 and 24 both go to ChartReadyLambda, one with SetCandlesLoaded and the
            // other with SetChartReady.
            23 -> (handler as ChartReadyLambda).invoke(request as SetCandlesLoaded, context as g22.s_2, environment as Store)
            24 -> (handler as ChartReadyLambda).invoke(request as SetChartReady, context as g22.s_2, environment as Store)
            25 -> (handler as SummaryFlowLambda).invoke(request as SetDocumentLoaded, context as g22.s_2, environment as Store)
            26 -> (handler as ActionCoroutine).invoke(request as SetHasChartOverlay, context as g22.s_2, environment as Store)
            27 -> (handler as RequestHandler).invoke(request as SetHeaderReady, context as g22.s_2, environment as Store)
            // The fields play different roles here: request carries the ChartPeriodPrefs, handler
            // carries the SetInterval message, context is a ChartLoadingMeasurer and environment
            // is an AccountModel, and no Store is involved.
            28 -> {
                val holder = request as ChartPeriodPrefs
                val call = handler as SetInterval

                // Read the period stored for the symbol
                val previousPeriod = holder.getChartPeriod(call.symbol)
                val newPeriod = call.interval

                // For example, if the saved period differs from call.interval, a measurement
                // starts and the saved value is overwritten. If they are equal, neither the
                // measurer nor the prefs are touched, so sending the same SetInterval again
                // records nothing.
                if (previousPeriod != newPeriod) {
                    // Context and environment are cast only inside this check, so when the
                    // interval is unchanged they are never read and may even be null.
                    val timeMeasure = context as ChartLoadingMeasurer
                    val accountModel = environment as AccountModel

                    // Only a changed interval is reported and stored
                    timeMeasure.startChartMeasure(
                        call.symbol,
                        accountModel.isReal,
                        call.interval,
                        AccountPlatform.TRADING_VIEW,
                        ChartMeasureKind.Switch
                    )
                    // The new period is stored after the measurement starts, so the comparison
                    // above still saw the old value, and the next identical SetInterval for this
                    // symbol is skipped.
                    holder.setChartPeriod(call.interval, call.symbol)
                }
            }
            else -> (handler as RequestHandler).invoke(request as SetInterval, context as g22.s_2, environment as Store)
        }
    }
}
