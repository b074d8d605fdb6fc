/*
 * Drives a fund purchase form in which the user either pays online through a chosen payment port
 * or files a bank receipt with a photo, then sends an IpoRequest to AssetManager. The fragment
 * observes four manager singletons and reacts in update: FundManager answers fill the spinners,
 * fund info and availability parameters; AssetManager answers confirm a purchase or give unit
 * estimates; PaymentManager answers open the payment page; NetworkManager errors mark the amount
 * field. onCreateView starts those loads and wires the listeners, the photo dialog collects the
 * receipt image through camera or gallery results, and saveBitmap stores it as the "wireImage"
 * attachment. Form state lives in public fields that the helper watchers and listeners reach
 * through the fragment instance passed to them.
 */
package com.rh.fund.sections.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.PaymentManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.EPayment.EPaymentBank;
import com.rh.fund.network.model.EPayment.EPaymentBankList;
import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountList;
import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.model.ipo.IpoEPaymentResponse;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.EstimatedUnit;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.PermissionHelper;
import unnamed.SquareTransformation;
import unnamed.ThemeManager;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;
import unnamed.ReceiptDateWatcher;
import unnamed.ReceiptNumberWatcher;
import unnamed.PurchaseAmountWatcher;
import unnamed.TapTargetListener;
import unnamed.IssueTypeSelectionListener;
import unnamed.BankAccountSelectListener;
import unnamed.PaymentBankTouchListener;
import unnamed.PaymentBankSelectListener;
import unnamed.PurchaseCallback;
import unnamed.CrashReporter;
import unnamed.ItemSpinnerAdapter;
import unnamed.PersianDate2;
import unnamed.FragmentPurchaseOrderBinding;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;
import unnamed.DatePicker;

/**
 * A simple {@link Fragment} subclass.
 */
public class PurchaseOrderFragment extends Fragment implements Observer {

    /**
     * Issue type id sent on every non-charity request, on both payment paths; charity funds send
     * the selected fundIssueTypeId instead.
     */
    public static int defaultIssueTypeId = 1;
    /**
     * Each flag is cleared by handleAppParam when the branch parameter for that payment kind has
     * value 0; they start true so the form stays usable until an answer arrives.
     */
    public boolean onlineAvailable = true, receiptAvailable = true;
    /**
     * Set false by handleAppParam once two disabled answers have been counted; showTargetTutorial
     * returns early while it is false.
     */
    public boolean canApply = true;
    public Timer timer;
    public PurchaseCallback callback;
    public LoginInfo loginInfo;
    public FundInfo fundInfo = new FundInfo();
    /**
     * Number of availability parameters answered with 0; onCreateView resets it and handleAppParam
     * compares it to 2 to hide the whole form.
     */
    public int disabledCount = 0;
    /**
     * Last unit count taken from an EstimatedUnit answer and shown in estimatedUnitsText.
     */
    public int estimatedUnits;
    /**
     * Payment-bank id placed on online requests; the static setEpbiId writes it.
     */
    public int epbiId;
    /**
     * Bank-account id placed on receipt requests; the static setBankAccountId writes it.
     */
    public int bankAccountId;
    /**
     * isCharity comes from the last FundInfo and decides the issue-type fields and the charity
     * layout; isOnlinePayment follows the switch and picks which validation path the purchase
     * button runs.
     */
    public boolean isCharity, isOnlinePayment;
    public FragmentPurchaseOrderBinding binding;
    /**
     * Points at this fragment after onCreateView, which calls setParentFragment(this).
     */
    public PurchaseOrderFragment parentFragment;
    /**
     * Filled in updateIssueTypes with the customer licenses in reverse order behind a title entry
     * at index 0.
     */
    public List<CustomerLicense> licenses = new ArrayList<>();
    /**
     * Spinner backing lists whose index 0 holds a placeholder carrying only the prompt title, so
     * spinner position 0 means nothing has been chosen.
     */
    public List<EPaymentBank> paymentBanks = new ArrayList<>();
    public List<FundBankAccount> bankAccounts = new ArrayList<>();
    public List<FundIssueType> issueTypes = new ArrayList<>();
    /**
     * Files uploaded with a receipt purchase, keyed by name; the photo dialog puts and removes the
     * "wireImage" entry, and the receipt path will not send while the map is empty.
     */
    public Map<String, File> attachments = new HashMap<>();
    /**
     * Views of the photo dialog, reassigned each time showPhotoDialog builds it; onActivityResult
     * writes into them, so a picker result expects the dialog to have been built first.
     */
    public ImageView previewImage, cancelDocImage;
    public DatePicker datePicker;
    public View photoDialogView;
    public BottomSheetDialog photoDialog;
    public TextView uploadMessage;
    /**
     * imagePath holds the absolute path saveBitmap returned, or "" once cleared or when saving
     * failed; both reasons start as "" so the non-access text never prints null.
     */
    public String imagePath, onlineReason = "", receiptReason = "";
    /**
     * Charity issue type chosen in the spinner; setFundIssueTypeId writes it and charity requests
     * send it.
     */
    public int fundIssueTypeId;

