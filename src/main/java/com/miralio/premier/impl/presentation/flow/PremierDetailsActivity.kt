/*
 * Hosts the premier details flow. start packs a PremierProgress and an Origin into the launching
 * Intent, and onInjected reads them back through the origin and progress getters to build
 * PremierDetailsFragmentFlow in premier_fragment_container. The getters re-read the extras on
 * every access and throw if a value is absent. The fragment is added only on a fresh start, not on
 * recreation.
 */
package com.miralio.premier.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.premier.impl.R
import com.miralio.premier.api.domain.models.PremierProgress

class PremierDetailsActivity : DaggerProfileActivity() {

    companion object {

        const val PROGRESS_KEY = "progress"
        const val ORIGIN_KEY = "origin"

        /**
         * Both values go in as Serializable extras under PROGRESS_KEY and ORIGIN_KEY, which are
         * the keys the getters below read back.
         */
        fun start(activity: Activity, premierProgress: PremierProgress, origin: Origin) {
            val intent = Intent(activity, PremierDetailsActivity::class.java)
            intent.putExtra(ORIGIN_KEY, origin)
            intent.putExtra(PROGRESS_KEY, premierProgress)
            activity.startActivity(intent)
        }
    }

    /**
     * On API 33 and above this uses the typed getSerializable; below that it uses the deprecated
     * untyped call with a safe cast. A missing extra, missing extras bundle or wrong type yields
     * null, and the !! then throws NullPointerException.
     */
    private val origin: Origin
        get() {
            val extras = intent.extras
            val origin = if (extras != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(ORIGIN_KEY, Origin::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable(ORIGIN_KEY) as? Origin
                }
            } else {
                null
            }
            return origin!!
        }

    private val progress: PremierProgress
        get() {
            val extras = intent.extras
            val progress = if (extras != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(PROGRESS_KEY, PremierProgress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable(PROGRESS_KEY) as? PremierProgress
                }
            } else {
                null
            }
            return progress!!
        }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.activity_premier_details)
        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // it again would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.premier_fragment_container,
                    PremierDetailsFragmentFlow.newInstance(progress, origin),
                )
                .commit()
        }
    }
}
