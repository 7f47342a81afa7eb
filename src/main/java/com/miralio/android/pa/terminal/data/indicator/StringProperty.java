/*
 * Marks a field with a string setting name and its default value, kept at runtime so reflection
 * can read them.
 */
package com.miralio.android.pa.terminal.data.indicator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringProperty {
  String name();

  String def();
}
