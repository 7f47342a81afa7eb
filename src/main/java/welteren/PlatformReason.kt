package welteren

import android.os.Parcelable

/**
 * Why the platform picker is shown; handed to the picker as its argument.
 */
interface PlatformReason : Parcelable
