/*
 * Decorates a SentryLogger by forwarding each call to the wrapped instance. The one exception is
 * the current event, which is wrapped together with the widget given at construction.
 */
package app.webview

import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.flow5.SentryEventWrapper
import app.config.Widget
import xs.SentryEvent
import app.telemetry.span.ScopeProvider

/**
 * Обёртка над [SentryLogger], добавляющая виджет к событиям.
 */
class SentryHubWrapper(
    private val sentry: SentryLogger,
    private val operationFactory: Widget?,
) : SentryLogger {
    override fun flush() {
        sentry.flush()
    }

    override fun currentEvent(): SentryEvent {
        // The widget may be null and is passed to the event wrapper unchanged; a new wrapper is
        // created on every call.
        return SentryEventWrapper(sentry.currentEvent(), operationFactory)
    }

    override fun startTransaction(name: String?, operation: String?): ScopeProvider {
        return sentry.startTransaction(name, operation)
    }

    override fun screenState(): ScreenState {
        return sentry.screenState()
    }

    override fun startSpan(value: Double?, name: String): ScopeProvider {
        return sentry.startSpan(value, name)
    }
}
