/*
 * Names a result channel and is Parcelable and Serializable, so it can be stored in a Bundle.
 */
package com.miralio.navigation.api.result

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultKey(val value: String) : Parcelable, Serializable
