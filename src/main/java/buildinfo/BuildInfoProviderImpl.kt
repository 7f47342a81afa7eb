/*
 * Implements BuildInfoProvider and holds a Context and a ScreenFactory.
 */
package buildinfo

import android.content.Context
import app.navigation13.ScreenFactory

class BuildInfoProviderImpl(
    private val context: Context,
    private val buildConfig: ScreenFactory
) : BuildInfoProvider
