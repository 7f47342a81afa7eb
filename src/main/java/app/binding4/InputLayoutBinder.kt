/*
 * Binds an InputLayout to field state under a LifecycleOwner, launching coroutines in the owner's
 * lifecycleScope that run while it is at least STARTED and restart on each return to STARTED.
 * bindOwnerJobs handles multi-mode state: it sets the type-click listener, then starts one job
 * whose block gets state.mode, a shared job ref and the caller's jobs list. bindInputState
 * configures the layout from a single FieldState, wires its listeners and flows, and returns the
 * jobs it launched so the caller can cancel them.
 */
package app.binding4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import account.repository2.DispatchLambda
import app.async.SuspendActionLambda
import app.chart.push.PushFlowLambda
import app.click.ClickHandler
import app.compose.lambdas.VerticalAbsoluteSegment
import app.dispatch8.ActionDispatcher
import app.effects.ShowAnimationEvent
import app.order.close.DispatchFunction
import app.theme5.isPortrait
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar as ListenerHolder
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import fieldstate.FieldModesState
import fieldstate.FieldState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.example.app.onboarding.ui.InputViewRangeAction
import valuesbar.ValuesBarRange

fun bindOwnerJobs(
    layout: InputLayout,
    owner: LifecycleOwner,
    jobs: ArrayList<Job>,
    state: FieldModesState,
    resources: ListenerHolder?,
) {
    layout.setTypeClickListener(ClickHandler(3, layout, state.modes))
    // The ref starts with a null element and is shared with the repeating block along with jobs;
    // JobListCollector takes the same pair, cancelling the listed jobs and removing them from jobs
    // before storing a new list.
    val ref = Ref.ObjectRef<List<Job>?>()
    val flow = state.mode
    // The outer job goes into jobs too, so a caller that cancels every job in jobs also stops the
    // mode-watching loop.
    jobs.add(
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                VerticalAbsoluteSegment(flow, null, ref, jobs, layout, owner, resources, state),
            )
        },
    )
}

fun bindInputState(
    layout: InputLayout,
    owner: LifecycleOwner,
    state: FieldState,
    resources: ListenerHolder?,
): ArrayList<Job> {
    val localJobs = ArrayList<Job>()
    // The focus flag is held in a BooleanRef seeded from state.hasFocus, so the defaultValueFlow
    // block gets a mutable holder rather than a fixed value.
    val hasFocus = Ref.BooleanRef()
    hasFocus.element = state.hasFocus
    val settings = state.settings
    // The change listener is cleared before minimum, decimals, step and value are applied, so
    // these setup changes do not reach the ActionDispatcher installed afterwards.
    layout.setOnValueChangeListener(null)
    layout.setMinimumValue(settings.minimum)
    layout.setDecimalSize(settings.decimals)
    layout.inputView.setStep(settings.step, false)
    val value = state.defaultProvider.invoke()
    layout.inputView.setValue(value, false)
    layout.setOnValueChangeListener(ActionDispatcher(11, state))
    layout.inputView.initialized = settings.editable
    state.valuesBarSettings?.let { settings ->
        val inputView = layout.inputView
        // The values bar is bound only when both valuesBarSettings and resources are non-null;
        // otherwise this step is skipped.
        if (resources != null) {
            val dispatcher = DispatchFunction(settings.kind, 6)
            val config = ValuesBarRange(settings.min, settings.max, settings.value)
            // ValuesBarRange takes only min, max and value, so step is set after construction.
            config.step = settings.step
            resources.bind(
                inputView,
                config,
                dispatcher,
                InputViewRangeAction(2, inputView, config),
            )
        }
    }
    layout.setOnClearButtonClickListener(ClickHandler(4, layout, state))
    state.defaultValueFlow?.let { flow ->
        localJobs.add(
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    SuspendActionLambda(flow, null, layout, hasFocus, 20),
                )
            },
        )
    }
    val resultFlow = state.resultState
    localJobs.add(
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ShowAnimationEvent(resultFlow, null, layout, 10),
            )
        },
    )
    state.externalValueFlow?.let { flow ->
        val onValueChanged = DispatchLambda(17, state, layout)
        // Orientation is read once here; a later rotation does not change the value the block
        // receives unless binding runs again.
        val isPortrait = layout.getContext().isPortrait
        localJobs.add(
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PushFlowLambda(flow, null, isPortrait, layout, onValueChanged),
                )
            },
        )
    }
    // These jobs are not added to any shared list here, so the caller owns their cancellation;
    // with both optional flows null the list holds one job, the resultState one.
    return localJobs
}
