/*
 * Declares no members, so implementing it only marks a type.
 */
package app.connection;

public interface StateTag {

}
