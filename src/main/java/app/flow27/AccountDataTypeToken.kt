/*
 * Gson type token that captures WsDataPosition for generic deserialization.
 */
package app.flow27

import app.trade.dto.WsDataPosition
import com.google.gson.reflect.TypeToken

class AccountDataTypeToken : TypeToken<WsDataPosition>()
