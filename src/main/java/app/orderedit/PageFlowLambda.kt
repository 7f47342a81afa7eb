package app.orderedit

import app.chart.state.SendCommand
import app.codec.SupportUtils
import app.factory3.FlowAdapter
import az1.i_2
import iz1.n_2
import app.async.k_2
import app.compose3.b_2
import app.compose3.w1_2
import app.compose3.y0_2
import kotlin.collections.n0_2
import store.Store
import yy1.c_2
import app.coroutine11.a_2

/**
 * Several three-argument suspend lambdas sharing one class; [label] selects which one runs.
 * Each finishes at once with [Unit]; label 12 also sets up a page event flow that it does not keep.
 */
class PageFlowLambda(arity: Int, completion: c_2<Any?>?, val label: Int) :
    i_2(arity, completion),
    n_2 {
    /**
     * Each branch casts the two arguments to the types its lambda expects, then runs a fresh
     * instance with the same label and the given continuation. Casts to nullable types let null
     * through, but an argument of another type throws ClassCastException before any body runs. The
     * arguments are not handed to the fresh instance, so no body can read them.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = when (label) {
        0 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 0).invokeSuspend(Unit)
        }
        1 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 1).invokeSuspend(Unit)
        }
        2 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 2).invokeSuspend(Unit)
        }
        3 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 3).invokeSuspend(Unit)
        }
        4 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 4).invokeSuspend(Unit)
        }
        5 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 5).invokeSuspend(Unit)
        }
        6 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 6).invokeSuspend(Unit)
        }
        7 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 7).invokeSuspend(Unit)
        }
        8 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 8).invokeSuspend(Unit)
        }
        9 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 9).invokeSuspend(Unit)
        }
        10 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 10).invokeSuspend(Unit)
        }
        11 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 11).invokeSuspend(Unit)
        }
        12 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 12).invokeSuspend(Unit)
        }
        // Label 13 alone takes a SendCommand and a Store; every other label takes a k_2 and a
        // Throwable. Changing one label's argument types means editing only its own branch here.
        13 -> {
            first as SendCommand?
            second as Store<*, *, *>?
            PageFlowLambda(3, continuation as c_2<Any?>?, 13).invokeSuspend(Unit)
        }
        14 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 14).invokeSuspend(Unit)
        }
        15 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 15).invokeSuspend(Unit)
        }
        16 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 16).invokeSuspend(Unit)
        }
        17 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 17).invokeSuspend(Unit)
        }
        18 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 18).invokeSuspend(Unit)
        }
        19 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 19).invokeSuspend(Unit)
        }
        20 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 20).invokeSuspend(Unit)
        }
        21 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 21).invokeSuspend(Unit)
        }
        22 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 22).invokeSuspend(Unit)
        }
        23 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 23).invokeSuspend(Unit)
        }
        24 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 24).invokeSuspend(Unit)
        }
        25 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 25).invokeSuspend(Unit)
        }
        26 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 26).invokeSuspend(Unit)
        }
        27 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 27).invokeSuspend(Unit)
        }
        28 -> {
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 28).invokeSuspend(Unit)
        }
        else -> {
            // Any label outside 0..28, negative ones included, builds an instance with label 29.
            // That instance also falls into the else branch of invokeSuspend, so unknown labels
            // behave like 29 and never throw.
            first as k_2<*>?
            second as Throwable?
            PageFlowLambda(3, continuation as c_2<Any?>?, 29).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body chosen by label. No branch returns COROUTINE_SUSPENDED; every one returns
     * Unit, so the caller carries on at once instead of waiting to be resumed.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                a_2.COROUTINE_SUSPENDED
                // If throwIfFailure throws for result, the exception leaves this method and Unit
                // is not returned. Every branch starts with this same call, and invoke always
                // passes Unit as result.
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            1 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            2 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            3 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            4 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            5 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            6 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            7 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            8 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            9 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            10 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            11 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            12 -> {
                a_2.COROUTINE_SUSPENDED
                // This check comes before the flow setup below, so when it throws, none of the
                // page event objects are built.
                SupportUtils.throwIfFailure(result)
                // The page event flow and its receivers are only prepared here; nothing keeps them.
                val event = y0_2(n0_2.d)
                val flow = FlowAdapter(20, event)
                val cachedPageEvent = b_2.i
                val uiReceiver = w1_2.e
                val hintReceiver = w1_2.f
                return Unit
            }
            13 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            14 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            15 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            16 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            17 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            18 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            19 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            20 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            21 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            22 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            23 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            24 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            25 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            26 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            27 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            28 -> {
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
            else -> {
                // Label 29, and any instance built directly with a label outside 0..28, ends up
                // here.
                a_2.COROUTINE_SUSPENDED
                SupportUtils.throwIfFailure(result)
                return Unit
            }
        }
    }
}
