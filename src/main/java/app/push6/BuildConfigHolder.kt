/*
 * Holds a private ScreenFactory received at construction and declares nothing else.
 */
package app.push6

import app.navigation13.ScreenFactory

class BuildConfigHolder(
    private val buildConfig: ScreenFactory
) {

}
