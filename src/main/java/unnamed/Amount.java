/*
 * An Amount type that holds a shared BigDecimal constant for one million.
 */
package unnamed;

import java.math.BigDecimal;

public class Amount extends SelfReferencingBase<Amount> {

    public static final BigDecimal MILLION = BigDecimal.valueOf(1_000_000L);

}
