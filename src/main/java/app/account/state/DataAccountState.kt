package app.account.state

import app.account.data.AccountBalances
import app.account.data.SettingsResponse
import app.trade.dto.DataPendingOrder
import app.trade.dto.DataPosition
import serverinfo.DataServerInfo
import trade.data.Instrument
import trade.data.InstrumentSchedule
import json.JsonField

/**
 * Each property reads the JSON key in its annotation, so pendingOrders comes from "orders" and
 * renaming a property leaves its key unchanged.
 */
data class DataAccountState(

  @JsonField("server")
  val server: DataServerInfo,

  @JsonField("account")
  val account: SettingsResponse,

  @JsonField("balance")
  val balance: AccountBalances,

  @JsonField("instruments")
  val instruments: List<Instrument>,

  @JsonField("schedules")
  val schedules: List<InstrumentSchedule>,

  @JsonField("positions")
  val positions: List<DataPosition>,

  @JsonField("orders")
  val pendingOrders: List<DataPendingOrder>

)
