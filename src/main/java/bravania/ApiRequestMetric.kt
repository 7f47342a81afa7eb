/*
 * Gathers the tags of one API request through the ApiLoggerLambdas callbacks and sends them to
 * Telegraf as one event, together with the elapsed time. Call markStartTime first. The other
 * callbacks only store values in mutable fields, and a later call overwrites an earlier value.
 * setLoading then measures the time since the mark, builds the tags from those fields and starts
 * the send on the component's shared scope. Each setLoading call made after the mark sends one
 * event.
 */
package bravania

import analytics.telegraf.TelegrafService
import app.dates.currentDate
import app.metrics.ApiLoggerLambdas
import com.miralio.commons.date.api.NowDateFactory
import java.io.IOException
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Доменный класс для сбора метрик одного API запроса
 * Отправляет метрики через Telegraf
 */
internal class ApiRequestMetric(
    private val sender: TelegrafComponent,
    private val nowDateFactory: NowDateFactory,
    private val applicationName: String,
) : ApiLoggerLambdas {

    /**
     * Null until markStartTime runs, and while it is null setLoading sends nothing.
     */
    private var timestampStart: Date? = null
    private var team: String = "MTA"
    private var response_code: Int? = null
    /**
     * Both logError (the HTTP status) and setTotal write this field, so whichever runs later sets
     * the sent value.
     */
    private var error_code: Int? = null
    private var event_name: String? = null
    private var event_type: String? = null
    private var element_name: String? = null
    private var element_type: String? = null
    private var server: String? = null
    private var request_error: String? = null
    private var request_method: String? = null
    private var request_url: String? = null

    fun markStartTime() {
        timestampStart = currentDate(nowDateFactory)
    }


    override fun logDebug(path: String?) {
        // The path becomes the request_url tag, and logError with an HttpException replaces it.
        request_url = path
    }

    override fun logInfo(step: String?) {
        // The step text is sent as request_error, and a later logError replaces it with "http",
        // "connection" or "other".
        request_error = step
    }

    override fun logWarning(message: String?) {
        event_type = message
    }

    override fun logError(error: Throwable?) {
        when (error) {
            is HttpException -> {
                request_error = "http"
                // The chain is null-safe: with no raw response, the method stays null and its tag
                // is dropped.
                request_method = error.response()?.raw()?.request?.method
                request_url = error.response()?.raw()?.request?.url?.toString()
                // The HTTP status, such as 404, is sent as the error_code tag.
                error_code = error.code()
            }
            is IOException -> {
                request_error = "connection"
            }
            else -> {
                request_error = "other"
            }
        }
    }

    override fun setResponseCode(responseCode: Int?) {
        response_code = responseCode
    }

    override fun setLoading(isLoading: Boolean) {
        val timestampStart = this.timestampStart ?: return
        // For example, a start at 1000 ms and a now of 1250 ms give 250 ms.
        val elapsed =
            (currentDate(nowDateFactory).time - timestampStart.time).milliseconds
        // Only tags with a value are sent, each as a string
        val tags = listOf<Pair<String, Any?>>(
            "team" to team,
            "application" to applicationName,
            "component" to null,
            "country" to null,
            "response_code" to response_code,
            "event_name" to event_name,
            "event_type" to event_type,
            "element_name" to element_name,
            "element_type" to element_type,
            "platform" to "Android",
            "client" to null,
            "source_ip" to null,
            "domain_name" to null,
            "domain_type" to null,
            "domain_status" to null,
            "app_version" to "3.64.9-real-release",
            "server" to server,
            "error_code" to error_code,
            "request_error" to request_error,
            "request_method" to request_method,
            "request_url" to request_url?.substringAfter("://"),
            "payment_method" to null,
            "transaction" to null,
            "test" to null,
        ).mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
        // The second field is 0 while loading and 1 once loading has finished.
        val event =
            TelegrafService.TelegrafEvent(
                fields = TelegrafService.TelegrafEventFields(
                    elapsed.inWholeMilliseconds,
                    if (isLoading) 0 else 1,
                    stringPairs = tags,
                ),
            )

        // The send is fire-and-forget, so setLoading returns before it runs, and the lazy
        // telegrafApi resolves the service on the first send.
        sender.scopes.sharedScope.launch(sender.dispatchers.computationDispatcher()) {
            sender.telegrafApi.value.send(event)
        }
    }

    override fun setTotal(itemCount: Int?) {
        // The item count is stored in the error_code tag.
        error_code = itemCount
    }
}