    public PurchaseOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Static accessors and setters that take the fragment as an argument; each setter stores its
     * value and returns it unchanged, so a call can also serve as an expression.
     */
    public static FragmentPurchaseOrderBinding getBinding(PurchaseOrderFragment fragment) {
        return fragment.binding;
    }

    public static Timer getTimer(PurchaseOrderFragment fragment) {
        return fragment.timer;
    }

    public static int getEstimatedUnits(PurchaseOrderFragment fragment) {
        return fragment.estimatedUnits;
    }

    public static int getFundIssueTypeId(PurchaseOrderFragment fragment) {
        return fragment.fundIssueTypeId;
    }

    public static List<FundIssueType> getIssueTypes(PurchaseOrderFragment fragment) {
        return fragment.issueTypes;
    }

    public static FundInfo getFundInfo(PurchaseOrderFragment fragment) {
        return fragment.fundInfo;
    }

    public static List<FundBankAccount> getBankAccounts(PurchaseOrderFragment fragment) {
        return fragment.bankAccounts;
    }

    public static List<EPaymentBank> getPaymentBanks(PurchaseOrderFragment fragment) {
        return fragment.paymentBanks;
    }

    public static Timer setTimer(PurchaseOrderFragment fragment, Timer timer) {
        fragment.timer = timer;
        return timer;
    }

    public static int setFundIssueTypeId(PurchaseOrderFragment fragment, int fundIssueTypeId) {
        fragment.fundIssueTypeId = fundIssueTypeId;
        return fundIssueTypeId;
    }

    public static int setBankAccountId(PurchaseOrderFragment fragment, int bankAccountId) {
        fragment.bankAccountId = bankAccountId;
        return bankAccountId;
    }

    public static int setEpbiId(PurchaseOrderFragment fragment, int epbiId) {
        fragment.epbiId = epbiId;
        return epbiId;
    }

    public static int setEstimatedUnits(PurchaseOrderFragment fragment, int estimatedUnits) {
        fragment.estimatedUnits = estimatedUnits;
        return estimatedUnits;
    }

