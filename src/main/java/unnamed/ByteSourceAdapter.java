package unnamed;

/**
 * Presents the bytes of a source as an indexed byte sequence.
 */
public final class ByteSourceAdapter implements gS.a {

  public final KR source;

  public ByteSourceAdapter(KR source) {
    this.source = source;
  }

  @Override
  public byte a(int index) {
    // Each read goes to the source; nothing is copied or cached.
    return source.j(index);
  }

  @Override
  public int size() {
    return source.size();
  }
}
