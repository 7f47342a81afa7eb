/*
 * Attribute-free analytics event sent under the name register_clicked.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object RegisterClickedEvent : Event(name = "register_clicked")
