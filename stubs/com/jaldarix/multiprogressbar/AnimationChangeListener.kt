// Stand-in for the multiprogressbar library's animation callback (the app holds the library's AnimationHandler): told each new value and the end.
package com.jaldarix.multiprogressbar

interface AnimationChangeListener {

    fun onValueChanged(value: Float)

    fun onAnimationEnd()
}
