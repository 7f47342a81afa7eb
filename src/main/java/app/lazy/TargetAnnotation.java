/*
 * Member-less annotation with default class retention, so reflection cannot see it at runtime.
 */
package app.lazy;

public @interface TargetAnnotation {
}
