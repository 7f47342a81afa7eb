/*
 * Supplies the WsDataPendingOrder Type that quoteFlow passes to listenEvents.
 */
package app.flow27

import com.google.gson.reflect.TypeToken
import app.trade.dto.WsDataPendingOrder

class OrderUpdateType : TypeToken<WsDataPendingOrder>()
