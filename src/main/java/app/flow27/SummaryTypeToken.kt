/*
 * Gson type token that captures WsDataPendingOrder for generic deserialization.
 */
package app.flow27

import app.trade.dto.WsDataPendingOrder
import com.google.gson.reflect.TypeToken

class SummaryTypeToken : TypeToken<WsDataPendingOrder>()
