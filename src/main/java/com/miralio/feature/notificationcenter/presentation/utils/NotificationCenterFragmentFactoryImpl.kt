/*
 * Returns the fragment from NotificationCenterFragmentFlow.newInstance on each createFragment
 * call, letting callers embed the notification center without knowing its fragment class.
 */
package com.miralio.feature.notificationcenter.presentation.utils

import androidx.fragment.app.Fragment
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory
import javax.inject.Inject

class NotificationCenterFragmentFactoryImpl @Inject constructor() : NotificationCenterFragmentFactory {
    override fun createFragment(): Fragment = NotificationCenterFragmentFlow.newInstance()
}
