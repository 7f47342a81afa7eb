package com.miralio.android.pa.presentation.tabs.common

import androidx.lifecycle.ViewModel
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Whether the notification centre holds unread notifications, for the bell in the tabs' top bar.
 */
class NotificationViewModel @Inject constructor(
    notificationsRepository: NotificationsRepository
) : ViewModel() {

    val hasUnread: Flow<Boolean> = notificationsRepository.unread()
}
