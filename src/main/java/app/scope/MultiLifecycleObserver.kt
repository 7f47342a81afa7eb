/*
 * A single lifecycle observer whose behaviour is picked by the integer kind, with target cast to a
 * different type for each kind. The secondary constructors fix kind 5 for a plain Fragment, 2 for
 * a PopupTerminalFragment, 3 for a Lifecycle and 4 for a weakly held ClearableHolder. Kinds 0 and
 * 1 come only through the primary constructor, and ScopeLookupFunction uses kind 0 with a
 * DefinitionContext. Callbacks with no action for a kind fall through to the empty default methods
 * of DefaultLifecycleObserver. The kind and the target type must match, or the cast in the chosen
 * branch throws ClassCastException.
 */
package app.scope

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.binding.ClearableHolder
import app.coroutines.SuspendedContinuation
import app.definition.DefinitionContext
import app.dispatch12.DispatchLambda
import app.exd.state.OpenProgramAction
import app.flow.FlowHost
import app.handler.AsyncHandlerFactory
import concurrent.tasks.DispatchRunnable
import app.theme.ThemeUtils
import app.window.WindowStyling
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import java.lang.ref.WeakReference

class MultiLifecycleObserver(val kind: Int, val target: Any) :
    DefaultLifecycleObserver {

    constructor(fragment: Fragment) : this(5, fragment)

    constructor(fragment: PopupTerminalFragment) : this(2, fragment)

    /**
     * The lifecycle, not the initializer, becomes the target, so kind 3 can remove this observer
     * from it in onResume.
     */
    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) : this(3, lifecycle)

    /**
     * The holder is reached through a WeakReference, so this observer does not keep it alive;
     * onDestroy skips the clearing once it has been collected.
     */
    constructor(holder: ClearableHolder) : this(4, WeakReference(holder))

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            4 -> super.onStart(owner)
            3 -> super.onStart(owner)
            2 -> super.onStart(owner)
            // Kind 1 resumes the stored continuation with Unit from every onStart it receives.
            1 -> (target as SuspendedContinuation<Unit>).resumeWith(Result.success(Unit))
            5 -> super.onStart(owner)
            else -> super.onStart(owner)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            4 -> super.onResume(owner)
            3 -> {
                // Posts the deferred task once, then stops observing.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28 and later the main-looper handler comes from AsyncHandlerFactory;
                    // on earlier versions a plain Handler is used.
                    AsyncHandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // DispatchRunnable(1) runs on the main thread 500 ms after the first onResume.
                handler.postDelayed(DispatchRunnable(1), 500L)
                (target as Lifecycle).removeObserver(this)
            }
            2 -> {
                super.onResume(owner)
                val fragment = target as PopupTerminalFragment
                val window2 = fragment.requireActivity().window
                val activity = fragment.requireActivity()
                // While the popup is resumed, the status bar icon style follows
                // ThemeUtils.isLightTheme for the hosting activity.
                WindowStyling.setLightStatusBars(window2, ThemeUtils.isLightTheme(activity))
            }

            1 -> super.onResume(owner)
            5 -> super.onResume(owner)
            else -> super.onResume(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (kind) {
            4 -> super.onPause(owner)
            3 -> super.onPause(owner)
            2 -> {
                val fragment = target as PopupTerminalFragment
                val window2 = fragment.requireActivity().window
                // On pause the flag is set to true whatever the theme, so the themed value holds
                // only between onResume and onPause.
                WindowStyling.setLightStatusBars(window2, true)
            }

            1 -> super.onPause(owner)
            5 -> super.onPause(owner)
            else -> super.onPause(owner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (kind) {
            4 -> super.onStop(owner)
            3 -> super.onStop(owner)
            2 -> super.onStop(owner)
            1 -> super.onStop(owner)
            5 -> super.onStop(owner)
            else -> super.onStop(owner)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            4 -> {
                val holderRef = target as WeakReference<ClearableHolder>
                holderRef.get()?.value = null
            }
            3 -> super.onDestroy(owner)
            2 -> super.onDestroy(owner)
            1 -> super.onDestroy(owner)
            // Kind 0 runs DispatchLambda(6, ctx) while holding the context's monitor, so it cannot
            // interleave with other code that synchronizes on the same context.
            0 -> {
                super.onDestroy(owner)
                val ctx = target as DefinitionContext
                val block = DispatchLambda(6, ctx)
                synchronized(ctx) {
                    block.invoke()
                }
            }

            else -> {
                val fragment = target as Fragment
                // Nothing happens unless the fragment is actually being removed.
                if (fragment.isRemoving) {
                    // Nearest FlowHost among this fragment and its parents, else the activity.
                    var current: Fragment? = fragment
                    while (current != null && current !is FlowHost) {
                        current = current.parentFragment
                    }
                    // For example, a fragment nested in a child of an ExdDetailsFlowFragment stops
                    // the loop at that host; if no fragment in the chain is a FlowHost, the
                    // activity is tried.
                    val exdOptInFlow = (current as? FlowHost) ?: (fragment.activity as? FlowHost)
                    val flowFragment = exdOptInFlow as? ExdDetailsFlowFragment
                    if (flowFragment != null) {
                        // Only an ExdDetailsFlowFragment host receives the action; any other
                        // FlowHost, including the activity, is skipped.
                        val viewModel = flowFragment.viewModel.value
                        viewModel.store.sendAction(OpenProgramAction(null))
                    }
                }
            }
        }
    }
}
