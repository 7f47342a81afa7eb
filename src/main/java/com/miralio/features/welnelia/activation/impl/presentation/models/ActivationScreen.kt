/*
 * Describes each state of the activation flow as a Parcelable value. Four Common screens supply
 * the icon and string resource ids a generic layout needs: title, body text and one or two
 * buttons; Failure carries no content and has to be handled on its own. Being a sealed hierarchy
 * of data objects, the set of screens is closed, so exhaustive when branches cover it, and each
 * screen compares equal by type.
 */
package com.miralio.features.welnelia.activation.impl.presentation.models

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.miralio.features.welnelia.activation.impl.R
import kotlinx.parcelize.Parcelize

@Immutable
internal sealed interface ActivationScreen : Parcelable {
    @Immutable
    sealed interface Common : ActivationScreen {
        /**
         * Drawable resource id; every Common screen uses alert except Completion, which uses ok.
         */
        val icon: Int

        @get:StringRes
        val title: Int

        @get:StringRes
        val text: Int

        @get:StringRes
        val primaryButton: Int

        // 0 when the screen has no secondary button
        @get:StringRes
        val secondaryButton: Int
    }

    /**
     * Introduction, AllowingNotifications and SettingPhone share the alert icon and differ only in
     * their string resources.
     */
    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Introduction : Common {
        override val icon: Int =
            R.drawable.alert

        override val title: Int =
            R.string.verificator_activation_introduction_title

        override val text: Int =
            R.string.verificator_activation_introduction_text

        override val primaryButton: Int =
            R.string.verificator_activation_introduction_primary_button

        override val secondaryButton: Int =
            R.string.verificator_activation_introduction_secondary_button
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object AllowingNotifications : Common {
        override val icon: Int =
            R.drawable.alert

        override val title: Int =
            R.string.verificator_activation_allowing_notifications_title

        override val text: Int =
            R.string.verificator_activation_allowing_notifications_text

        override val primaryButton: Int =
            R.string.verificator_activation_allowing_notifications_primary_button

        override val secondaryButton: Int =
            R.string.verificator_activation_allowing_notifications_secondary_button
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object SettingPhone : Common {
        override val icon: Int =
            R.drawable.alert

        override val title: Int =
            R.string.verificator_activation_setting_phone_title

        override val text: Int =
            R.string.verificator_activation_setting_phone_text

        override val primaryButton: Int =
            R.string.verificator_activation_setting_phone_primary_button

        override val secondaryButton: Int =
            R.string.verificator_activation_setting_phone_secondary_button
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Completion : Common {
        override val icon: Int =
            R.drawable.ok

        override val title: Int =
            R.string.verificator_activation_completion_title

        override val text: Int =
            R.string.verificator_activation_completion_text

        override val primaryButton: Int =
            R.string.verificator_activation_completion_button

        /**
         * Completion is the only Common screen with no second button; 0 is never a valid resource
         * id, so read it as absent rather than passing it to a string lookup.
         */
        override val secondaryButton: Int =
            0
    }

    /**
     * Implements ActivationScreen directly rather than Common, so it exposes no icon, text or
     * buttons.
     */
    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Failure : ActivationScreen
}
