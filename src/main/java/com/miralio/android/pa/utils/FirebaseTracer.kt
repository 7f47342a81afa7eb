/*
 * Times a named Firebase Performance trace; each start creates a fresh trace and stop ends it.
 */
package com.miralio.android.pa.utils

import com.miralio.pa.data.utils.Tracer
import com.google.firebase.perf.metrics.Trace

class FirebaseTracer(private val name: String) : Tracer {
    private var trace: Trace? = null

    override fun start() {
        trace = Trace.create(name)
        trace?.start()
    }

    override fun stop() {
        // Does nothing if start was never called.
        trace?.stop()
        trace = null
    }
}
