/*
 * Cancels the CancellationSignal when invoked as a completion callback: variants 0, 1 and 2 cancel
 * unconditionally, and any other variant cancels only when a non-null Throwable is passed.
 */
package app.credentials

import android.os.CancellationSignal

class CancellationHandler(
    @JvmField val signal: CancellationSignal,
    @JvmField val variant: Int
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        when (variant) {
            0 -> signal.cancel()
            1 -> signal.cancel()
            2 -> signal.cancel()
            // Only cancel when completion carried a failure
            else -> if (throwable != null) {
                signal.cancel()
            }
        }
    }
}
