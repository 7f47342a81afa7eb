/*
 * Completes one suspended CancellableContinuation from either a credential-clear callback or a
 * Retrofit Callback. Credential results and errors resume only while the continuation is still
 * active, so a result arriving after cancellation is dropped, while the Retrofit paths resume
 * unconditionally. Each instance should receive a single completion, because a continuation can be
 * resumed only once.
 */
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class ResponseCallback(
    @JvmField val continuation: CancellableContinuation<Any?>
) : CredentialManagerCallback<Void?, ClearCredentialException>, Callback<Any> {

    override fun onError(e: ClearCredentialException) {
        val continuation = this.continuation
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val continuation = this.continuation
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // A successful call without a body cannot satisfy a non-null return type
                val invocation = call.request().tag(Invocation::class.java)!!
                val service = invocation.service()
                val method = invocation.method()
                val error = KotlinNullPointerException(
                    "Response from " + service.name + "." + method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(error)
                return
            }
            continuation.resume(body)
            return
        }
        // isSuccessful covers status codes 200 to 299; any other status is raised as HttpException
        // wrapping the whole response, so callers can still read its code and error body.
        continuation.resumeWithException(HttpException(response))
    }

    /**
     * Clearing produces no value, so the continuation resumes with Unit.
     */
    override fun onResult(result: Void?) {
        val continuation = this.continuation
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
