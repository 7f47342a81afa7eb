/*
 * Holds an injected StateTag as a private field and declares no behavior.
 */
package app.tabs5

import app.connection.StateTag
import javax.inject.Inject

class TutorialConnection @Inject constructor(
    private val connection: StateTag,
) {

}
