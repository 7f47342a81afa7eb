package app.navigation13

import com.miralio.android.pa.BuildConfig

/**
 * One class for several small objects that the app's providers build with a kind number: the build
 * configuration (kind 28) and the screen factories handed to navigators and view models, whose kind
 * tells which screen they stand for.
 */
class ScreenFactory(val kind: Int) {

    val BUNDLE_APK_UPDATE: Boolean
        get() = BuildConfig.ApkUpdateEnabled

    fun provideApplicationId(): String = BuildConfig.APPLICATION_ID

    fun getMfpUrl(domain: String): String = "https://md.$domain/mfp/host/"
}
