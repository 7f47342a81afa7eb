/*
 * Holds two counts: all and closed.
 */
package com.miralio.android.pa.terminal.data.order

data class CloseResult(
    val all: Int,
    val closed: Int
)
