/*
 * Supplies the notification center screen as a Fragment to host.
 */
package com.miralio.notificationcenter.api

import androidx.fragment.app.Fragment

interface NotificationCenterFragmentFactory {

    fun createFragment(): Fragment
}
