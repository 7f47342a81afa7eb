/*
 * Adapts suspending chart-settings, template and order calls into a four-argument function that
 * answers each request through a CompletableDeferred. invoke builds a fresh instance holding the
 * request and deferred, and invokeSuspend then routes by caseIndex to one runner. Each runner is a
 * two-state machine driven by label: state 0 casts the receiver and request, calls the target with
 * this instance as continuation, and returns COROUTINE_SUSPENDED if the target suspends; state 1
 * picks up the resumed result. argument, continuation and label are the state carried across that
 * suspension, so the order of writes before each call matters. Afterwards the runner or a finish
 * helper completes the deferred with a ChartResponse, the collected value or null, and the
 * suppressed visibility checks let the code test Result.Failure and build a Result from a raw
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine7

import app.background.ScreenActionCoroutine
import app.chart.messages.ChartColorScheme
import app.chart.messages.ChartRequest
import app.chart.messages.ChartResponse
import app.chart.messages.ChartSettingsFetchRequest
import app.chart.messages.ChartSettingsSaveRequest
import app.chart.messages.ChartTemplateFetchRequest
import app.chart.messages.ChartTemplateRemoveRequest
import app.chart.messages.ChartTemplateSaveRequest
import app.chart.messages.LayoutRemoveRequest
import app.chart.messages.LayoutSyncRequest
import app.chart.messages.OrderSetupRequest
import app.chart.messages.StudyTemplateFetchRequest
import app.chart.messages.StudyTemplateRemoveRequest
import app.chart.messages.StudyTemplateUpdateRequest
import app.chart.messages.StudyTemplateUpsertRequest
import app.chart.messages.TemplateExportRequest
import app.chart.messages.TemplateNamesRequest
import app.chart.messages.TemplateRemoveRequest
import app.chart.messages.TemplateSaveRequest
import app.chart.messages.TextResponse
import app.chart.settings.ChartSettingsRepository
import app.chart.settings.ChartSettingsRepository2
import app.chart.settings.ChartTemplateRepository
import app.chart.settings.StudyTemplateRepository
import app.flows.FlowOperator
import app.handling.RequestHandler
import app.orderedit.MultiSuspendLambda
import app.tasks.BaseTask
import app.terminal.flow.OrderCreateContext
import app.terminal.flow.OrderCreateSetupLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred

/**
 * Runs the request handler selected by [caseIndex] on [receiver] and completes the
 * request's deferred with the response, or with null when the handler failed.
 */
