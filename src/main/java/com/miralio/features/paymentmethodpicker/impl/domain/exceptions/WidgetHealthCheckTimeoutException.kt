package com.miralio.features.paymentmethodpicker.impl.domain.exceptions

/**
 * The MFP widget reported that its health check timed out; the message carries the URLs and the
 * event's data.
 */
class WidgetHealthCheckTimeoutException(message: String) : RuntimeException(message)
