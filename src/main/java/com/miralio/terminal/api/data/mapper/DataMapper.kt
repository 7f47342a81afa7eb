/*
 * Converts orders both ways between the account API Order model and the terminal connection's
 * Order model.
 */
package com.miralio.terminal.api.data.mapper

import com.miralio.android.pa.api.model.Order

interface DataMapper {

    fun map(from: Order): com.miralio.terminal.connection.model.Order

    fun map(from: com.miralio.terminal.connection.model.Order): Order
}
