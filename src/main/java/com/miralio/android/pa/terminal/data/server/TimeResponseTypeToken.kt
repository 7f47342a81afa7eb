/*
 * Gson type token that gives the reflected type used to parse WSServerProvider.TimeResponse.
 */
package com.miralio.android.pa.terminal.data.server

import com.google.gson.reflect.TypeToken

class TimeResponseTypeToken : TypeToken<WSServerProvider.TimeResponse>()
