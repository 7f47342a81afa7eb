/*
 * User property terminal whose value is the caller's mode string, passed unchanged.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class TerminalProperty(mode: String) : UserProperty(name = "terminal", value = mode)
