/*
 * Turns failed HTTP responses from Retrofit calls of type Call<T> into exceptions built from the
 * JSON error body, delivered through the callback's onFailure. get wraps the next adapter in
 * Retrofit's chain in ErrorsCallAdapter, which hands that adapter a CallWithErrorHandling instead
 * of the raw call. CallWithErrorHandling forwards every member to the original call except clone
 * and enqueue. Its enqueue intercepts non-successful responses and runs parseError, which decodes
 * code and message with the shared Gson and asks MarketExceptionFabric for the matching exception.
 * Synchronous execute passes through delegation unchanged.
 */
package com.miralio.android.pa.terminal.error

import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class MarketExceptionCallAdapterFactory(
    private val gson: Gson,
    private val marketExceptionFabric: MarketExceptionFabric
) : CallAdapter.Factory() {

    companion object {
        fun create(gson: Gson, marketExceptionFabric: MarketExceptionFabric) =
            MarketExceptionCallAdapterFactory(gson, marketExceptionFabric)
    }

    /**
     * Returning null tells Retrofit this factory does not handle the type, so the next registered
     * factory is tried.
     */
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, Call<*>>? =
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType)
            null
        else {
            if (returnType.actualTypeArguments.size != 1) null
            else {
                // nextCallAdapter skips this factory, so the adapter after it still decides the
                // final return type and how the wrapped call is exposed.
                val bodyType = retrofit.nextCallAdapter(this, returnType, annotations)
                ErrorsCallAdapter(bodyType as CallAdapter<Any, Call<*>>)
            }
        }


    inner class ErrorsCallAdapter(
        private val delegateAdapter: CallAdapter<Any, Call<*>>
    ) : CallAdapter<Any, Call<*>> {


        override fun adapt(call: Call<Any>): Call<*> =
            delegateAdapter.adapt(
                CallWithErrorHandling(
                    call
                )
            )


        /**
         * Reporting the delegate's response type keeps the body converter chosen for the same type
         * the delegate expects.
         */
        override fun responseType(): Type = delegateAdapter.responseType()
    }

    @Suppress("UNCHECKED_CAST")
    inner class CallWithErrorHandling(
        private val delegate: Call<Any>
    ) : Call<Any> by delegate {

        /**
         * Wrapping the cloned delegate keeps the error mapping on retried or copied calls.
         */
        override fun clone(): CallWithErrorHandling =
            CallWithErrorHandling(
                delegate.clone()
            )


        override fun enqueue(callback: Callback<Any>) =
            delegate.enqueue(
                object : Callback<Any> {

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        callback.onFailure(call, t)
                    }


                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // isSuccessful covers codes 200 to 299; for example, a 404 goes to
                        // onFailure with the parsed exception and never to onResponse.
                        if (response.isSuccessful) {
                            callback.onResponse(call, response)
                        } else {
                            callback.onFailure(call, parseError(response))
                        }
                    }
                }
            )
    }

    data class Error(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String?
    )

    private fun parseError(response: Response<Any>): Throwable {
        /**
         * string() reads the error body; a null body yields an IllegalStateException instead of a
         * market exception.
         */
        val content = response.errorBody()?.string() ?: return IllegalStateException("Empty error body")
        val error = try {
            val error = gson.fromJson(content, Error::class.java)

            // For example, a body with code 5 and message "x" becomes getMarketException(5, "x").
            marketExceptionFabric.getMarketException(error.code, error.message)
        } catch (e: Exception) {
            IllegalStateException(e)
        }

        return error
    }
}
