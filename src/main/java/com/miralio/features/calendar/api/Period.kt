/*
 * Describes a time span in hours or days as compact text. Hour(3) prints "3h" and Day(2) prints
 * "2d".
 */
package com.miralio.features.calendar.api

sealed class Period {
    class Hour(private val hours: Int) : Period() {
        override fun toString(): String = "${hours}h"
    }

    class Day(private val days: Int) : Period() {
        override fun toString(): String = "${days}d"
    }
}
