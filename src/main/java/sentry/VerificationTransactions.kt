/*
 * Starts Sentry transactions tagged with a "verification" operation and hands back their scope.
 */
package sentry

import app.telemetry.SentryLogger
import app.telemetry.span.CustomSpanOperation
import app.telemetry.span.ScopeProvider

class VerificationTransactions(private val sentry: SentryLogger) {
    var transaction : ScopeProvider? = null
    /**
     * The operation is set before the scope is returned, so callers always get it already tagged.
     */
    fun startVerification(name:String,description:String): ScopeProvider {
        val scope = sentry.startTransaction(name,description)

        scope.withOperation(CustomSpanOperation("verification"))


        return scope
    }
}
