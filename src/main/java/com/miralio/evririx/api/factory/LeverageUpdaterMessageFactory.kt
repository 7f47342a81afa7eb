/*
 * Maps a raw Long leverage to a Message holding title and text string resource IDs plus a
 * Leverage.
 */
package com.miralio.evririx.api.factory

import androidx.annotation.StringRes
import account4.Leverage

interface LeverageUpdaterMessageFactory {
    data class Message(
        @param:StringRes val title: Int,
        @param:StringRes val text: Int,
        val leverage: Leverage
    )

    fun create(leverage: Long): Message
}
