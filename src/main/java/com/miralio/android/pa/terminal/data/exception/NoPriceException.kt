/*
 * Fixed-message exception for the price-off result code; getLocalizedMessage returns its English
 * text.
 */
package com.miralio.android.pa.terminal.data.exception

class NoPriceException : Exception("No price")
