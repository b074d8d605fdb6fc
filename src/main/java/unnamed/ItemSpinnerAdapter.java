package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rh.fund.network.model.EPayment.EPaymentBank;
import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.supportMessages.CustomerBankAccount;

import java.util.List;

/**
 * Spinner adapter over the screens' item lists (banks, account types, bank accounts, licences,
 * issue types, payment banks, plain strings); each row shows the item's name.
 */
public class ItemSpinnerAdapter extends BaseAdapter {

    public final List<?> items;
    public final Context context;

    public ItemSpinnerAdapter(List<?> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    public final View bindRow(int layout, int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        row.setText(labelOf(items.get(position)));
        // On the form and on the themed popup alike, the text takes the theme's colour, as the form's fields do.
        row.setTextColor(ThemeColors.getInstance().getThemedColor("editTextCustomTextColor"));
        return row;
    }

    public static String labelOf(Object item) {
        if (item instanceof FundBank) return ((FundBank) item).getBankName();
        if (item instanceof FundBankAccountType) return ((FundBankAccountType) item).getBankTypeName();
        if (item instanceof CustomerBankAccount) return ((CustomerBankAccount) item).getBankName();
        if (item instanceof CustomerLicense) return ((CustomerLicense) item).getFundIssueTypeName();
        if (item instanceof FundIssueType) return ((FundIssueType) item).getFundIssueTypeName();
        if (item instanceof EPaymentBank) return ((EPaymentBank) item).getBankName();
        // A fund account shows its bank and number; the list's header has no number.
        if (item instanceof FundBankAccount)
            return (((FundBankAccount) item).getBankName() + " " + ((FundBankAccount) item).getAccountNumber()).trim();
        return String.valueOf(item);
    }
}
