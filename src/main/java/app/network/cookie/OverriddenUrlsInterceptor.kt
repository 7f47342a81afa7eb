/*
 * Invokes the injected AppFeatureHelper before every request, ignoring its result, then forwards
 * the request unchanged.
 */
package app.network.cookie

import app.navigation13.AppFeatureHelper
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.Interceptor

class OverriddenUrlsInterceptor(
    private val getOverriddenUrlsUseCase: AppFeatureHelper
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        getOverriddenUrlsUseCase()
        return chain.proceed(chain.request())
    }
}
