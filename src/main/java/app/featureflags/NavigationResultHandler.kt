/*
 * A callback that resumes a suspended coroutine with the value it receives. A case index fixed at
 * construction chooses how it resumes. Cases 0, 11, 22, 26, 27 and 28, and any index outside 0 to
 * 28, resume unconditionally. Case 12 resumes with Unit. All remaining cases resume only while the
 * continuation is still active. KycFlowNavigator passes 0 from openKycWizard and 1 from
 * transferToAccount, and casts the resumed value to NavigationResult.
 */
package app.featureflags

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Each instance wraps one continuation, created inside a suspendCancellableCoroutine block, and it
 * should complete that continuation at most once.
 */
class NavigationResultHandler(
    private val continuation: CancellableContinuation<Any?>,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * The argument, including null, becomes the resume value unchanged, except in case 12.
     */
    override fun invoke(navigationResult: Any?) {
        when (caseIndex) {
            // Inside with, this refers to navigationResult. Resuming an already resumed
            // continuation throws IllegalStateException, so this case expects exactly one call.
            0 -> with(navigationResult) {
                continuation.resume(this)
            }

            // For example, if the coroutine was cancelled before the screen returned, isActive is
            // false and the result is discarded. A repeated delivery after the first resume is
            // also skipped instead of throwing.
            1 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            2 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            3 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            4 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            5 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            6 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            7 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            8 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            9 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            10 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            // Like cases 0, 22 and 26 to 28, this case has no isActive guard, so a late or
            // repeated call reaches resume directly.
            11 -> with(navigationResult) {
                continuation.resume(this)
            }

            // Here the argument is a Throwable cause; the continuation resumes with Unit.
            12 -> continuation.resume(Unit)

            // Same guarded pattern as cases 1 to 10. Only the index differs, so these cases behave
            // identically.
            13 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            14 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            15 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            16 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            17 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            18 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            19 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            20 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            21 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            // Unguarded again: a result after cancellation is ignored by the continuation, but a
            // second call after a successful resume throws.
            22 -> with(navigationResult) {
                continuation.resume(this)
            }

            23 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            24 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            25 -> with(navigationResult) {
                if (continuation.isActive) {
                    continuation.resume(this)
                }
            }

            26 -> with(navigationResult) {
                continuation.resume(this)
            }

            27 -> with(navigationResult) {
                continuation.resume(this)
            }

            28 -> with(navigationResult) {
                continuation.resume(this)
            }

            else -> with(navigationResult) {
                // Reached for negative indices and indices above 28. It behaves like case 0.
                continuation.resume(this)
            }
        }
    }
}
