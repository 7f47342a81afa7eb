/*
 * Plain exception with the fixed message "No trading activity", carrying no data.
 */
package com.miralio.performance.presentation.common.models

class NoTradingActivityException : Exception("No trading activity")
