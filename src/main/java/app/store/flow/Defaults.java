/*
 * Eagerly creates three shared objects at class load, a RalsaRexTheme, a DetailsHelpers and an
 * AppHelper, exposed as static finals.
 */
package app.store.flow;

import app.details.DetailsHelpers;

import ralsarex.theme.RalsaRexTheme;

import support.AppHelper;

public abstract class Defaults {
   public static final AppHelper byteCodec;
   public static final RalsaRexTheme jsonEncoder;
   public static final DetailsHelpers stringParser;

   static {
      RalsaRexTheme kTXFieldEscapeMode = new RalsaRexTheme();
      jsonEncoder = kTXFieldEscapeMode;
      DetailsHelpers priv = new DetailsHelpers();
      stringParser =  priv;
      byteCodec = new AppHelper();
   }
}
