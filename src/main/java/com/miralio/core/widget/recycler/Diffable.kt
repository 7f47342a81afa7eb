/*
 * Lets list items say how diffing compares them: content defaults to equals, payload to none, and
 * helpers join parts into colon-separated ids.
 */
package com.miralio.core.widget.recycler

interface Diffable : Identifiable {
    fun isEqualByContent(another: Diffable) = this == another

    fun getPayload(another: Diffable): Any? = null

    companion object {
        fun id(first: Any?, second: Any?): String = "$first:$second"

        fun id(first: Any?, second: Any?, third: Any?): String = "$first:$second:$third"

        fun id(first: Any?, second: Any?, third: Any?, fourth: Any?): String = "$first:$second:$third:$fourth"
    }
}
