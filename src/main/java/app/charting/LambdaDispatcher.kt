/*
 * Acts as one function from Any? to Any?, and invoke chooses one of 29 fixed branches by the id
 * set at construction. Branches cast the argument and then do one of these: return an account or
 * benefit field, build a row or cell from a list's first two numbers, fade a View, or return Unit,
 * null or a constant. Any other id treats the argument as a KClass and returns ClassNamer.nameOf
 * for it.
 */
package app.charting

import account4.AccountModel
import android.view.View
import app.premier.model.PremierBenefit
import kotlin.reflect.KClass
import cells.CellData
import naming.ClassNamer
import rows.RowData
import rows.RowSource
import scope.ScopeOwner

/**
 * Single function object whose behaviour is selected by [id].
 */
class LambdaDispatcher(private val id: Int) : (Any?) -> Any? {

    /**
     * Both arguments are ignored; with id 17, invoke returns Unit for any input.
     */
    constructor(index: Int, source: RowSource?) : this(17)

    /**
     * The owner is ignored; with id 2, every invoke throws NullPointerException.
     */
    constructor(owner: ScopeOwner?) : this(2)

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                p1 as Double
                Unit
            }
            1 -> {
                p1 as Double
                Unit
            }
            2 -> throw NullPointerException()
            // This is a safe cast, so null in gives null out, while branches 9 and 11 throw on
            // null.
            3 -> (p1 as AccountModel?)?.number
            4 -> {
                val view = p1 as View
                // After a 500 ms delay, alpha animates to 1, fading in from the zero alpha that
                // branch 5 sets.
                view.animate()
                    .setStartDelay(500L)
                    .alpha(1f)
                    .start()
                Unit
            }
            5 -> {
                val view = p1 as View
                view.clearAnimation()
                view.alpha = 0f
                Unit
            }
            6 -> {
                p1!!
                Unit
            }
            7 -> {
                p1!!
                Unit
            }
            8 -> (p1 as AccountModel).type.label
            9 -> (p1 as AccountModel).number
            10 -> {
                p1!!
                Unit
            }
            11 -> (p1 as AccountModel).number
            12 -> (p1 as List<*>).size
            13 -> {
                p1!!
                Unit
            }
            14 -> {
                p1 as Int
                null
            }
            15 -> Unit
            16 -> {
                val list = p1 as List<*>
                // The list needs at least two Number elements; [3, 7.9] gives RowData(3, 7), since
                // toInt truncates.
                RowData((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            17 -> Unit
            18 -> {
                p1!!
                Unit
            }
            19 -> (p1 as PremierBenefit).personalSupport()
            20 -> (p1 as PremierBenefit).valriRo()
            21 -> (p1 as PremierBenefit).events()
            22 -> (p1 as PremierBenefit).analytics()
            23 -> (p1 as AccountModel).currency
            24 -> (p1 as AccountModel).type.label
            25 -> Unit
            26 -> {
                val list = p1 as List<*>
                CellData((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            27 -> {
                p1 as Int
                emptyList<Any>()
            }
            28 -> {
                p1 as Int
                -1
            }
            else -> ClassNamer.nameOf(p1 as KClass<*>)
        }
    }
}
