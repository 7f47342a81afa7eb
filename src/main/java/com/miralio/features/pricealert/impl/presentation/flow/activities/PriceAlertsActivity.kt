/*
 * Hosts the price alerts flow: start packs an Origin into the intent, and on first creation the
 * activity sets its layout and adds the fragment the injected factory builds for that origin.
 */
package com.miralio.features.pricealert.impl.presentation.flow.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.utils.addFragment
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.databinding.ActivityPriceAlertsBinding

import javax.inject.Inject

class PriceAlertsActivity : DaggerProfileActivity() {

    companion object {

        fun start(activity: Activity, origin: Origin) {
            val intent = Intent(activity, PriceAlertsActivity::class.java)
            // The key must match the one the origin getter reads, or the activity fails when it is
            // created.
            intent.putExtra("origin", origin)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var factory: PriceAlertsFlowFragmentFactory

    private val bindingLazy = lazy { ActivityPriceAlertsBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    // The typed getSerializable overload exists only from API 33 on
    private val origin: Origin
        get() = intent
            ?.extras
            ?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("origin", Origin::class.java)
                } else {
                    // A missing extra or a value of another type gives null here, and the !! turns
                    // that into a NullPointerException.
                    extras.getSerializable("origin") as? Origin
                }!!
            }!!

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        // The layout must be set before the fragment is added, so that R.id.fragmentView exists as
        // its container.
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentView, factory.create(origin))
        }
    }
}
