/*
 * Rebinds an InputLayout each time a new FieldModeState arrives. Jobs of the previous mode, held
 * in jobsRef, are removed from the shared items list and cancelled; then the type caption is set
 * and bindInputState starts the new mode's jobs, which are stored in a fresh jobsRef list and
 * appended to items.
 */
package app.binding4

import androidx.lifecycle.LifecycleOwner
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar as ListenerHolder
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import fieldstate.FieldModeState
import fieldstate.FieldModesState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class JobListCollector(
    scope: CoroutineScope,
    private val jobsRef: Ref.ObjectRef<List<Job>?>,
    private val items: MutableList<Job>,
    private val layout: InputLayout,
    private val owner: LifecycleOwner,
    private val resources: ListenerHolder?,
    private val state: FieldModesState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mode = value as FieldModeState
        // On the first emission jobsRef is null, so nothing is cancelled.
        jobsRef.element?.let {
            // Removing first keeps items from holding cancelled jobs of a mode that is no longer
            // shown.
            items.removeAll(it.toSet())
            it.forEach { job -> job.cancel(null) }
        }
        jobsRef.element = ArrayList<Job>().also {
            val label = mode.caption.getLabel(layout.getContext())
            layout.setTypeCaption(label)
            it.addAll(
                bindInputState(
                    layout = layout,
                    owner = owner,
                    state = mode.fieldState,
                    resources = resources,
                ),
            )
            items.addAll(it)
        }
    }
}
