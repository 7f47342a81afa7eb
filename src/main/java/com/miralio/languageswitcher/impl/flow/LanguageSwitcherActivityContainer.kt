/*
 * Standalone activity that hosts the language switcher flow fragment in a container view built in
 * code. Setup runs in onInjected rather than onCreate. The container's id is saved in
 * onSaveInstanceState and reused on recreation, so the fragment manager can reattach the restored
 * flow fragment to a view with the same id instead of finding no matching view.
 */
package com.miralio.languageswitcher.impl.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.miralio.core.presentation.di.DaggerProfileActivity

internal class LanguageSwitcherActivityContainer : DaggerProfileActivity() {

    companion object {
        private const val KEY_CONTAINER_ID = "language_switcher_container_id"

        fun newIntent(activity: Activity): Intent =
            Intent(activity, LanguageSwitcherActivityContainer::class.java)
    }

    private var containerId = View.NO_ID

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // Built in code with a generated id, kept across recreation, since the activity inflates
        // no layout; the flow fragment is placed into this container by that id.
        val container = FragmentContainerView(this).apply {
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = container.id
        setContentView(container)

        // After recreation, the restored fragment is found under the reused id and no second flow
        // fragment is committed; on a first launch, the lookup is empty and a new one is added.
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            supportFragmentManager.commit { replace(container.id, LanguageSwitcherFragmentFlow.newInstance()) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }
}
