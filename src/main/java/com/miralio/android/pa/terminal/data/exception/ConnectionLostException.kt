/*
 * Produced by MarketExceptionFabric when a request's message reports a server disconnection; it
 * carries a fixed English message.
 */
package com.miralio.android.pa.terminal.data.exception

class ConnectionLostException : Exception("Connection lost")
