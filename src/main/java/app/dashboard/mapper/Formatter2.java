/*
 * Interface with no members, implemented by DefaultFormatter.
 */
package app.dashboard.mapper;

public interface Formatter2 {
}
