/*
 * Lets the user edit an existing purchase order. newInstance stores the OrderDetails, and
 * onCreateView fills the form from them, sends requests to the FundManager and AssetManager
 * singletons, and wires the date picker, image sheet and submit validation. The fragment observes
 * both managers from onCreate to onDetach, and update routes each result by its type into spinner
 * setup, the estimated-unit field, the stored order image or the success path. A deposit image
 * comes from the camera, the gallery or the server's copy, is saved by saveBitmap, and its path is
 * put into documentFiles under "wireImage" for the edit request.
 */
package com.rh.fund.sections.orders;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountList;
import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.order.EditIpoRequest;
import com.rh.fund.network.model.order.EstimatedUnit;
import com.rh.fund.network.model.order.ImageEditOrder;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
import unnamed.DateTextWatcher;
import unnamed.DepositNumberTextWatcher;
import unnamed.AmountTextWatcher;
import unnamed.EditPurchaseItemSelectedListener;
import unnamed.BankAccountSpinnerListener;
import unnamed.CrashReporter;
import unnamed.ItemSpinnerAdapter;
import unnamed.PersianDate2;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;
import unnamed.DatePicker;
import unnamed.EditPurchaseOrderFragmentBinding;

public class EditPurchaseOrderFragment extends Fragment implements Observer {

    /**
     * Static, so the value is shared by every instance and outlives this one. The submit request
     * sends selectedIssueTypeId, the issue type chosen in the spinner.
     */
    public static int fundIssueTypeId = 1;
    /**
     * selectedIssueTypeId and bankAccountId are copied into the edit request on submit.
     * bankAccountId starts from the order's destination account in setupBankAccountSpinner and can
     * be changed through setBankAccountId. estimatedUnits holds the count from the latest
     * EstimatedUnit result.
     */
    public int selectedIssueTypeId = 1, bankAccountId, estimatedUnits;
    public Timer timer;
    /**
     * Set by newInstance before the view is built; onCreateView and setupBankAccountSpinner
     * dereference it without a null check, so it must be present when the view is created.
     */
    public OrderDetails orderDetails;
    public EditPurchaseOrderFragmentBinding binding;
    public DatePicker datePicker;

    /**
     * Rows for the issue-type spinner: index 0 is a placeholder carrying the investment-type
     * label, followed by AssetManager's licenses in reverse order.
     */
    public List<CustomerLicense> customerLicenses = new ArrayList<>();
    /**
     * Rows for the bank-account spinner: index 0 is a placeholder with the fund-bank-accounts
     * label and an empty account number, and the submit check treats that position as no
     * selection.
     */
    public List<FundBankAccount> bankAccounts = new ArrayList<>();
    public List<FundIssueType> fundIssueTypes = new ArrayList<>();
    /**
     * Files sent with the edit request, keyed by part name; "wireImage" is the only key this class
     * puts, removes or checks.
     */
    public Map<String, File> documentFiles = new HashMap<>();
    public String documentName = "";

    public LoginInfo loginInfo;
    public FundInfo fundInfo;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView cancelDocImage;
    public ImageView previewImage;
    public boolean charityFund;
    public View sheetView;
    /**
     * Bitmap decoded from the server's ImageEditOrder; the sheet shows it only when imagePath is
     * null or empty.
     */
    public Bitmap previewBitmap;
    /**
     * Absolute path of the saved deposit image. Null or empty means no image is chosen; cancel
     * sets it to empty and a failed saveBitmap returns empty.
     */
    public String imagePath;
    public TextView uploadMessage;
    /**
     * Records whether the camera row (true) or the gallery row (false) was tapped last, so that a
     * storage-permission grant resumes the matching action.
     */
    private boolean cameraPending;

    public EditPurchaseOrderFragment() {
    }

    // Accessors used by the listener, watcher and timer classes.
    public static EditPurchaseOrderFragmentBinding getBinding(EditPurchaseOrderFragment fragment) {
        return fragment.binding;
    }

    public static Timer getTimer(EditPurchaseOrderFragment fragment) {
        return fragment.timer;
    }

    public static void setTimer(EditPurchaseOrderFragment fragment, Timer timer) {
        fragment.timer = timer;
    }

    public static int getEstimatedUnits(EditPurchaseOrderFragment fragment) {
        return fragment.estimatedUnits;
    }

