/*
 * Two-state toggle for hiding or revealing password text. Each object supplies its eye icon, the
 * transformation to apply to the field, and its opposite. Switching is therefore state =
 * state.oppositeState.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.models.state

import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R

internal sealed class InputPasswordTransformationState(
    @DrawableRes val iconRes: Int
) {

    abstract val oppositeState: InputPasswordTransformationState

    abstract val transformationMethod: TransformationMethod?

    object Hide : InputPasswordTransformationState(iconRes = R.drawable.uikit_icon_eye_closed) {

        // This is a getter rather than an initialized property because Hide and Show refer to each
        // other. An initializer could read the other object before it is constructed and see null.
        override val oppositeState: InputPasswordTransformationState
            get() = Show
        // The shared PasswordTransformationMethod instance masks every typed character.
        override val transformationMethod: TransformationMethod?
            get() = PasswordTransformationMethod.getInstance()
    }

    object Show : InputPasswordTransformationState(iconRes = R.drawable.uikit_icon_eye) {

        override val oppositeState: InputPasswordTransformationState
            get() = Hide
        /**
         * Null removes any transformation, so the field shows the password as plain text.
         */
        override val transformationMethod: TransformationMethod?
            get() = null
    }
}
