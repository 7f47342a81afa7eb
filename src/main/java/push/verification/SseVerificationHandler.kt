/*
 * Turns incoming SSE push operations into verification actions, keeps only ones not seen before,
 * and records a tracing span for each before adding it to the queue and flushing. An action counts
 * as seen if its id matches lastAction, is already queued, or is in completed storage. The same
 * class decides whether a failed request is retried, with capped exponential backoff. It also
 * saves completed verifications with a one-day expiry and prunes expired records on each save.
 */
package push.verification

import actions.VerificationAction
import actions.VerificationActionSource
import app.common.TaggedHolder
import app.verification2.CompletedVerification
import dates.nowMillis
import errors.HttpError
import errors.NetworkError
import errors.RequestException
import app.dispatch14.MultiRoleHolder
import io.sentry.hints.i_2
import java.util.Date
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging4.TrackingListener
import queue.VerificatorActionsQueue
import repository.VerificatorActionsRepository
import spans.finish
import sse.SseData
import app.storage.ContainsChecker
import app.rewards.RewardsReducer
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import sentry.VerificationTransactions

internal class SseVerificationHandler(
    val logcat: TrackingListener,
    private val welneLiaTracer: VerificationTransactions,
    private val nowDateFactory: NowDateFactory,
    private val sseEventsProvider: MultiRoleHolder,
    private val verificatorActionsQueue: VerificatorActionsQueue,
    private val completedVerificationsStorage: ContainsChecker,
    private val sseOperationToVerificatorActionMapper: i_2,
    private val verificatorActionToCompletedVerificationMapper: TaggedHolder,
) : VerificatorActionsRepository {
    /**
     * shouldProcess compares only this id; while it is null, no incoming action matches it.
     */
    val lastAction = MutableStateFlow<VerificationAction?>(null)

    /**
     * 将收到的 SSE 事件转换为验证操作，跳过已知的操作，
     * 其余操作被记录并加入队列。
     */
    suspend fun processSseEvents(sseEvents: SseData) {
        // expiresAt is scaled by 1000 and rounded, so a value of 1.5 becomes a date of 1500 ms;
        // filterNot then removes every action shouldProcess reports as already known.
        val actions = sseEvents.pushOperations.map { operation ->
            VerificationAction(
                id = operation.operationType,
                description = operation.operationMetadata,
                verificationUid = operation.verificationUid,
                country = operation.country,
                sentryTrace = operation.sentryTrace,
                baggage = operation.baggage,
                sourceEvent = VerificationActionSource.SSE,
                date = Date(
                    (operation.expiresAt * 1.seconds.inWholeMilliseconds).roundToLong(),
                ),
            )
        }.filterNot { shouldProcess(it) }

        // Each remaining action gets one span, opened from its own trace and baggage values,
        // named, and finished at once, all before any action is enqueued.
        actions.forEach { action ->
            welneLiaTracer.startVerification(action.sentryTrace, action.baggage)
                .scope
                .apply {
                    setName("sse-event-received")
                    setTransactionName("SSE event is received by the app")
                }.also { span ->
                    span.finish()
                }
        }

        actions.forEach { verificatorActionsQueue.add(it) }

        // Flush runs once, after every add.
        verificatorActionsQueue.flush()
    }

    /**
     * 判断请求错误是否应重试；应重试时先按指数退避等待（最多一分钟）。
     */
    suspend fun shouldRetry(
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        if (cause !is RequestException) {
            return false
        }

        // Retried cases are 429, 500–599, 3000–3499, 4000–4499, and status 200 with an empty body;
        // a network error is always retried.
        val retryable = when (val reason = cause.reason) {
            is HttpError ->
                reason.statusCode == 429L ||
                    reason.statusCode in serverErrorCodes ||
                    reason.statusCode in appErrorCodes3000 ||
                    reason.statusCode in appErrorCodes4000 ||
                    reason.statusCode == 200L && reason.body.isEmpty()

            // 无互联网：无限重试
            NetworkError -> true
        }

        if (!retryable) {
            // 请求错误
            return false
        }

        // Delay in seconds is 2^(attempt-1)*2, capped at 60: attempt 1 waits 2s, attempt 3 waits
        // 8s, and attempt 6 would give 64s, so it waits 60s.
        val backoff = min(
            2.0.pow((attempt - 1).toDouble()) * 2,
            1.minutes.toDouble(DurationUnit.SECONDS),
        ).seconds
        // The wait happens here, so the caller resumes only after the backoff and before its next
        // attempt.
        delay(backoff)
        return true
    }

    /**
     * 操作是否已知：与上一个操作相同、已在队列中或已完成
     */
    private suspend fun shouldProcess(action: VerificationAction): Boolean {
        val isLastTimeProcessed = lastAction.value?.id == action.id
        // The in-memory checks run first; storage is queried only when both miss. A true result
        // means the action is known and is dropped.
        if (!isLastTimeProcessed && !verificatorActionsQueue.actionsById.containsKey(action.id)) {
            return completedVerificationsStorage.contains(action.id)
        }
        return true
    }

    /**
     * 保存已完成的验证，并删除已过期的记录
     */
    suspend fun saveCompletedVerification(action: VerificationAction) {
        // Expiry is the action date plus one day, or the current time plus one day when the action
        // has no date.
        val newValue = CompletedVerification(
            uid = action.id,
            expiresAt = (
                action.date?.time
                    ?: (verificatorActionToCompletedVerificationMapper.payload as RewardsReducer).nowMillis()
            ) +
                1.days.inWholeMilliseconds,
        )
        val currentSaved = completedVerificationsStorage.get()
        val newSaved = currentSaved + newValue
        val localTimeMillis = nowDateFactory.millis()
        val filteredNewSet = mutableSetOf<CompletedVerification>()
        // Only records expiring strictly after now survive, including the new one: an action dated
        // two days ago expires a day ago and is not kept.
        newSaved.forEach { value ->
            if (value.expiresAt > localTimeMillis) {
                filteredNewSet.add(value)
            }
        }

        completedVerificationsStorage.saveData(filteredNewSet)
    }

    companion object {
        /**
         * These ranges are inclusive, so 599, 3499 and 4499 all count as retryable.
         */
        private val serverErrorCodes = 500..599
        private val appErrorCodes3000 = 3000..3499
        private val appErrorCodes4000 = 4000..4499
    }
}
