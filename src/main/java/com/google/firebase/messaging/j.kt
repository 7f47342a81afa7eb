/*
 * Runs one of several small tasks as a Callable, chosen by the integer d, with e and f as untyped
 * arguments that each branch casts to the types it needs. The tasks are: delivering a messaging
 * intent to the app's own service, serializing four kinds of objects into byte arrays, compressing
 * a bitmap to PNG, running a function with a thread-local flag set, and reading or writing proto
 * and JSON data in app-private files. The file tasks hold a lock on their store object, so reads
 * and writes that go through the same store never overlap. A mismatch between d and the actual
 * types of e and f fails with a ClassCastException when the call runs.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.protobuf.a1_2
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.o0_2
import io.sentry.b4_2
import io.sentry.b6_2
import io.sentry.e1_2
import io.sentry.l4_2
import io.sentry.u4_2
import io.sentry.x4_2
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import jsonstore.JsonFileSaver
import jsonstore.JsonSnapshot
import protostore.ProtoFileStore
import app.threadlocal.ThreadLocalHolder

/**
 * Each instance does one fixed task: d picks the branch in call, and e and f are that branch's
 * arguments.
 */
class j(@JvmField val d: Int, @JvmField val e: Any?, @JvmField val f: Any?) : Callable<Any?> {

