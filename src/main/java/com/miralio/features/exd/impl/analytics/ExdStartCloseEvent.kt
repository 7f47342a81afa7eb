/*
 * Defines an analytics event built only from a fixed name string.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event

class ExdStartCloseEvent : Event("exd_pilot_2_available_popup_close")