class RequestSuspendLambda(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the target call and 1 once the call has been made. Every runner sets
     * it to 1 before calling out and throws IllegalStateException for any value other than 0 or 1.
     */
    var label = 0

    /**
     * Holds the request from invoke until state 0 reads it; for case 6 it holds the deferred
     * instead. Runners set it to null before calling out, so the suspended instance no longer
     * refers to the request.
     */
    var argument: Any? = null

    /**
     * The deferred that receives the answer. Runners write it back before each call so that state
     * 1 can still read it after resumption. invoke leaves it null for case 6, whose runner fills
     * it itself.
     */
    var continuation: CompletableDeferred<Any?>? = null

    /**
     * Called with the request, its deferred and the caller's continuation; the context parameter
     * is not read. Each call builds a new instance that shares receiver, so label and the fields
     * start clean. The index is clamped: caseIndex 30 or -1 both become 26, which dispatches to
     * runScreenAction.
     */
    override fun invoke(request: Any?, deferred: Any?, context: Any?, completion: Any?): Any? {
        // every index past the listed handlers shares the last one
        val index = if (caseIndex in 0..25) caseIndex else 26
        // completion must be a Continuation; any other object fails this cast before any handler
        // runs.
        val lambda = RequestSuspendLambda(receiver, completion as Continuation<Any?>, index)
        // Case 6 takes no request because its receiver is the order context, so only the deferred
        // is kept, in argument, and continuation stays null.
        if (caseIndex == 6) {
            lambda.argument = deferred
        } else {
            lambda.argument = request
            // The element type is not checked, so any CompletableDeferred passes. A null or
            // non-deferred value throws here.
            lambda.continuation = deferred as CompletableDeferred<Any?>
        }
        // Starts in state 0 with a successful Unit result so the first throwOnFailure passes. The
        // return is either COROUTINE_SUSPENDED, meaning the work continues later, or Unit once the
        // deferred is completed.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Several indices share a runner: 0, 1, 20 and 26 run the screen action, 19 and 23 the request
     * binder, and 22 and 25 the multi lambda. invoke clamps to 0 through 26 and all of those are
     * listed, so the else branch is reached only when the constructor is given another index
     * directly.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0, 1 -> runScreenAction(result)
        2 -> runOrderSetup(result)
        3 -> runChartTemplateFetch(result)
        4 -> runChartSettingsFetch(result)
        5 -> runTemplateExport(result)
        6 -> runOrderContextFlow(result)
        7 -> runTemplateSave(result)
        8 -> runStudyTemplateFetch(result)
        9 -> runStudyTemplateUpsert(result)
        10 -> runTemplateNames(result)
        11 -> runLayoutRemove(result)
        12 -> runChartTemplateRemove(result)
        13 -> runTemplateRemove(result)
        14 -> runStudyTemplateRemove(result)
        15 -> runLayoutSync(result)
        16 -> runChartTemplateSave(result)
        17 -> runChartSettingsSave(result)
        18 -> runStudyTemplateUpdate(result)
        19, 23 -> runRequestBinder(result)
        20, 26 -> runScreenAction(result)
        21 -> runFailureCheck(result)
        22, 25 -> runMultiLambda(result)
        24 -> runHandler(result)
        else -> runScreenAction(result)
    }

    /**
     * Hands the ChartRequest to the ScreenActionCoroutine and completes the deferred with null
     * once it returns, whatever the call produced. The deferred is captured before the state
     * switch, so on resume it is the one stored before suspending.
     */
    private fun runScreenAction(result: Result<Any?>): Any? {
        val cont = continuation
        when (label) {
            0 -> {
                result.throwOnFailure()
                // A request that is not a ChartRequest throws ClassCastException here, before
                // label changes.
                val action = argument as ChartRequest
                val targetRunner = receiver as ScreenActionCoroutine
                argument = null
                continuation = cont
                label = 1
                // This is an identity comparison with the COROUTINE_SUSPENDED marker. Only that
                // exact object means the target will later resume this instance through
                // invokeSuspend with label 1.
                if (targetRunner.invoke(action, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A failed resume rethrows here, so this runner does not complete the deferred and the
            // exception goes to the completion.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The !! throws if no deferred was stored. invoke stores one for every index except 6.
        cont!!.complete(null)
        return Unit
    }

    /**
     * Asks ChartSettingsRepository2 to set up an order for the request's index and symbol. It
     * answers through finishSimple, so a null text gives a null response.
     */
    private fun runOrderSetup(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as OrderSetupRequest
                val settings = receiver as ChartSettingsRepository2
                val index = request.index
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                // The continuation is passed between index and symbol, matching setupOrder's
                // parameter order. A direct return that is not the marker is taken as the outcome
                // without unwrapping.
                outcome = settings.setupOrder(index, this, symbol)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                // on resume the call's Result arrives boxed
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on both paths, with outcome either a value or a Result.Failure. finishSimple
        // turns it into exactly one completion.
        return finishSimple(outcome, sink)
    }

    /**
     * Fetches a chart template by name from ChartTemplateRepository. Like runOrderSetup, it
     * accepts a null text result.
     */
    private fun runChartTemplateFetch(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as ChartTemplateFetchRequest
                val repo = receiver as ChartTemplateRepository
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                outcome = repo.fetchTemplate(name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                // The resumed value is a Result whose own value is either the text or a
                // Result.Failure, which the finish helper tells apart.
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishSimple(outcome, sink)
    }

    /**
     * Fetches chart settings for the request's symbol from ChartSettingsRepository2 and answers
     * through finishSimple.
     */
    private fun runChartSettingsFetch(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as ChartSettingsFetchRequest
                val settings = receiver as ChartSettingsRepository2
                val name = request.name
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                outcome = settings.fetchSettings(symbol, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishSimple(outcome, sink)
    }

    /**
     * Exports a template by name and replies inline. A success must be a non-null String and is
     * wrapped as TextResponse; a failure completes the deferred with null.
     */
    private fun runTemplateExport(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as TemplateExportRequest
                val repo = receiver as ChartSettingsRepository
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                outcome = repo.exportTemplate(name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Example: outcome "abc" becomes TextResponse("abc"), while a Result.Failure passes
        // through unchanged. A null outcome fails the non-null String cast and throws.
        val wrapped = if (outcome !is Result.Failure) {
            TextResponse(outcome as String)
        } else {
            outcome
        }
        if (wrapped !is Result.Failure) {
            sink!!.complete(wrapped as ChartResponse)
        }
        // The two checks exclude each other: a Result built from a non-Failure value has no
        // exception, so exactly one complete call runs.
        if (Result<Any?>(wrapped).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Builds a flow from the order context's store state with the j22.u_2 helpers, then completes
     * the deferred with what j22.u_2.x returns rather than with null.
     */
    private fun runOrderContextFlow(result: Result<Any?>): Any? {
        // this case keeps its deferred in argument until it suspends
        var sink = argument as CompletableDeferred<Any?>?
        val collected: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val ctx = receiver as OrderCreateContext
                // The store state must be a j22.o2_2, or the cast throws before anything suspends.
                val state = ctx.store.state as j22.o2_2
                val flow = j22.u_2.K(
                    j22.u_2.q(FlowOperator(state, 7)),
                    OrderCreateSetupLambda(null, ctx, 1),
                )
                argument = null
                // Moves the deferred from argument into continuation, because argument was cleared
                // on the line before and state 1 reads continuation.
                continuation = sink
                label = 1
                collected = j22.u_2.x(flow, this)
                if (collected === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // After resumption the deferred comes from continuation, since argument is null by
                // now.
                sink = continuation
                result.throwOnFailure()
                // The resumed value is used as it is, without the Result unwrapping that the
                // repository runners do.
                collected = result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unlike the other runners there is no Failure check, so whatever value was collected
        // becomes the deferred's value.
        sink!!.complete(collected)
        return Unit
    }

    /**
     * Saves a template for the request's symbol through ChartSettingsRepository2 and answers
     * through finishSimple.
     */
    private fun runTemplateSave(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as TemplateSaveRequest
                val settings = receiver as ChartSettingsRepository2
                val name = request.name
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                outcome = settings.saveTemplate(symbol, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishSimple(outcome, sink)
    }

    /**
     * Fetches a study template by name. The result goes through finishRequired, so a success must
     * be a non-null String.
     */
    private fun runStudyTemplateFetch(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as StudyTemplateFetchRequest
                val repo = receiver as StudyTemplateRepository
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                outcome = repo.fetchTemplate(name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishRequired(outcome, sink)
    }

    /**
     * Upserts a study template from the request's name and symbol and answers, through
     * finishRequired, with the text the repository returns.
     */
    private fun runStudyTemplateUpsert(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as StudyTemplateUpsertRequest
                val repo = receiver as StudyTemplateRepository
                val name = request.name
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                outcome = repo.upsertTemplate(name, symbol, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishRequired(outcome, sink)
    }

    /**
     * Lists template names for the given name and symbol through ChartSettingsRepository.
     * finishRequired builds the answer as a single TextResponse.
     */
    private fun runTemplateNames(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as TemplateNamesRequest
                val repo = receiver as ChartSettingsRepository
                val name = request.name
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                outcome = repo.templateNames(name, symbol, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishRequired(outcome, sink)
    }

    /**
     * Removes a layout by index and symbol. The deferred gets null whether the removal succeeds or
     * fails, so the caller learns only that the call ended.
     */
    private fun runLayoutRemove(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as LayoutRemoveRequest
                val settings = receiver as ChartSettingsRepository2
                val index = request.index
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                // As in runOrderSetup, the continuation is passed between index and symbol.
                outcome = settings.removeLayout(index, this, symbol)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (outcome !is Result.Failure) {
            sink!!.complete(null)
        }
        // Reached only when outcome is a Result.Failure, since wrapping any other value yields no
        // exception. Both paths complete with null.
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Removes a chart template by name and signals completion with null on success and on failure
     * alike.
     */
    private fun runChartTemplateRemove(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as ChartTemplateRemoveRequest
                val repo = receiver as ChartTemplateRepository
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                outcome = repo.removeTemplate(name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (outcome !is Result.Failure) {
            sink!!.complete(null)
        }
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Removes a template identified by name and symbol through ChartSettingsRepository. The
     * deferred gets null in both outcomes.
     */
    private fun runTemplateRemove(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as TemplateRemoveRequest
                val repo = receiver as ChartSettingsRepository
                val name = request.name
                val symbol = request.symbol
                argument = null
                continuation = sink
                label = 1
                outcome = repo.removeTemplate(name, symbol, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (outcome !is Result.Failure) {
            sink!!.complete(null)
        }
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Removes a study template by name and answers null on success or failure.
     */
    private fun runStudyTemplateRemove(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as StudyTemplateRemoveRequest
                val repo = receiver as StudyTemplateRepository
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                outcome = repo.removeTemplate(name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (outcome !is Result.Failure) {
            sink!!.complete(null)
        }
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Syncs a layout built from the request and answers with a ChartColorScheme made from the
     * numeric result.
     */
    private fun runLayoutSync(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as LayoutSyncRequest
                val settings = receiver as ChartSettingsRepository2
                // BaseTask takes six request fields in this order: name, kind, content, value,
                // symbol, options. Reordering them changes what syncLayout receives.
                val entry = BaseTask(
                    request.name,
                    request.kind,
                    request.content,
                    request.value,
                    request.symbol,
                    request.options,
                )
                argument = null
                continuation = sink
                label = 1
                outcome = settings.syncLayout(entry, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = if (outcome !is Result.Failure) {
            // Any Number is accepted and truncated by toInt, so 3L gives ChartColorScheme(3) and
            // 2.7 gives ChartColorScheme(2). A non-Number value throws ClassCastException.
            ChartColorScheme((outcome as Number).toInt())
        } else {
            outcome
        }
        if (response !is Result.Failure) {
            sink!!.complete(response as ChartResponse)
        }
        // A failed sync completes with null rather than with a scheme.
        if (Result<Any?>(response).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Saves a chart template and completes with null through finishUnit, whatever the repository
     * returned.
     */
    private fun runChartTemplateSave(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as ChartTemplateSaveRequest
                val repo = receiver as ChartTemplateRepository
                val symbol = request.symbol
                val name = request.name
                argument = null
                continuation = sink
                label = 1
                // Symbol is passed before name here, whereas templateNames and the two-argument
                // removeTemplate take name first.
                outcome = repo.saveTemplate(symbol, name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishUnit(outcome, sink)
    }

    /**
     * Saves chart settings from the request's name, symbol and kind. finishUnit answers null, so
     * the deferred signals only completion.
     */
    private fun runChartSettingsSave(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as ChartSettingsSaveRequest
                val repo = receiver as ChartSettingsRepository
                val name = request.name
                val symbol = request.symbol
                val kind = request.kind
                argument = null
                continuation = sink
                label = 1
                outcome = repo.saveSettings(name, symbol, kind, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishUnit(outcome, sink)
    }

    /**
     * Updates a study template from four request fields and answers null through finishUnit.
     */
    private fun runStudyTemplateUpdate(result: Result<Any?>): Any? {
        val sink = continuation
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = argument as StudyTemplateUpdateRequest
                val repo = receiver as StudyTemplateRepository
                val name = request.name
                val symbol = request.symbol
                val kind = request.kind
                val value = request.value
                argument = null
                continuation = sink
                label = 1
                outcome = repo.updateTemplate(name, symbol, kind, value, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return finishUnit(outcome, sink)
    }

    /**
     * Passes the raw request, without a cast, to the RequestBinder and completes the deferred with
     * null when it finishes. The binder's return value is checked only for suspension.
     */
    private fun runRequestBinder(result: Result<Any?>): Any? {
        // The request is read before the state switch. On resume it is already null, but only
        // state 0 uses it.
        val request = argument
        val sink = continuation
        when (label) {
            0 -> {
                result.throwOnFailure()
                val binder = receiver as RequestBinder
                argument = null
                continuation = sink
                label = 1
                if (binder.invoke(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        sink!!.complete(null)
        return Unit
    }

    /**
     * Runs the FailureCheck on the raw request and answers null. An exception it throws, or a
     * failed resume, propagates instead of completing the deferred.
     */
    private fun runFailureCheck(result: Result<Any?>): Any? {
        val request = argument
        val sink = continuation
        when (label) {
            0 -> {
                result.throwOnFailure()
                val check = receiver as FailureCheck
                argument = null
                continuation = sink
                label = 1
                if (check.invoke(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        sink!!.complete(null)
        return Unit
    }

    /**
     * Runs the MultiSuspendLambda receiver on the raw request for indices 22 and 25, then
     * completes the deferred with null.
     */
    private fun runMultiLambda(result: Result<Any?>): Any? {
        val request = argument
        val sink = continuation
        when (label) {
            0 -> {
                result.throwOnFailure()
                val lambda = receiver as MultiSuspendLambda
                argument = null
                continuation = sink
                label = 1
                if (lambda.invoke(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        sink!!.complete(null)
        return Unit
    }

    /**
     * Runs the RequestHandler receiver on the raw request for index 24 and completes with null
     * afterwards, in the same two-state shape as the other raw-request runners.
     */
    private fun runHandler(result: Result<Any?>): Any? {
        val request = argument
        val sink = continuation
        when (label) {
            0 -> {
                result.throwOnFailure()
                val handler = receiver as RequestHandler
                argument = null
                continuation = sink
                label = 1
                if (handler.invoke(request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        sink!!.complete(null)
        return Unit
    }

    // Wraps a nullable text result; null text answers null.
    private fun finishSimple(outcome: Any?, sink: CompletableDeferred<Any?>?): Any? {
        // Example: "ok" becomes TextResponse("ok") and null stays null. A Result.Failure skips the
        // wrap and completes the deferred with null.
        var value = outcome
        if (value !is Result.Failure) {
            val text = value as String?
            value = if (text != null) TextResponse(text) else null
        }
        if (value !is Result.Failure) {
            sink!!.complete(value as ChartResponse?)
        }
        // Only a Failure gives an exception here, so this check and the one above never both
        // complete.
        if (Result<Any?>(value).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    // Wraps a text result that is always present.
    private fun finishRequired(outcome: Any?, sink: CompletableDeferred<Any?>?): Any? {
        // Unlike finishSimple, a null outcome fails the String cast and throws instead of
        // answering null.
        var value = outcome
        if (value !is Result.Failure) {
            value = TextResponse(value as String)
        }
        if (value !is Result.Failure) {
            sink!!.complete(value as ChartResponse)
        }
        if (Result<Any?>(value).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }

    /**
     * Used when the call's value carries no answer. Success and failure both complete the deferred
     * with null, and the Failure tests only decide which line does it.
     */
    private fun finishUnit(outcome: Any?, sink: CompletableDeferred<Any?>?): Any? {
        if (outcome !is Result.Failure) {
            sink!!.complete(null)
        }
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            sink!!.complete(null)
        }
        return Unit
    }
}
