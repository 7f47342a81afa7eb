/*
 * Event "kyc_app_closed" with no attributes, declared as a class so each use creates a new
 * instance.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class KYCAppClosed :
        Event(name = "kyc_app_closed")
