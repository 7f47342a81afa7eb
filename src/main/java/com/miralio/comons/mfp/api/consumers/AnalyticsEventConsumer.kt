/*
 * An Mfp event consumer that also carries a settable callback for analytics events.
 */
package com.miralio.comons.mfp.api.consumers

import com.miralio.commons.analytics.api.Event

interface AnalyticsEventConsumer : MfpEventConsumer {

    var onEventReceived: (Event) -> Unit
}
