/*
 * Supplies the JWT scheme for BaseAuthInterceptor; the base class decides when a token is
 * attached, and this subclass only formats the header.
 */
package app.network.cookie

import android.content.Context
import javax.inject.Provider
import app.request.RalroRexBinder
import app.session4.SessionManager2
import io.sentry.IHub

class JwtAuthInterceptor(
    context: Context,
    blacklist: List<String>,
    loginManagerProvider: Provider<SessionManager2>,
    sentryProvider: Provider<IHub>
) : BaseAuthInterceptor(
    context = context,
    blacklist = blacklist,
    loginManagerProvider = loginManagerProvider,
    sentryProvider = sentryProvider
) {

    /**
     * Example: token abc123 produces Authorization: JWT abc123.
     */
    override fun attachToken(request: RalroRexBinder, token: String): RalroRexBinder {
        return request
            .newBuilder()
            .putHeader("Authorization", "JWT $token")
            .buildRequest()
    }
}
