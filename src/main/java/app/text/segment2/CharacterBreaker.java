/*
 * Finds user-perceived character boundaries in a text using Java's character BreakIterator.
 */
package app.text.segment2;

import gx1.AppUtils;

import java.text.BreakIterator;

public final class CharacterBreaker extends AppUtils {
    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied via toString, so later edits to the CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextIndexOf(int i) {
        // Returns BreakIterator.DONE when no boundary follows; an offset outside the text throws
        // IllegalArgumentException.
        return this.iterator.following(i);
    }

    @Override
    public final int previousIndexOf(int i) {
        return this.iterator.preceding(i);
    }
}
