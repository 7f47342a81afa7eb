/*
 * Gson model of a balance-change push, where snake_case JSON keys such as new_balance and push_id
 * fill these fields.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

data class DataBalanceChangeTradingEvent(
  @SerializedName("account")
  val account: Long,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("new_balance")
  val newBalance: String,
  @SerializedName("project")
  val project: String,
  @SerializedName("push_id")
  val pushId: String
)
