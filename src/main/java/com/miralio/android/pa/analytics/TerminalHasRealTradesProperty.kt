/*
 * User property terminal_has_real_trades, holding the Boolean as text true or false.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class TerminalHasRealTradesProperty(value: Boolean) :
    UserProperty(name = "terminal_has_real_trades", value = value.toString().lowercase())
