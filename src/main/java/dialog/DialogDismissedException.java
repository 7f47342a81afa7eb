/*
 * Checked exception with no message or cause, so its type alone carries the meaning.
 */
package dialog;

public final class DialogDismissedException extends Exception {}