    public static void setEstimatedUnits(EditPurchaseOrderFragment fragment, int estimatedUnits) {
        fragment.estimatedUnits = estimatedUnits;
    }

    public static List<FundBankAccount> getBankAccounts(EditPurchaseOrderFragment fragment) {
        return fragment.bankAccounts;
    }

    public static void setBankAccountId(EditPurchaseOrderFragment fragment, int bankAccountId) {
        fragment.bankAccountId = bankAccountId;
    }

    public static OrderDetails getOrderDetails(EditPurchaseOrderFragment fragment) {
        return fragment.orderDetails;
    }

    public static List<CustomerLicense> getCustomerLicenses(EditPurchaseOrderFragment fragment) {
        return fragment.customerLicenses;
    }

    public static String getDocumentName(EditPurchaseOrderFragment fragment) {
        return fragment.documentName;
    }

    public static void setDocumentName(EditPurchaseOrderFragment fragment, String documentName) {
        fragment.documentName = documentName;
    }

    public static FundInfo getFundInfo(EditPurchaseOrderFragment fragment) {
        return fragment.fundInfo;
    }

    public static List<FundIssueType> getIssueTypes(EditPurchaseOrderFragment fragment) {
        return fragment.fundIssueTypes;
    }

    public static int getSelectedIssueTypeId(EditPurchaseOrderFragment fragment) {
        return fragment.selectedIssueTypeId;
    }

    public static void setSelectedIssueTypeId(EditPurchaseOrderFragment fragment, int selectedIssueTypeId) {
        fragment.selectedIssueTypeId = selectedIssueTypeId;
    }

