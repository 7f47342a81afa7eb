/*
 * Singleton action named "settings_terminal", built with no extras Bundle.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

internal object TerminalSettings : Action("settings_terminal")
