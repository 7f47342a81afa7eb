/*
 * Opens chat by starting the chat activity from the given activity; injectable without
 * dependencies and holds no state.
 */
package com.miralio.features.chat.impl.utils

import android.app.Activity
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import javax.inject.Inject

class ChatNavigatorImpl @Inject constructor(): ChatNavigator {
    override fun open(activity: Activity) {
        ChatActivity.start(activity)
    }
}
