/*
 * Adapts one object to many callback interfaces. Most methods cast target to the type their kind
 * expects and delegate to it, so a kind paired with a target of another type fails with
 * ClassCastException at call time. The methods cover result and value callbacks, list mapping,
 * fragment creation for navigation, event-store maintenance in database transactions, codec
 * scoring, news refresh and token-fetch failure.
 */
package app.coroutines5

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.t1_2

import app.actions.ResultActionLambda
import app.activation.ActivationEntry
import app.activation.ActivationScreenType
import app.builders.MetricsBuilder
import app.bundles.BundleUtils
import app.chart.AxisFormatConfig
import app.consumers.ValueConsumerLambda
import app.contexts.TransportContextRef
import app.display.DisplayMode
import app.events.EventConsumerLambda
import app.format.TimeLabelFormatter
import app.formats.TrackFormat
import app.forwarders.ResultForwardLambda
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.items.ItemConsumerLambda
import app.lists.ResultHandlerLambda
import app.mappers.ListMapperLambda
import app.media.CodecInfo
import app.media.CodecScoreProvider
import app.media.CodecUtils
import app.metrics.DropReason
import app.metrics.MetricsReport
import app.navigation.ScreenCreator
import app.navigation.ScreenResultListener
import app.news.NewsRefreshListener
import app.providers.DelegatingProvider
import app.queries.TransportQuery
import app.readers.DroppedEventsReader
import app.routing.Route
import app.routing.RouteHolder
import app.rx.ValueConsumer
import app.rx.ValueMapper
import app.scheduling.UploadScheduler
import app.screenargs.ScreenArgs
import app.screenfactory.ScreenFragments
import app.screens.ScreenHolder
import app.signin.LinkAccountToGoogleArgs
import app.synchronization.GuardedBlock
import app.tasks.TaskFailureListener
import app.transport.SqlEventStore

import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.welnelia.activation.impl.presentation.activation.views.ActivationScreenFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MetricsUploadHolder
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.news.presentation.group.GroupNewsFragment

import com.google.firebase.messaging.x_2

import app.collect.CommonUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import news.filter.NewsFilter

