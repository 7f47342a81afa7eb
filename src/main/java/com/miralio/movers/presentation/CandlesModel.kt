/*
 * Pairs a candle list with an optional Long range, null by default.
 */
package com.miralio.movers.presentation

import com.miralio.terminal.connection.model.Candle
import android.util.Range

public class CandlesModel(public val list: List<Candle>, public val range: Range<Long>? = null)
