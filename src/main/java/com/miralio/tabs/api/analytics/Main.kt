/*
 * Singleton analytics Origin for the main screen, identified by its string.
 */
package com.miralio.tabs.api.analytics

import com.miralio.commons.analytics.api.Origin

object Main : Origin("main")
