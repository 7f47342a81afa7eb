/*
 * Holds a SessionManager2 as loginManager and declares nothing else.
 */
package app.auth

import app.session4.SessionManager2

internal class LoginManagerHolder(val loginManager: SessionManager2)
