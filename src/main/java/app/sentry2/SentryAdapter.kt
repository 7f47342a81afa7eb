/*
 * Implements SentryLogger on top of the Sentry Android SDK. init starts the SDK with a
 * MultiCallback built from the binder, then registers a login listener on the session manager and
 * a country enricher on the profile manager. The remaining methods wrap Sentry trace and
 * transaction contexts in TaggedHolder, or build event processors and breadcrumb loggers from the
 * injected helpers.
 */
package app.sentry2

import app.common.TaggedHolder
import app.database.AppHelpers
import app.monitoring.SentryLogger
import app.monitoring.events.PopupActionDispatcher
import app.navigation13.ScreenFactory
import app.popup.RalroRexBinder
import ralsarex.theme.RalsaRexTheme
import app.sentry.hooks.LoginListener
import app.sentry.hooks.UserCountryEnricher
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.telemetry.NoOpTelemetryHub
import app.telemetry.span.DurationLimitBinder
import app.ui.callbacks.MultiCallback
import io.sentry.Sentry
import io.sentry.TracesSamplingDecision
import io.sentry.TransactionContext
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import unnamed.FeatureComponent
import unnamed.TaggedDelegate

class SentryAdapter @Inject constructor(
    private val initializer: RalroRexBinder,
    private val transactionContextFactory: RalsaRexTheme,
    private val breadcrumbFactory: AppHelpers,
    private val eventFactory: TaggedDelegate,
    private val buildConfig: ScreenFactory
) : SentryLogger {

    override fun init() {
        val context = initializer.context
        // The SDK is configured through a MultiCallback given the binder.
        SentryAndroid.init(context, MultiCallback(5, initializer))

        initializer.sessionManager.addListener(
            LoginListener(initializer)
        )
        initializer.profileManager.addListener(UserCountryEnricher())
    }

    override fun createEventProcessor(): PopupActionDispatcher = FeatureComponent(eventFactory)

    override fun continueTrace(sentryTrace: String, baggage: String?): DurationLimitBinder {
        return with(transactionContextFactory) {
            // The baggage header is split on commas, so "a=1,b=2" becomes ["a=1", "b=2"]; null
            // baggage stays null.
            val traceContext = Sentry.continueTrace(sentryTrace, baggage?.split(","))
            // When Sentry returns no context, a no-op hub is returned instead, so callers never
            // receive null.
            if (traceContext != null) TaggedHolder(traceContext) else NoOpTelemetryHub.INSTANCE
        }
    }

    override fun createBreadcrumbLogger(): ScreenState = ScreenState(breadcrumbFactory)

    /**
     * Sampled only for a positive durationLimit, which is also the sample rate: 0.25 is sampled at
     * rate 0.25, 0.0 is not sampled.
     */
    override fun startTransaction(durationLimit: Double, name: String): DurationLimitBinder {
        return TaggedHolder(
            TransactionContext(
                name,
                "default",
                TracesSamplingDecision(durationLimit > 0.0, durationLimit),
            ),
        )
    }
}
