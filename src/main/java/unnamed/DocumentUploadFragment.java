/*
 * Runs a document-upload screen in which each required document slot opens a bottom sheet. In that
 * sheet the user picks an image from the gallery or the camera, previews it, and then confirms or
 * deletes it. Picked images are re-encoded as JPEG into app storage. Their paths go into the
 * account singleton's file map under fixed keys such as nationalCard or signSample. That map is
 * shared state: restoreSavedFiles reads it when the view is rebuilt, and the next button checks
 * it. Control runs from onUploadRequested to bindUploadSlot, then openCamera or openGallery
 * (sometimes after a permission round trip), then onActivityResult, then the confirm listener.
 * pendingLayout and filePath carry the open slot and the chosen image between these steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.squareup.picasso.Picasso;

/**
 * OnClickListener is used only to record a tapped slot in pendingLayout. BackPressable's
 * onBackPressed resets the navigator tag.
 */
public class DocumentUploadFragment extends Fragment implements View.OnClickListener,
        BackPressable {

    /**
     * Path of the image now shown in the sheet. It is set by bindUploadSlot from a stored file or
     * by saveBitmapToFile after a pick. Empty means there is nothing to confirm. The delete button
     * matches stored files against this exact path.
     */
    public String filePath = "";
    public DocumentUploadBinding viewBinding;
    public BottomSheetBinding layoutBinding;
    /**
     * Created once per view in onCreateView and reused for every slot; each bindUploadSlot call
     * rewires its buttons for the slot being edited.
     */
    public BottomSheetDialog sheetDialog;
    /**
     * Request codes that let onActivityResult tell a camera result (2) from a gallery result (1).
     * The two values must stay different.
     */
    public int cameraRequestCode = 2;
    public int galleryRequestCode = 1;
    /**
     * The slot container the sheet is working on. The confirm listener compares it with each slot
     * layout using equals to decide which files-map key to write.
     */
    public RelativeLayout pendingLayout;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static DocumentUploadFragment newInstance() {
        DocumentUploadFragment fragment = new DocumentUploadFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void sendQuestion(View view) {
        FragmentNavigator.getInstance().navigateTo("send.question");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // A cancelled pick or capture returns before anything changes, so filePath and the preview
        // keep their earlier values.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                return;
        }
        FragmentNavigator.getInstance().setActive(true);
        if (requestCode == galleryRequestCode) {
            if (imageReturnedIntent != null) {
                Uri selectedImage = imageReturnedIntent.getData();

                Bitmap bitmap = null;
                try {
                    // getBitmap decodes the image behind the returned content URI. If it throws,
                    // the catch skips every view update below and filePath is left unchanged.
                    bitmap = MediaStore.Images.Media.getBitmap(getSafeContext().getContentResolver(), selectedImage);
                    layoutBinding.emptyStateLayout.setVisibility(View.GONE);
                    layoutBinding.previewImage.setVisibility(View.VISIBLE);
                    layoutBinding.deleteButton.setVisibility(View.VISIBLE);
                    layoutBinding.previewImage.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        // Re-encoding into app storage gives a local file path, which
                        // bindUploadSlot can later load with Picasso and the file map can hold as
                        // a File.
                        filePath = saveBitmapToFile(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == cameraRequestCode) {
            // Without extras there is no captured bitmap to read, so the result is ignored.
            if (imageReturnedIntent == null || imageReturnedIntent.getExtras() == null) {
                return;
            }
            Uri selectedImage = imageReturnedIntent.getData();
            if ((sheetDialog != null && sheetDialog.isShowing())) {
                sheetDialog.show();
            }
            // When the capture intent carries no output URI, as here, the camera returns only a
            // small thumbnail under the data extra. That thumbnail is what gets saved.
            Bitmap bitmap = (Bitmap) imageReturnedIntent.getExtras().get("data");

            layoutBinding.emptyStateLayout.setVisibility(View.GONE);
            layoutBinding.previewImage.setVisibility(View.VISIBLE);
            layoutBinding.deleteButton.setVisibility(View.VISIBLE);
            layoutBinding.previewImage.setImageBitmap(bitmap);

            // saveBitmapToFile returns an empty string when writing fails, which leaves the
            // confirm button with nothing to store.
            filePath = saveBitmapToFile(bitmap);
        }
    }


    @Override
    public void onClick(View v) {
        // Only records the tapped container. Showing the sheet is done through onUploadRequested
        // and bindUploadSlot.
        if (sheetDialog != null && !sheetDialog.isShowing() && v != null) {
            pendingLayout = (RelativeLayout) v;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bindings and the dialog are rebuilt on every view creation. onDestroyView dismisses
        // the dialog and unbinds both bindings.
        viewBinding = DocumentUploadBinding.inflate(inflater, container, false);
        layoutBinding = BottomSheetBinding.inflate(inflater);
        sheetDialog = new BottomSheetDialog(getSafeContext());
        sheetDialog.setContentView(layoutBinding.getRoot());

        viewBinding.setContactInfoCallback(this);
        viewBinding.investorsFormLabel.requestFocus();

        // Legal customers get listeners on the newspaper and prospectus slots. Other customers get
        // the national card, certificate comment, certificate and investor image slots. With no
        // customerInfo, no slot listener is set and setIsLegal is never called.
        if (AccountManager.getInstance().customerInfo != null) {
            if (AccountManager.getInstance().customerInfo.getLegal()) {
                viewBinding.setIsLegal(true);
                viewBinding.layoutNewspaper.setOnClickListener(this);
                viewBinding.layoutProspectus.setOnClickListener(this);
            } else {
                viewBinding.setIsLegal(false);
                viewBinding.layoutNationalCard.setOnClickListener(this);
                viewBinding.layoutCertComment.setOnClickListener(this);
                viewBinding.layoutCertificate.setOnClickListener(this);
                viewBinding.layoutInvestorImage.setOnClickListener(this);

                // When getIsIranian() returns 0, the certificate and national card labels switch
                // to the passport-image and national-card-image strings.
                if (AccountManager.getInstance().customerInfo.getIsIranian() == 0) {
                    viewBinding.certificateLabel.setText(getSafeContext().getResources().getString(R.string.passport_image));
                    viewBinding.nationalCardLabel.setText(getSafeContext().getResources().getString(R.string.national_card_image));
                }
            }
        }
        viewBinding.loginLink.setOnClickListener(e -> {
            FragmentNavigator.getInstance().go("log.in");
        });
        // Checks run in a fixed order and stop at the first missing file. Only that slot's error
        // is shown and its label turned red, so later missing files appear on later taps. When
        // customerInfo is null every check is skipped and navigation goes ahead.
        viewBinding.nextButton.setOnClickListener(e -> {
            // officialAds is required only for legal customers.
            if (AccountManager.getInstance().customerInfo != null
                    && AccountManager.getInstance().customerInfo.getLegal()
                    && AccountManager.getInstance().customerInfo.getFiles().get("officialAds")
                    == null) {
                viewBinding.newspaperError.setVisibility(View.VISIBLE);
                viewBinding.newspaperLabel.setTextColor(ThemeColors.getInstance().getRedColor());
                return;

            }
            // signSample is checked for every customer, legal or not.
            if (AccountManager.getInstance().customerInfo != null
                    && AccountManager.getInstance().customerInfo.getFiles().get("signSample") == null) {
                viewBinding.prospectusError.setVisibility(View.VISIBLE);
                viewBinding.prospectusLabel.setTextColor(ThemeColors.getInstance().getRedColor());
                return;

            }
            // birthCertificate is required only for non-legal customers.
            if (AccountManager.getInstance().customerInfo != null && !AccountManager.getInstance().customerInfo.getLegal() && AccountManager.getInstance()
                    .customerInfo
                    .getFiles()
                    .get("birthCertificate") == null) {
                viewBinding.certificateError.setVisibility(View.VISIBLE);
                viewBinding.certificateLabel.setTextColor(ThemeColors.getInstance().getRedColor());

                return;

            }
            // This check and the next two apply only to non-legal customers whose getIsIranian()
            // returns 1. A non-legal customer with 0 passes them without a national card, photo or
            // certificate comments.
            if (AccountManager.getInstance().customerInfo != null && AccountManager.getInstance().customerInfo.getIsIranian() == 1 && !AccountManager.getInstance()
                    .customerInfo
                    .getLegal() && AccountManager.getInstance().customerInfo.getFiles().get("nationalCard")
                    == null) {
                viewBinding.nationalCardError.setVisibility(View.VISIBLE);
                viewBinding.nationalCardLabel.setTextColor(ThemeColors.getInstance().getRedColor());

                return;

            }
            if (AccountManager.getInstance().customerInfo != null && AccountManager.getInstance().customerInfo.getIsIranian() == 1 && !AccountManager.getInstance()
                    .customerInfo
                    .getLegal() && AccountManager.getInstance().customerInfo.getFiles().get("customerPhoto")
                    == null) {
                viewBinding.investorImageError.setVisibility(View.VISIBLE);
                viewBinding.investorImageLabel.setTextColor(ThemeColors.getInstance().getRedColor());

                return;

            }
            if (AccountManager.getInstance().customerInfo != null && AccountManager.getInstance().customerInfo.getIsIranian() == 1 && !AccountManager.getInstance()
                    .customerInfo
                    .getLegal() && AccountManager.getInstance().customerInfo.getFiles().get("certificateComments")
                    == null) {
                viewBinding.certCommentError.setVisibility(View.VISIBLE);
                viewBinding.certCommentLabel.setTextColor(ThemeColors.getInstance().getRedColor());
                return;

            }
            // investorsForm is required only for legal customers.
            if (AccountManager.getInstance().customerInfo != null && AccountManager.getInstance()
                    .customerInfo
                    .getLegal() && AccountManager.getInstance().customerInfo.getFiles().get("investorsForm")
                    == null) {
                viewBinding.investorsFormError.setVisibility(View.VISIBLE);
                viewBinding.investorsFormLabel.setTextColor(ThemeColors.getInstance().getRedColor());
                return;

            }
            if (getActivity() != null) {
                FragmentNavigator.getInstance().navigateTo("account.info");
            }
        });
        // Runs the activity's back handling first, then sets the navigator tag to contact.info,
        // the same tag onBackPressed sets.
        viewBinding.backButton.setOnClickListener(e -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onBackPressed();
            }
            FragmentNavigator.getInstance().setCurrentTag("contact.info");
        });
        // Runs after inflation so every slot that already has a stored file shows its file name
        // and success state when the screen is rebuilt.
        restoreSavedFiles();

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the sheet from staying open over bindings that are unbound just
        // below.
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        viewBinding.unbind();
        layoutBinding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On a grant, both branches reopen the picker for pendingLayout. An empty grantResults
        // array, which Android sends when the request is interrupted, counts as a denial and shows
        // the warning message.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery(pendingLayout);
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources()
                            .getString(R.string.permission_danger_message), false);
                }
            }
        }
        // A separate if rather than an else; each request code reopens its own picker.
        if (requestCode == PermissionHelper.CAMERA_REQUEST_CODE) {
            FragmentNavigator.getInstance().setActive(true);

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(pendingLayout);
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showMessage(getSafeContext().getResources()
                            .getString(R.string.permission_danger_message), false);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Screen tracking runs only while attached and uses the class's simple name as the
            // screen name.
            FundApplication.getInstance()
                    .trackScreen(getActivity(), DocumentUploadFragment.class.getSimpleName());
        }
    }

    /**
     * pendingLayout is stored before launching so onActivityResult and the confirm listener still
     * target this slot.
     */
    public final void openGallery(RelativeLayout layout) {
        FragmentNavigator.getInstance().setActive(true);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pendingLayout = layout;
        startActivityForResult(photoPickerIntent, galleryRequestCode);
    }

    /**
     * Falls back to the context from AppContextHolder when getContext() returns null, for example
     * once the fragment is detached, so late callbacks can still read resources and the files
     * directory.
     */
    public final Context getSafeContext() {
        Context context = null;
        if (getContext() != null) {
            context = getContext();
        } else {
            context = AppContextHolder.getAppContext();
        }
        return context;
    }

    /**
     * Passes the bitmap through SquareTransformation and encodes the result as JPEG. Quality is 80
     * when getSizeInKb reports more than 512 and 100 otherwise, so 700 gives 80 and 300 gives 100.
     * The file is written under the app's private files directory. Returns its absolute path, or
     * an empty string if writing fails.
     */
    public String saveBitmapToFile(Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap croppedBmp = new SquareTransformation().transform(bitmap);
        if (RestErrorParser.getSizeInKb(croppedBmp) > 512L) {
            croppedBmp.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        } else {
            croppedBmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        }
        File wallpaperDirectory = new File(
                getSafeContext().getFilesDir(), "fundApp");
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            // Each file is named by the current time in milliseconds plus .jpg, for example
            // 1234567.jpg.
            File file = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.close();
            Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());

            return file.getAbsolutePath();
        } catch (IOException e1) {
            Log.e("saveImage: ", e1.getMessage());
            e1.getStackTrace();
            CrashReporter.logException(e1);
        }
        return "";
    }


    /**
     * Returns a slot to its not-uploaded look: the given placeholder text, disableText colouring,
     * and a camera icon tinted the same. The background call passes 5 here where showUploadSuccess
     * passes 14.
     */
    public final void resetUploadSlot(String placeholder,
                                      RelativeLayout container,
                                      CustomTextView label,
                                      CustomImageView icon) {
        label.setText(placeholder);
        ThemeManager.getInstance().applyRoundedBackground(getSafeContext(), 5, container);
        ThemeManager.getInstance().applyTextColor(label, "disableText");
        icon.setImageResource(R.drawable.ic_camera);
        icon.setColorFilter(ThemeColors.getInstance().getThemedColor("disableText"),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * Maps each files-map key to its slot's placeholder string and views. An unknown key changes
     * nothing.
     */
    public final void setPlaceholderForType(final String filesKey) {
        switch (filesKey) {
            case "nationalCard":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.national_card_image),
                        viewBinding.layoutNationalCard,
                        viewBinding.nationalCardLabel,
                        viewBinding.nationalCardIcon);
                break;
            case "birthCertificate":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.certificate_image),
                        viewBinding.layoutCertificate,
                        viewBinding.certificateLabel,
                        viewBinding.certificateIcon);
                break;
            case "certificateComments":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.cert_comment_image),
                        viewBinding.layoutCertComment,
                        viewBinding.certCommentLabel,
                        viewBinding.certCommentIcon);
                break;
            case "customerPhoto":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.personal_pic_image),
                        viewBinding.layoutInvestorImage,
                        viewBinding.investorImageLabel,
                        viewBinding.investorImageIcon);
                break;
            case "officialAds":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.newspaper_image),
                        viewBinding.layoutNewspaper,
                        viewBinding.newspaperLabel,
                        viewBinding.newspaperIcon);
                break;
            case "signSample":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.sign_image),
                        viewBinding.layoutProspectus,
                        viewBinding.prospectusLabel,
                        viewBinding.prospectusIcon);
                break;
            case "investorsForm":
                resetUploadSlot(getSafeContext().getResources().getString(R.string.investors_form),
                        viewBinding.layoutInvestorsForm,
                        viewBinding.investorsFormLabel,
                        viewBinding.investorsFormIcon);
                break;
        }
    }

    /**
     * Walks the stored files and handles each known key. The stored file's name goes on the slot
     * label and the success animation plays. Unknown keys are skipped. A null key ends the whole
     * walk, so slots later in iteration order are not restored.
     */
    public final void restoreSavedFiles() {
        if (AccountManager.getInstance().customerInfo != null
                && AccountManager.getInstance().customerInfo.getFiles() != null
                && AccountManager.getInstance().customerInfo.getFiles().size() > 0) {
            for (final String filesKey : AccountManager.getInstance().customerInfo
                    .getFiles()
                    .keySet()) {
                if (filesKey == null) return;
                switch (filesKey) {
                    case "nationalCard":
                        // extractFileName builds the label from the stored path. getPath is called
                        // on the map value, so every stored value must be a non-null File.
                        String nationalCardPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("nationalCard")
                                .getPath());
                        viewBinding.nationalCardLabel.setText(nationalCardPlaceHolder);
                        showUploadSuccess(nationalCardPlaceHolder,
                                viewBinding.nationalCardLabel,
                                viewBinding.nationalCardIcon,
                                viewBinding.layoutNationalCard);
                        break;
                    case "birthCertificate":
                        String birthCertPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("birthCertificate")
                                .getPath());
                        viewBinding.certificateLabel.setText(birthCertPlaceHolder);
                        showUploadSuccess(birthCertPlaceHolder,
                                viewBinding.certificateLabel,
                                viewBinding.certificateIcon,
                                viewBinding.layoutCertificate);
                        break;
                    case "certificateComments":
                        String certCommentPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("certificateComments")
                                .getPath());
                        viewBinding.certCommentLabel.setText(certCommentPlaceHolder);
                        showUploadSuccess(certCommentPlaceHolder,
                                viewBinding.certCommentLabel,
                                viewBinding.certCommentIcon,
                                viewBinding.layoutCertComment);
                        break;
                    case "customerPhoto":
                        String personalPicPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("customerPhoto")
                                .getPath());
                        viewBinding.investorImageLabel.setText(personalPicPlaceHolder);
                        showUploadSuccess(personalPicPlaceHolder,
                                viewBinding.investorImageLabel,
                                viewBinding.investorImageIcon,
                                viewBinding.layoutInvestorImage);

                        break;
                    case "officialAds":
                        String officialNewsPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("officialAds")
                                .getPath());
                        viewBinding.newspaperLabel.setText(officialNewsPlaceHolder);
                        showUploadSuccess(officialNewsPlaceHolder,
                                viewBinding.newspaperLabel,
                                viewBinding.newspaperIcon,
                                viewBinding.layoutNewspaper);
                        break;
                    case "signSample":
                        String signSamplePlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("signSample")
                                .getPath());
                        viewBinding.prospectusLabel.setText(signSamplePlaceHolder);
                        showUploadSuccess(signSamplePlaceHolder,
                                viewBinding.prospectusLabel,
                                viewBinding.prospectusIcon,
                                viewBinding.layoutProspectus);
                        break;
                    case "investorsForm":
                        String investorsFormPlaceHolder = RestErrorParser.extractFileName(AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .get("investorsForm")
                                .getPath());
                        viewBinding.investorsFormLabel.setText(investorsFormPlaceHolder);
                        showUploadSuccess(investorsFormPlaceHolder,
                                viewBinding.investorsFormLabel,
                                viewBinding.investorsFormIcon,
                                viewBinding.layoutInvestorsForm);
                        break;

                }
            }
        }
    }

    /**
     * Plays three 500 ms animations together on the label, icon and container. Every view change
     * happens in onStart, so the new text, the check icon, the proctorColor tint and the rounded
     * background appear as each animation begins.
     */
    public final void showUploadSuccess(String label, CustomTextView placeholder,
                                        CustomImageView successIcon,
                                        CustomRelativeLayout successLayout) {
        YoYo.with(Techniques.FadeInUp)
                .duration(500)
                .onStart(e -> {
                    placeholder.setText(label);
                    placeholder.setTextColor(ThemeColors.getInstance()
                            .getThemedColor("proctorColor"));

                })
                .playOn(placeholder);
        YoYo.with(Techniques.RotateIn)
                .duration(500)
                .onStart(e -> {
                    successIcon.setImageResource(R.drawable.ic_check);
                    successIcon.setColorFilter(ThemeColors.getInstance()
                            .getThemedColor("proctorColor"), PorterDuff.Mode.SRC_IN);
                })
                .playOn(successIcon);
        // The third animation sets the check icon and tint again, together with the container
        // background.
        YoYo.with(Techniques.FadeIn)
                .duration(500)
                .onStart(e -> {
                    ThemeManager.getInstance()
                            .applyRoundedBackground(getSafeContext(), 14, successLayout);
                    successIcon.setImageResource(R.drawable.ic_check);
                    successIcon.setColorFilter(ThemeColors.getInstance()
                            .getThemedColor("proctorColor"), PorterDuff.Mode.SRC_IN);
                })
                .playOn(successLayout);
    }

    /**
     * Taps are ignored while the sheet is already showing. The sheet title becomes a fixed prefix
     * followed by label, and the tapped view's id is mapped to its files-map key. That key goes to
     * bindUploadSlot, which shows the sheet.
     */
    public void onUploadRequested(View v, String label) {
        if (sheetDialog != null && !sheetDialog.isShowing() && v != null) {
            pendingLayout = (RelativeLayout) v;
            layoutBinding.setTitle("بارگذاری " + label);
            String filesKey = "";
            switch (v.getId()) {
                case R.id.layout_nationalCard:
                    filesKey = "nationalCard";
                    break;
                case R.id.layout_certificate:
                    filesKey = "birthCertificate";
                    break;
                case R.id.layout_certComment:
                    filesKey = "certificateComments";
                    break;
                case R.id.layout_investorImage:
                    filesKey = "customerPhoto";
                    break;
                case R.id.layout_newspaper:
                    filesKey = "officialAds";
                    break;
                case R.id.layout_prospectus:
                    filesKey = "signSample";
                    break;
                case R.id.layout_investors_form:
                    filesKey = "investorsForm";
                    break;
            }
            // An id outside the seven slots leaves filesKey as it was initialised before the
            // switch.
            bindUploadSlot(filesKey);

        }
    }

    @Override
    public void onBackPressed() {
        FragmentNavigator.getInstance().setCurrentTag("contact.info");
    }

    /**
     * As with the gallery, the slot is stored before launching so the result and the confirm
     * listener apply to it.
     */
    public final void openCamera(RelativeLayout layout) {
        FragmentNavigator.getInstance().setActive(true);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pendingLayout = layout;
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * Resets the sheet, shows any file already stored for the key, wires every sheet button for
     * this slot, then shows the sheet. Expects customerInfo and its file map to be set, because
     * they are read without a null check.
     */
    public final void bindUploadSlot(String filesKey) {
        // Starting from the empty state keeps a previous slot's preview and delete button from
        // carrying over.
        layoutBinding.deleteButton.setVisibility(View.GONE);
        layoutBinding.emptyStateLayout.setVisibility(View.VISIBLE);
        layoutBinding.previewImage.setVisibility(View.GONE);
        // Only when the slot already has a file does filePath take its stored path and show it as
        // the preview. Otherwise filePath is cleared.
        filePath = "";
        if (AccountManager.getInstance().customerInfo.getFiles().containsKey(filesKey)) {
            filePath = AccountManager.getInstance()
                    .customerInfo
                    .getFiles()
                    .get(filesKey)
                    .getPath();
            layoutBinding.previewImage.setVisibility(View.VISIBLE);
            layoutBinding.deleteButton.setVisibility(View.VISIBLE);
            layoutBinding.emptyStateLayout.setVisibility(View.GONE);

            // Picasso loads the stored path as a local file into the preview.
            Picasso.with(getSafeContext()).load(new File(filePath)).into(layoutBinding.previewImage);

        }
        layoutBinding.cameraButton.setOnClickListener(e -> {
            // With &&, the storage request runs only when the camera request returns true. The
            // camera opens only when both return true. A request answered later is handled in
            // onRequestPermissionsResult.
            if (PermissionHelper.requestCameraPermission(getSafeContext(), this) && PermissionHelper
                    .requestStoragePermission(getSafeContext(), this)) {
                openCamera(pendingLayout);
            } else {
                FragmentNavigator.getInstance().setActive(true);
            }

        });
        layoutBinding.galleryButton.setOnClickListener(e -> {
            // The gallery needs only the storage permission.
            if (PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
                openGallery(pendingLayout);
            } else {
                FragmentNavigator.getInstance().setActive(true);
            }
        });


        layoutBinding.confirmButton.setOnClickListener(e -> {
            // Does nothing while filePath is empty, so the sheet stays open until an image is
            // picked or one is already stored.
            if (!this.filePath.equals("")) {
                // keep only the file name with its extension
                Pattern p = Pattern.compile("\\w*\\.\\w{3,4}");
                Matcher m = p.matcher(this.filePath);
                String uploadPlaceHolder = "";
                while (m.find()) {
                    uploadPlaceHolder += m.group();
                }

                // The matching slot hides its error, plays the success animation, and stores new
                // File(filePath) under its key, replacing any earlier file. If customerInfo or its
                // map is null, nothing is stored but the sheet is still dismissed.
                if (AccountManager.getInstance().customerInfo != null
                        && AccountManager.getInstance().customerInfo.getFiles() != null) {
                    if (pendingLayout.equals(viewBinding.layoutNationalCard)) {
                        viewBinding.nationalCardError.setVisibility(View.INVISIBLE);
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.nationalCardLabel,
                                viewBinding.nationalCardIcon,
                                viewBinding.layoutNationalCard);
                        File nationalCard = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("nationalCard", nationalCard);

                    }
                    if (pendingLayout.equals(viewBinding.layoutCertificate)) {
                        viewBinding.certificateError.setVisibility(View.INVISIBLE);
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.certificateLabel,
                                viewBinding.certificateIcon,
                                viewBinding.layoutCertificate);
                        File birthCertificate = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("birthCertificate", birthCertificate);

                    }
                    if (pendingLayout.equals(viewBinding.layoutCertComment)) {
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.certCommentLabel,
                                viewBinding.certCommentIcon,
                                viewBinding.layoutCertComment);
                        viewBinding.certCommentError.setVisibility(View.INVISIBLE);
                        File certificateComments = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("certificateComments", certificateComments);
                    }
                    if (pendingLayout.equals(viewBinding.layoutInvestorImage)) {
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.investorImageLabel,
                                viewBinding.investorImageIcon,
                                viewBinding.layoutInvestorImage);
                        viewBinding.investorImageError.setVisibility(View.INVISIBLE);
                        File customerImage = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("customerPhoto", customerImage);

                    }
                    if (pendingLayout.equals(viewBinding.layoutNewspaper)) {
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.newspaperLabel,
                                viewBinding.newspaperIcon,
                                viewBinding.layoutNewspaper);

                        File officialNews = new File(filePath);
                        viewBinding.newspaperError.setVisibility(View.INVISIBLE);
                        AccountManager.getInstance()
                                .customerInfo
                                .getFiles()
                                .put("officialAds", officialNews);

                    }
                    if (pendingLayout.equals(viewBinding.layoutProspectus)) {
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.prospectusLabel,
                                viewBinding.prospectusIcon,
                                viewBinding.layoutProspectus);
                        viewBinding.prospectusError.setVisibility(View.INVISIBLE);
                        File signSample = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("signSample", signSample);
                    }
                    if (pendingLayout.equals(viewBinding.layoutInvestorsForm)) {
                        showUploadSuccess(uploadPlaceHolder,
                                viewBinding.investorsFormLabel,
                                viewBinding.investorsFormIcon,
                                viewBinding.layoutInvestorsForm);
                        viewBinding.investorsFormError.setVisibility(View.INVISIBLE);
                        File investorsForm = new File(filePath);
                        AccountManager.getInstance().customerInfo
                                .getFiles()
                                .put("investorsForm", investorsForm);
                    }
                }
                sheetDialog.dismiss();

            }


        });
        // Cancel only closes the sheet; filePath and the stored files stay as they are.
        layoutBinding.cancelButton.setOnClickListener(e -> {
            sheetDialog.dismiss();

        });
        layoutBinding.deleteButton.setOnClickListener(e -> {
            String removedKey = "";

            // Every stored entry whose path equals filePath has its slot placeholder reset. Only
            // the last matching key is kept, and that key is removed from the map.
            for (Map.Entry<String, File> data : AccountManager.getInstance()
                    .customerInfo
                    .getFiles()
                    .entrySet()) {
                if (filePath.equals(data.getValue().getPath())) {

                    setPlaceholderForType(data.getKey());
                    removedKey = data.getKey();
                }
            }

            AccountManager.getInstance().customerInfo.getFiles().remove(removedKey);
            // Clearing filePath returns the sheet to its empty state, and confirm stays inert
            // until a new image is picked.
            filePath = "";
            layoutBinding.previewImage.setImageResource(0);
            layoutBinding.emptyStateLayout.setVisibility(View.VISIBLE);
            layoutBinding.previewImage.setVisibility(View.GONE);
            layoutBinding.deleteButton.setVisibility(View.GONE);

        });
        // Shown last, after every listener is in place for this slot.
        sheetDialog.show();
    }
}
