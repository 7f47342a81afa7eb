/*
 * Performs one of two start-up registrations, chosen by the public constructor used. Each stores a
 * kind tag and an untyped dependency, and run casts the dependency back to the type that
 * constructor accepted.
 */
package app.background

import actionregistry.ActionRegistry
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import kyc.navigation.KycWizardNavigation
import threads.ThreadPool

// kind 0 registers the KYC wizard action, kind 1 routes disk IO of the task executor to the thread pool
class ActionRegistrar private constructor(
    private val kind: Int,
    private val dependency: Any,
) : Callback {

    constructor(kycWizardOpener: KycWizardNavigation) : this(0, kycWizardOpener)

    constructor(threadPool: ThreadPool) : this(1, threadPool)

    override fun run() {
        when (kind) {
            0 -> {
                // Entry 100 of the action registry is overwritten on each run, and the navigation
                // opens only when the stored lambda is invoked.
                ActionRegistry.actions[100] = { (dependency as KycWizardNavigation).open() }
            }
            else -> {
                val defaultExecutor = DefaultTaskExecutor()
                // Installs a delegate into the process-wide ArchTaskExecutor: disk IO goes to the
                // thread pool, while main-thread posting and checks stay with a default executor.
                ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
                    override fun executeOnDiskIO(runnable: Runnable) {
                        (dependency as ThreadPool).execute(runnable)
                    }

                    override fun postToMainThread(runnable: Runnable) {
                        defaultExecutor.postToMainThread(runnable)
                    }

                    override fun isMainThread(): Boolean = defaultExecutor.isMainThread()
                })
            }
        }
    }
}
