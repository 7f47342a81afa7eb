/*
 * Uploads a file to a chat as a multipart form POST through a lazily built OkHttp client. The call
 * is enqueued via Firebase Performance's OkHttp wrapper and awaited. A transport IOException is
 * rethrown, and a non-2xx status raises IllegalStateException.
 */
package com.miralio.features.chat.impl.data.services

import com.miralio.features.chat.impl.data.providers.ConfigurationProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

internal class ChatFileServiceImpl @Inject constructor(
    private val configProvider: ConfigurationProvider
) : ChatFileService {

    /**
     * Built on the first upload rather than at injection, then reused for every later upload on
     * this instance.
     */
    private val clientLazy = lazy {
        configProvider.createClient()
    }

    private val client by clientLazy

    override suspend fun uploadFile(
        chatId: String,
        fileName: String,
        fileType: String,
        file: File
    ) {
        // An unparsable fileType gives a null media type, so the file part is sent without a
        // Content-Type.
        val fileRequestBody = file.asRequestBody(fileType.toMediaTypeOrNull())

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("chat_id", chatId)
            .addFormDataPart("file", fileName, fileRequestBody)
            .build()

        // Appended to the base URL's existing path with the trailing slash kept, so a base path
        // /api becomes /api/v1/chat/files/.
        val httpUrl = configProvider.apiUrl.toHttpUrl().newBuilder()
            .addPathSegments("v1/chat/files/")
            .build()

        val request = Request.Builder()
            .url(httpUrl)
            .post(requestBody)
            .build()

        // suspendCoroutine ignores cancellation, so the caller waits until OkHttp reports a
        // failure or a response.
        val response = suspendCoroutine<Response> { continuation ->
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // use closes the response body even when check throws.
        response.use {
            check(response.isSuccessful) { "Response is not successful: ${response.code} / ${response.message}" }
        }
    }
}