/** Routes each implemented callback to its [target], chosen by [kind]. */
class TaggedCallbackAdapter(
    private val kind: Int,
    private val target: Any?
) :
    TaskFailureListener,
    ValueConsumer<Any?>,
    NewsRefreshListener,
    ScreenResultListener,
    ScreenCreator<Any?, Any?>,
    CodecScoreProvider<Any?>,
    GuardedBlock<Any?>,
    ProviderHandler<Any?>,
    ValueMapper<Any?, Any?>,
    t1_2,
    TimeLabelFormatter {

    /**
     * Kind 4 goes to a ResultHandlerLambda; every other kind treats target as a
     * ResultForwardLambda.
     */
    override fun onResult(data: Any?) {
        when (kind) {
            4 -> (target as ResultHandlerLambda).invoke(data)
            9 -> (target as ResultForwardLambda).invoke(data)
            else -> (target as ResultForwardLambda).invoke(data)
        }
    }

    /**
     * Kinds 19 and 20 expect a ValueConsumerLambda, kinds 22 and 23 an EventConsumerLambda, and
     * any other kind an ItemConsumerLambda.
     */
    override fun accept(value: Any?) {
        when (kind) {
            19 -> (target as ValueConsumerLambda).invoke(value)
            20 -> (target as ValueConsumerLambda).invoke(value)
            22 -> (target as EventConsumerLambda).invoke(value)
            23 -> (target as EventConsumerLambda).invoke(value)
            else -> (target as ItemConsumerLambda).invoke(value)
        }
    }

    /**
     * Every kind runs the target ListMapperLambda and requires its result to be a non-null List,
     * or the cast throws.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        1 -> (target as ListMapperLambda).invoke(value) as List<*>
        2 -> (target as ListMapperLambda).invoke(value) as List<*>
        else -> (target as ListMapperLambda).invoke(value) as List<*>
    }

    /**
     * Builds the screen fragment for kind. Kinds 8, 16 and 18 need no target, the other listed
     * kinds read arguments from it, and any unlisted kind builds a CustomLeverageFragment from a
     * nullable Long target.
     */
    override fun create(argument: Any?): Any? = when (kind) {
        3 -> ScreenFragments.create((target as ScreenHolder).screenArgs as ScreenArgs)
        8 -> WebChatFragment()
        16 -> PasswordRecoveryFragmentFlow()
        17 -> {
            val fragment: Fragment = LinkMiralioAccountToGoogleFragment()
            fragment.arguments = BundleUtils.argumentsOf(
                Pair("LINK_MIRALIO_ACCOUNT_TO_GOOGLE_ARGS", target as LinkAccountToGoogleArgs)
            )
            fragment
        }
        18 -> ProfileSettingsFragmentFlow()
        21 -> CommonUtils.createFragment((target as RouteHolder).route as Route, DisplayMode.DEFAULT, null, 14)
        24 -> {
            val fragment: Fragment
            // Maps the entry's ordinal to the screen argument: ordinal 0 stores a null screen,
            // ordinal 1 stores SECONDARY, and any other ordinal throws
            // NoWhenBranchMatchedException.
            when ((target as ActivationEntry).ordinal) {
                0 -> {
                    fragment = ActivationScreenFragment()
                    fragment.arguments = BundleUtils.argumentsOf(Pair("screen", null))
                }
                1 -> {
                    fragment = ActivationScreenFragment()
                    fragment.arguments = BundleUtils.argumentsOf(Pair("screen", ActivationScreenType.SECONDARY))
                }
                else -> throw NoWhenBranchMatchedException()
            }
            fragment
        }
        else -> CustomLeverageFragment(target as Long?)
    }

    /**
     * Delegates to the configured label formatter, whose result must be a non-null String or the
     * cast throws.
     */
    override fun format(value: Long): String =
        (target as AxisFormatConfig).labelFormatter.invoke(value) as String

    /**
     * Runs the event-store maintenance selected by kind. The database branches commit only when
     * every step before setTransactionSuccessful finishes; endTransaction in finally rolls back
     * otherwise.
     */
    override fun execute(): Any? = when (kind) {
        11 -> {
            val store = target as SqlEventStore
            // Reading the static field initializes the report class.
            MetricsReport.defaultValue
            val builder = MetricsBuilder(18)
            builder.window = null
            builder.sourceMetrics = ArrayList<Any?>()
            builder.globalMetrics = null
            builder.namespace = ""
            val droppedCounts = HashMap<Any?, Any?>()
            val database = store.database()
            database.beginTransaction()
            try {
                // tryWithCursor hands the drop-log cursor to the reader, which also receives the
                // store, droppedCounts and builder; its result must be a MetricsReport.
                val report = SqlEventStore.tryWithCursor(
                    database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    ),
                    DroppedEventsReader(store, droppedCounts, builder, 16)
                ) as MetricsReport
                database.setTransactionSuccessful()
                report
            } finally {
                database.endTransaction()
            }
        }
        12 -> {
            val store = target as SqlEventStore
            // Rows older than maxEventAge before now are expired. For example, time 10000 and
            // maxEventAge 3000 give cutoff 7000, so events stamped below 7000 are counted and then
            // deleted.
            val cutoff = store.clock.time() - store.config.maxEventAge
            val database = store.database()
            database.beginTransaction()
            try {
                // The same argument array feeds both the count query and the delete, and both run
                // in one transaction, so the drops recorded per transport cover the rows the
                // delete removes.
                val args = arrayOf(cutoff.toString())
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        // Each transport's expired count is logged as MESSAGE_TOO_OLD before its
                        // rows are deleted.
                        store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    // Closing in finally releases the cursor even when recordDropped throws.
                    cursor.close()
                }
                val deleted = database.delete("events", "timestamp_ms < ?", args)
                database.setTransactionSuccessful()
                deleted
            } finally {
                database.endTransaction()
            }
        }
        13 -> {
            val store = (target as MetricsUploadHolder).metricsStore as SqlEventStore
            val database = store.database()
            database.beginTransaction()
            try {
                // Clearing the drop log and stamping the upload time share one transaction, so
                // neither change is kept without the other.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time())
                    .execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
        else -> {
            // Other kinds query transport contexts inside the store's transaction and schedule
            // each one with the UploadScheduler; this branch returns null.
            val initializer = target as x_2
            for (context in (initializer.f as SqlEventStore).inTransaction(TransportQuery(23)) as Iterable<*>) {
                (initializer.g as UploadScheduler).schedule(context as TransportContextRef, 1, false)
            }
            null
        }
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's sample type or its
     * alternative, and the codec supports both the format and its codecs. Every other case scores
     * 0; for example, a matching MIME type with unsupported codecs gives 0.
     */
    override fun score(item: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = item as CodecInfo
        val mimeType = codecInfo.mimeType
        if (mimeType != format.sampleMimeType && mimeType != CodecUtils.alternativeMimeType(format)) {
            return 0
        }
        if (codecInfo.supportsFormat(format, false) && codecInfo.supportsCodecsOf(format)) {
            return 1
        }
        return 0
    }

    /**
     * Requires the fragment's view model to be a NewsViewModel. When the replay cache is empty,
     * nothing is emitted and no reload happens.
     */
    override fun refresh() {
        val events = ((target as GroupNewsFragment).viewModel as NewsViewModel).newsContext.events
        // Emits the first cached filter again so the news are loaded anew.
        val filter = events.replayCache.firstOrNull() as NewsFilter?
        if (filter != null) {
            // tryEmit does not suspend, so refresh can run from a plain listener callback.
            events.tryEmit(filter)
        }
    }

    /**
     * Runs the target action and ignores both the bundle and the request key.
     */
    override fun g(bundle: Bundle, requestKey: String) {
        (target as ResultActionLambda).invoke()
    }

    /**
     * Reads the provider once and stores its value, which must be a DelegatingProvider, into the
     * target's delegate.
     */
    override fun handle(provider: ValueProvider<Any?>) {
        (target as DelegatingProvider).delegate.set(provider.get() as DelegatingProvider)
    }

    /**
     * Cancelling the producer with a CancellationException ends its coroutine while keeping e as
     * the original cause.
     */
    override fun onFailure(e: Exception) {
        val producer = target as ProducerScope<*>
        val cause = CancellationException("Token fetch failed", e)
        producer.cancel(cause)
    }
}
