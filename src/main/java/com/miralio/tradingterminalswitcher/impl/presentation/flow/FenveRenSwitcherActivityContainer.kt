package com.miralio.tradingterminalswitcher.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerProfileActivity

internal class FenveRenSwitcherActivityContainer : DaggerProfileActivity() {

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // Built in code rather than inflated, so it needs a runtime-generated id for the fragment
        // transaction to target.
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)

        // Only on first creation; after recreation the fragment manager restores the flow fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(container.id, FenveRenSwitcherFragmentFlow.newInstance())
                .commit()
        }
    }

    companion object {
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, FenveRenSwitcherActivityContainer::class.java)
        }
    }

}
