/*
 * Walks a registration for a national code outside Sejam through every screen in order: the user
 * step with its mobile code, the investor details with a date from the picker, contact details,
 * five document photos taken through the camera intent, and the bank account. It ends on the
 * success screen and a login with the new credentials. Permissions are granted before the test,
 * and the form kept in AccountManager is cleared after it because that singleton outlives the
 * test. takePhoto drives one document slot through the camera round trip.
 */
package com.rh.fund.sections.login.register_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.orm_database.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.AccountFragment;
import unnamed.AccountInfoFragment2;
import unnamed.DatePicker;
import unnamed.DocumentUploadFragment;
import unnamed.FormBindingBase;
import unnamed.FragmentNavigator;
import unnamed.JalaliDate;
import unnamed.RegisterFragment;
import unnamed.UserRegisterBinding;

/** Registration without Sejam: investor info, contact, documents and bank account, sent as one multipart request. */
public class AccountInfoFragmentTest extends LoggedInAgainstStandIn {
    @Before
    public void allowTheCamera() {
        // Granting these on the shadow application lets the document step start the camera intent
        // without a permission request.
        shadowOf((android.app.Application) controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void forgetTheForm() {
        // customerInfo carries the form data between steps on the AccountManager singleton;
        // leaving it set would carry this registration into the next test.
        AccountManager.getInstance().customerInfo = null;
    }

    @Test
    public void anInvestorOutsideSejamRegistersWithDocumentsAndABankAccount() {
        // Not in Sejam: a code is sent to the mobile number typed.
        UserRegisterFragment register = RegistrationSteps.openUserStep("0023456787");
        UserRegisterBinding user = register.binding;
        assertEquals(View.VISIBLE, user.mobileLayout.getVisibility());
        user.usernameInput.setText("newcomer");
        user.passwordInput.setText("Newcomer-Pass1");
        user.mobileInput.setText("09124444444");
        // A "Good" password: the strength shows on its label and the code may be asked for.
        assertEquals(controller.get().getString(R.string.password_strength_good), user.strengthText.getText().toString());
        assertTrue(user.resendButton.isEnabled());
        user.resendButton.performClick();
        waitFor(() -> server.state().lastCode("verify:09124444444") != null);
        // The code the server recorded for this phone is typed back as the user would.
        user.verificationCodeInput.setText(server.state().lastCode("verify:09124444444"));
        user.submitButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof RegisterFragment);

        RegisterFragment investor = (RegisterFragment) FragmentNavigator.getInstance().getCurrentFragment();
        idle(500);
        FormBindingBase form = investor.binding;
        form.firstNameInput.setText("New");
        form.lastNameInput.setText("Investor");
        form.fatherNameInput.setText("Father");
        form.birthDateButton.performClick();
        idle(500);
        // The picker's selected date is set directly and then confirmed with its button.
        DatePicker.getInstance().selectedDate = new JalaliDate(1370, 5, 12);
        DatePicker.getInstance().getView().findViewById(R.id.button_date_confirm).performClick();
        idle(500);
        // The national code typed on the first step arrives prefilled.
        assertEquals("0023456787", form.nationalCodeInput.getText().toString());
        form.birthCertNumberInput.setText("4321");
        form.issuingCityInput.setText("Tehran");
        form.birthCertIdFirstInput.setText("12");
        form.birthCertIdSecondInput.setText("345678");
        form.serialSpinner.setSelection(1);
        idle(500);
        form.nextButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountInfoFragment2);

        AccountInfoFragment2 contact = (AccountInfoFragment2) FragmentNavigator.getInstance().getCurrentFragment();
        idle(500);
        contact.binding.phone.setText("02188888888");
        contact.binding.postalCode.setText("1234567890");
        contact.binding.address.setText("1 Sample Street");
        contact.binding.nextButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof DocumentUploadFragment);

        DocumentUploadFragment documents = (DocumentUploadFragment) FragmentNavigator.getInstance().getCurrentFragment();
        idle(500);
        for (View slot : new View[]{documents.viewBinding.layoutProspectus, documents.viewBinding.layoutCertificate,
                documents.viewBinding.layoutNationalCard, documents.viewBinding.layoutInvestorImage, documents.viewBinding.layoutCertComment})
            takePhoto(documents, slot);
        // Each confirmed photo adds one file to the customer info, so five slots give five files.
        assertEquals(5, AccountManager.getInstance().customerInfo.getFiles().size());
        documents.viewBinding.nextButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountInfoFragment);

        AccountInfoFragment bank = (AccountInfoFragment) FragmentNavigator.getInstance().getCurrentFragment();
        // Both lists load from the server; a count above one means entries beyond the first have
        // arrived, so the selections below have something to pick.
        waitFor(() -> bank.binding.bankSpinner.getCount() > 1 && bank.binding.accountTypeSpinner.getCount() > 1);
        bank.binding.bankSpinner.setSelection(1);
        bank.binding.accountTypeSpinner.setSelection(2);
        idle(500);
        bank.binding.bankBranchInput.setText("Central");
        bank.binding.accountNumberInput.setText("100324200001");
        bank.binding.shebaInput.setText("270170000000100324200001");
        // The SHEBA field adds the IR- prefix to the 24 typed digits.
        assertEquals("IR-270170000000100324200001", bank.binding.shebaInput.getText().toString());
        bank.binding.submitButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountFragment);

        // The success screen is an AccountFragment under the tag success.operation.
        assertEquals("success.operation", FragmentNavigator.getInstance().getCurrentTag());
        Object reply = logIn("newcomer", "Newcomer-Pass1");
        assertTrue(String.valueOf(reply), reply instanceof LoginInfo);
        // The login reply carries the national code from the first step, so the account was stored
        // under it.
        assertEquals("0023456787", ((LoginInfo) reply).getNationalCode());
    }

    /** Opens a document slot's sheet, takes a photo with the camera and confirms it. */
    private void takePhoto(DocumentUploadFragment documents, View slot) {
        // The slot opens the sheet whose camera button starts an activity for result.
        slot.performClick();
        idle(300);
        documents.layoutBinding.cameraButton.performClick();
        // Robolectric records the started activity instead of running it; its intent is needed to
        // route the result back.
        Intent camera = shadowOf((Activity) controller.get()).getNextStartedActivityForResult().intent;
        // The photo comes back as a 64 by 48 bitmap in the data extra, the shape of a camera
        // thumbnail result.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        shadowOf((Activity) controller.get()).receiveResult(camera, Activity.RESULT_OK, photo);
        idle(300);
        documents.layoutBinding.confirmButton.performClick();
        idle(300);
    }
}
