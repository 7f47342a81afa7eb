/*
 * Passes null, null and false to Event through a protected constructor.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class PaymentMethodSelected protected constructor() : Event(null, null, false)
