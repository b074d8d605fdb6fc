/*
 * Drives a fingerprint prompt dialog and a second dialog that leads to system settings, both
 * reached through a lazily created singleton. The constructor registers the object as an observer
 * of AccountManager. update then forwards each change to AccountUpdateRunner on the UI thread, but
 * only while a prompt dialog exists. showFingerPrintDialog builds the prompt, binds its views and
 * hands MainActivity a DelayedAuthListener. showScanning and showFailure then swap the finger icon
 * and the animations, and dismissal runs through FingerPrintCallbackRunner on the UI thread.
 */
package com.rh.fund.finger_print;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.AccountUpdateRunner;
import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.DelayedAuthListener;
import unnamed.FingerAnimationListener;
import unnamed.FingerPrintCallbackRunner;
import unnamed.SettingsLauncher;
import unnamed.ThemeColors;

public class FingerPrintAuthentication implements Observer {

    /**
     * Set only by showFingerPrintDialog; showScanning, showFailure and update do nothing while it
     * is null.
     */
    public AppDialog fingerprintDialog;
    public AppDialog settingDialog;
    public View dialogView;

    public ImageView dismissImage, fingerImage;
    public LottieAnimationView fingerAnimation, failAnimation;
    public RelativeLayout iconLayout;
    public TextView cancelText, descText, titleText;
    /**
     * Single shared instance; the AccountManager observer registration happens once, when
     * getInstance first creates it.
     */
    public static FingerPrintAuthentication instance;

    public FingerPrintAuthentication() {
        AccountManager.getInstance().addObserver(this);
    }

    /**
     * Static accessor for the prompt dialog; dialogOf delegates here and returns the same
     * reference.
     */
    public static AppDialog fingerprintDialogOf(FingerPrintAuthentication authentication) {
        return authentication.fingerprintDialog;
    }

    public static AppDialog dialogOf(FingerPrintAuthentication authentication) {
        return fingerprintDialogOf(authentication);
    }

    public static FingerPrintAuthentication getInstance() {
        if (instance == null) {
            instance = new FingerPrintAuthentication();
        }
        return instance;
    }

    public AppDialog getFingerprintDialog() {
        return fingerprintDialog;
    }

    /**
     * Each call creates a new dialog and rebinds every view field, replacing the references to any
     * earlier dialog. The current activity must be a MainActivity because of the cast that sets
     * the fingerprint listener.
     */
    public void showFingerPrintDialog() {
        fingerprintDialog = new AppDialog(AppContextHolder.getActivity());

        dialogView = View.inflate(AppContextHolder.getContext(), R.layout.dialog_finger_print, null);

        fingerprintDialog.setView(dialogView);
        // Not cancelable, so from the dialog only the dismiss icon and the cancel text close it.
        fingerprintDialog.setCancelable(false);
        fingerprintDialog.setFullWidth(true);
        fingerprintDialog.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        dismissImage = dialogView.findViewById(R.id.img_dismiss);
        fingerImage = dialogView.findViewById(R.id.img_finger);
        fingerAnimation = dialogView.findViewById(R.id.lot_finger);
        failAnimation = dialogView.findViewById(R.id.lot_fail);
        iconLayout = dialogView.findViewById(R.id.rl_icon_finger);

        cancelText = dialogView.findViewById(R.id.tv_cancel);
        descText = dialogView.findViewById(R.id.txt_desc);
        titleText = dialogView.findViewById(R.id.txt_title);

        ((MainActivity) AppContextHolder.getActivity()).setFingerprintListener(new DelayedAuthListener(this));

        dismissImage.setOnClickListener(view -> dismissDialog());
        cancelText.setOnClickListener(view -> dismissDialog());

        fingerprintDialog.show();
    }

    /**
     * Unlike the prompt, this dialog can be cancelled. Choosing open settings launches
     * SettingsLauncher and then dismisses the dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showSettingDialog() {

        settingDialog = new AppDialog(AppContextHolder.getActivity());
        View settingView = View.inflate(AppContextHolder.getContext(), R.layout.dialog_finger_setting, null);

        settingDialog.setView(settingView);
        settingDialog.setCancelable(true);
        settingDialog.setFullWidth(true);
        settingDialog.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        TextView openSettingText = settingView.findViewById(R.id.textView_openSetting);
        TextView dismissText = settingView.findViewById(R.id.textView_dismiss);
        ImageView dismissButton = settingView.findViewById(R.id.img_dismiss);

        openSettingText.setOnClickListener(v -> {
            SettingsLauncher.open(AppContextHolder.getActivity());
            settingDialog.dismiss();
        });

        dismissText.setOnClickListener(v -> settingDialog.dismiss());

        dismissButton.setOnClickListener(v -> settingDialog.dismiss());

        settingDialog.show();
    }

    /**
     * Hides the static finger icon and the failure animation, then starts the scanning animation
     * with a FingerAnimationListener attached.
     */
    public void showScanning() {
        if (fingerprintDialog == null)
            return;
        fingerImage.setVisibility(View.GONE);
        failAnimation.setVisibility(View.GONE);
        fingerAnimation.setVisibility(View.VISIBLE);
        fingerAnimation.addAnimatorListener(new FingerAnimationListener(this));
        fingerAnimation.playAnimation();

    }

    @Override
    public void update(Observable o, Object arg) {
        // Updates are ignored when no activity is held or no prompt has been shown. Otherwise the
        // work is posted to the UI thread because observers can be notified from any thread.
        if (AppContextHolder.getActivity() == null || fingerprintDialog == null)
            return;
        AppContextHolder.getActivity().runOnUiThread(new AccountUpdateRunner(this, o, arg));
    }

    /**
     * Replaces the icon and the scanning animation with the failure animation and gives it a 100
     * ms bounce.
     */
    public void showFailure() {
        if (fingerprintDialog == null)
            return;
        fingerImage.setVisibility(View.GONE);
        fingerAnimation.setVisibility(View.GONE);
        failAnimation.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.Bounce)
                .duration(100)
                .playOn(failAnimation);
    }

    /**
     * Posts to the UI thread, so it can be called from fingerprint callbacks; it requires a
     * non-null current activity.
     */
    public void dismissDialog() {
        AppContextHolder.getActivity().runOnUiThread(new FingerPrintCallbackRunner(this));
    }

    /**
     * On API 23 and later, returns whether fingerprint hardware is detected. On older versions, or
     * when that check throws NullPointerException, it returns false.
     */
    public boolean isFingerprintAvailable(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            if (fingerprintManager != null)
                try {
                    return fingerprintManager.isHardwareDetected();
                } catch (NullPointerException e) {
                }
            else if (fingerprintManager == null || fingerprintManager.hasEnrolledFingerprints())
                return true;
        }
        return false;
    }
}
