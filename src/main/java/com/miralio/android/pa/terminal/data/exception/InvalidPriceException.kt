/*
 * Fixed-message exception returned for the invalid-price result code and shown to the user through
 * a localized string.
 */
package com.miralio.android.pa.terminal.data.exception

class InvalidPriceException : Exception("Invalid price. Modify the order")
