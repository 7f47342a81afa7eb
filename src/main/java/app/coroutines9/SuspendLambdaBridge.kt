/*
 * Runs twenty-three unrelated coroutine bodies through one continuation class. The id picks the
 * body, arg and target carry its two captured values, and label records where a suspended body
 * resumes. A caller invokes an instance as a two-argument function, and invoke calls create to
 * build a fresh copy bound to the given continuation, then runs invokeSuspend on it. Each body has
 * the same shape: at label 0 it does its first step, sets label, and calls a suspend function,
 * returning the suspension marker if that call suspended. When resumed, the matching label branch
 * continues, and values needed after a suspension are parked in arg because locals are gone by
 * then.
 */
package app.coroutines9

import app.credentials.p_2
import android.app.Activity
import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import android.webkit.WebSettings
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment
import conditions.TradingConditionsViewModel
import app.ui.compose.k3_2
import app.ui.compose.o3_2
import events.Event
import kotlinx.coroutines.CoroutineScope
import g22.e0_2
import g22.f1_2
import g22.h1_2
import app.sync2.j1_2
import androidx.compose.runtime.State
import app.sync2.y0_2
import host.HostActivity
import items.Item
import app.async.b2_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.async.u_2
import kotlinx.coroutines.flow.distinctUntilChanged
import links.LinkRequest
import loading.LoadingDone
import loading.LoadingFailed
import mapping.ItemMapper
import navigation.NavigationRequest
import optin.OptInViewModel
import params.DestroyParams
import passkey.PasskeyCreator
import app.coroutine7.q_2
import screen.ScreenViewModel
import storage.PreferenceStorage
import story.StoryRepository
import t2.l2_2
import tasks.TaskRunner
import text.Texts
import toggles.Feature
import toggles.ToggleState
import unnamed.v_2
import usecases.DestroyUseCase
import usecases.ProcessEventUseCase
import web.WebSettingsApplier
import y.o1_2
import java.util.Date

/**
 * Several suspend lambdas merged into one class: [id] selects the body and [label] is the resume point.
 */
