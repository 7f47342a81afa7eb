/*
 * Contract for navigating into the chat feature from a given Activity.
 */
package com.miralio.features.chat.api

import android.app.Activity

interface ChatNavigator {

    fun open(activity: Activity)
}
