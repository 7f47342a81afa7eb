/*
 * Exception that wraps the underlying parse failure as its cause, with a message.
 */
package com.miralio.commons.date.api

class DateAndFormatDoNotMatchException(text: String, parent: Throwable) : Exception(text, parent)
