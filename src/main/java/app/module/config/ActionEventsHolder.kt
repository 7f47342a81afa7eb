/*
 * Holds a PendingActionDispatcher, exposed unchanged as actionEventsReceiver.
 */
package app.module.config

import actions.buffer.PendingActionDispatcher

class ActionEventsHolder(val actionEventsReceiver: PendingActionDispatcher)
