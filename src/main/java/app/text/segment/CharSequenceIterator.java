package app.text.segment;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   /**
    * Must not exceed text.length(), because charAt is called for every position below it.
    */
   public final int endIndex;
   public int position;

   public CharSequenceIterator(int endIndex, CharSequence text) {
      this.text = text;
      this.endIndex = endIndex;
      this.position = 0;
   }

   @Override
   public final Object clone() {
      // CharacterIterator extends Cloneable, so this catch only satisfies the checked signature;
      // the copy shares text and keeps position.
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   @Override
   public final char current() {
      int position = this.position;
      if (position == this.endIndex) {
         return '\uffff';
      }
      return this.text.charAt(position);
   }

   @Override
   public final char first() {
      this.position = 0;
      return this.current();
   }

   @Override
   public final int getBeginIndex() {
      return 0;
   }

   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }

   @Override
   public final int getIndex() {
      return this.position;
   }

   @Override
   public final char last() {
      // An empty range leaves position at 0 and returns DONE.
      if (this.endIndex == 0) {
         this.position = this.endIndex;
         return '\uffff';
      } else {
         this.position = this.endIndex - 1;
         return this.text.charAt(this.position);
      }
   }

   @Override
   public final char next() {
      // Increments before clamping: with endIndex 3 and position 2, position becomes 3 and DONE is
      // returned, and later calls stay at 3.
      ++this.position;
      if (this.position >= this.endIndex) {
         this.position = this.endIndex;
         return '\uffff';
      } else {
         return this.text.charAt(this.position);
      }
   }

   @Override
   public final char previous() {
      if (this.position <= 0) {
         return '\uffff';
      }
      --this.position;
      return this.text.charAt(this.position);
   }

   @Override
   public final char setIndex(int position) {
      // endIndex itself is accepted and returns DONE; with endIndex 5, setIndex(6) or setIndex(-1)
      // throws.
      if (position <= this.endIndex && position >= 0) {
         this.position = position;
         return this.current();
      } else {
         throw new IllegalArgumentException("invalid position");
      }
   }
}
