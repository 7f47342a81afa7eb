/*
 * Compose state whose value never changes: getValue always returns the Typeface given at
 * construction, and resolved is fixed at true.
 */
package font;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

/**
 * State holding an already resolved Typeface.
 */
public final class TypefaceHolder implements State<Object> {
  public final Object typeface;
  public final boolean resolved = true;

  public TypefaceHolder(Typeface typeface) {
      this.typeface = typeface;
  }

  @Override
  public Object getValue() {
      return typeface;
  }
}
