/*
 * Extends the trading events log's EventListener interface without adding any members.
 */
package com.miralio.features.rateapp.api

import com.miralio.jalnetra.core.api.TradingEventsLog

interface RateAppEventListener : TradingEventsLog.EventListener
