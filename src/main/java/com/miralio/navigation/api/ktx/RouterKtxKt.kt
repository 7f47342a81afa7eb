/*
 * Suspending wrappers around the router's callback-based result navigation: each opens a screen or
 * dialog, suspends until the listener delivers a NavigationResult, closes the returned Closeable,
 * and casts the result data to the caller's type.
 */
@file:JvmName("RouterKtxKt")

package com.miralio.navigation.api.ktx

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.Factory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun <T> Router.forwardForResult(
    key: String,
    resultKey: ResultKey,
    factory: Factory<FragmentFactory, Fragment>
): T? {
    // Held outside the lambda so that both the cancellation handler and the code after resumption
    // can close the registration.
    var closeable: Closeable? = null
    val navigationResult = suspendCancellableCoroutine<NavigationResult> { cont ->
        closeable = forwardForResult(
            screenKey = key,
            factory = factory,
            resultKey = resultKey
        ) { navigationResult ->
            cont.resume(navigationResult)
        }

        // On cancellation before a result, the registration is closed so that the listener does
        // not outlive the caller.
        cont.invokeOnCancellation {
            closeable?.close()
        }
    }
    // The listener is no longer needed once a result has arrived
    closeable?.close()
    // Unchecked cast to the erased T, so a mismatched data type fails later at the caller, not
    // here.
    return navigationResult.data as T?
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> Router.openDialogForResult(
    key: String,
    factory: Factory<FragmentFactory, DialogFragment>,
    resultKey: ResultKey
): T? {
    var closeable: Closeable? = null
    val navigationResult = suspendCancellableCoroutine<NavigationResult> { cont ->
        closeable = openDialogForResult(
            key = key,
            factory = factory,
            resultKey = resultKey
        ) { navigationResult ->
            cont.resume(navigationResult)
        }

        cont.invokeOnCancellation {
            closeable?.close()
        }
    }
    // The listener is no longer needed once a result has arrived
    closeable?.close()
    return navigationResult.data as T?
}
