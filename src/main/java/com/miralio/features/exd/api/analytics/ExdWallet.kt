/*
 * Declares the analytics origin identified as "exd_wallet".
 */
package com.miralio.features.exd.api.analytics

import com.miralio.commons.analytics.api.Origin

object ExdWallet : Origin("exd_wallet")
