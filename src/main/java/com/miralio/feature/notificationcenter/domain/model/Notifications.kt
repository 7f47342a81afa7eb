package com.miralio.feature.notificationcenter.domain.model

fun List<Notification>.getUnreadNotifications(): List<Notification> {
	return filter { !it.isRead }
}

fun List<Notification>.hasUnreadNotifications(): Boolean {
	return getUnreadNotifications().isNotEmpty()
}

fun List<Notification>.read(notification: Notification): List<Notification> {
	return map { if (it.id == notification.id) it.read() else it }
}

fun List<Notification>.readAll(): List<Notification> {
	return map { it.read() }
}

fun List<Notification>.unread(notifications: List<Notification>): List<Notification> {
	return map { old ->
		if (notifications.any { new -> new.id == old.id }) old.unread() else old
	}
}
