/*
 * Turns a Leverage into display text with the help of a Context.
 */
package com.miralio.evririx.api.factory

import android.content.Context
import account4.Leverage

interface LeverageFormatter {
    fun format(leverage: Leverage, context: Context): String
}
