/*
 * Suffixes a screen key to mark its transition style, for example "a" becomes "a_NO_TRANSITION".
 */
@file:JvmName("TransitionKt")

package com.miralio.navigation.api

fun String.toNoTransitions(): String = "${this}_NO_TRANSITION"

fun String.toXTransitions(): String = "${this}_TRANSITION_X"

fun String.toYTransitions(): String = "${this}_TRANSITION_Y"
