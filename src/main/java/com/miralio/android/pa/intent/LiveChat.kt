/*
 * Singleton action of type live_chat, which ActionMapper matches through LiveChat.type.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object LiveChat : Action("live_chat")
