/*
 * Event "hint_shown" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class HintShown protected constructor() : Event("hint_shown")
