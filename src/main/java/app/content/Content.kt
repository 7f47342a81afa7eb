/*
 * Wraps one CommunicationContent so it can be used as a ContentItem.
 */
package app.content

import communication.CommunicationContent

data class Content(val content: CommunicationContent) : ContentItem
