/*
 * Gson type token for Any, the response type used by handleEvent.
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import com.google.gson.reflect.TypeToken

internal class RawEventType : TypeToken<Any>()
