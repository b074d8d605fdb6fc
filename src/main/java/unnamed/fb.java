package unnamed;

import java.util.List;

public class fb extends jb<Pa, Pa> {

  public fb(List<Qc<Pa>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns a new Ja built from the inherited field a on every call.
   */
  @Override
  public Ja a() {
    return new Ja(a);
  }

}
