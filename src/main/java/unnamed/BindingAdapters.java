package unnamed;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.AccountStatus;
import com.rh.fund.widgets.CustomImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's binding adapters: static helpers the generated bindings call from executeBindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setHidden(View view, boolean hidden) {
        show(view, !hidden);
    }

    /** Shows or removes the view; removing it also closes the soft keyboard it may have opened. */
    public static void binding_hideKeyboard(View view, boolean visible) {
        show(view, visible);
        if (!visible && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** A list row's icon given as a drawable resource; 0 leaves it as it is. */
    public static void a(CustomImageView view, int iconRes) {
        if (iconRes != 0) {
            view.setImageResource(iconRes);
        }
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setTextEnabled(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** A busy view takes no clicks and shows faded. */
    public static void setBusyState(TextView view, boolean busy) {
        setTextEnabled(view, !busy);
    }

    /**
     * Masks (true) or shows (false) the text of an edit text, or of the one in a TextInputLayout;
     * any other view (a progress indicator) is shown while the flag is true.
     */
    public static void isPassword(View view, boolean password) {
        EditText editText = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText()
                : view instanceof EditText ? (EditText) view : null;
        if (editText == null && !(view instanceof TextInputLayout)) {
            show(view, password);
        } else if (editText != null) {
            editText.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
            editText.setSelection(editText.length());
        }
    }

    /** Shows (true) or masks (false) the text of an edit text or TextInputLayout; others are left. */
    public static void bindPasswordVisible(View view, boolean visible) {
        if (view instanceof EditText || view instanceof TextInputLayout) {
            isPassword(view, !visible);
        }
    }

    public static void loadImage(ImageView view, String image) {
        if (image == null || image.isEmpty()) {
            return;
        }
        if (image.startsWith("/")) {
            Picasso.with(view.getContext()).load(new File(image)).into(view);
        } else {
            Picasso.with(view.getContext()).load(image).into(view);
        }
    }

    /** The branch logo "<code>.gif" under the "logos" external files dir, when it was downloaded. */
    public static void setBranchImage(ImageView view, String branchCode) {
        if (branchCode == null || branchCode.isEmpty()) {
            return;
        }
        File logo = new File(view.getContext().getExternalFilesDir("logos"), branchCode + ".gif");
        if (logo.exists()) {
            Picasso.with(view.getContext()).load(logo).into(view);
        }
    }

    /** The account row's mark: active account, selected for deletion, or selectable. */
    public static void setAccountStatus(CustomImageView view, AccountStatus status) {
        if (status == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        switch (status) {
            case ActiveMode:
                view.setImageResource(R.drawable.ic_check_circle);
                break;
            case DeleteMode:
                view.setImageResource(R.drawable.ic_ebtaal);
                break;
            default:
                view.setImageResource(R.drawable.circle_image_place_holder);
                break;
        }
    }

    public static void setAmount(TextView view, long amount) {
        view.setText(new DecimalFormat("#,###").format(amount));
    }
}
