/*
 * Empty interface that the default and alternate marker singletons implement.
 */
package app.theme4;

public interface ThemeMarker {
}
