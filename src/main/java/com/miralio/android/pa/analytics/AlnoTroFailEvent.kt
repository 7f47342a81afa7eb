/*
 * Analytics event tr_password_fail, passing the error string as its error attribute.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class AlnoTroFailEvent(error: String) :
    Event(name = "tr_password_fail", attrs = mapOf("error" to error))
