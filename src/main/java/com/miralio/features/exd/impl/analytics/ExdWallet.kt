/*
 * Declares one shared analytics origin object identified by a fixed string.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Origin

object ExdWallet : Origin("exd_wallet")
