/*
 * Passes the OperationButton captured at construction to a one-argument callback when a view is
 * clicked; the View that was clicked is never handed on.
 */
package app.compose;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.operations.OperationButton;

public final class FunctionClickListener implements View.OnClickListener {
  public final int variant;
  public final Function1 callback;
  public final OperationButton item;

  @Override
  public final void onClick(View view) {
    // Both branches make the same call, so variant affects nothing here and any value gives the
    // same behaviour.
    switch (variant) {
      case 0:
        this.callback.invoke(this.item);
        return;
      default:
        this.callback.invoke(this.item);
        return;
    }
  }

  public FunctionClickListener(Function1 function1, OperationButton operationButton, int variant) {
    this.variant = variant;
    this.callback = function1;
    this.item = operationButton;
  }
}
