/*
 * Answers GET_CAPTCHA_TOKEN requests. handle reads a non-blank action from the JSON payload, and
 * emitCaptchaToken fetches a token for it, with RetryDelayLambda deciding the retries. The token
 * is emitted back as CAPTCHA_TOKEN to the requesting producer only. Parsing failures and fetch
 * failures each go to Sentry under their own logger name instead of being rethrown.
 */
package app.data.fetch

import app.async.LambdaFlow
import app.config.MfpEvent
import app.events.context.EventContext
import app.events.emitter.EventEmitter
import app.events.handlers.EventHandler
import app.json.Writer
import app.logging.SentryLogger
import app.token.CaptchaToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import network.PingInternetChecker
import recaptcha2.RecaptchaManager

class CaptchaTokenHandler(
    private val sentry: SentryLogger,
    internal val internetDetector: PingInternetChecker,
    private val captchaRepository: RecaptchaManager
) : EventHandler {

    override suspend fun handle(context: EventContext, event: MfpEvent) {
        if (event.name == "GET_CAPTCHA_TOKEN") {
            val json = event.payload
            runCatching {
                // A missing action makes !! throw, so an absent key and a blank one both end in
                // the onFailure report, and nothing is emitted.
                val action = Writer(json).getString("action")!!
                if (action.isBlank()) error("Action is blank")
                action
            }.onFailure { throwable ->
                sentry.createEvent().apply {
                    setLogger("MFPCaptchaTokenRequestParsing")
                    setMessage("JSON is $json")
                    setThrowable(throwable)
                    // Only about 5% of these reports are actually sent.
                    setSampleRate(0.05)
                    send()
                }
            }.getOrNull()?.let { action ->
                emitCaptchaToken(context, action, event.producerId)
            }
        }
    }

    private suspend fun emitCaptchaToken(context: EventContext, action: String, producerId: String) {
        try {
            // first() cancels the flow after the first token. Once retryWhen gives up, the last
            // error reaches the catch below, and so does a context that is not an EventEmitter.
            val captchaToken = LambdaFlow { captchaRepository.get(action) }
                .retryWhen(RetryDelayLambda(this)::invoke)
                .first()
            val json = captchaToken.toFormBody()
            (context as EventEmitter).emit("CAPTCHA_TOKEN", json, listOf(producerId))
        } catch (throwable: Throwable) {
            sentry.createEvent().apply {
                setLogger("MFPCaptchaTokenRequestEmitting")
                setMessage("Action is $action")
                setThrowable(throwable)
                setSampleRate(0.05)
                send()
            }
        }
    }

    // Builds the JSON payload sent with the CAPTCHA_TOKEN response
    private fun CaptchaToken.toFormBody(): String {
        val json = ""
        val writer = if (json.isBlank()) Writer() else Writer(json)
        writer.encode(Writer.wrap(null, this.value), "token")
        writer.encode(Writer.wrap(null, this.action), "action")
        writer.encode(Writer.wrap(null, siteKey), "siteKey")
        writer.encode(Writer.wrap(null, "mobile"), "version")
        writer.encode(Writer.wrap(null, "SUCCESS"), "status")
        return writer.toString()
    }
}
