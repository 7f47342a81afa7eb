package com.miralio.navigation.api

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable

/**
 * Screen keys are plain strings and may carry the suffixes from TransitionKt. The Closeable
 * returned by the ForResult calls is closed by the ktx wrappers, both when a result arrives and
 * when the coroutine is cancelled.
 */
interface Router {

    /**
     * Moves to the key [key]
     */
    fun forward(key: String, factory: Factory<FragmentFactory, Fragment>)

    /**
     * Moves to the key [key]
     */
    fun replace(key: String, factory: Factory<FragmentFactory, Fragment>)

    /**
     * Moves to the key [key]
     */
    fun add(key: String, factory: Factory<FragmentFactory, Fragment>)

    /**
     * Opens dialog
     */
    fun openDialog(key: String, factory: Factory<FragmentFactory, DialogFragment>)

    /**
     * Moves to the key [key] for result
     */
    fun forwardForResult(
        screenKey: String,
        factory: Factory<FragmentFactory, Fragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable

    /**
     * Opens dialog
     */
    fun openDialogForResult(
        key: String,
        factory: Factory<FragmentFactory, DialogFragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable

    /**
     * Launches [input] to the [key]
     */
    fun launch(key: String, input: Any)

    /**
     * Open intent for activity launching
     */
    fun openIntent(key: String, factory: Factory<Context, Intent>)

    /**
     * Close screen
     */
    fun close()

    /**
     * Close dialog with result
     */
    fun closeDialogWithResult(resultKey: ResultKey, navigationResult: NavigationResult)

    /**
     * Back screen
     */
    fun back()

    /**
     * Close screen with result
     */
    fun closeWithResult(resultKey: ResultKey, navigationResult: NavigationResult)

}
