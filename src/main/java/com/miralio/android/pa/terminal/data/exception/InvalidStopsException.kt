/*
 * Fixed-message exception returned for the invalid-stops result code and shown to the user through
 * a localized string.
 */
package com.miralio.android.pa.terminal.data.exception

class InvalidStopsException : Exception("Price violates stop level rule")
