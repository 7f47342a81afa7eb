/*
 * Lets a Fragment or a ComponentActivity subscribe; each overload returns a coroutine Job that the
 * caller keeps and can cancel.
 */
package com.miralio.features.terminal.api.presentation.margincall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

interface MarginCallNotification {

    fun subscribe(fragment: Fragment): Job

    fun subscribe(activity: ComponentActivity): Job
}
