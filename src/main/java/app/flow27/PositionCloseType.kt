/*
 * Supplies the WsDataPosition Type that historyFlow passes to listenEvents.
 */
package app.flow27

import com.google.gson.reflect.TypeToken
import app.trade.dto.WsDataPosition

class PositionCloseType : TypeToken<WsDataPosition>()
