package push.verification

/**
 * Retry condition for a flow: either asks [SseVerificationHandler] and logs the retried error,
 * or delegates to the given predicate.
 */
internal class RetryCondition private constructor(private val kind: Int, private val receiver: Any) {
    /**
     * Kind 0 lets the handler decide and wait, and logs the error only when a retry will follow.
     */
    constructor(handler: SseVerificationHandler) : this(0, handler)

    constructor(predicate: suspend (Throwable) -> Boolean) : this(1, predicate)

    suspend operator fun invoke(cause: Throwable, attempt: Long): Boolean {
      when (kind) {
          0-> {
            receiver as SseVerificationHandler
            val retry = receiver.shouldRetry(cause, attempt)
            if (retry) {
                receiver.logcat.onError(attempt, cause)
            }
            return retry
          }

          else-> {
            // The predicate decides every attempt until the count reaches Long.MAX_VALUE.
            if (attempt >= Long.MAX_VALUE) {
                return false
            }
            // 达到最大尝试次数前，由谓词决定是否重试
            receiver as suspend (Throwable)-> Boolean
            return receiver(cause)
          }
        }


    }
}