    /**
     * Puts the deposit-image row back to its empty state: default text, disabled text colour,
     * camera icon and a radius 5 background, undoing what showAcceptedAnimation applied.
     */
    public final void resetDepositLabel() {

        binding.textDepositImage.setText(getSafeContext().getResources().getString(R.string.deposit_image));
        ThemeManager.getInstance().applyRoundedBackground(getSafeContext(),
                5, binding.layoutDepositImage);
        ThemeManager.getInstance().applyTextColor(binding.textDepositImage, "disableText");
        binding.imageDepositIcon.setImageResource(R.drawable.ic_camera);
        binding.imageDepositIcon.setColorFilter(ThemeColors.getInstance().getThemedColor
                ("disableText"), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Builds a fresh bottom sheet on every call and keeps its preview, cancel and message views in
     * fields, so onActivityResult updates whichever sheet was shown last.
     */
    public final void showImageSheet() {

        sheetView = LayoutInflater.from(getSafeContext()).inflate(R.layout.custom_purchase_pics, null);
        bottomSheetDialog = new BottomSheetDialog(getSafeContext());
        bottomSheetDialog.setContentView(sheetView);


        ImageView closeImage = sheetView.findViewById(R.id.imageView_close);
        cancelDocImage = sheetView.findViewById(R.id.img_cancel_doc);
        previewImage = sheetView.findViewById(R.id.img_preview_doc);

        RelativeLayout cameraLayout = sheetView.findViewById(R.id.rl_from_camera);
        RelativeLayout galleryLayout = sheetView.findViewById(R.id.rl_from_gallery);
        TextView acceptButton = sheetView.findViewById(R.id.txt_button_accept);
        uploadMessage = sheetView.findViewById(R.id.txt_upload_msg);


        // The preview starts hidden; a local file path is shown in preference to the server
        // bitmap, and with neither the upload message stays visible.
        previewImage.setVisibility(View.GONE);

        // show the image
        if (imagePath != null && !imagePath.equals("")) {
            previewImage.setVisibility(View.VISIBLE);
            cancelDocImage.setVisibility(View.VISIBLE);
            uploadMessage.setVisibility(View.GONE);
            Picasso.with(getSafeContext()).load(new File(imagePath))
                    .into(previewImage);

        } else if (previewBitmap != null) {

            previewImage.setVisibility(View.VISIBLE);
            cancelDocImage.setVisibility(View.VISIBLE);
            uploadMessage.setVisibility(View.GONE);
            previewImage.setImageBitmap(previewBitmap);

        }
        cameraLayout.setOnClickListener(view -> {

            // Set before asking for permissions so that onRequestPermissionsResult launches the
            // camera rather than the gallery after a storage grant.
            cameraPending = true;
            // The storage check runs only when the camera check returns true, because && stops at
            // the first false result.
            if (PermissionHelper.requestCameraPermission(getSafeContext(), this)
                    && PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
                launchCamera();
            } else {
                FragmentNavigator.getInstance().setActive(true);
            }
        });

        galleryLayout.setOnClickListener(view -> {
            cameraPending = false;
            if (PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
                pickFromGallery();
            } else {
                FragmentNavigator.getInstance().setActive(true);

            }
        });

        acceptButton.setOnClickListener(view -> {

            // Accept does nothing while no image path exists, leaving the sheet open.
            if (imagePath != null && !imagePath.equals("")) {

                // keep only the file name part of the path for display
                String message = "";
                // The pattern finds word-character runs followed by a dot and a 3 or 4 character
                // extension, and all matches are joined. For example, /storage/fundApp/12345.jpg
                // gives 12345.jpg, because the slashes are not word characters and fundApp has no
                // extension.
                Matcher matcher = Pattern.compile("\\w*\\.\\w{3,4}").matcher(imagePath);

                while (matcher.find()) {
                    message += matcher.group();
                }

                showAcceptedAnimation(message, binding.textDepositImage, binding.imageDepositIcon,
                        binding.layoutDepositImage);

                File file = new File(imagePath);
                // Uses the same key that cancel removes and submit checks, so the three paths stay
                // consistent.
                getDocumentFiles().put("wireImage", file);
                bottomSheetDialog.dismiss();
                FragmentNavigator.getInstance().setActive(false);
            }
        });

        closeImage.setOnClickListener(view -> bottomSheetDialog.dismiss());

        cancelDocImage.setOnClickListener(view -> {

            // Clearing both imagePath and the map entry stops submit from re-adding the old file
            // through its empty-map check.
            imagePath = "";
            getDocumentFiles().remove("wireImage");
            resetDepositLabel();
            // Resource id 0 clears the drawable from the preview.
            previewImage.setImageResource(0);
            uploadMessage.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);
            cancelDocImage.setVisibility(View.GONE);

        });

        bottomSheetDialog.show();
    }

    /**
     * Request code 2 routes the result to the camera branch of onActivityResult. The capture
     * intent has no output URI, so the result carries only a small bitmap in the "data" extra.
     */
    public void launchCamera() {

        FragmentNavigator.getInstance().setActive(true);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }

    /**
     * Save camera or galary image in app file.
     *
     * @param bitmap bitmap image.
     */
    public String saveBitmap(Bitmap bitmap) {

        // Crops the bitmap to a square, compresses it to JPEG, writes it under fundApp on external
        // storage, registers it with the media scanner and returns its absolute path, or an empty
        // string after an IOException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SquareTransformation squareTransformation = new SquareTransformation();
        Bitmap bitmap1 = squareTransformation.transform(bitmap);
        // Bitmaps whose reported size is above 512 are compressed at quality 80, and smaller ones
        // at 100.
        if (RestErrorParser.getBitmapSize(bitmap1) > 512L) {
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        } else {
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        }

        File file = new File(Environment.getExternalStorageDirectory() + "/fundApp");
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            // The file name is the current time in milliseconds, for example 12345.jpg;
            // FileOutputStream creates or truncates the file whatever createNewFile returns.
            File f = new File(file, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();

            FileOutputStream fo = new FileOutputStream(f);
            // The finally block closes the stream even when the write throws; the IOException then
            // reaches the outer catch.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // Scanning registers the new JPEG with the media store so gallery apps can list it.
            MediaScannerConnection.scanFile(getSafeContext(), new String[]
                    {f.getPath()}, new String[]{"image/jpeg"}, null);
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            Log.e("saveImage: ", e1.getMessage());
            e1.getStackTrace();
            CrashReporter.logException(e1);
        }

        // Reached only after an IOException; callers store this empty string in imagePath, which
        // the rest of the class reads as no image.
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getActivity();
        // resultCode 0 is Activity.RESULT_CANCELED, so a cancelled camera or gallery screen leaves
        // the current image and sheet unchanged.
        if (resultCode == 0) {
            return;
        }
        FragmentNavigator.getInstance().setActive(true);
        // Request code 1 is the gallery pick started by pickFromGallery; the image is loaded at
        // full size from its content URI, previewed and copied into app storage through
        // saveBitmap.
        if (requestCode == 1) {
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    Bitmap bitmap;
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                    // These sheet views were stored by showImageSheet, which is the only place
                    // that starts the camera or gallery.
                    uploadMessage.setVisibility(View.GONE);
                    previewImage.setVisibility(View.VISIBLE);
                    cancelDocImage.setVisibility(View.VISIBLE);
                    previewImage.setImageBitmap(bitmap);
                    imagePath = saveBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 2) {

            data.getData();

            if (bottomSheetDialog != null && bottomSheetDialog.isShowing() && sheetView != null) {
                bottomSheetDialog.show();

            }
            Bitmap thumbnail;
            // The camera's thumbnail bitmap is previewed and saved the same way as a gallery
            // image, replacing any earlier imagePath.
            thumbnail = (Bitmap) data.getExtras().get("data");
            uploadMessage.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
            cancelDocImage.setVisibility(View.VISIBLE);
            previewImage.setImageBitmap(thumbnail);
            imagePath = saveBitmap(thumbnail);

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are added here and removed in onDetach, so each instance is registered once
        // for its whole attachment.
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        /**
         * Inflate the layout for this fragment
         */
        binding = EditPurchaseOrderFragmentBinding.inflate(inflater, container, false);
        // setFragment exposes this fragment to the layout's binding expressions; estimated units
        // show "0" until an EstimatedUnit result arrives.
        binding.setFragment(this);
        binding.setEstimatedUnits("0");

        // These requests use the current branch code with the order amount, the order id and the
        // fund code; their results are not returned here but arrive later through update.
        AssetManager.getInstance().updateStatus(AccountManager.getInstance().getCurrentBranch().getBranchCode(),
                String.valueOf(orderDetails.getOrderAmount()));
        AssetManager.getInstance().fetchPair(AccountManager.getInstance().getCurrentBranch().getBranchCode(),
                String.valueOf(orderDetails.getFundOrderId()));
        FundManager.getInstance().loadByCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        FundManager.getInstance().fetchFundInfo(RestErrorParser.fundCode);
        binding.setBankAccountError(false);
        binding.setImageError(false);
        binding.setIssueTypeError(false);
        loginInfo = AccountManager.getInstance().getLoginInfo();

        binding.imageBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }

        });

