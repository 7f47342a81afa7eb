/*
 * Singleton analytics Origin with the id account_card, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object AccountCard : Origin("account_card")
