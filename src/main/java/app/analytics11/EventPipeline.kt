/*
 * Holds the state behind event queuing and flushing: pending and active-job counters, flush
 * settings, pause, upload and disposed flags, a write-queue message channel and a Boolean flush
 * channel. Construction registers a JVM shutdown hook wrapping this pipeline, then builds the
 * sender from the holder's flow store, config, scope and dispatcher.
 */
package app.analytics11

import analytics5.ClassLoaderHolder
import app.sender.EventSender
import app.worker.WorkerThread
import channels.createChannel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import unnamed.TaggedDelegate

internal class EventPipeline(val amplitude: ClassLoaderHolder) {
    private val pendingCount = AtomicInteger(0)
    private val storage = TaggedDelegate(amplitude.config)

    var flushIntervalMillis: Long = amplitude.config.flushIntervalMillis
    var flushQueueSize: Int = amplitude.config.flushQueueSize
    private val activeJobs = AtomicInteger(1)
    private var isPaused = false
    private var isUploading = false
    var isDisposed = false

    private val eventChannel: Channel<WriteQueueMessage> = createChannel(
        Int.MAX_VALUE,
    )
    private val flushChannel: Channel<Boolean> = createChannel(Int.MAX_VALUE)

    init {
        val hook = WorkerThread(3, this)
        Runtime.getRuntime().addShutdownHook(hook)
    }

    /**
     * Initialized after the init block, since Kotlin runs initializers in declaration order, so
     * the shutdown hook is registered before the sender exists.
     */
    private val sender = run {
        val bindingContext = amplitude.flowStore()
        EventSender(
            bindingContext,
            this,
            amplitude.config,
            amplitude.scope,
            amplitude.dispatcher,
            bindingContext.streamScope
        )
    }
}