    public void setParentFragment(PurchaseOrderFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * Restores the deposit image row to its not-yet-attached look: prompt text, a small rounded
     * background and a camera icon tinted with the themed disabled colour. The cancel button and
     * resetForm call it after dropping the attachment.
     */
    public final void showDepositImage() {
        binding.depositImageText.setText(getSafeContext().getResources().getString(R.string.deposit_image));
        ThemeManager.getInstance().applyRoundedBackground(getSafeContext(), 5, binding.depositImageLayout);
        ThemeManager.getInstance().applyTextColor(binding.depositImageText, "disableText");
        binding.depositImageIcon.setImageResource(R.drawable.ic_camera);
        binding.depositImageIcon.setColorFilter(ThemeColors.getInstance().getThemedColor("disableText"), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Builds a new bottom-sheet dialog on every call and rebinds the shared preview fields to its
     * views, so picker results always land in the latest dialog.
     */
    public final void showPhotoDialog() {
        photoDialogView = LayoutInflater.from(getSafeContext()).inflate(R.layout.custom_purchase_pics, null);
        photoDialog = new BottomSheetDialog(getSafeContext());
        photoDialog.setContentView(photoDialogView);
        ImageView closeDialogImg = photoDialogView.findViewById(R.id.imageView_close);
        cancelDocImage = photoDialogView.findViewById(R.id.img_cancel_doc);
        previewImage = photoDialogView.findViewById(R.id.img_preview_doc);
        RelativeLayout fromCameraRL = photoDialogView.findViewById(R.id.rl_from_camera);
        RelativeLayout fromGalleryRL = photoDialogView.findViewById(R.id.rl_from_gallery);
        TextView acceptTxt = photoDialogView.findViewById(R.id.txt_button_accept);
        uploadMessage = photoDialogView.findViewById(R.id.txt_upload_msg);
        previewImage.setVisibility(View.GONE);
        // A photo saved earlier is shown again from its file together with the cancel button,
        // instead of the upload prompt.
        if (imagePath != null && !imagePath.equals("")) {
            previewImage.setVisibility(View.VISIBLE);
            cancelDocImage.setVisibility(View.VISIBLE);
            uploadMessage.setVisibility(View.GONE);
            Picasso.with(getSafeContext()).load(new File(imagePath)).into(previewImage);
        }
        fromCameraRL.setOnClickListener(v -> {
            // Both helpers must return true for the camera to open right away; because of && the
            // storage request is skipped when the camera check already returned false. Otherwise
            // onRequestPermissionsResult continues once the user answers.
            if (PermissionHelper.requestCameraPermission(getSafeContext(), this) && PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
                openCamera();
            } else {
                FragmentNavigator.getInstance().setActive(true);
            }
        });

        fromGalleryRL.setOnClickListener(v -> {
            if (PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
                pickImage();
            } else {
                FragmentNavigator.getInstance().setActive(true);
            }
        });
        acceptTxt.setOnClickListener(v -> {
            if (imagePath != null && !imagePath.equals("")) {
                // Keeps only file-name-like pieces of the path: word characters, a dot and a
                // three- or four-character extension. For "/sdcard/fundApp/123.jpg" the single
                // match is "123.jpg"; when several pieces match they are appended into one name.
                Pattern pattern = Pattern.compile("\\w*\\.\\w{3,4}");
                Matcher matcher = pattern.matcher(imagePath);
                String imageName = "";
                while (matcher.find())
                    imageName += matcher.group();
                animateResult(imageName, binding.depositImageText, binding.depositImageIcon, binding.depositImageLayout);
                File file = new File(imagePath);
                // The saved photo becomes the single "wireImage" attachment; putting it again
                // replaces any earlier file under that key.
                getAttachments().put("wireImage", file);
                photoDialog.dismiss();
                FragmentNavigator.getInstance().setActive(false);
            }
        });
        closeDialogImg.setOnClickListener(v -> photoDialog.dismiss());
        // Clearing sets imagePath to "" rather than null, which both emptiness checks in this
        // dialog treat as no photo.
        cancelDocImage.setOnClickListener(v -> {
            imagePath = "";
            getAttachments().remove("wireImage");
            showDepositImage();
            previewImage.setImageResource(0);
            uploadMessage.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);
            cancelDocImage.setVisibility(View.GONE);
        });
        photoDialog.show();
    }

    public final void showReceiptLayout() {
        // The binding shows the receipt form's layouts and hides the payment port.
        binding.setOnlinePayment(false);
        binding.setPaymentPortError(false);
    }

    /**
     * Shows the port selector and clears a stale bank-account error, mirroring how
     * showReceiptLayout clears the port error.
     */
    public final void showOnlinePaymentLayout() {
        binding.setOnlinePayment(true);
        binding.setBankAccountError(false);
    }

    /**
     * Shows a one-time two-step guide over the payment switch and the estimate box. It is skipped
     * once the "target_purchase" preference is set or while canApply is false; continueOnCancel
     * lets a cancelled step move on to the next, and TapTargetListener receives this fragment.
     */
    public void showTargetTutorial() {
        if (ThemeManager.getInstance().isPreferenceSet("target_purchase"))
            return;
        if (!canApply)
            return;

        new TapTargetSequence(AppContextHolder.getCurrentActivity())
                .targets(
                        TapTarget.forView(binding.onlinePaymentSwitch, getSafeContext().getResources().getString(R.string.target_online_purchase))
                                .cancelable(true)
                                .textTypeface(SettingsManager.getInstance().getTypeface(null))
                                .tintTarget(true)
                                .outerCircleColor(ThemeColors.getInstance().getAccentColorResId())
                                .outerCircleAlpha(0.96f)
                                .drawShadow(true)
                                .cancelable(true),
                        TapTarget.forView(binding.estimatedUnitsLayout, getSafeContext().getResources().getString(R.string.target_stimate_unit))
                                .cancelable(true)
                                .outerCircleColor(ThemeColors.getInstance().getAccentColorResId())
                                .outerCircleAlpha(0.96f)
                                .drawShadow(true)
                                .cancelable(true)
                                .textTypeface(SettingsManager.getInstance().getTypeface(null)))
                .listener(new TapTargetListener(this))
                .continueOnCancel(true)
                .considerOuterCircleCanceled(true)
                .start();
    }

    public final void showHelpHint() {
        ThemeManager.getInstance().applyThemeBackground(binding.hintLayout, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or camera leaves the current preview and imagePath untouched.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        FragmentNavigator.getInstance().setActive(true);
        // Request code 1 is the gallery pick started by pickImage; the picked URI is decoded into
        // a full bitmap through the content resolver.
        if (requestCode == 1) {
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                    uploadMessage.setVisibility(View.GONE);
                    previewImage.setVisibility(View.VISIBLE);
                    cancelDocImage.setVisibility(View.VISIBLE);
                    previewImage.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        // The preview shows the decoded bitmap at once, while the stored copy is
                        // the squared, compressed file written by saveBitmap.
                        imagePath = saveBitmap(bitmap);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 is the capture intent from openCamera; with no output URI the capture
            // intent returns only a small bitmap in the "data" extra, and that bitmap is what gets
            // previewed and saved.
            if (data == null)
                return;
            data.getData();
            if (photoDialog != null) {
                if (photoDialog.isShowing()) {
                    if (photoDialogView != null) {
                        photoDialog.show();
                    }
                }
            }
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            uploadMessage.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
            cancelDocImage.setVisibility(View.VISIBLE);
            previewImage.setImageBitmap(bitmap);
            imagePath = saveBitmap(bitmap);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with the four managers as soon as the fragment is created; FundManager,
        // AssetManager and PaymentManager stay registered until onDetach, NetworkManager only
        // until onDestroyView.
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
        PaymentManager.getInstance().addObserver(this);
        NetworkManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPurchaseOrderBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        setParentFragment(this);
        VectorDrawableCompat closeIconUnderlinerIm = VectorDrawableCompat.create(getSafeContext().getResources(), R.drawable.ic_box_center, getSafeContext().getTheme());
        binding.bankAccountBox.setBackground(closeIconUnderlinerIm);
        binding.paymentPortBox.setBackground(closeIconUnderlinerIm);
        binding.issueTypeBox.setBackground(closeIconUnderlinerIm);

        // NetworkManager is registered again here because onDestroyView removes it;
        // java.util.Observable ignores an observer that is already present.
        NetworkManager.getInstance().addObserver(this);
        // Restarted at zero so the two availability answers requested next are counted afresh for
        // this view.
        disabledCount = 0;
        // Asks for the two availability parameters; each answer returns through update as an
        // AppParam and is handled in handleAppParam.
        FundManager.getInstance().loadForBranch("MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_ONLINE_PAYMENT");
        FundManager.getInstance().loadForBranch("MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_RECEIPT");

        binding.setBankAccountError(false);
        binding.setAttachmentError(false);
        binding.setPaymentPortError(false);

        // Requests fund info for the current branch and fund data by code and by key; answers
        // return through update and fill fundInfo and the lists.
        FundManager.getInstance().fetchFundInfo(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        FundManager.getInstance().loadByCode(RestErrorParser.FUND_ID);
        FundManager.getInstance().loadByKey(RestErrorParser.FUND_ID);

        showHelpHint();

        // The binding's layout choice starts from the switch's current checked state.
        binding.setOnlinePayment(binding.onlinePaymentSwitch.isChecked());
        binding.onlinePaymentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // From here isOnlinePayment follows the switch, and the purchase button reads it to
            // choose a path; setChecked in handleAppParam also reaches this listener when it
            // changes the state.
            isOnlinePayment = isChecked;

            binding.bankAccountErrorText.setVisibility(View.INVISIBLE);
            binding.paymentPortErrorText.setVisibility(View.INVISIBLE);

            if (isOnlinePayment)
                showOnlinePaymentLayout();
            else
                showReceiptLayout();

        });

        loginInfo = AccountManager.getInstance().getLoginInfo();

        binding.receiptDateButton.setOnClickListener(v -> {
            datePicker = DatePicker.newInstance();
            // The picked Jalali date becomes a PersianDate2 whose text goes into the date input,
            // after which the input re-runs its own error check.
            datePicker.setOnDateSelectedListener(jalaliDate -> {
                PersianDate2 persianDate = new PersianDate2(getContext(), jalaliDate.getYear(),
                        jalaliDate.getMonth(), jalaliDate.getDay());
                binding.receiptDateInput.setText(persianDate.toString());
                binding.receiptDateInput.checkError();
            });

            datePicker.show();
        });

        // Runs while isCharity still holds its value from before fund info arrives; update calls
        // it again once a FundInfo is delivered.
        updateCharityView();

        binding.attachReceiptButton.setOnClickListener(v -> {
            showPhotoDialog();
            binding.setAttachmentError(false);
        });
        binding.purchaseButton.setOnClickListener(v -> {

            if (isOnlinePayment) {
                // Position 0 is the placeholder prompt added by updatePaymentBanks, so it counts
                // as no port chosen.
                if (binding.paymentPortSpinner.getSelectedItemPosition() == 0 || binding.paymentPortSpinner.getSelectedItem() == null) {
                    binding.setPaymentPortError(true);
                } else {

                    if (TextUtils.isEmpty(binding.orderAmountInput.getText())) {
                        binding.orderAmountErrorText.setVisibility(View.VISIBLE);
                        binding.orderAmountErrorText.setText(R.string.tvOrderAmountErrorMessage);
                        return;
                    }

                    IpoRequest ipoRequest = new IpoRequest();
                    // Charity funds send the issue type picked in the spinner plus the fund's part
                    // percent when fundInfo is set; any other fund sends defaultIssueTypeId.
                    if (isCharity) {
                        ipoRequest.setFundIssueTypeId(fundIssueTypeId);
                        if (fundInfo != null)
                            ipoRequest.setFundIssuePartPercent(fundInfo.getFundIssuePartPercent());
                    } else
                        ipoRequest.setFundIssueTypeId(defaultIssueTypeId);

                    long orderAmount;
                    try {
                        // Group separators are stripped before parsing, so "1,250,000" becomes
                        // 1250000. Any other non-digit text, or a number beyond the long range,
                        // throws and shows the amount error without sending.
                        orderAmount = Long.parseLong(binding.orderAmountInput.getText().toString().replaceAll(",", ""));
                    } catch (Exception e) {
                        binding.orderAmountInput.setError(getSafeContext().getResources().getString(R.string.amount_error_message));
                        return;
                    }
                    ipoRequest.setOrderAmount(orderAmount);
                    ipoRequest.setOrderPaymentTypeId(IpoRequest.PAYMENT_TYPE_ID_E_PAYMENT);
                    ipoRequest.setEpbiId(epbiId);
                    ipoRequest.setCallbackUrl("https://payments.example/resPayment/mobile/android");
                    ipoRequest.setCheckCustomerStatus(IpoRequest.CHECK_CUSTOMER_STATUS);

                    // A customer whose status id is 2 or 3 gets the inactive-user message and the
                    // button is re-enabled instead of a request; any other status, or no login
                    // info, sends the online purchase.
                    if (loginInfo != null && (loginInfo.getCustomerStatusId() == 3 || loginInfo.getCustomerStatusId() == 2)) {
                        ((MainActivity) getSafeContext()).showMessage(getSafeContext().getResources().
                                getString(R.string.inactive_user), false);
                        ((MainActivity) getActivity()).dismissLoadingDialog();
                        binding.purchaseButton.setEnabled(true);
                    } else
                        AssetManager.getInstance().requestOnlinePurchase(ipoRequest);

                    RestErrorParser.hideKeyboard(getActivity());
                }

            } else {
                // Checks run in a fixed order and stop at the first failure, focusing the field at
                // fault: bank account, the date input's own checkError, empty date, empty receipt
                // number, empty amount, then at least one attachment. When checkError returns true
                // nothing later runs and nothing is sent.
                if (binding.bankAccountSpinner.getSelectedItemPosition() == 0 || binding.bankAccountSpinner.getSelectedItem() == null) {
                    binding.bankAccountSpinner.requestFocus();
                    binding.setBankAccountError(true);
                } else if (binding.receiptDateInput.checkError()) {
                } else if (TextUtils.isEmpty(binding.receiptDateInput.getText()) & !isOnlinePayment) {
                    binding.receiptDateInput.requestFocus();
                    binding.receiptDateInput.setError(RestErrorParser.formatErrorMessage(getSafeContext().getResources().getString(R.string.tvDepositDateErrorMessage)));
                } else if (TextUtils.isEmpty(binding.receiptNumberInput.getText()) & !isOnlinePayment) {
                    binding.receiptNumberInput.requestFocus();
                    binding.receiptNumberInput.setError(RestErrorParser.formatErrorMessage(getSafeContext().getResources().getString(R.string.tvDepositNumberErrorMessage)));
                } else if (TextUtils.isEmpty(binding.orderAmountInput.getText())) {
                    binding.orderAmountInput.requestFocus();
                    binding.orderAmountInput.setError(RestErrorParser.formatErrorMessage(getSafeContext().getResources().getString(R.string.tvOrderAmountErrorMessage)));
                } else if (attachments == null || attachments.size() == 0) {
                    binding.setAttachmentError(true);
                } else {
                    RestErrorParser.hideKeyboard(getActivity());
                    // Same issue-type rule as the online path, plus the bank account id chosen
                    // through the spinner.
                    IpoRequest ipoRequest = new IpoRequest();
                    if (isCharity) {
                        ipoRequest.setFundIssueTypeId(fundIssueTypeId);
                        if (fundInfo != null)
                            ipoRequest.setFundIssuePartPercent(fundInfo.getFundIssuePartPercent());
                    } else
                        ipoRequest.setFundIssueTypeId(defaultIssueTypeId);
                    ipoRequest.setBankAccountId(bankAccountId);
                    long orderAmount;
                    try {
                        orderAmount = Long.parseLong(binding.orderAmountInput.getText().toString().replaceAll(",", ""));
                    } catch (Exception e) {
                        binding.orderAmountInput.setError(getSafeContext().getResources().getString(R.string.amount_error_message));
                        return;
                    }
                    ipoRequest.setOrderAmount(orderAmount);
                    // Receipt number, date and comments are sent as the raw text of their inputs.
                    ipoRequest.setReceiptNumber(binding.receiptNumberInput.getText().toString());
                    ipoRequest.setReceiptDate(binding.receiptDateInput.getText().toString());
                    ipoRequest.setReceiptComments(binding.receiptCommentsInput.getText().toString());
                    ipoRequest.setOrderPaymentTypeId(IpoRequest.PAYMENT_TYPE_ID_BANK_ACCOUNT);
                    ipoRequest.setCheckCustomerStatus(IpoRequest.CHECK_CUSTOMER_STATUS);

                    // Same status 2 or 3 block as the online path; otherwise the loading dialog is
                    // dismissed and the request goes out together with the attachment map.
                    if (loginInfo != null && (loginInfo.getCustomerStatusId() == 3 || loginInfo.getCustomerStatusId() == 2)) {
                        ((MainActivity) getActivity()).dismissLoadingDialog();
                        ((MainActivity) getSafeContext()).showMessage(getSafeContext().getResources().
                                getString(R.string.inactive_user), false);
                        ((MainActivity) getActivity()).dismissLoadingDialog();
                        binding.purchaseButton.setEnabled(true);
                    } else {
                        ((MainActivity) getActivity()).dismissLoadingDialog();
                        AssetManager.getInstance().requestReceiptPurchase(ipoRequest, attachments);
                    }
                }
            }

        });
        // The watchers receive this fragment; the two list updates then fill the spinners from
        // what the managers hold now, and update rebuilds them when new lists arrive.
        binding.receiptDateInput.addTextChangedListener(new ReceiptDateWatcher(this));
        binding.receiptNumberInput.addTextChangedListener(new ReceiptNumberWatcher(this));
        binding.orderAmountInput.addTextChangedListener(new PurchaseAmountWatcher(this));
        updateBankAccounts();
        updatePaymentBanks();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only NetworkManager is dropped here, matching its re-registration in onCreateView; the
        // other three stay registered until onDetach.
        NetworkManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
        PaymentManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read; a grant continues into pickImage or openCamera, and
        // a denial shows the permission warning when an activity is attached.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.permission_danger_message), false);
                }
            }
        } else if (requestCode == PermissionHelper.CAMERA_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.permission_danger_message), false);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), PurchaseOrderFragment.class.getSimpleName());
    }

    /**
     * Starts the capture intent with request code 2, which onActivityResult routes to the
     * thumbnail branch; with no activity attached it does nothing.
     */
    public void openCamera() {
        if (getActivity() == null)
            return;
        FragmentNavigator.getInstance().setActive(true);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(
                cameraIntent, 2);

    }

    @Override
    public void update(Observable observable, Object data) {
        // Dispatches on both the source manager and the payload type; a payload that matches no
        // branch is ignored.
        if (observable instanceof FundManager) {
            if (data instanceof AppParam) {
                handleAppParam((AppParam) data);
            } else if (data instanceof FundInfo) {
                FundInfo fundInfo = (FundInfo) data;
                // The delivered FundInfo sets isCharity and replaces the field before the charity
                // layout is updated.
                isCharity = fundInfo.isCharityFund();
                this.fundInfo = fundInfo;
                updateCharityView();
            } else if (data instanceof FundIssueTypeList) {
                updateIssueTypes();
            } else if (data instanceof FundBankAccountList) {
                updateBankAccounts();
            } else if (data instanceof EPaymentBankList) {
                updatePaymentBanks();
            }

        } else if (observable instanceof AssetManager) {
            if (data instanceof OrderResponse) {
                // Only purchase responses finish the flow: the loading dialog is dismissed, the
                // button re-enabled, success shown and the form cleared on the UI thread.
                if (((OrderResponse) data).getResponseType().equals(OrderResponse.PURCHASE_RESPONSE)) {
                    ((MainActivity) getActivity()).dismissLoadingDialog();
                    binding.purchaseButton.setEnabled(true);
                    String message = getSafeContext().getResources().getString(R.string.successful_purchase);
                    ((MainActivity) getSafeContext()).showSnackbar(message, RestErrorParser.SUCCESS_MESSAGE_TYPE, true);
                    getActivity().runOnUiThread(this::resetForm);
                }
            } else if (data instanceof EstimatedUnit) {
                estimatedUnits = ((EstimatedUnit) data).getEstimatedUnitsCount();
                binding.estimatedUnitsText.setText(String.valueOf(estimatedUnits));
            }
        } else if (observable instanceof PaymentManager) {
            if (data instanceof IpoEPaymentResponse) {
                IpoEPaymentResponse response = (IpoEPaymentResponse) data;
                // The payment page address is ApiClient.BASE_URL plus "customer/", an extra
                // "test/" in debug mode, then the mobile e-payment path with the reference id; in
                // debug mode that is BASE_URL +
                // "customer/test/api/v1/epayment/mobile?referenceId=" followed by the id.
                String url = ApiClient.BASE_URL + "customer/" + (
                        SettingsManager.getInstance().isDebugMode() ? "test/" : "");

                ((MainActivity) getActivity()).openInChrome(url + "api/v1/epayment/mobile?referenceId="
                        + response.getReferenceId());
            }
        } else if (observable instanceof NetworkManager) {

            // Only one error code is acted on; any other RestError payload is ignored.
            if (data instanceof RestError) {
                // the server rejected the order amount
                if (((RestError) data).getErrorCode() == 30080)
                    getActivity().runOnUiThread(() -> {
                        binding.orderAmountInput.requestFocus();
                        binding.orderAmountInput.setError(RestErrorParser.formatErrorMessage(((RestError) data).getDescription()));
                    });

            }
        }
    }

    public Map<String, File> getAttachments() {
        return attachments;
    }

    /**
     * Falls back to the application context when the fragment is not attached, so resource lookups
     * still get a context.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context == null)
            context = AppContextHolder.getAppContext();
        return context;
    }

    /**
     * Rebuilds both the license list and the issue-type list from AssetManager. Licenses are
     * reversed and then get the title entry at index 0, so [A, B, C] becomes [title, C, B, A]; the
     * spinner adapter is built from issueTypes, which gets no title entry.
     */
    public final void updateIssueTypes() {

        final String title = getSafeContext().getResources().getString(R.string.investment_type);
        CustomerLicense investmentType = new CustomerLicense();
        investmentType.setFundIssueTypeName(title);
        licenses.clear();
        licenses.addAll(AssetManager.getInstance().getCustomerLicenses());
        Collections.reverse(licenses);
        licenses.add(0, investmentType);
        issueTypes.clear();
        issueTypes.addAll(AssetManager.getInstance().getFundIssueTypes());
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(issueTypes, getSafeContext());

        // The popup background is themed only where the platform provides that call, Jelly Bean
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.issueTypeSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        binding.issueTypeSpinner.setAdapter(adapter);
        binding.issueTypeSpinner.setOnItemSelectedListener(new IssueTypeSelectionListener(this));
    }

    public void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the port list as the title placeholder followed by FundManager's e-payment banks; a
     * null list from the manager leaves only the placeholder, so position 0 stays the no-port
     * choice the purchase check relies on.
     */
    public final void updatePaymentBanks() {

        final String title = getSafeContext().getResources().getString(R.string.select_payment_port);
        EPaymentBank selectPort = new EPaymentBank();
        selectPort.setBankName(title);
        paymentBanks.clear();
        paymentBanks.add(0, selectPort);
        List<EPaymentBank> paymentBanksTemp = FundManager.getInstance().getEPaymentBanks();
        if (paymentBanksTemp != null)
            paymentBanks.addAll(paymentBanksTemp);
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(paymentBanks, getSafeContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.paymentPortSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }
        binding.paymentPortSpinner.setAdapter(adapter);
        // Each rebuild installs new touch and selection listeners that receive this fragment,
        // replacing the earlier ones.
        binding.paymentPortSpinner.setOnTouchListener(new PaymentBankTouchListener(this));
        binding.paymentPortSpinner.setOnItemSelectedListener(new PaymentBankSelectListener(this));
    }

    /**
     * Factory that stores the callback; the empty constructor stays available for the platform to
     * recreate the fragment.
     */
    public static PurchaseOrderFragment newInstance(PurchaseCallback callback) {
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * For a charity fund, requests the fund document and shows the charity section; for any other
     * fund the section is hidden.
     */
    public final void updateCharityView() {
        if (isCharity) {
            FundManager.getInstance().loadDocument(RestErrorParser.FUND_ID);
            binding.charityLayout.setVisibility(View.VISIBLE);
        } else
            binding.charityLayout.setVisibility(View.GONE);
    }

    /**
     * Clears only the fields of the current payment mode, so entries of the other mode are kept.
     * The receipt reset also drops the attachment and restores the deposit image row, and charity
     * funds also get the issue type, part percent and the shown estimate reset to "0".
     */
    public final void resetForm() {
        if (isOnlinePayment) {
            binding.paymentPortSpinner.setSelection(0);
            binding.orderAmountInput.setText("");
        } else {
            binding.bankAccountSpinner.setSelection(0);
            binding.receiptDateInput.setText("");
            binding.receiptNumberInput.setText("");
            binding.orderAmountInput.setText("");
            binding.receiptCommentsInput.setText("");
            showDepositImage();
            attachments.clear();
            imagePath = "";
        }

        if (isCharity) {
            binding.issueTypeSpinner.setSelection(0);
            binding.issuePartPercentText.setText("");
            binding.estimatedUnitsText.setText("0");
        }
    }

    /**
     * Same placeholder-first pattern as updatePaymentBanks; the placeholder gets an empty account
     * number so it carries only the prompt title.
     */
    public final void updateBankAccounts() {
        final String title = getSafeContext().getResources().getString(R.string.fund_bank_accounts);
        FundBankAccount selectFund = new FundBankAccount();
        selectFund.setBankName(title);
        selectFund.setAccountNumber("");
        bankAccounts.clear();
        bankAccounts.add(0, selectFund);
        bankAccounts.addAll(FundManager.getInstance().getFundBankAccounts());
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(bankAccounts, getSafeContext());
        binding.bankAccountSpinner.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.bankAccountSpinner.setPopupBackgroundResource(ThemeColors.getInstance().getBackgroundColorResId(false));
        }

        binding.bankAccountSpinner.setOnItemSelectedListener(new BankAccountSelectListener(this));
    }

    /**
     * Plays three 500 ms animations together on the label, icon and background; each onStart
     * applies its change (file name in the themed proctorColor, check icon, larger rounded
     * background) so the new look appears as the animation begins. The icon and background
     * animations both set the same check icon.
     */
    public final void animateResult(final String text, CustomTextView textView, CustomImageView image,
                                    CustomRelativeLayout back) {
        YoYo.with(Techniques.FadeInUp).duration(500)
                .onStart(animator -> {
                    textView.setText(text);
                    textView.setTextColor(ThemeColors.getInstance().getThemedColor("proctorColor"));
                }).playOn(textView);

        YoYo.with(Techniques.RotateIn).duration(500).onStart(animator -> {
            image.setImageResource(R.drawable.ic_check);
            image.setColorFilter(ThemeColors.getInstance().getThemedColor("proctorColor"),
                    android.graphics.PorterDuff.Mode.SRC_IN);

        }).playOn(image);

        YoYo.with(Techniques.FadeIn).duration(500).onStart(animator -> {
            ThemeManager.getInstance().applyRoundedBackground(getSafeContext(), 14, back);
            image.setImageResource(R.drawable.ic_check);
            image.setColorFilter(ThemeColors.getInstance().getThemedColor("proctorColor"),
                    android.graphics.PorterDuff.Mode.SRC_IN);

        }).playOn(back);
    }

    /**
     * Handles one availability parameter per call; a value of 0 disables that payment kind and
     * records its reason. When the receipt kind is disabled the switch is shown and forced on,
     * which, if the state changes, runs the switch listener and shows the online layout, and the
     * button is relabelled for online purchase.
     */
    public final void handleAppParam(AppParam appParam) {

        // The codes compared here must match the strings passed to loadForBranch in onCreateView,
        // or the answer is silently ignored.
        if (appParam.getParamCode().equals("MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_ONLINE_PAYMENT")) {
            if (appParam.getParamValue() == 0) {
                canApply = true;
                disabledCount++;
                onlineAvailable = false;
                // A null reason leaves onlineReason at its earlier value, "" by default, for the
                // non-access text.
                if (appParam.getReason() != null)
                    onlineReason = appParam.getReason();
                binding.onlinePaymentSwitch.setVisibility(View.GONE);
                binding.onlineDisabledLayout.setVisibility(View.VISIBLE);
                binding.onlineDisabledReasonText.setText(appParam.getReason());
            }
        }

        if (appParam.getParamCode().equals("MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_RECEIPT")) {
            if (appParam.getParamValue() == 0) {
                canApply = true;
                disabledCount++;
                receiptAvailable = false;
                binding.onlinePaymentSwitch.setVisibility(View.VISIBLE);
                binding.onlinePaymentSwitch.setChecked(true);
                // A null reason leaves receiptReason at its earlier value, "" by default, for the
                // non-access text.
                if (appParam.getReason() != null)
                    receiptReason = appParam.getReason();
                binding.receiptCommentsLayout.setVisibility(View.GONE);
                binding.purchaseButton.setText(getSafeContext().getResources().getString(R.string.onlinePurchase));
                binding.receiptOptionLayout.setVisibility(View.GONE);
                binding.receiptDisabledLayout.setVisibility(View.VISIBLE);
                binding.receiptDisabledReasonText.setText(appParam.getReason());
                // Rebuilds the port list now that online payment is the only mode left on screen.
                updatePaymentBanks();
            }
        }

        // After two zero answers the form and payment choice are hidden and both reasons are
        // shown, each under the orderNonAccess string formatted with a fixed label.
        if (disabledCount == 2) {
            canApply = false;
            binding.purchaseFormLayout.setVisibility(View.GONE);
            binding.paymentTypeLayout.setVisibility(View.GONE);
            binding.orderNonAccessLayout.setVisibility(View.VISIBLE);
            binding.onlineNonAccessText.setText(getSafeContext().getResources().
                    getString(R.string.orderNonAccess, "آنلاین") + "\n" + onlineReason);
            binding.receiptNonAccessText.setText(getSafeContext().getResources().
                    getString(R.string.orderNonAccess, "با فیش") + "\n" + receiptReason);
        }

        // The tutorial waits for the second of the two answers asked for in onCreateView.
        if (appParam.getParamCode().equals("MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_RECEIPT"))
            showTargetTutorial();
    }

    /**
     * Squares the bitmap, compresses it to JPEG and writes it into a "fundApp" folder in external
     * storage, named by the current time in milliseconds plus ".jpg". Returns the file's absolute
     * path, or "" when writing throws an IOException, which is logged and reported.
     */
    public String saveBitmap(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SquareTransformation name = new SquareTransformation();
        bmp = name.transform(bmp);
        // Bitmaps over 512 KB by getBitmapSizeKb are compressed at quality 80, others at 100; a
        // 700 KB bitmap is written at 80.
        if (RestErrorParser.getBitmapSizeKb(bmp) > 512) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        } else {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        }
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/" + "fundApp");
        // mkdirs also creates any parent folders that do not exist yet.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {

            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // Tells the media scanner about the new file so it is indexed as a JPEG image.
            MediaScannerConnection.scanFile(getSafeContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());
            return f.getAbsolutePath();
        } catch (IOException e1) {
            Log.e("saveImage: ", e1.getMessage());
            e1.getStackTrace();
            CrashReporter.logException(e1);
        }
        return "";
    }

    /**
     * Launches the system image picker with request code 1, handled by the gallery branch of
     * onActivityResult; with no activity attached it does nothing.
     */
    public void pickImage() {

        if (getActivity() == null)
            return;

        FragmentNavigator.getInstance().setActive(true);

        if (getActivity() != null) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, 1);
        }
    }

}
