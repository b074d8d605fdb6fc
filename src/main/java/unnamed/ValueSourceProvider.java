/*
 * Supplies a FileSetHolder through getSource.
 */
package unnamed;

public interface ValueSourceProvider {
    FileSetHolder getSource();
}
