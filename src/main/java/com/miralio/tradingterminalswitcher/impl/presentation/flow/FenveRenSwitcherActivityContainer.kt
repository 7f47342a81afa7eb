/*
 * Hosts the switcher flow fragment in an activity whose only view is a fragment container built in
 * code. onInjected restores or generates the container id, sets the view, and adds the flow
 * fragment on a fresh start. onSaveInstanceState stores the id for the next creation.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerProfileActivity

internal class FenveRenSwitcherActivityContainer : DaggerProfileActivity() {

    private var containerId = View.NO_ID

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // Built in code rather than inflated, so it needs a runtime-generated id, kept across
        // recreation, for the fragment transaction to target.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
            ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val container = FragmentContainerView(this).apply { id = containerId }
        setContentView(container)

        // This step is skipped when restoring, because the fragment manager re-attaches the saved
        // flow fragment to the view with the restored id. Replacing again would create a second
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(container.id, FenveRenSwitcherFragmentFlow.newInstance())
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        fun newIntent(activity: Activity): Intent {
            return Intent(activity, FenveRenSwitcherActivityContainer::class.java)
        }
    }

}
