/*
 * User property signals_enabled, storing the flag as the text true or false.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class SignalsEnabledProperty(enabled: Boolean) :
    UserProperty(name = "signals_enabled", value = enabled.toString().lowercase())
