package app.exd.auth

import app.auth.api.AuthApi
import app.load.MetricReporterFactory
import app.core.util.o
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import java.util.Optional
import app.result.X
import kotlin.coroutines.EmptyCoroutineContext
import operations.TradingSessionController

/**
 * Every call is passed straight to authApi; only login is wrapped in a response metric and
 * refreshToken reports to the session controller.
 */
internal class MetricAuthApi(
    private val authApi: AuthApi,
    private val metricFactory: MetricReporterFactory,
    private val liveEquityTracer: TradingSessionController
) : AuthApi {

    override fun signUp(request: AuthApi.SignUpBody): Single<AuthApi.Tokens> {
        return authApi.signUp(request)
    }

    override fun signInWithGoogleExtended(request: AuthApi.GoogleLoginExtendedBodyRequest): Single<AuthApi.Tokens> {
        return authApi.signInWithGoogleExtended(request)
    }

    override fun signInWithGoogle(request: AuthApi.GoogleLoginBodyRequest): Single<AuthApi.Tokens> {
        return authApi.signInWithGoogle(request)
    }

    override fun signUpWithGoogle(request: AuthApi.GoogleSignUpBodyRequest): Single<AuthApi.Tokens> {
        return authApi.signUpWithGoogle(request)
    }

    override fun logout(authorization: String, body: AuthApi.LogoutBody): Completable {
        return authApi.logout(authorization, body)
    }

    override fun login(request: AuthApi.LoginBody): Single<Response<AuthApi.Tokens>> {
        return X(EmptyCoroutineContext) {
            val metric = metricFactory.create()
            val attributes = metric.attributes
            attributes.team = "MTA"
            attributes.eventName = "login"
            attributes.elementType = "button"
            attributes.elementName = "Login"
            // The attributes are filled in before build(), and the delegated login runs inside
            // recordResponseMetric.
            metric.build().recordResponseMetric {
                authApi.login(request).o()
            }
        }
    }

    override fun refreshToken(request: AuthApi.RefreshBody): Single<AuthApi.Tokens> {
        return authApi.refreshToken(request)
            .doOnError {
                // Refresh failures are traced; a successful refresh passes Optional.empty() to
                // observeTradingSessionMissing.
                liveEquityTracer.traceRefreshTokenError(it)
            }.doOnSuccess {
                liveEquityTracer.observeTradingSessionMissing(Optional.empty())
            }
    }
}
