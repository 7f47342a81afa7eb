/*
 * Fixed-message exception for the requote result code, shown to the user through a localized
 * string.
 */
package com.miralio.android.pa.terminal.data.exception

class RequoteException : Exception("Requested price is no longer available")
