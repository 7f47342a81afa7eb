/*
 * Fixed-message exception for the invalid-volume code; getLocalizedMessage falls back to this
 * English text.
 */
package com.miralio.android.pa.terminal.data.exception

class InvalidVolumeException : Exception("Invalid volume")
