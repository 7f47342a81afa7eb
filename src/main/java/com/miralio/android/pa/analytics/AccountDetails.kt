/*
 * Singleton analytics Origin with the id account_details, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object AccountDetails : Origin("account_details")
