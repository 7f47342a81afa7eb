/*
 * Extension functions collapse the four execution modes into two groups, instant or market, for
 * analytics labels and for the mode shown to users.
 */
@file:JvmName("AccountExecutionModeKt")

package com.miralio.android.pa.api.model

/**
 * UNKNOWN counts as instant here, as in getUserVisibleValue.
 */
fun AccountExecutionMode.getAnalyticsName(): String = when (this) {
    AccountExecutionMode.INSTANT,
    AccountExecutionMode.UNKNOWN,
    -> "instant"
    AccountExecutionMode.MARKET,
    AccountExecutionMode.FORCED_MARKET,
    -> "market"
}

/**
 * Maps unknown to instant and forced market to market.
 */
fun AccountExecutionMode.getUserVisibleValue(): AccountExecutionMode = when (this) {
    AccountExecutionMode.INSTANT,
    AccountExecutionMode.UNKNOWN,
    -> AccountExecutionMode.INSTANT
    AccountExecutionMode.MARKET,
    AccountExecutionMode.FORCED_MARKET,
    -> AccountExecutionMode.MARKET
}
