/*
 * Context menu entry backed by an Android TextClassification and an index, with its first
 * constructor argument passed to the TextContextMenuComponent constructor.
 */
package app.text.menu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import android.view.textclassifier.TextClassification;
public final class TextContextMenuRemoteActionItem extends TextContextMenuComponent {
    /**
     * Stored as given; no range check is made on it.
     */
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(getKey());
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        // textClassification is appended through its own toString, and index comes last, before
        // the closing parenthesis.
        return sb.append(this.index).append(')').toString();
    }
}
