/*
 * Runs one background job on its own thread; which constructor was used fixes the job and how
 * owner is cast. The two-argument constructor accepts any type, while the decoder and factory
 * constructors set types 0 and 2 and name the thread. Only the factory constructor passes a
 * runnable for super.run to execute.
 */
package app.worker

import app.analytics11.EventPipeline
import analytics5.ClassLoaderHolder
import analytics5.EventTimeline
import android.os.Process
import android.os.StrictMode
import android.util.Log
import app.executor.NamedThreadFactory
import io.sentry.android.core.o0_2

/**
 * Thread that runs one of several jobs, chosen by [type]:
 * 0 drains a decoder, 1 cancels a timeline's channel, 2 runs a runnable
 * for an executor, anything else stops an event pipeline.
 */
class WorkerThread : Thread {
    val type: Int
    val owner: Any

    constructor(type: Int, owner: Any) : super() {
        this.type = type
        this.owner = owner
    }

    constructor(decoder: SimpleDecoder) : super("ExoPlayer:SimpleDecoder") {
        type = 0
        owner = decoder
    }

    constructor(factory: NamedThreadFactory, runnable: Runnable, name: String) : super(runnable, name) {
        type = 2
        owner = factory
    }

    override fun run() {
        when (type) {
            0 -> {
                val decoder = owner as SimpleDecoder
                try {
                    // Loops until decode returns false; an interrupt escapes as
                    // IllegalStateException and ends the thread.
                    while (decoder.decode()) {}
                } catch (e: InterruptedException) {
                    throw IllegalStateException(e)
                }
            }
            1 -> {
                val holder = owner as ClassLoaderHolder
                val timeline = holder.timeline as EventTimeline
                timeline.channel.cancel(null)
            }
            2 -> {
                val factory = owner as NamedThreadFactory

                // This is background priority made one step more favorable: 10 plus -1 gives 9.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)

                // For daemon factories, any network access on this thread kills the process.
                if (factory.daemon) {
                    val policy = StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyDeath()
                        .build()
                    StrictMode.setThreadPolicy(policy)
                }

                try {
                    super.run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        o0_2.d("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
            else -> {
                val pipeline = owner as EventPipeline
                pipeline.writeChannel.cancel(null)
                pipeline.retryChannel.cancel(null)

                // running is cleared only after both channels have been cancelled.
                pipeline.running = false
            }
        }
    }
}
