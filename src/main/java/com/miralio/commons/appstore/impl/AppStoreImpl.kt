/*
 * Checks whether a Play Store listing exists for an application id by sending a HEAD request for
 * its details page and treating a successful status as present. Results are memoized per id, and a
 * mutex serializes cache misses so only one request runs at a time, on the IO dispatcher.
 */
package com.miralio.commons.appstore.impl

import com.miralio.commons.appstore.api.AppStore
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AppStoreImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers
) : AppStore {

  private val mutex = Mutex()
  /**
   * Stores both true and false answers, so a missing listing is not requested again either.
   */
  private val cache: MutableMap<String, Boolean> = ConcurrentHashMap()

  companion object {}
  
  override suspend fun hasApp(id: String): Boolean {
    // Lock-free fast path for ids that are already cached.
    cache[id]?.let { return it }
    mutex.withLock {
      // Another caller may have filled the cache while we waited for the lock
      cache[id]?.let { return it }
      return withContext(dispatchers.io) {
        val result = requestAppPage(id)
        cache[id] = result
        return@withContext result
      }
    }
  }
  
  private suspend fun requestAppPage(applicationId: String): Boolean {
    val client = OkHttpClient.Builder()
      .callTimeout(3, TimeUnit.SECONDS)
      .build()
    val pageRequest = Request.Builder()
      .head()
      .url("https://play.google.com/store/apps/details?id=$applicationId")
      .build()
    // Bridges OkHttp's callback into suspension; an IOException, including the 3-second call
    // timeout, propagates to the caller and nothing is cached.
    val response = suspendCancellableCoroutine<Response> { continuation ->
      val request = client.newCall(pageRequest)
      continuation.invokeOnCancellation { request.cancel() }
      FirebasePerfOkHttpClient.enqueue(request, object : Callback {
        override fun onFailure(call: Call, e: IOException) {
          continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
          continuation.resume(response)
        }
      })
    }
    // Only a 2xx status counts as present; any other status yields false, which is then cached.
    return response.isSuccessful
  }
}
