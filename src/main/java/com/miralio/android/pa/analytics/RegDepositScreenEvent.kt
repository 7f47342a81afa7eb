/*
 * Singleton Event built only from the name screen_reg_deposit.
 */
package com.miralio.android.pa.analytics

object RegDepositScreenEvent : Event("screen_reg_deposit")