        binding.imageDatePicker.setOnClickListener(view -> {
            datePicker = DatePicker.newInstance();
            // A picked date is written only when the date field is empty, so it never overwrites a
            // typed or preloaded date; checkError then rechecks the field.
            datePicker.setOnDateSelectedListener(date -> {
                PersianDate2 persianDate = new PersianDate2(getContext(),
                        date.getYear(), date.getMonth(),
                        date.getDay());
                if ("".equals(binding.editDepositDate.getText().toString())) {
                    binding.editDepositDate.setText(persianDate.toString());
                    binding.editDepositDate.checkError();
                }
            });
            datePicker.show();
        });

        binding.layoutUploadImage.setOnClickListener(view -> {
            showImageSheet();
            binding.setImageError(false);
        });

        binding.textToolbarTitle.setText(getSafeContext().getResources().getString(R.string.edit_order));
        // The form is prefilled before the text watchers are attached at the end of this method,
        // so these setText calls do not reach the watchers.
        binding.editDepositDate.setText(orderDetails.getOrderDate());
        binding.editReceiptNumber.setText(orderDetails.getReceiptNumber());
        binding.editOrderAmount.setText(orderDetails.getOrderAmount() + "");
        binding.editReceiptComments.setText(orderDetails.getReceiptComments());

