/*
 * Empty interface that declares no members and serves as a type tag.
 */
package app.theme4;

public interface ThemeToken {
}