class SuspendLambdaBridge(
    @JvmField var arg: Any?,
    @JvmField val target: Any?,
    completion: yy1.c_2?,
    @JvmField val id: Int
) : az1.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body, where 0 means not started, and any value a body does not
     * expect makes it throw IllegalStateException. The id 7 body instead reads it as a fixed
     * offset.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for id 0 and for the ids whose arg is filled in afterwards, so arg starts as
     * null.
     */
    constructor(target: Any?, completion: yy1.c_2?, id: Int) : this(null, target, completion, id)

    /**
     * Builds the id 7 body with onChange in arg and state in target, and overwrites label with the
     * given number. That body subtracts the number rather than treating it as a resume point.
     */
    constructor(onChange: Function1<Any?, Any?>, label: Int, state: State<*>, completion: yy1.c_2?) : this(onChange, state, completion, 7) {
        this.label = label
    }

    /**
     * Builds the id 1 body with the item list in arg and the view model in target, the same slots
     * that create and invokeSuspend cast back.
     */
    constructor(viewModel: LoadingViewModel, items: List<*>, completion: yy1.c_2?) : this(items, viewModel, completion, 1)

    /**
     * Copies this instance onto a new continuation. Ids 17, 19, 20 and 21 take value as their arg,
     * so the first argument given to invoke reaches their body. The other ids from 2 to 18 keep
     * the captured arg, and id 0 drops it because its body sets arg itself. Branch order matters:
     * 17 must be tested before the 2..18 range. Any id below 0 or above 21 becomes 22, which
     * invokeSuspend handles in its final branch.
     */
    override fun create(value: Any?, completion: yy1.c_2): yy1.c_2 {
        return when (id) {
            0 -> SuspendLambdaBridge(target, completion, 0)

            1 -> SuspendLambdaBridge(target as LoadingViewModel, arg as List<*>, completion)

            7 -> SuspendLambdaBridge(arg as Function1<Any?, Any?>, label, target as State<*>, completion)

            17, 19, 20, 21 -> SuspendLambdaBridge(target, completion, id).also { it.arg = value }

            in 2..18 -> SuspendLambdaBridge(arg, target, completion, id)

            else -> SuspendLambdaBridge(arg, target, completion, 22)
        }
    }

    /**
     * p1 is the value and p2 the continuation. The fresh copy starts at label 0 for every id
     * except 7, whose copied label is its offset. For ids 3 and 4 the caller gets the suspension
     * marker even if the body returned something else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as yy1.c_2) as SuspendLambdaBridge).invokeSuspend(Unit)
        // Lambdas 3 and 4 never complete normally
        return if (id == 3 || id == 4) zy1.a_2.COROUTINE_SUSPENDED else result
    }

    /**
     * Dispatches on id, and within each body label selects the step. A body that returns the
     * marker is later called again with the suspended call's outcome in result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (id) {
            0 -> {
                val viewModel = target as LoadingViewModel
                val loadState = viewModel.loadState
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> s12.a_2.w(result)

                    1 -> {
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The start and the resumed path both end in the same store below, so a failure in
                // the io work or in storing the result ends as LoadingFailed.
                try {
                    val readings: MutableStateFlow<Any?>
                    val temp: Any?
                    if (label == 0) {
                        readings = viewModel.items as MutableStateFlow<Any?>
                        // The flow is parked in arg so that the resumed call at label 1 can read
                        // it back.
                        arg = readings
                        label = 1
                        // Runs t31.b_2 on the view model's io dispatcher, and its outcome is what
                        // gets stored in the items flow.
                        temp = e0_2.M(viewModel.dispatchers.io, t31.b_2(viewModel, null, 29), this)
                        if (temp === suspended) return suspended
                    } else {
                        readings = arg as MutableStateFlow<Any?>
                        s12.a_2.w(result)
                        temp = result
                    }
                    // Reached only on success: the value goes into items first, and only then does
                    // loadState move to LoadingDone.
                    readings.l(temp)
                    loadState.m(null, LoadingDone(0))
                } catch (e: Exception) {
                    // Any Exception from the io work or from either store sets LoadingFailed and
                    // is also passed to the error handler. Throwables that are not Exceptions
                    // propagate.
                    loadState.m(null, LoadingFailed(e, null, 6))
                    viewModel.errorHandler.handle(e)
                }
                return Unit
            }

            1 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val repository = (target as LoadingViewModel).repository
                        val psbBatchTokenRequests = arg as List<Item>
                        // Each item's id is mapped separately, so update receives a list of the
                        // same size and order. An empty input gives an empty update.
                        val pbs = psbBatchTokenRequests.map { ItemMapper.map(it.id) }
                        label = 1
                        if (repository.update(pbs, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val factory = o1_2(18)
                        label = 1
                        // Only after this first call finishes does the body continue at label 1.
                        if (h1.b_2.t(context).h(y0_2(0, factory), this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    2 -> {
                        s12.a_2.w(result)
                        throw vy1.i_2(0)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no listener from i(), the body ends with Unit. Otherwise it starts
                // collecting into tg1.j(5, target).
                val listener = (arg as y0.b_2).i()
                if (listener != null) {
                    val collector = tg1.j(5, target as y0.j)
                    // The marker is returned whatever e returns, and a later resume at label 2
                    // throws vy1.i_2(0), so this path never ends with Unit.
                    label = 2
                    (listener as b2_2).e(collector, this)
                    return suspended
                }
                return Unit
            }

            3 -> {
                // Switches the value between 1 and 0 every 500 ms until cancelled, leaving it at 0
                val indicator = target as y0.f_2
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                // The label is copied before the body changes it, so the second when below still
                // knows which suspension this call resumes from.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        s12.a_2.w(result)
                        // The job is optional. When present, the blinking starts only after e0_2.l
                        // on it.
                        val job = arg as h1_2?
                        if (job != null) {
                            label = 1
                            if (e0_2.l(job, this) === suspended) return suspended
                        }
                    }

                    1 -> s12.a_2.w(result)

                    // Resumes from the loop's own suspensions skip the job wait and go straight
                    // into the try block.
                    2, 3, 4 -> {
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {
                    val atLoopStart: Boolean
                    when (resumedAt) {
                        // Label 2 is reached only after e0_2.i. Resuming there ends the body by
                        // throwing, which also runs the catch below.
                        2 -> {
                            s12.a_2.w(result)
                            throw vy1.i_2(0)
                        }

                        // Resumed after the delay that follows setting 1, so the loop starts by
                        // setting 0 without an extra wait.
                        3 -> {
                            s12.a_2.w(result)
                            atLoopStart = true
                        }

                        // Resumed after the delay that follows setting 0: it sets 1, then waits at
                        // label 3.
                        4 -> {
                            s12.a_2.w(result)
                            indicator.c.k(1f)
                            atLoopStart = false
                        }

                        else -> {
                            // On a fresh start the value is set to 1 first. When indicator.a is
                            // false, the body parks on e0_2.i instead of blinking.
                            indicator.c.k(1f)
                            if (!indicator.a) {
                                label = 2
                                e0_2.i(this)
                                return suspended
                            }
                            atLoopStart = false
                        }
                    }

                    if (!atLoopStart) {
                        label = 3
                        if (e0_2.o(500L, this) === suspended) return suspended
                    }

                    // Trace from a fresh start with indicator.a true: the value is 1 at 0 ms, 0 at
                    // 500 ms, 1 at 1000 ms, 0 at 1500 ms, and so on. Each suspending delay returns
                    // from this call, and the resume re-enters through label 3 or 4.
                    do {
                        indicator.c.k(0f)
                        label = 4
                        if (e0_2.o(500L, this) === suspended) return suspended
                        indicator.c.k(1f)
                        label = 3
                    } while (e0_2.o(500L, this) !== suspended)

                    return suspended
                } catch (t: Throwable) {
                    // Runs for any throwable, the label 2 throw included, before rethrowing it.
                    indicator.c.k(0f)
                    throw t
                }
            }

            4 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        label = 1
                        // As in ids 2 and 3, the marker is returned whatever l2_2.a returns, and a
                        // resume at label 1 throws, so id 4 never ends with a value.
                        l2_2.a(arg as y0.k_2, target as q_2, this)
                        return suspended
                    }

                    1 -> {
                        s12.a_2.w(result)
                        throw vy1.i_2(0)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            5 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        // Ids 5 and 6 differ only in the number given to k3_2 (1 here, 2 there)
                        // and in the wrapped target: a no-argument function here, a one-argument
                        // function in id 6.
                        val task = h1.b_2.B(k3_2(arg as o3_2, 1))
                        val action = f1_2(target as Function0<*>, null, 1)
                        label = 1
                        // The body ends with Unit once u_2.j returns or resumes, and its result is
                        // not used.
                        if (u_2.j(task, action, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val task = h1.b_2.B(k3_2(arg as o3_2, 2))
                        val action = n81.e_2(1, target as Function1<*, *>, null)
                        label = 1
                        if (u_2.j(task, action, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                // Finishes in one step with no suspension, so label keeps the offset given to the
                // constructor.
                s12.a_2.w(result)
                val onChange = arg as Function1<Any?, Any?>
                val state = target as State<*>
                @Suppress("UNUSED_VARIABLE")
                val compositionLocal = y01.j.a
                // The state value is truncated to Int before the offset is subtracted: with a
                // value of 7.9 and label 3, onChange receives 4.
                onChange.invoke((state.value as Number).toInt() - label)
                return Unit
            }

            8 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val destroyUseCase = arg as DestroyUseCase
                        val params = target as DestroyParams
                        label = 1
                        // The body ends when execute completes, and its return value is discarded.
                        if (destroyUseCase.execute(params, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val useCase = arg as ProcessEventUseCase
                        val event = target as Event
                        label = 1
                        @Suppress("UNUSED_VARIABLE")
                        val companion = ProcessEventUseCase.Companion
                        // Only the event is processed here, and its result is discarded.
                        if (useCase.process(event, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val applier = arg as WebSettingsApplier
                        val settings = target as WebSettings
                        label = 1
                        // Settings are applied through the applier, and nothing follows the call.
                        if (applier.configure(settings, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val intents = (arg as ScreenViewModel).intents
                        val intent = target as Intent
                        label = 1
                        // The intent is handed to the view model's intents through c, and nothing
                        // follows.
                        if (intents.c(intent, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val viewModel = arg as ScreenViewModel
                        val request = target as NavigationRequest
                        val destination = request.destination
                        val source = request.source
                        val kind = request.kind
                        val external = request.external
                        label = 1
                        // Navigation requests open with the fourth flag false and pass the
                        // request's own external flag. Id 13 uses fixed values in these positions
                        // instead.
                        if (ScreenViewModel.openScreen(viewModel, destination, source, kind, false, external, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val viewModel = arg as ScreenViewModel
                        val request = target as LinkRequest
                        val destination = request.destination
                        val source = request.source
                        val kind = request.kind
                        label = 1
                        // Link requests always open with the fourth flag true and the fifth false,
                        // whatever else the request holds.
                        if (ScreenViewModel.openScreen(viewModel, destination, source, kind, true, false, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            14 -> {
                // Read before the label check because both the starting and the resumed path need
                // it after the opt-in call.
                val viewModel = arg as OptInViewModel
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val optIn = viewModel.optIn
                        label = 1
                        if (optIn.setEnabled(true, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Target is parsed by v_2.h. Any throwable from parsing, or a missing message
                // field, leaves predicate null.
                val newUser = target as String
                val predicate = try {
                    v_2.h(newUser)
                } catch (e: Throwable) {
                    null
                }?.c("message")?.let { s22.e_2.y(it) }

                // The parsed message wins. Without one, the success text is shown only when the
                // screen arguments carry no message, and if they do carry one, nothing is shown
                // here.
                val title = when {
                    predicate != null -> Texts.raw(predicate)
                    viewModel.arguments.message == null -> Texts.resource(R.string.feature_exd_opt_in_success_description)
                    else -> null
                }
                title?.let { viewModel.messages.show(it) }
                (viewModel.navigation.activity as HostActivity).navigator().back()
                return Unit
            }

            15 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val creator = arg as PasskeyCreator
                        val credentialManager = creator.credentialManager
                        // A missing activity fails with IllegalStateException before anything
                        // suspends.
                        val activity = creator.activityProvider.current()
                            ?: throw IllegalStateException("Activity must not be null")
                        val request = target as a5.e_2
                        // label is set before the callback is wired, so a resume delivered through
                        // it enters the label 1 branch.
                        label = 1
                        val continuation = g22.m_2(1, zy1.f_2.b(this))
                        continuation.s()
                        val signal = CancellationSignal()
                        continuation.u(a5.i_2(signal, 1))
                        val callback = wq1.i_2(1, continuation)
                        val executor = a5.h_2(0)
                        // Creates the credential through the first available provider
                        val provider = p_2.b(p_2(credentialManager.a, 0))
                        // When no provider is found, the callback gets a configuration error and
                        // no provider is called.
                        if (provider == null) {
                            callback.e(
                                b5.b_2(
                                    "createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                                    "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                                )
                            )
                        } else {
                            // The provider receives the activity, the request, the cancellation
                            // signal, the executor from a5.h_2(0) and the callback built around
                            // the continuation.
                            provider.onCreateCredential(activity, request, signal, executor, callback)
                        }
                        // r() decides what this call returns, either the marker or a result that
                        // is already available.
                        return continuation.r()
                    }

                    1 -> {
                        s12.a_2.w(result)
                        // The resumed value is returned unchanged as the body's result.
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            16 -> {
                val sheet = arg as z2.c_2
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val offset = sheet.f
                        label = 1
                        // The argument is 0 minus the current b field: with b at 120, it passes
                        // -120.
                        if (offset.b(0.0f - offset.b, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                (sheet.c.b as j1_2).value = false
                (target as Runnable).run()
                return Unit
            }

            17 -> {
                val items = arg as List<*>?
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val fragment = target as OrderOppositeCloseFragment
                        // The list is already in the local items, so arg is cleared before
                        // suspending and this object no longer holds it.
                        arg = null
                        label = 1

                        // An empty list shows the empty view and any other list hides it. The
                        // items are submitted in both cases.
                        fragment.binding.emptyView.visibility = if (items!!.isEmpty()) View.VISIBLE else View.GONE

                        val adapter = fragment.adapter
                        val dispatcher = fragment.coroutineDispatchers.default
                        // Diffing uses the fragment's adapter callback on the default dispatcher.
                        if (adapter.submitItems(items, adapter.diffCallback, dispatcher, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                val holder = arg as z8.b_2
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val tracker = holder.a
                        val activity = target as Activity
                        val layoutInfo = an0.l_2(a41.c_2(tracker, activity, null, 1))
                        // distinctUntilChanged drops consecutive equal values, so the collector
                        // runs only when the computed value changes.
                        val flow = w41.c_2(layoutInfo, holder, 19).distinctUntilChanged()
                        val collector = tg1.j(7, holder)
                        label = 1
                        if (flow.e(collector, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                val batcher = target as za.a_2
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        // Returns at once when e0_2.x is false for the scope in arg, when h is
                        // false, or when i or k is set. Because this body sets i, a second call
                        // during the wait returns immediately.
                        if (!e0_2.x(arg as CoroutineScope) || !batcher.h || batcher.i || batcher.k) return Unit
                        // Set before the delay so that overlapping calls see a flush already
                        // pending.
                        batcher.i = true
                        // The wait length is read from f at call time.
                        val delay = batcher.f
                        label = 1
                        if (e0_2.o(delay, this) === suspended) return suspended
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // After the wait, one FLUSH entry with a null payload goes to b. Then i is cleared
                // so that a later call can schedule the next flush.
                batcher.b.n(za.f_2(za.g_2.FLUSH, null))
                batcher.i = false
                return Unit
            }

            20 -> {
                val date = arg as Date
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val storageProvider = (target as StoryRepository).storageProvider
                        // The date is already in a local, so arg is released.
                        arg = null
                        label = 1
                        // The write does not suspend, and the body returns Unit in the same call.
                        // Nothing is written when storage() returns null, and the stored value is
                        // the date's epoch milliseconds.
                        storageProvider.storage()?.let {
                            (it as PreferenceStorage).putLong(
                                "STORY_SECOND_DAY_DEMO_TRADE_KEY",
                                date.time
                            )
                        }
                    }

                    1 -> s12.a_2.w(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                val viewModel = target as TradingConditionsViewModel
                val logic = arg as j22.k_2?
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                val toggle: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val toggles = viewModel.toggles
                        // Parking logic in arg keeps it for the resumed call at label 1.
                        arg = logic
                        label = 1
                        toggle = toggles.getState(Feature.TRADING_CONDITIONS_VIDEO, this)
                        if (toggle === suspended) return suspended
                    }

                    1 -> {
                        s12.a_2.w(result)
                        toggle = result
                    }

                    // Resumed after the emit, with nothing left to do.
                    2 -> {
                        s12.a_2.w(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val enabled = (toggle as ToggleState).isEnabled()
                // Video is visible only when both the settings flag and the toggle are on:
                // settings on with the toggle off gives false.
                val visible = viewModel.settings.videoEnabled && enabled
                // arg is cleared before emitting since nothing after the emit reads it.
                arg = null
                label = 2
                if (logic!!.emit(visible, this) === suspended) return suspended
                return Unit
            }

            else -> {
                // Id 22 passes a block built from runner and payload to the runner's executor and
                // returns whatever execute returns, the marker included. A resume at label 1
                // returns the result as is.
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val runner = arg as TaskRunner
                        val payload = target as h32.f_2
                        label = 1
                        val executor = runner.executor
                        val block = n41.c_2(runner, payload, null, 24)
                        return executor.execute(block, this)
                    }

                    1 -> {
                        s12.a_2.w(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