        binding.buttonSubmit.setOnClickListener(orderView -> {
            // Position 0 is the placeholder row, so leaving the spinner there counts as no bank
            // account.
            if (binding.spinnerBankAccount.getSelectedItemPosition() == 0
                    || binding.spinnerBankAccount.getSelectedItem() == null) {
                binding.spinnerBankAccount.requestFocus();
                binding.setBankAccountError(true);
                return;
            }
            // Checks run in the order bank account, date, receipt number, amount; the first
            // failure focuses that field, shows its error and returns without sending.
            if (binding.editDepositDate.checkError()) {
                return;
            }
            if (TextUtils.isEmpty(binding.editDepositDate.getText())) {
                binding.editDepositDate.requestFocus();
                binding.editDepositDate.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.tvDepositDateErrorMessage)));
                return;
            }

            if (TextUtils.isEmpty(binding.editReceiptNumber.getText())) {
                binding.editReceiptNumber.requestFocus();
                binding.editReceiptNumber.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.tvDepositNumberErrorMessage)));
                return;
            }

            if (TextUtils.isEmpty(binding.editOrderAmount.getText())) {
                binding.editOrderAmount.requestFocus();
                binding.editOrderAmount.setError(RestErrorParser.formatError(getSafeContext().getResources().getString(R.string.tvOrderAmountErrorMessage)));
                return;
            }

            // Adds the image when a path exists but the map is empty, for example when update
            // saved the server's image to a file and the user never pressed accept in the sheet.
            if (imagePath != null && !imagePath.equals("") && getDocumentFiles().size() == 0) {
                File file = new File(imagePath);
                getDocumentFiles().put("wireImage", file);
            }

            ((MainActivity) Objects.requireNonNull(getActivity())).showLoadingDialog(true);
            EditIpoRequest request = new EditIpoRequest();
            request.setFundIssueTypeId(selectedIssueTypeId);
            request.setBankAccountId(bankAccountId);
            request.setFundOrderId(orderDetails.getFundOrderId());
            // Grouping commas are removed before parsing, so "1,500,000" becomes 1500000; any
            // other non-digit character makes Long.valueOf throw NumberFormatException.
            request.setOrderAmount(Long.valueOf(binding.editOrderAmount.getText().toString().replaceAll(",", "")));
            request.setReceiptNumber(binding.editReceiptNumber.getText().toString());
            request.setReceiptDate(binding.editDepositDate.getText().toString());
            request.setReceiptComments(binding.editReceiptComments.getText().toString());
            request.setOrderPaymentTypeId(IpoRequest.PAYMENT_TYPE_ID_BANK_ACCOUNT);
            request.setCheckCustomerStatus(IpoRequest.CHECK_CUSTOMER_STATUS);
            // Customer status ids 2 and 3 block submission: the loading dialog is closed and the
            // inactive-user message is shown instead of sending the request.
            if (loginInfo != null && (loginInfo.getCustomerStatusId() == 3 || loginInfo.getCustomerStatusId() == 2)) {
                ((MainActivity) Objects.requireNonNull(getActivity())).dismissLoadingDialog();
                ((MainActivity) getSafeContext()).showMessage(getSafeContext().getResources().getString(R.string.inactive_user), false);
                ((MainActivity) Objects.requireNonNull(getActivity())).dismissLoadingDialog();
                binding.buttonSubmit.setEnabled(true);
            } else {
                // The outcome is handled in update when AssetManager reports a purchase
                // OrderResponse.
                AssetManager.getInstance().submitEditIpoWithFiles(request, documentFiles);
            }
        });
        binding.editDepositDate.addTextChangedListener(new DateTextWatcher(this));
        binding.editReceiptNumber.addTextChangedListener(new DepositNumberTextWatcher(this));
        binding.editOrderAmount.addTextChangedListener(new AmountTextWatcher(this));

        // Fills the bank spinner from the accounts FundManager holds right now; a later
        // FundBankAccountList notification rebuilds it.
        setupBankAccountSpinner();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the navigator flag that the camera, gallery and permission paths set to true.
        FragmentNavigator.getInstance().setActive(false);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);

            // Each grant resumes the action that asked for it: the tapped row for storage, camera
            // for camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraPending) {
                    launchCamera();
                } else {
                    pickFromGallery();
                }
            } else {
                // A denial shows the permission warning only while an activity is attached, since
                // showMessage is called on MainActivity.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.
                            permission_danger_message), false);
                }
            }

        } else if (requestCode == PermissionHelper.CAMERA_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A camera grant launches the camera directly, without asking for storage
                // permission again.
                launchCamera();
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.
                            permission_danger_message), false);

                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(),EditPurchaseOrderFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable o, Object arg) {

        // Notifications are routed by sender and payload type; any payload not listed below is
        // ignored.
        if (o instanceof FundManager) {
            if (arg instanceof FundInfo) {
                fundInfo = (FundInfo) arg;
                // charityFund decides whether the issue-type row is shown and whether
                // setupIssueTypeSpinner restores the order's issue type.
                charityFund = fundInfo.isCharityFund();
                updateCharityVisibility();

            } else if (arg instanceof FundIssueTypeList) {
                setupIssueTypeSpinner();
            } else if (arg instanceof FundBankAccountList) {
                // Of the two spinner rebuilds, only the bank-account one is posted to the UI
                // thread.
                getActivity().runOnUiThread(() -> setupBankAccountSpinner());
            }

        } else if (o instanceof AssetManager) {
            if (arg instanceof OrderResponse) {
                OrderResponse orderResponse = (OrderResponse) arg;
                // Only a PURCHASE_RESPONSE ends the edit: the dialog closes, the button is
                // re-enabled, a success snackbar shows and goBack leaves the screen on the UI
                // thread.
                if (orderResponse.getResponseType().equals(OrderResponse.PURCHASE_RESPONSE)) {
                    ((MainActivity) Objects.requireNonNull(getActivity())).dismissLoadingDialog();
                    binding.buttonSubmit.setEnabled(true);
                    String messageString = getSafeContext().getResources().getString(R.
                            string.successful_edit_purchase);
                    ((MainActivity) getSafeContext()).showSnackbar(messageString, RestErrorParser.successMessageType, true);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(this::goBack);

                    }
                }
            } else if (arg instanceof EstimatedUnit) {
                // The count is written both to the binding variable and directly to the text view.
                estimatedUnits = (((EstimatedUnit) arg).getEstimatedUnitsCount());
                binding.setEstimatedUnits(String.valueOf(estimatedUnits));
                binding.textEstimatedUnits.setText(String.valueOf(estimatedUnits));
            } else if (arg instanceof ImageEditOrder) {

                // Decoding fills previewBitmap, and saving it gives imagePath a local file, so
                // submit can attach the existing image even if the sheet is never opened.
                loadOrderImage((ImageEditOrder) arg);
                if (previewBitmap != null) {
                    imagePath = saveBitmap(previewBitmap);
                }
            }
        }
    }

    public Map<String, File> getDocumentFiles() {
        return documentFiles;
    }

    /**
     * Returns getContext while attached and the context held by AppContextHolder otherwise, so the
     * resource lookups in callbacks do not receive null from getContext.
     */
    public final Context getSafeContext() {

        Context context = getContext();
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        return context;
    }

    public void setOrderDetails(OrderDetails details) {

        this.orderDetails = details;
    }

    /**
     * For charity funds this requests the fund's documents with loadDocument and shows the
     * issue-type row; for other funds the row is hidden and selectedIssueTypeId keeps its default
     * of 1 unless changed elsewhere.
     */
    public final void updateCharityVisibility() {
        if (charityFund) {
            FundManager.getInstance().loadDocument(RestErrorParser.fundCode);
            binding.layoutIssueType.setVisibility(View.VISIBLE);
        } else {
            binding.layoutIssueType.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the issue-type rows from AssetManager's current lists: the licenses are reversed
     * and then the placeholder is inserted at index 0, so licenses [A, B, C] become [label, C, B,
     * A].
     */
    public final void setupIssueTypeSpinner() {
        String investmentType = getResources().getString(R.string.investment_type);
        CustomerLicense issueTypeName = new CustomerLicense();
        issueTypeName.setFundIssueTypeName(investmentType);

        customerLicenses.clear();
        customerLicenses.addAll(AssetManager.getInstance().getCustomerLicenses());
        Collections.reverse(customerLicenses);
        customerLicenses.add(0, issueTypeName);

        fundIssueTypes.clear();
        fundIssueTypes.addAll(AssetManager.getInstance().getFundIssueTypes());

        ItemSpinnerAdapter issueTypeSpinnerAdapter = new ItemSpinnerAdapter(customerLicenses, getActivity());
        // JELLY_BEAN is API level 16; below it the spinner keeps its default popup background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.spinnerIssueType.setPopupBackgroundResource(ThemeColors.getInstance()
                    .getBackgroundColorResId(false));
        }
        binding.spinnerIssueType.setAdapter(issueTypeSpinnerAdapter);

        // A stored issue type id N selects spinner position N, e.g. id 3 selects position 3.
        // This only happens for charity funds and nonzero ids.
        if (charityFund && orderDetails != null && orderDetails.getFundIssueTypeId() != 0) {
            binding.spinnerIssueType.setSelection(orderDetails.getFundIssueTypeId());

            selectedIssueTypeId = orderDetails.getFundIssueTypeId();

        }
        binding.spinnerIssueType.setOnItemSelectedListener(new EditPurchaseItemSelectedListener(this));

    }

    /**
     * The arguments Bundle is left empty; the order details are set directly on the new instance
     * instead.
     */
    public static EditPurchaseOrderFragment newInstance(OrderDetails details) {

        EditPurchaseOrderFragment info = new EditPurchaseOrderFragment();
        Bundle args = new Bundle();
        info.setOrderDetails(details);
        info.setArguments(args);
        return info;
    }

    /**
     * Request code 1 routes the result to the gallery branch of onActivityResult.
     */
    public void pickFromGallery() {

        FragmentNavigator.getInstance().setActive(true);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    public final void goBack() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Selects the row whose account id matches the order's destination account; with no match the
     * selection stays on placeholder 0, which submit rejects. For example, rows [label, id 7, id
     * 9] with order account 9 give index 2.
     */
    public final void setupBankAccountSpinner() {

        String fundBankAccount = getResources().getString(R.string.fund_bank_accounts);
        FundBankAccount bankAccountName = new FundBankAccount();
        bankAccountName.setBankName(fundBankAccount);
        bankAccountName.setAccountNumber("");
        bankAccounts.clear();
        bankAccounts.add(0, bankAccountName);
        bankAccounts.addAll(FundManager.getInstance().getFundBankAccounts());
        ItemSpinnerAdapter bankAccountSpinnerAdapter = new ItemSpinnerAdapter(bankAccounts, getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.spinnerBankAccount.setPopupBackgroundResource(ThemeColors.getInstance()
                    .getBackgroundColorResId(false));
        }
        binding.spinnerBankAccount.setAdapter(bankAccountSpinnerAdapter);
        int selectedIndex = 0;
        // bankAccountId is reset from the order on every rebuild, replacing any earlier spinner
        // choice.
        bankAccountId = orderDetails.getToBankAccountId();
        for (int i = 0; i < bankAccounts.size(); i++) {
            if (bankAccounts.get(i).getBankAccountId() == bankAccountId) {
                selectedIndex = i;
                break;
            }
        }

        binding.spinnerBankAccount.setSelection(selectedIndex);
        binding.spinnerBankAccount.setOnItemSelectedListener(new BankAccountSpinnerListener(this));
    }

    /**
     * Decodes the response body with default options and closes the stream in finally; when
     * decoding fails BitmapFactory returns null, and update then skips saving.
     */
    public final void loadOrderImage(ImageEditOrder arg) {

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        InputStream stream = arg.getImageOrder().byteStream();
        try {
            previewBitmap = BitmapFactory.decodeStream(stream, null, bitmapOptions);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
    }

    /**
     * Plays three 500 ms animations together on the label, icon and row. Each view change runs in
     * onStart, so it appears as its animation begins: the file name in the accent colour, a check
     * icon, and a radius 14 background. resetDepositLabel reverses these changes.
     */
    public final void showAcceptedAnimation(String name, CustomTextView text, CustomImageView image,
                                       CustomRelativeLayout rl) {
        YoYo.with(Techniques.FadeInUp)
                .duration(500L)
                .onStart(animator -> {
                    text.setText(name);
                    text.setTextColor(ThemeColors.getInstance().getThemedColor
                            ("proctorColor"));
                })
                .playOn(text);
        YoYo.with(Techniques.RotateIn)
                .duration(500L)
                .onStart(animator -> {

                    image.setImageResource(R.drawable.ic_check);
                    image.setColorFilter(ThemeColors.getInstance().getThemedColor
                            ("proctorColor"), PorterDuff.Mode.SRC_IN);
                })
                .playOn(image);
        YoYo.with(Techniques.FadeIn)
                .duration(500L)
                .onStart(animator -> {

                    ThemeManager.getInstance().applyRoundedBackground(getSafeContext(),
                            14,
                            rl);
                    image.setImageResource(R.drawable.ic_check);
                    image.setColorFilter(ThemeColors.getInstance().getThemedColor
                            ("proctorColor"), PorterDuff.Mode.SRC_IN);
                })
                .playOn(rl);
    }
}
