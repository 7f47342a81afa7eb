/*
 * Exposes the current activity as plain, AppCompat and Fragment types, each of which may be null.
 */
package com.miralio.core.presentation.provider.activity

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

interface CurrentActivityProvider {
    val activity: Activity?
    val appCompatActivity: AppCompatActivity?
    val fragmentActivity: FragmentActivity?
}
