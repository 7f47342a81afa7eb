/*
 * Gives typed access to the fragment_terminal_setting layout: a RadioGroup root holding five
 * RadioButton fields. The inflate overloads create the root and give it to bind. bind finds the
 * five buttons by id and builds the binding only when all of them are present. Because getRoot
 * returns the RadioGroup itself, callers can work with the group directly as well as with each
 * button.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentTerminalSettingBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton miralio;

  @NonNull
  public final RadioButton miralioLegacy;

  @NonNull
  public final RadioButton mt5App;

  @NonNull
  public final RadioButton mt5Web;

  @NonNull
  public final RadioButton tradingView;

  /**
   * Buttons are passed in bind's lookup order; the constructor does not check them.
   */
  public FragmentTerminalSettingBinding(@NonNull RadioGroup rootView, @NonNull RadioButton miralio,
      @NonNull RadioButton miralioLegacy, @NonNull RadioButton mt5App, @NonNull RadioButton mt5Web,
      @NonNull RadioButton tradingView) {
    this.rootView = rootView;
    this.miralio = miralio;
    this.miralioLegacy = miralioLegacy;
    this.mt5App = mt5App;
    this.mt5Web = mt5Web;
    this.tradingView = tradingView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent, not the RadioGroup, so attaching is done
    // afterwards; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_terminal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The buttons are searched alphabetically by id. If miralio and miralioLegacy are found but
    // mt5App is not, id stays R.id.mt5App, and mt5Web and tradingView are skipped.
    missingId: {
      id = R.id.miralio;
      RadioButton miralio = ViewBindings.findChildViewById(rootView, id);
      if (miralio == null) {
        break missingId;
      }

      id = R.id.miralioLegacy;
      RadioButton miralioLegacy = ViewBindings.findChildViewById(rootView, id);
      if (miralioLegacy == null) {
        break missingId;
      }

      id = R.id.mt5App;
      RadioButton mt5App = ViewBindings.findChildViewById(rootView, id);
      if (mt5App == null) {
        break missingId;
      }

      id = R.id.mt5Web;
      RadioButton mt5Web = ViewBindings.findChildViewById(rootView, id);
      if (mt5Web == null) {
        break missingId;
      }

      id = R.id.tradingView;
      RadioButton tradingView = ViewBindings.findChildViewById(rootView, id);
      if (tradingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RadioGroup; any other root type throws
      // ClassCastException.
      return new FragmentTerminalSettingBinding((RadioGroup) rootView, miralio, miralioLegacy, mt5App, mt5Web, tradingView);
    }
    // The resource name gives a readable id in the message, such as one ending in id/mt5App,
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
