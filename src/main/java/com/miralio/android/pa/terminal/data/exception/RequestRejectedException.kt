/*
 * Catch-all rejection returned for the reject and error codes, and for invalid-request messages
 * that match no other case.
 */
package com.miralio.android.pa.terminal.data.exception

class RequestRejectedException : Exception("Request rejected")
