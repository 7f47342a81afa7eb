/*
 * Holds one snapshot of an account's state as a single Gson-mapped object: server info, account
 * settings, balances, instruments, schedules, open positions and pending orders.
 */
package app.account.state

import app.account.data.AccountBalances
import app.account.data.SettingsResponse
import app.trade.dto.DataPendingOrder
import app.trade.dto.DataPosition
import network.server.ServerInfoApi.ServerInfo
import trade.data.DataInstrument
import trade.data.DataSchedule
import com.google.gson.annotations.SerializedName

/**
 * The property pendingOrders is read from the JSON key "orders"; every other property uses its own
 * name as the key.
 */
data class DataAccountState(

  @SerializedName("server")
  val server: ServerInfo,

  @SerializedName("account")
  val account: SettingsResponse,

  @SerializedName("balance")
  val balance: AccountBalances,

  @SerializedName("instruments")
  val instruments: List<DataInstrument>,

  @SerializedName("schedules")
  val schedules: List<DataSchedule>,

  @SerializedName("positions")
  val positions: List<DataPosition>,

  @SerializedName("orders")
  val pendingOrders: List<DataPendingOrder>

)
