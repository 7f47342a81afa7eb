/*
 * Builds the message shown after a leverage update from fixed title and text string resources,
 * with the raw Long wrapped in a Leverage.
 */
package com.miralio.evririx.impl.presentation.utils

import account4.Leverage
import com.miralio.evririx.api.factory.LeverageUpdaterMessageFactory
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject

internal class LeverageUpdaterMessageFactoryImpl @Inject constructor() : LeverageUpdaterMessageFactory {

  /**
   * The Long is wrapped as given, with no range or special-value check made here.
   */
  override fun create(leverage: Long): LeverageUpdaterMessageFactory.Message {
    return LeverageUpdaterMessageFactory.Message(R.string.trade_alert_leverage_updated_title,
      R.string.trade_alert_leverage_updated_text, Leverage(leverage))
  }
}
