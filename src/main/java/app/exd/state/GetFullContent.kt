/*
 * Action requesting full content, with or without communications, plus an optional deeplink
 * request.
 */
package app.exd.state

import communication.LoadRequest

data class GetFullContent(val requestCommunications: Boolean, val deeplink: LoadRequest?) : ExdAction
