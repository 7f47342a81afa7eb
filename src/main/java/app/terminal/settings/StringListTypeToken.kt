package app.terminal.settings

import dx1.a_2

/**
 * Type token passed as the list type when reading the stored header menu items.
 */
class StringListTypeToken : a_2<List<String>>()
