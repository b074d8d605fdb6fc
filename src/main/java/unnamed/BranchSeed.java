package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.rh.fund.network.model.fund.FundList;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * The fund (branch) list shipped with the app (assets/funds.json), stored on the first start
 * before the server's list arrives.
 */
public final class BranchSeed {

    public static final String ASSET = "funds.json";

    private BranchSeed() {
    }

    public static FundList load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), "UTF-8")) {
            FundList fundList = new Gson().fromJson(reader, FundList.class);
            if (fundList != null && fundList.getFunds() != null) {
                return fundList;
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
        return new FundList(new ArrayList<>());
    }
}
