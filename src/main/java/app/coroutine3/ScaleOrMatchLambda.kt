/*
 * Implements a two-argument suspend function whose behaviour is chosen by the captured number:
 * branch 0 returns a reciprocal quote relabelled with the captured symbol, and the other branches
 * compare a config's account symbol with it. invoke calls create, which builds a fresh instance
 * with the same branch and symbol and stores the argument in its input field, then runs
 * invokeSuspend on it with a successful Unit result. No branch suspends, so each call returns its
 * value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine3

import app.errors.PriceAlertConnectionConfig
import app.instrument.Quote
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Variant 0 inverts a quote's prices under the captured symbol; the other variants check whether an account's symbol matches it.
class ScaleOrMatchLambda(
    @JvmField val `$captured`: Int,
    @JvmField val `$symbol`: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Set only by create; each branch casts it to its own expected type, so an argument of another
     * type throws ClassCastException.
     */
    @JvmField
    var `$input`: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$captured`) {
            0 -> {
                val `$this$sm` = `$input` as Quote
                `$result`.throwOnFailure()

                // The inverted bid comes from the ask and vice versa
                val invertedBid:Double =1.0/`$this$sm`.ask
                val invertedAsk:Double=  1.0/`$this$sm`.bid

                return `$this$sm`.copy(symbol = `$symbol`, bid = invertedBid, ask = invertedAsk)
            }
            1 -> {
                val `$this$feed` = `$input` as PriceAlertConnectionConfig
                `$result`.throwOnFailure()
                // String equality is case-sensitive, so symbols that differ only in case do not
                // match.
                return `$this$feed`.account.symbol == `$symbol`
            }
            else -> {
                // Branch 2 and any captured value other than 0 or 1 run this same check as branch
                // 1.
                val `$this$fx` = `$input` as PriceAlertConnectionConfig
                `$result`.throwOnFailure()
                return `$this$fx`.account.symbol == `$symbol`
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (`$captured`) {
            0 -> {
                val l = ScaleOrMatchLambda(0, `$symbol`,  completion as Continuation<Any?>)
                l.`$input` = value
                return l
            }
            1 -> {
                val l = ScaleOrMatchLambda(1, `$symbol`,  completion as Continuation<Any?>)
                l.`$input` = value
                return l
            }
            else -> {
                // Any captured value other than 0 or 1 becomes 2 in the new instance.
                val l = ScaleOrMatchLambda(2, `$symbol`,  completion as Continuation<Any?>)
                l.`$input` = value
                return l
            }
        }
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        when (`$captured`) {
            0 -> {

                return (create(value, completion) as ScaleOrMatchLambda).invokeSuspend(Result.success(Unit))
            }
            1->{

                return (create(value, completion) as ScaleOrMatchLambda).invokeSuspend(Result.success(Unit))
            }
            else->{

                return (create(value, completion) as ScaleOrMatchLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }
}
