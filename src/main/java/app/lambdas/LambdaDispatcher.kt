/*
 * Runs one of many single-argument operations, chosen by the id fixed at construction, and returns
 * the result as Any?. Many branches only cast the argument and return Unit, so their only effect
 * is a ClassCastException when the type is wrong. Other branches sort a list, test an account or
 * order, unwrap an optional, build a value, change the argument in place, or throw.
 */
package app.lambdas

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import app.account.events.OrderEvent
import app.benefits.BenefitType
import app.compare.SortComparator
import app.errors.ExceptionFactory
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import app.orders.OrderHistory
import app.screens.BaseScreen
import app.screens.ScreenAction
import app.sorting.SortKeySelector
import app.text.BulletPoint
import app.ui.ContentScope
import app.ui.lambda.VideoPlayerLayout
import c2.d_2
import g22.x_2
import g22.z0_2
import kotlin.collections.d0_2
import kotlin.coroutines.CoroutineContext
import ui.layout.g1_2
import util.optional.Optional2
import x.h0_2
import x.m0_2
import x.n0_2
import x.o_2
import x.y_2
import x22.h_2
import y.w_2

// Several single-argument lambdas merged into one class; [id] selects which one runs.
class LambdaDispatcher(private val id: Int) : Function1<Any?, Any?> {

    // Creates the order filter (id 7); the argument is not used.
    constructor(ignoredOwner: OrderHistory) : this(7)

    override fun invoke(value: Any?): Any? {
        // Any id outside 0 to 28 falls to the else branch, which behaves like ids 1 to 3.
        val result: Any? = when (id) {
            0 -> {
                value as BenefitType
                Unit
            }
            // Ids 1, 2 and 3 only unbox the argument as a Double, throw it away and return Unit.
            1 -> {
                (value as Double).toDouble()
                Unit
            }
            2 -> {
                (value as Double).toDouble()
                Unit
            }
            3 -> {
                (value as Double).toDouble()
                Unit
            }
            4 -> {
                value as ContentScope
                Unit
            }
            5 -> {
                val accounts = value as List<*>
                // sortedWith returns a new sorted list and leaves the argument unchanged.
                accounts.sortedWith(SortComparator(4, SortKeySelector(10)))
            }
            6 -> {
                val account = value as AccountModel
                // True only for MT5 accounts whose type is not among the four listed types.
                account.platform == Platform.MT5 &&
                    !d0_2.j(
                        arrayOf(
                            AccountType.StandardCent,
                            AccountType.Undefined,
                            AccountType.Crypto,
                            AccountType.Partner
                        )
                    ).contains(account.type)
            }
            // && binds tighter than ||, so a CymeNex close gives true even when the order is not a
            // triggered stop loss or take profit.
            7 -> {
                val order = value as Order
                (order.isStopLoss() || order.isTakeProfit()) && order.isTriggered() ||
                    order.closeReason == CloseReason.CymeNex
            }
            // Ids 8, 9 and 15 cast to a nullable type, so null passes, and only a non-null value
            // of another type throws.
            8 -> {
                value as g1_2?
                Unit
            }
            9 -> {
                value as g1_2?
                Unit
            }
            // Ids 10 to 14 never return; each throws whatever ExceptionFactory.create builds from
            // the argument.
            10 -> throw ExceptionFactory.create(value)
            11 -> throw ExceptionFactory.create(value)
            12 -> throw ExceptionFactory.create(value)
            13 -> throw ExceptionFactory.create(value)
            14 -> throw ExceptionFactory.create(value)
            15 -> {
                value as g1_2?
                Unit
            }
            16 -> {
                // The safe cast gives null both for a null element and for one that is not an x_2.
                val element = value as CoroutineContext.Element?
                element as? x_2
            }
            17 -> {
                val element = value as CoroutineContext.Element?
                element as? z0_2
            }
            18 -> {
                val builder = value as h_2
                // Changes the caller's builder in place rather than returning a new one.
                builder.a = true
                Unit
            }
            19 -> {
                value as ScreenAction
                Unit
            }
            20 -> {
                value as d_2
                Unit
            }
            21 -> {
                val layout = value as VideoPlayerLayout
                // The player is cleared after the call, so a second run finds null and the safe
                // call skips K1.
                layout.player?.K1()
                layout.player = null
                Unit
            }
            22 -> {
                value as o_2
                val enter: m0_2 = h0_2.a(y.c_2.j(250, 50, null, 4), 2)
                val exit: n0_2 = h0_2.b(y.c_2.j(1, 300, null, 4), 2)
                // Returns a new y_2 built from the enter and exit values; the argument is only
                // type-checked.
                y_2(enter, exit)
            }
            23 -> {
                val point = value as BulletPoint
                "\u2022 " + point.text
            }
            24 -> {
                value as OrderEvent
                Unit
            }
            25 -> {
                val optional = value as Optional2<*>
                // True when the wrapped value is present and false when it is null.
                optional.value != null
            }
            26 -> {
                val optional = value as Optional2<*>
                // A non-null wrapped value that is not a BaseScreen throws ClassCastException.
                optional.get() as BaseScreen?
            }
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            27 -> (value as Int) / 2
            28 -> {
                val config = value as y.i0_2
                // With a set to 300, the three calls below use positions 0, 150 (300 / 2) and 300,
                // with values 0f, 1.0f and 0f, and each result's b is set to the same w_2.a.
                config.a = 300
                val first = config.a(0f, 0)
                val easing = w_2.a
                first.b = easing
                config.a(1.0f, config.a / 2).b = easing
                config.a(0f, config.a).b = easing
                Unit
            }
            else -> {
                (value as Double).toDouble()
                Unit
            }
        }
        return result
    }
}
