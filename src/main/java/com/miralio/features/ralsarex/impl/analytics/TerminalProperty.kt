/*
 * Defines an analytics user property named terminal whose value is the given mode string.
 */
package com.miralio.features.ralsarex.impl.analytics

import analytics4.UserProperty

internal class TerminalProperty(mode: String) : UserProperty("terminal", mode)
