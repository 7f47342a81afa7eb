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
        const val NO_FRAGMENTS_OPENED = 0

        fun newIntent(activity: Activity): Intent =
            Intent(activity, LanguageSwitcherActivityContainer::class.java)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // Built in code with a generated id, since the activity inflates no layout; the flow
        // fragment is placed into this container by that id.
        val container = FragmentContainerView(this).apply {
            id = View.generateViewId()
        }
        setContentView(container)

        if (supportFragmentManager.backStackEntryCount == NO_FRAGMENTS_OPENED) {
            supportFragmentManager.commit { replace(container.id, LanguageSwitcherFragmentFlow.newInstance()) }
        }
    }
}
