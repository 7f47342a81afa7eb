/*
 * Declares a singleton premier_link_clicked event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object PremierLinkClicked : Event("premier_link_clicked")
