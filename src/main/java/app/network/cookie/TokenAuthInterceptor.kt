/*
 * Plugs into the library's AuthTokenInterceptor by overriding only how the token is attached: the
 * raw token goes into the Authorization header with no scheme prefix. The LoginManager is taken
 * from its provider once, when this object is built.
 */
package app.network.cookie

import android.content.Context
import javax.inject.Provider
import okhttp3.Request
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.network.impl.interceptor.AuthTokenInterceptor
import io.sentry.IHub

class TokenAuthInterceptor(
    context: Context,
    blacklist: List<String>,
    loginManagerProvider: Provider<LoginManager>,
    sentryProvider: Provider<IHub>
) : AuthTokenInterceptor(
    context = context,
    blacklist = blacklist,
    loginManager = loginManagerProvider.get()
) {

    /**
     * header replaces any existing Authorization value; for example, token abc gives
     * Authorization: abc.
     */
    override fun Request.withAuthToken(token: String): Request {
        return this
            .newBuilder()
            .header("Authorization", token)
            .build()
    }
}