    /**
     * Queues the original intent on the holder's h deque, then sends a MESSAGING_EVENT intent to
     * this app's package and returns a status: -1 when the start returned a component, 404 when it
     * returned null, 401 on SecurityException and 402 on IllegalStateException.
     */
    private fun a(): Any {
        val serviceIntentContext = e as Context
        val originalIntent = f as Intent
        val serviceClassHolder = x_2.u()
        @Suppress("UNCHECKED_CAST")
        (serviceClassHolder.h as ArrayDeque<Any?>).offer(originalIntent)
        val targetIntent = Intent("com.google.firebase.MESSAGING_EVENT")
        targetIntent.setPackage(serviceIntentContext.packageName)
        // The lock makes resolution and caching in holder.e happen together; a failed resolution
        // caches nothing, so the next call tries again.
        val serviceClassName: String? = synchronized(serviceClassHolder) {
            val cached = serviceClassHolder.e as String?
            if (cached != null) {
                cached
            } else {
                val serviceInfo = serviceIntentContext.packageManager.resolveService(targetIntent, 0)?.serviceInfo
                if (serviceInfo == null) {
                    o0_2.c("FirebaseMessaging",
                        "Failed to resolve target intent service, skipping classname enforcement")
                    null
                } else if (serviceIntentContext.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                    // A name starting with "." is relative to the package, e.g. ".Svc" in package
                    // "com.app" becomes "com.app.Svc".
                    serviceClassHolder.e = if (serviceInfo.name.startsWith(".")) {
                        serviceIntentContext.packageName + serviceInfo.name
                    } else {
                        serviceInfo.name
                    }
                    serviceClassHolder.e as String?
                } else {
                    o0_2.c("FirebaseMessaging",
                        "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                            + serviceInfo.packageName + "/" + serviceInfo.name)
                    null
                }
            }
        }
        // With no class name the intent is matched by action and package alone.
        if (serviceClassName != null) {
            targetIntent.setClassName(serviceIntentContext.packageName, serviceClassName)
        }

        return try {
            // holder.A decides whether the intent goes through g0_2.d or a plain startService.
            val started = if (serviceClassHolder.A(serviceIntentContext)) {
                g0_2.d(serviceIntentContext, targetIntent)
            } else {
                serviceIntentContext.startService(targetIntent)
            }
            // A null result means no service matched the intent.
            if (started == null) {
                o0_2.c("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                404
            } else {
                -1
            }
        } catch (e: SecurityException) {
            o0_2.d("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
            401
        } catch (e: IllegalStateException) {
            o0_2.c("FirebaseMessaging", "Failed to start service while in background: $e")
            402
        }
    }

    /**
     * Parses the store's whole file with the parser under the store lock; a missing file or a g0_2
     * parse exception yields null.
     */
    private fun b(): Any? {
        val store = e as ProtoFileStore
        val parser = f as a1_2
        val message = synchronized(store) {
            try {
                store.context.openFileInput(store.fileName).use { stream ->
                    (parser as com.google.protobuf.w_2).a(stream)
                }
            } catch (e: com.google.protobuf.g0_2) {
                e.message
                // Because synchronized is inline, this return leaves b itself and releases the
                // lock on the way out.
                return null
            } catch (e: FileNotFoundException) {
                e.message
                return null
            }
        }
        return message
    }

    /**
     * Replaces the file's contents with the message bytes from i(), using mode 0 (private,
     * overwrite) and the same lock that b takes, then returns the message.
     */
    private fun c(): Any {
        val store = e as ProtoFileStore
        val message = f as com.google.protobuf.a_2
        synchronized(store) {
            store.context.openFileOutput(store.fileName, 0).use { stream ->
                stream.write(message.i())
            }
        }
        return message
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (d) {
            0 -> a()
            // Runs serializer.e on the envelope into a writer over an in-memory stream with
            // charset l4_2.d, and returns the bytes collected so far.
            1 -> {
                val serializer = e as e1_2
                val envelope = f as b4_2
                ByteArrayOutputStream().use { byteStream ->
                    BufferedWriter(OutputStreamWriter(byteStream, l4_2.d)).use { writer ->
                        serializer.e(envelope, writer)
                        byteStream.toByteArray()
                    }
                }
            }
            // Same as branch 1, for a client report; branches 3 and 4 repeat it for two more
            // types.
            2 -> {
                val serializer = e as e1_2
                val report = f as io.sentry.clientreport.b_2
                ByteArrayOutputStream().use { byteStream ->
                    BufferedWriter(OutputStreamWriter(byteStream, l4_2.d)).use { writer ->
                        serializer.e(report, writer)
                        byteStream.toByteArray()
                    }
                }
            }
            3 -> {
                val serializer = e as e1_2
                val value = f as b6_2
                ByteArrayOutputStream().use { byteStream ->
                    BufferedWriter(OutputStreamWriter(byteStream, l4_2.d)).use { writer ->
                        serializer.e(value, writer)
                        byteStream.toByteArray()
                    }
                }
            }
            4 -> {
                val serializer = e as e1_2
                val value = f as x4_2
                ByteArrayOutputStream().use { byteStream ->
                    BufferedWriter(OutputStreamWriter(byteStream, l4_2.d)).use { writer ->
                        serializer.e(value, writer)
                        byteStream.toByteArray()
                    }
                }
            }
            // Returns the result of i0_2.c called with the holder's d and the options.
            5 -> {
                val holder = e as io.sentry.android.core.g0_2
                val options = f as SentryAndroidOptions
                io.sentry.android.core.i0_2.c(holder.d, options)
            }
            // Returns PNG bytes of the bitmap, or null if the bitmap was already recycled,
            // compressed to nothing, or the compression threw.
            6 -> {
                val processor = e as ScreenshotEventProcessor
                val bitmap = f as Bitmap
                val logger = processor.d.logger
                var bytes: ByteArray? = null
                if (!bitmap.isRecycled) {
                    try {
                        ByteArrayOutputStream().use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
                            // The bitmap is recycled right after compressing, so the caller must
                            // not draw it again.
                            bitmap.recycle()
                            if (outputStream.size() > 0) {
                                bytes = outputStream.toByteArray()
                            } else {
                                logger.q(u4_2.DEBUG, "Screenshot is 0 bytes, not attaching the image.")
                            }
                        }
                    } catch (e: Throwable) {
                        logger.k(u4_2.ERROR, "Compressing bitmap failed.", e)
                    }
                }
                bytes
            }
            // Sets the thread-local flag and records the running thread before the task starts;
            // threadRef keeps pointing at that thread after the task ends.
            7 -> {
                val threadRef = e as AtomicReference<Thread>
                val task = f as Function0<Any?>
                try {
                    ThreadLocalHolder.holder.set(true)
                    threadRef.set(Thread.currentThread())
                    task()
                } finally {
                    // Removing the flag in finally keeps it from staying on a reused thread, even
                    // when the task throws.
                    ThreadLocalHolder.holder.remove()
                }
            }
            8 -> b()
            9 -> c()
            else -> {
                // Any d outside 0 to 9 lands here: the snapshot's JSON text is written as UTF-8
                // over the saver's file, under a lock on the file object rather than on the saver,
                // and null is returned.
                val saver = e as JsonFileSaver
                val snapshot = f as JsonSnapshot
                val file = saver.file
                synchronized(file) {
                    val stream = file.context.openFileOutput(file.fileName, 0)
                    try {
                        stream.write(snapshot.json.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        stream.close()
                    }
                }
                null
            }
        }
    }
}
