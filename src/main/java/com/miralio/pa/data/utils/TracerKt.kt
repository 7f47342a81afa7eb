@file:JvmName("TracerKt")

package com.miralio.pa.data.utils

/**
 * stop runs even when start or the block throws.
 */
inline fun <T> Tracer.use(block: () -> T): T {
    return try {
        start()
        block()
    } finally {
        stop()
    }
}
