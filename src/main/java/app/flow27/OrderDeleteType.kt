/*
 * Supplies the WsDataPendingOrder Type that positionFlow passes to listenEvents.
 */
package app.flow27

import com.google.gson.reflect.TypeToken
import app.trade.dto.WsDataPendingOrder

class OrderDeleteType : TypeToken<WsDataPendingOrder>()
