package app.push6

import app.session4.SessionManager2

/**
 * Holds a session manager and the JSON factory; it declares no members.
 */
class HostConfigProvider(
    private val loginManager: SessionManager2,
    private val hostConfigJsonFactory: HostConfigJsonFactory
) {

}
