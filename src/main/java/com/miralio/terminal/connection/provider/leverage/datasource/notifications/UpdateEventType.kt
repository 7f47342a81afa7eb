/*
 * The subclass captures UpdateEvent as a Gson type token for listenEvents.
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import com.google.gson.reflect.TypeToken

internal class UpdateEventType : TypeToken<UpdateEvent>()
