/*
 * Renders a JavaScript command: a token-built instance emits a setJwt call, and the no-argument
 * instance falls back to the default toString.
 */
package web

import bridge.JsCommand

class JwtScript private constructor(val kind: Int, val token: String?) : JsCommand {
    constructor() : this(0, null)

    constructor(token: String) : this(1, token)

    override fun toString(): String {
        return when (kind) {
            1 -> "window.mfp.setJwt('$token')"
            else -> super.toString()
        }
    }
}
