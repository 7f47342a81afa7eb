/*
 * Analytics origin that tags events raised from the account card.
 */
package com.miralio.card.impl.presentation.big

import com.miralio.commons.analytics.api.Origin

object AccountCard : Origin("account_card")
