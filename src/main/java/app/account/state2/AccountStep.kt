package app.account.state2

import android.os.Parcelable

/**
 * What the password step is for: creating an account (CreatingStep) or changing one (ChangingAccount).
 */
sealed interface AccountStep : Parcelable
