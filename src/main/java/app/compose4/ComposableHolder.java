package app.compose4;

import app.mapping2.ComposableLambda;

/**
 * One shared composable lambda around EmptyComposable, created once under a fixed key.
 */
public abstract class ComposableHolder {
   public static final ComposableLambda composable = new ComposableLambda(-727288722, EmptyComposable.INSTANCE, false);
}
