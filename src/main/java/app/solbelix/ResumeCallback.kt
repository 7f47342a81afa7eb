package app.solbelix

import kotlin.coroutines.Continuation

// Mode 0 resumes with Unit once the SDK is initialized; any other mode resumes with the received string.
class ResumeCallback(
    private val mode: Int,
    private val continuation: Continuation<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(
        value: Any?
    ) {
        if (mode != 0) {
            // A non-zero mode casts the value to String, so any other value throws
            // ClassCastException.
            continuation.resumeWith(
                Result.success(
                    value as String
                )
            )
            return Unit
        } else {
            // Mode 0 ignores the incoming value.
            continuation.resumeWith(
                Result.success(
                    Unit
                )
            )
            return Unit
        }
    }
}
