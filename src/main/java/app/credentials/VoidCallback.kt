/*
 * Routes three callback interfaces onto one CancellableContinuation: credential retrieval,
 * Retrofit and raw OkHttp. Credential results and errors resume only while the continuation is
 * active. Retrofit responses are passed through without any status check, and the OkHttp path
 * turns the outcome into true for any response or false for an IOException, never throwing.
 */
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Response

class VoidCallback(
    @JvmField val continuation: CancellableContinuation<Any?>
) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException>, retrofit2.Callback<Any>, okhttp3.Callback {

    override fun onError(e: GetCredentialException) {
        val continuation = this.continuation
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // The body is closed without being read, because only the arrival of a response matters
        // here, and an unclosed body keeps its connection held.
        response.close()
        continuation.resume(true)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        continuation.resume(false)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Non-2xx responses also resume normally here, so callers must check the status
        // themselves.
        continuation.resume(response)
    }

    override fun onResult(result: GetCredentialResponse) {
        val continuation = this.continuation
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
