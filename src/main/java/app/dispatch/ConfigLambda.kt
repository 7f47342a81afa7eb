/*
 * Runs one of several fixed actions on its argument, chosen by a kind code and keyed by the stored
 * id string. Each call casts the argument to the type its branch expects and returns Unit, except
 * kind 7, which returns a mapped value.
 */
package app.dispatch

import a3.a0_2
import a3.w_2
import a3.y_2
import app.config.JsonBuilder
import app.mapping.ModelMapper
import ui.badgetab.BadgeTabView
import app.equity.BackendApi

/**
 * The kind fixes both the action and the argument type: a mismatched argument throws
 * ClassCastException at the cast. Kinds 0 and 3 run the same calls, and kinds 8, 9 and any other
 * value all remove the id from a map.
 */
class ConfigLambda(
    private val id: String,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val sem = arg as a0_2
                y_2.d(sem, id)
                y_2.g(sem, 5)
                Unit
            }
            1 -> {
                (arg as BadgeTabView).setText(id)
                Unit
            }
            2 -> {
                y_2.d(arg as a0_2, id)
                Unit
            }
            3 -> {
                val sem = arg as a0_2
                y_2.d(sem, id)
                y_2.g(sem, 5)
                Unit
            }
            4 -> {
                val builder = arg as a0_2
                y_2.f(builder, id)
                w_2.s.a(builder, 0f)
                Unit
            }
            5 -> {
                val builder = arg as a0_2
                y_2.e(builder, 1)
                y_2.f(builder, id)
                Unit
            }
            6 -> {
                (arg as JsonBuilder).put(id, "value")
                Unit
            }
            // This is the only branch whose result is not Unit: the caller gets the profile mapped
            // from the record and id.
            7 -> ModelMapper.toUserProfile(arg as BackendApi.ExternalUserRecord, id)
            8 -> {
                (arg as MutableMap<Any?, Any?>).remove(id)
                Unit
            }
            9 -> {
                (arg as MutableMap<Any?, Any?>).remove(id)
                Unit
            }
            else -> {
                (arg as MutableMap<Any?, Any?>).remove(id)
                Unit
            }
        }
    }
}
