/*
 * A RewardsAction, not an ExdEffect, carrying the program id as a String.
 */
package app.exd.state

internal data class OpenProgram(val id: String) : RewardsAction
