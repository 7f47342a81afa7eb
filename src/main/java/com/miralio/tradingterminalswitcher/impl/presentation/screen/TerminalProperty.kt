/*
 * Analytics user property "terminal", set to the given mode as passed.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.screen

import analytics4.UserProperty

internal class TerminalProperty(mode: String) : UserProperty("terminal", mode)
