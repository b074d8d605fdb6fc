package unnamed;

import com.google.gson.reflect.TypeToken;
import com.rh.fund.network.model.fund.FundBranch;

import java.util.List;

/**
 * The subclass keeps List<FundBranch> at runtime, which erasure otherwise drops.
 */
public final class FundBranchListTypeToken extends TypeToken<List<FundBranch>> {
}
