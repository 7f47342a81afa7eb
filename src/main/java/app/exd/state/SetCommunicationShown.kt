/*
 * Action that marks the given ProgramFilter communication as shown.
 */
package app.exd.state

import communication.ProgramFilter

data class SetCommunicationShown(val communication: ProgramFilter) : ExdAction
