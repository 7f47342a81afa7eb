/*
 * Analytics origin singleton identified by the id string web_payment.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object WebPayment : Origin(id = "web_payment")
