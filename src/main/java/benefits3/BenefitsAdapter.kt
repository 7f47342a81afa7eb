/*
 * Shows a list whose every item is itself a list, giving each row its own nested
 * QualificationsAdapter that receives the row's list. Diffing runs on the thread pool's executor,
 * or on a two-thread pool shared by all instances when the pool has none.
 */
package benefits3

import android.view.ViewGroup
import differ.ListDiffer
import app.threading.ExecutorHolder
import app.compose3.BaseListAdapter
import qualifications.QualificationsAdapter
import app.support2.SharedExecutorHolder
import app.dispatch.ActionFunction
import app.thread.pool.ThreadPool
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BenefitsAdapter(private val threadPool: ThreadPool, private val onQualificationClicked: ActionFunction) : BaseListAdapter<List<*>, BenefitsViewHolder>(
    ListDiffer(resolveExecutor(threadPool), QualificationDiffCallback)
) {

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        // Items are typed as List<*> by the base class, so this cast only restates that.
        val item = getItem(position) as List<*>
        with(holder.binding.rootView) {
            setOnQualificationClicked(holder.onQualificationClicked)
            // A recycled row view keeps its nested adapter, so one is created only on first bind
            // and later binds just submit new data.
            if (benefitsAdapter == null) {
                val newAdapter = QualificationsAdapter(holder.threadPool, qualificationListener)
                benefitsAdapter = newAdapter
                setAdapter(newAdapter)
            }
            // The nested adapter diffs the new list against what it showed for the previous item
            // bound to this view.
            benefitsAdapter?.submitList(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        return BenefitsViewHolder(threadPool, parent, onQualificationClicked)
    }


    companion object {
        // Falls back to a shared two-thread pool when the thread pool has no executor.
        private fun resolveExecutor(threadPool: ThreadPool): ExecutorService? {
            // The cast throws ClassCastException if the pool does not implement ExecutorHolder.
            var executor: ExecutorService? = (threadPool as ExecutorHolder).executor
            if (executor == null) {
                synchronized(SharedExecutorHolder.lock) {
                    // Checked again under the lock so that two adapters built at once still create
                    // a single shared pool.
                    if (SharedExecutorHolder.executor == null) {
                        SharedExecutorHolder.executor = Executors.newFixedThreadPool(2)
                    }
                }
                executor = SharedExecutorHolder.executor
            }
            return executor
        }
    }
}
