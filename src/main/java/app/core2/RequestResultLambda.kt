/*
 * Runs one of two deferred actions picked by the constructor used: kind 0 performs a request and
 * routes failures to an error callback, kind 1 shows popup content. For kind 0 the dispatcher's
 * lazy outcome decides the path. On success its Operation runs through CacheLoader.runTimed inside
 * a RequestTask. The result is mapped to domain exceptions, timing metadata is filled and handed
 * to ItemUpdater, and any failure reaches onError. If the outcome itself failed, the throwable
 * becomes a ProtocolException2 carrying its stack trace. The six fields are shared by both kinds,
 * so what each holds depends on kind.
 */
package app.core2

import gx1.AppUtils
import app.compose.util.CacheLoader
import app.core.util.CoreUtils
import app.di8.ComponentDispatcher
import app.dispatch.DispatchLambda
import app.errors2.BaseException
import app.errors2.ProtocolException2
import app.errors2.SessionTimeoutException
import app.injector.DelegateHolder
import app.layout.LayoutDirection
import app.metrics.ItemUpdater
import app.outcomes.ResultValues
import app.results.ResultHooks
import app.window.PopupContentHolder
import app.window.WindowFlags
import functions.SwitchingLambda

class RequestResultLambda : () -> Unit {
    val kind: Int
    val tag: String
    val source: Any?
    val primary: Any?
    val secondary: Any?
    val handler: Any?

    constructor(
        dispatcher: ComponentDispatcher,
        timestamp: Long?,
        map: Map<Any, Any?>,
        tag: String,
        dispatchLambda: DispatchLambda,
        onError: (BaseException) -> Unit,
    ) {
        kind = 0
        this.tag = tag
        source = dispatcher
        primary = timestamp
        secondary = map
        handler = onError
    }

    constructor(
        popupHolder: PopupContentHolder,
        block: () -> Any?,
        flags: WindowFlags,
        tag: String,
        direction: LayoutDirection,
    ) {
        // In this form, handler holds a LayoutDirection rather than a callback.
        kind = 1
        this.tag = tag
        source = popupHolder
        primary = block
        secondary = flags
        handler = direction
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Reading value computes the lazy outcome on first use.
                val outcome = (source as ComponentDispatcher).lazyOutcome.value as CipherOutcome
                val timestamp = primary as Long?
                val map = secondary as Map<Any, Any?>
                val handler = handler as (BaseException) -> Unit

                if (outcome is CipherSuccess) {
                    val operation = outcome.value as Operation
                    val durationTask = DelegateHolder(15, null)
                    val metadata = OptionalTimeRecord(null, null, null, timestamp, null, null, null, null, null, 1003)

                    // A null duration from durationTask becomes Long.MAX_VALUE, so the run has no
                    // practical time limit.
                    val domainResult: CipherOutcome = ResultHooks.onOutcome(
                        when (val result = CacheLoader.runTimed(
                            durationTask.durationMillis() ?: Long.MAX_VALUE,
                            false,
                            RequestTask(operation, map, tag, durationTask, metadata),
                        )) {
                            is CipherSuccess -> result
                            is CipherFailure -> CipherFailure(
                                when (val error = result.value as Outcome) {
                                    is WrappedError -> SessionTimeoutException()
                                    is WrappedException -> ProtocolException2(error.detail.toString(), 1)
                                }
                            )
                        }
                    )

                    // Stamped after the timed run ends and before ItemUpdater reads the metadata.
                    metadata.deleteAt = CoreUtils.currentTimeMillisOrNull()

                    ResultHooks.onResult(AppUtils.runBlock(SwitchingLambda(1, ItemUpdater(domainResult, metadata, operation, 4))))

                    // Success needs no further action here; only a failure's exception reaches
                    // onError.
                    when (domainResult) {
                        is CipherSuccess -> {}
                        is CipherFailure -> handler(domainResult.value as BaseException)
                    }
                }

                if (outcome is CipherFailure) {
                    val throwable = outcome.value as Throwable

                    // For example, an IllegalStateException("x") with two frames gives the fixed
                    // text, "\njava.lang.IllegalStateException: x\n", then the two frames on
                    // separate lines, then a trailing newline. If reading the stack trace fails,
                    // no frames are listed.
                    handler(
                        ProtocolException2(
                            "Internal unexpected error occurred. Please contact support.\n" +
                            throwable.toString() + '\n' +
                            (ResultValues.valueOrDefault(ResultHooks.onResult(runCatching { throwable.stackTrace }), null)
                                ?: emptyArray<StackTraceElement>())
                                .filterNotNull()
                                .joinToString("\n", transform = StackTraceFormatter)
                                .plus('\n'),
                            1,
                        )
                    )
                }
            }
            else -> {
                (source as PopupContentHolder).showContent(
                    primary as () -> Unit,
                    secondary as WindowFlags,
                    tag,
                    handler as LayoutDirection,
                )
            }
        }
    }
}
