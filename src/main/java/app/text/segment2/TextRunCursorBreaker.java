/*
 * Moves a cursor through a text by asking the TextPaint for valid cursor positions over the whole
 * text, treated as left-to-right.
 */
package app.text.segment2;

import android.text.TextPaint;

import gx1.AppUtils;

public final class TextRunCursorBreaker extends AppUtils {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorBreaker(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int nextIndexOf(int i) {
        CharSequence charSequence = this.text;
        // Option 0 is Paint.CURSOR_AFTER here and option 2 in previousIndexOf is CURSOR_BEFORE; a
        // result of -1 means no such position exists.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }

    @Override
    public final int previousIndexOf(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }
}
