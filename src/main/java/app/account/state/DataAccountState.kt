package app.account.state

import app.account.data.AccountBalances
import app.account.data.SettingsResponse
import app.trade.dto.DataPendingOrder
import app.trade.dto.DataPosition
import serverinfo.DataServerInfo
import trade.data.Instrument
import trade.data.InstrumentSchedule
import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key in its annotation, so pendingOrders comes from "orders" and
 * renaming a property leaves its key unchanged.
 */
data class DataAccountState(

  @SerializedName("server")
  val server: DataServerInfo,

  @SerializedName("account")
  val account: SettingsResponse,

  @SerializedName("balance")
  val balance: AccountBalances,

  @SerializedName("instruments")
  val instruments: List<Instrument>,

  @SerializedName("schedules")
  val schedules: List<InstrumentSchedule>,

  @SerializedName("positions")
  val positions: List<DataPosition>,

  @SerializedName("orders")
  val pendingOrders: List<DataPendingOrder>

)
