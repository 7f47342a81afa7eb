/*
 * Pairs any item with the Group it is shown under.
 */
package com.miralio.core.widget

data class GroupItem<E>(val item: E, val group: Group)
