/*
 * Exposes two URL strings: the trader personal area and social trading.
 */
package com.miralio.features.socialtrading.impl.data.providers

interface SocialTradingUrlsProvider {

    val traderPersonalAreaUrl: String

    val socialTradingUrl: String
}
