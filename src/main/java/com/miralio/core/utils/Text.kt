/*
 * Models display text that is resolved against a Context only when getString is called. A value is
 * a literal string, a formatted string resource, or a joined list of other Text values. Resource
 * arguments are Text themselves, so resolution recurses through nested values first. Every variant
 * is Parcelable, so it can be stored and resolved later.
 */
package com.miralio.core.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed interface Text : Parcelable {
    fun getString(context: Context): String

    @Parcelize
    data class Value(val value: String) : Text {
        override fun getString(context: Context) = value
    }

    @Parcelize
    class Resource(
        @StringRes val resId: Int,
        val args: Array<Text> = emptyArray()
    ) : Text {
        /**
         * Wraps each plain string in Value, so both constructors store the same Array<Text> form.
         */
        constructor(@StringRes resId: Int, args: Array<out String>): this(resId, args.map { Value(it) }.toTypedArray())

        override fun getString(context: Context): String {
            // Each argument is resolved to a string first, then spread into the resource's format
            // arguments.
            return context.getString(resId, *args.map { it.getString(context) }.toTypedArray())
        }

        /**
         * Arrays compare by identity, so args are compared by content; hashCode follows the same
         * rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Resource) return false

            if (resId != other.resId) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "Resource(resId=$resId, args=${args.contentToString()})"
        }
    }

    @Parcelize
    data class TextList(val list: List<Text>, val separator: String = "") : Text {
        override fun getString(context: Context) = list.joinToString(separator) { it.getString(context) }
    }

    companion object {
        val empty: Text = Value("")

        fun Resource(@StringRes resId: Int, vararg varArgs: String) = Resource(resId, varArgs)

        // The vararg array is handed over as is, without copying
        @Suppress("UNCHECKED_CAST")
        fun Resource(@StringRes resId: Int, vararg varArgs: Text) = Resource(resId, varArgs as Array<Text>)
    }
}
