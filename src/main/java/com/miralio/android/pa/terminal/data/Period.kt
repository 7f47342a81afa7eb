/*
 * Lists three time periods and maps each to a lowercase name through getName.
 */
package com.miralio.android.pa.terminal.data

enum class Period { TODAY, WEEK, MONTH }

fun Period.getName(): String =
    when (this) {
        Period.TODAY -> "today"
        Period.WEEK -> "week"
        Period.MONTH -> "month"
    }
