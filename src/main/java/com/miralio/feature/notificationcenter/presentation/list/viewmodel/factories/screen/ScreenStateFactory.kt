/*
 * Contract for building the full list of items for the screen, either skeleton placeholders or
 * real notification content.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification

interface ScreenStateFactory {
    fun createSkeletons(): List<ListItem>
    fun createContent(notifications: List<Notification>): List<ListItem>
}
