/*
 * Hosts the entry flow in one activity whose layout is a FragmentContainerView built in code, and
 * adds one EntryFlowFragment to it. The companion's initialized flag is shared across the process.
 * onCreate sets it, and onDestroy clears it unless the activity is only changing configuration.
 * onCreate uses the flag to tell a fresh process that still has saved state apart from a normal
 * recreation. New intents go to the flow fragment's view model, and the companion builds a
 * relaunch intent that clears the task.
 */
package com.miralio.features.entry.impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.activityresult.ActivityResultObserver
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import callbacks.CallbackRegistry
import com.miralio.android.pa.R
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.core.presentation.di.DaggerBaseActivity
import android.app.Activity
import android.content.Context
import app.coroutines9.SuspendLambdaBridge
import io.sentry.android.core.z0_2
import javax.inject.Inject
import app.bridge3.MultiRoleDelegate

class EntryActivity : DaggerBaseActivity() {

    companion object {
        /**
         * False at process start and after a real destroy; true while an instance exists or is
         * being recreated for a configuration change.
         */
        @JvmField
        var initialized = false

        @JvmField
        val fragmentContainerId = View.generateViewId()

        fun getLaunchIntent(context: Context): Intent {
            // The !! throws if the package has no launcher activity; CLEAR_TASK with NEW_TASK
            // removes the existing task so the relaunched activity starts alone.
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
        }

        fun start(context: Activity) {
            context.startActivity(getLaunchIntent(context))
        }
    }

    @Inject
    lateinit var permissionsInitializer: MultiRoleDelegate

    fun findEntryFlowFragment(): EntryFlowFragment? {
        return supportFragmentManager.findFragmentById(fragmentContainerId) as? EntryFlowFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Discard state saved by a previous process so the flow starts fresh
        if (!initialized && savedInstanceState != null) {
            // Cleared before super.onCreate, so neither the base class nor the fragment manager
            // restores anything from it.
            savedInstanceState.clear()
        }
        initialized = true

        super.onCreate(savedInstanceState)

        FragmentContainerView(this).apply {
            id = fragmentContainerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.also { fragmentContainer ->
            if (findEntryFlowFragment() == null) {
                supportFragmentManager.beginTransaction()
                    .add(fragmentContainer.id, EntryFlowFragment(), null)
                    .runOnCommit(z0_2(16, this@EntryActivity))
                    .commitNow()
            }
            setContentView(fragmentContainer)
        }

        val callbackRegistry = CallbackRegistry()
        window.decorView.setTag(R.id.callback_registry, callbackRegistry)

        lifecycle.addObserver(permissionsInitializer.observer as ActivityResultObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stays true across rotation, so the next onCreate keeps its saved state.
        if (!isChangingConfigurations) {
            initialized = false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // Does nothing when the flow fragment is absent; the coroutine runs in the view model's
        // scope, not the activity's.
        findEntryFlowFragment()?.viewModel?.let { splashViewModel ->
            splashViewModel.viewModelScope.launch(splashViewModel.coroutineContext, block = SuspendLambdaBridge(splashViewModel, intent, null, 11) as suspend CoroutineScope.() -> Unit)
        }
    }
}
