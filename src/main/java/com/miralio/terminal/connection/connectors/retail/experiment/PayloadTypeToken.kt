/*
 * Captures the Payload type as a Gson TypeToken so the payload can be parsed into it.
 */
package com.miralio.terminal.connection.connectors.retail.experiment

import com.google.gson.reflect.TypeToken

internal class PayloadTypeToken : TypeToken<Payload>()
