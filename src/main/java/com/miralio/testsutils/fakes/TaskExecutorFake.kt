/*
 * Runs disk-IO and main-thread tasks at once on the calling thread and reports every thread as
 * main, so architecture-component work completes synchronously in tests.
 */
package com.miralio.testsutils.fakes

import android.annotation.SuppressLint
import androidx.arch.core.executor.TaskExecutor

@SuppressLint("RestrictedApi")
class TaskExecutorFake : TaskExecutor() {
    override fun executeOnDiskIO(runnable: Runnable) {
        runnable.run()
    }

    override fun postToMainThread(runnable: Runnable) {
        runnable.run()
    }

    override fun isMainThread(): Boolean = true
}
