/*
 * Three indexing stages: not indexed, indexing in progress, and indexed.
 */
package unnamed;

public enum IndexState {
  NotIndexed,
  Indexing,
  Indexed
}
