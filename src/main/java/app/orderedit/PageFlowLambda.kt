/*
 * Runs one of thirty suspend lambda bodies with a single class, choosing the body by the label
 * fixed at construction. A call to invoke checks the two arguments' types for that label, builds a
 * fresh instance with the same label and the caller's continuation, and runs that copy's body at
 * once through invokeSuspend with Unit. Every body rethrows a failed result before anything else
 * and then returns Unit. The file-level suppression lets this file use the internal SuspendLambda
 * base class and the internal throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orderedit

import app.chart.state.SendCommand
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.jvm.internal.SuspendLambda
import iz1.n_2
import kotlinx.coroutines.flow.FlowCollector
import app.compose3.b_2
import app.compose3.w1_2
import app.compose3.y0_2
import kotlin.collections.n0_2
import store.Store
import kotlin.coroutines.Continuation
import app.coroutine11.a_2

/**
 * Several three-argument suspend lambdas sharing one class; [label] selects which one runs.
 * Each finishes at once with [Unit]; label 12 also sets up a page event flow that it does not keep.
 */
class PageFlowLambda(arity: Int, completion: Continuation<Any?>?, val label: Int) :
    SuspendLambda(arity, completion),
    n_2 {
    /**
     * Works as the call entry point, and the receiver serves only as a template: each call builds
     * a new PageFlowLambda, so repeated calls never share one object. The casts run before that
     * instance exists, so a bad argument throws without building anything. Whatever invokeSuspend
     * returns goes straight back to the caller, here Unit. It is not handed to the continuation.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = when (label) {
        0 -> {
            // These casts throw their results away, so they act only as type checks. A String
            // passed as first fails here with ClassCastException, while null passes because the
            // target types are nullable.
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 0).invokeSuspend(Unit)
        }
        1 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 1).invokeSuspend(Unit)
        }
        2 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 2).invokeSuspend(Unit)
        }
        3 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 3).invokeSuspend(Unit)
        }
        4 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 4).invokeSuspend(Unit)
        }
        5 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 5).invokeSuspend(Unit)
        }
        6 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 6).invokeSuspend(Unit)
        }
        7 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 7).invokeSuspend(Unit)
        }
        8 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 8).invokeSuspend(Unit)
        }
        9 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 9).invokeSuspend(Unit)
        }
        10 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 10).invokeSuspend(Unit)
        }
        11 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 11).invokeSuspend(Unit)
        }
        12 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 12).invokeSuspend(Unit)
        }
        // Label 13 alone takes a SendCommand and a Store; every other label takes a FlowCollector and a
        // Throwable. Changing one label's argument types means editing only its own branch here.
        13 -> {
            // Store is checked with star projections for all three type arguments because generic
            // arguments cannot be tested at run time, so only the raw Store type is enforced.
            first as SendCommand?
            second as Store<*, *, *>?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 13).invokeSuspend(Unit)
        }
        14 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 14).invokeSuspend(Unit)
        }
        15 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 15).invokeSuspend(Unit)
        }
        16 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 16).invokeSuspend(Unit)
        }
        17 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 17).invokeSuspend(Unit)
        }
        18 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 18).invokeSuspend(Unit)
        }
        19 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 19).invokeSuspend(Unit)
        }
        20 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 20).invokeSuspend(Unit)
        }
        21 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 21).invokeSuspend(Unit)
        }
        22 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 22).invokeSuspend(Unit)
        }
        23 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 23).invokeSuspend(Unit)
        }
        24 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 24).invokeSuspend(Unit)
        }
        25 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 25).invokeSuspend(Unit)
        }
        26 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 26).invokeSuspend(Unit)
        }
        27 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 27).invokeSuspend(Unit)
        }
        28 -> {
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 28).invokeSuspend(Unit)
        }
        else -> {
            // Label 29 and any label outside 0 to 28, such as -1 or 40, land here, and the copy is
            // built with label 29. That copy's invokeSuspend also falls to its own else branch, so
            // every unknown label behaves exactly like label 29.
            first as FlowCollector<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as Continuation<Any?>?, 29).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch reads a_2.COROUTINE_SUSPENDED and throws the value away, then calls
     * throwOnFailure on result. A failed Result rethrows its exception and never becomes a normal
     * Unit return, while Unit, which invoke always passes, goes through untouched.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // label is a constructor value that nothing here changes, so one instance takes the same
        // branch every time this method runs.
        when (label) {
            0 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                // This Unit becomes the return value of invoke, because invoke calls this method
                // directly on the copy it just built.
                return Unit
            }
            1 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            2 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            3 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            4 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            5 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            6 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            7 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            8 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            9 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            10 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            11 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            12 -> {
                a_2.COROUTINE_SUSPENDED
                // This check comes before the event is built, so a failed result throws without
                // constructing y0_2 or the flow.
                result.throwOnFailure()
                // The page event flow and its receivers are only prepared here; nothing keeps them.
                val event = y0_2(n0_2.d)
                // flowOf makes a cold flow holding this single event. Nothing is emitted until a
                // collector runs, and the flow is dropped at the return, so the event never
                // reaches anyone.
                val flow = flowOf(event)
                // These three reads only fetch existing values into locals that are never passed
                // on. The branch returns Unit no matter what they hold.
                val cachedPageEvent = b_2.i
                val uiReceiver = w1_2.e
                val hintReceiver = w1_2.f
                return Unit
            }
            // Label 13 runs the same body as the other labels even though invoke checks different
            // argument types for it. The SendCommand and Store never reach this method, because
            // invoke passes only Unit.
            13 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            14 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            15 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            16 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            17 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            18 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            19 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            20 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            21 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            22 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            23 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            24 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            25 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            26 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            27 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            28 -> {
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
            else -> {
                // Reached by label 29 and by any instance built directly with a label outside 0 to
                // 28. It behaves exactly like the numbered branches above.
                a_2.COROUTINE_SUSPENDED
                result.throwOnFailure()
                return Unit
            }
        }
    }
}
