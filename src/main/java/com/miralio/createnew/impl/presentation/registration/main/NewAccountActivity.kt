/*
 * Hosts the new account flow: start packs the real/demo flag, platform and origin into the intent,
 * and onInjected puts a NewAccountFragmentFlow built from those extras into a single fragment
 * container.
 */
package com.miralio.createnew.impl.presentation.registration.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerProfileActivity

class NewAccountActivity : DaggerProfileActivity() {
    companion object {
        /**
         * Generated once for each process, so the container keeps the same id when the activity is
         * recreated and the restored fragment finds it.
         */
        private val containerViewId = View.generateViewId()
        const val EXTRA_ORIGIN = "origin"

        /**
         * Platform defaults to MT5 and origin may be null.
         */
        fun start(context: Activity, real: Boolean, platform: Platform = Platform.MT5, origin: Origin? = null) {
            val intent = Intent(context, NewAccountActivity::class.java)
                .apply {
                    putExtra(NewAccountFragmentFlow.EXTRA_KIND, real)
                    putExtra(NewAccountFragmentFlow.EXTRA_PLATFORM, platform)
                    putExtra(NewAccountFragmentFlow.EXTRA_ORIGIN, origin)
                }
            context.startActivity(intent)
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        val container = FragmentContainerView(this)
            .apply { id = containerViewId }

        setContentView(container)

        // After recreation the FragmentManager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            val real = intent.getBooleanExtra(NewAccountFragmentFlow.EXTRA_KIND, false)
            // Non-null cast: start always puts a platform, so an intent built another way without
            // one throws here.
            val platform = intent.getSerializableExtra(NewAccountFragmentFlow.EXTRA_PLATFORM) as Platform
            val origin = intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin
            val host = NewAccountFragmentFlow.newInstance(real, platform, origin)

            supportFragmentManager.beginTransaction()
                .replace(container.id, host)
                .commit()
        }

    }
}
