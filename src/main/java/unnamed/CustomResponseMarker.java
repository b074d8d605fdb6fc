/*
 * Declares no members of its own; implementers take on whatever YR declares.
 */
package unnamed;

public interface CustomResponseMarker extends YR {
}
