/*
 * Injection qualifier marking which Notification binding the details screen receives.
 */
package com.miralio.feature.notificationcenter.presentation.details.viewmodel

import javax.inject.Qualifier

@Qualifier
annotation class NotificationDetails
