/*
 * Holds the list of context menu components; EMPTY wraps Kotlin's EmptyList for a menu with no
 * entries.
 */
package app.text.menu;

import collections.CollectionStrings;
import java.util.List;
import kotlin.collections.EmptyList;
import strings.StringConcat;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        // The list, a newline-and-tab string and a closing parenthesis go to helper methods that
        // build the text.
        return StringConcat.wrap(')', "TextContextMenuData(components=", CollectionStrings.joinToString(this.components, "\n\t", null, 56));
    }
}
