/*
 * Fixed-message exception for the open-order-error code, mapped to a localized string resource.
 */
package com.miralio.android.pa.terminal.data.exception

class OpenOrderException : Exception("You can't open orders at this time")
