package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * To support use where clients call messaging/file API before creating the conversation, We can
 * always chime in to make an additional API call and create the conversation upon getting a 403
 * on any message or file API call.
 *
 * @param restService REST Service HTTP implementation
 */
internal class CreateConversationInterceptor(
    private val restService: RestService,
) : AbstractInterceptor() {

    private val logger = Logger.getLogger(loggerName)

    @Throws(IOException::class)
    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response = chain.proceed(request)

        if (response.code == 403) {
            // The first response is closed before the request is sent again. Its status code stays
            // readable for the log line below.
            response.close()

            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")

            // The fourth path segment is read as the conversation ID. If it is absent or not a
            // UUID, no conversation is created, but the request is still sent a second time.
            val conversationId = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))

            // Calling rest service to create the conversation before allowing the original service call.
            if (conversationId != null) {
                // This blocks the OkHttp calling thread until conversation creation finishes.
                val result = runBlocking { restService.createConversation(conversationId) }
                if (result !is Result.Success) {
                    // When creation fails, an error response built from the result is returned and
                    // the original request is not repeated.
                    return createErrorResponse(result, request)
                }
            }

            // The request is repeated only once. A second 403 is returned as is.
            response = chain.proceed(request)
        }
        return response
    }

    /**
     * Only POST requests whose last path segment is "message" or "file" are handled here.
     */
    override fun shouldIntercept(request: Request): Boolean {
        val endpoint = request.url.pathSegments.last()
        return when (endpoint) {
            "message", "file" -> request.method == "POST"
            else -> false
        }
    }

    companion object {

        private val loggerName: String = CreateConversationInterceptor::class.java.name

        /**
         * Creates CreateConversationInterceptor implementation of Interceptor interface
         * @param restService REST Service HTTP implementation
         *
         * @return CreateConversationInterceptor implementation of Interceptor interface
         */
        fun create(
            restService: RestService,
        ): CreateConversationInterceptor = CreateConversationInterceptor(restService)
    }
}
