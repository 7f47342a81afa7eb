/*
 * Returned when an invalid-request message says the order to close doesn't exist.
 */
package com.miralio.android.pa.terminal.data.exception

class OrderClosedException : Exception("The order is already closed")
