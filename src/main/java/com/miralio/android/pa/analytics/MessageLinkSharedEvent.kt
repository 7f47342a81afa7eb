/*
 * Event "message_link_shared" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class MessageLinkSharedEvent protected constructor() : Event("message_link_shared")
