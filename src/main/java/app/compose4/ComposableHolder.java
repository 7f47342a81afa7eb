/*
 * Keeps one shared composable lambda that wraps EmptyComposable.INSTANCE under a fixed key with
 * tracking off, built once at class load.
 */
package app.compose4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
   public static final ComposableLambda composable = new ComposableLambdaImpl(-727288722, false, EmptyComposable.INSTANCE);
}
