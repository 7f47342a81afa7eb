/*
 * Hosts the notification center: after injection it sets the flow layout and puts a
 * NotificationCenterFragmentFlow into its container.
 */
package com.miralio.feature.notificationcenter.presentation.flow

import android.os.Bundle
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.notificationcenter.impl.R

class NotificationCenterActivity : DaggerProfileActivity() {

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.fragment_flow_notification_center)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and a second one would stack on it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.notification_center_fragment_flow_container,
                    NotificationCenterFragmentFlow()
                )
                .commit()
        }
    }
}
