/*
 * Context menu entry with a text label, an int leading icon and a click callback, passing its
 * first constructor argument to the Compose TextContextMenuComponent constructor.
 */
package app.text.menu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object obj, String str, int i, Function1 function1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = function1;
    }

    public final String toString() {
        // The text shows the key, the label in quotes and the icon, but leaves out onClick.
        return new StringBuilder("TextContextMenuItem(key=").append(getKey()).append(", label=\"").append(this.label)
                .append("\", leadingIcon=").append(this.leadingIcon).append(')').toString();
    }
}
