/*
 * Declares conversion both ways between the API Order model and the connection-layer Order model.
 */
package com.miralio.features.terminal.api.data.mapper

import com.miralio.android.pa.api.model.Order
import com.miralio.terminal.connection.model.Order as ConnectionOrder

interface DataMapper {
    fun map(from: Order): ConnectionOrder
    fun map(from: ConnectionOrder): Order
}
