/*
 * Wraps another AuthApi and forwards every call to it. Only login and refreshToken add side
 * effects. login builds a metric reporter, tags it with team, event and element attributes, and
 * records the response of the forwarded login call. refreshToken reports failures to the session
 * controller and, on success, passes it an empty Optional. The sign-up, sign-in and logout methods
 * return the wrapped instance's results unchanged.
 */
package app.exd.auth

import app.auth.api.AuthApi
import app.load.MetricReporterFactory
import app.core.util.o
import e52.q0_2
import java.util.Optional
import app.result.X
import kotlin.coroutines.EmptyCoroutineContext
import operations.TradingSessionController
import vx1.n_2

internal class MetricAuthApi(
    private val authApi: AuthApi,
    private val metricFactory: MetricReporterFactory,
    private val liveEquityTracer: TradingSessionController
) : AuthApi {

    override fun signUp(request: AuthApi.SignUpBody): n_2<AuthApi.Tokens> {
        return authApi.signUp(request)
    }

    override fun signInWithGoogleExtended(request: AuthApi.GoogleLoginExtendedBodyRequest): n_2<AuthApi.Tokens> {
        return authApi.signInWithGoogleExtended(request)
    }

    override fun signInWithGoogle(request: AuthApi.GoogleLoginBodyRequest): n_2<AuthApi.Tokens> {
        return authApi.signInWithGoogle(request)
    }

    override fun signUpWithGoogle(request: AuthApi.GoogleSignUpBodyRequest): n_2<AuthApi.Tokens> {
        return authApi.signUpWithGoogle(request)
    }

    override fun logout(authorization: String, body: AuthApi.LogoutBody): vx1.a_2 {
        return authApi.logout(authorization, body)
    }

    override fun login(request: AuthApi.LoginBody): n_2<q0_2<AuthApi.Tokens>> {
        return X(EmptyCoroutineContext) {
            // The reporter is created inside the block, so the attributes set below belong to this
            // login call only.
            val metric = metricFactory.create()
            val attributes = metric.attributes
            attributes.team = "MTA"
            attributes.eventName = "login"
            attributes.elementType = "button"
            attributes.elementName = "Login"
            // The forwarded login call runs inside recordResponseMetric, so the metric captures
            // the delegate's response rather than a value computed here.
            metric.build().recordResponseMetric {
                authApi.login(request).o()
            }
        }
    }

    override fun refreshToken(request: AuthApi.RefreshBody): n_2<AuthApi.Tokens> {
        return authApi.refreshToken(request)
            .doOnError {
                liveEquityTracer.traceRefreshTokenError(it)
            }.doOnSuccess {
                // A successful refresh passes an empty Optional to observeTradingSessionMissing,
                // while a failure goes to traceRefreshTokenError with the error.
                liveEquityTracer.observeTradingSessionMissing(Optional.empty())
            }
    }
}
