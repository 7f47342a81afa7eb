/*
 * Common type for chat list entries, whose default content type and key helpers start with the
 * class's simple name.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

sealed interface ListItem {
    val contentType: Any
        get() = this::class.java.simpleName

    val key: Any
}

fun ListItem.keyOf() = this::class.java.simpleName
fun ListItem.keyOf(arg: Any) = "${keyOf()}.$arg"
fun ListItem.keyOf(arg1: Any, arg2: Any) = "${keyOf()}.$arg1.$arg2"
