/*
 * Exception with a fixed generic message and, unlike the market errors beside it, no code.
 */
package com.miralio.terminal.connection.exception

class RequestError : Exception("Common error of request")
