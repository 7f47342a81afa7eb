/*
 * Interface that adds no members to TradingEventsLog.EventListener.
 */
package com.miralio.depositoffer.api

import com.miralio.jalnetra.core.api.TradingEventsLog

interface OfferDepositTradingEventListener : TradingEventsLog.EventListener
