/*
 * Singleton action of type demo_trade, which ActionMapper matches through DemoTrade.type.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object DemoTrade: Action("demo_trade")
