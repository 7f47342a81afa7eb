/*
 * Wraps Retrofit's RxJava 2 call adapters so that an error emitted by an Observable, Flowable,
 * Single, Maybe or Completable return type reaches the caller as the exception produced by
 * NetworkApiErrorMapper. The factory first asks the stock RxJava2CallAdapterFactory for an adapter
 * and, only when it gets one, wraps it. The wrapper lets that delegate build the reactive stream,
 * then attaches onErrorResumeNext so the original error is swapped for the mapped one before
 * subscribers see it.
 */
package com.miralio.commons.network.impl

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * A call adapter that converts error to business model if it is possible
 */
class RxErrorHandlingCallAdapterFactory(
    private val gson: Gson,
    private val errorMapper: NetworkApiErrorMapper
) : CallAdapter.Factory() {

    /**
     * Created once per factory and reused for every get call; it alone decides which return types
     * count as reactive.
     */
    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the stock factory means the return type is not reactive, so returning null
        // lets Retrofit try its next registered factory.
        val delegate = rxCallAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>?
            ?: return null
        return RxErrorHandlingCallAdapter(
            delegate,
            gson,
            errorMapper
        )
    }

    private class RxErrorHandlingCallAdapter(
        private val delegate: CallAdapter<Any, Any>?,
        private val gson: Gson,
        private val errorMapper: NetworkApiErrorMapper
    ) : CallAdapter<Any, Any> {

        /**
         * Taken from the delegate so Retrofit's converter still deserializes the body type the
         * delegate expects.
         */
        override fun responseType(): Type? = delegate?.responseType()

        override fun adapt(call: Call<Any>?): Any? {
            if (call == null) return null

            // The delegate must build the stream first, because the error hooks below attach to
            // the object it returns.
            var responseCall = delegate?.adapt(call)

            // Each branch returns the same reactive type it received, so callers still get the
            // type they declared; any other result passes through with its errors left unmapped.
            responseCall = when (responseCall) {
                is Observable<*> -> responseCall.onErrorResumeNext(Function {
                    errorToObservable(it)
                })
                is Flowable<*> -> responseCall.onErrorResumeNext(Function { errorToFlowable(it) })
                is Single<*> -> responseCall.onErrorResumeNext(Function { errorToSingle(it) })
                is Maybe<*> -> responseCall.onErrorResumeNext(Function { errorToMaybe(it) })
                is Completable -> responseCall.onErrorResumeNext(Function { errorToCompletable(it) })
                else -> responseCall
            }

            return responseCall
        }

        /**
         * Shared by all five errorTo helpers, so every reactive type maps failures the same way.
         */
        fun mapError(e: Throwable): Exception = errorMapper.map(e)

        /**
         * The mapped exception replaces the original error, so the stream still ends in failure
         * but with the mapped type.
         */
        private fun errorToObservable(throwable: Throwable): Observable<Nothing> {
            val backendThrowable = mapError(throwable)
            return Observable.error(backendThrowable)
        }

        private fun errorToFlowable(throwable: Throwable): Flowable<Nothing> {
            val backendThrowable = mapError(throwable)
            return Flowable.error(backendThrowable)
        }

        private fun errorToSingle(throwable: Throwable): Single<Nothing> {
            val backendThrowable = mapError(throwable)
            return Single.error(backendThrowable)
        }

        private fun errorToMaybe(throwable: Throwable): Maybe<Nothing> {
            val backendThrowable = mapError(throwable)
            return Maybe.error(backendThrowable)
        }

        /**
         * Completable carries no value, so only its terminal error changes.
         */
        private fun errorToCompletable(throwable: Throwable): Completable {
            val backendThrowable = mapError(throwable)
            return Completable.error(backendThrowable)
        }
    }
}
