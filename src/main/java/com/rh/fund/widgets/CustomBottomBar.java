/*
 * Runs the app's bottom navigation bar. It has four tabs (home, reports, messages, more) and an
 * order button that opens an animated menu with purchase and revoke entries. Taps reach
 * onMenuItemSelected, which expands or collapses the menu through updateExpandedState, navigates
 * through FragmentNavigator and highlights a tab through selectTab, whose first step, resetIcons,
 * clears every highlight. lastSelectedItem keeps the highlighted tab so refresh can redraw the bar
 * when the activity's theme observable reports a change. Customers with status id 2 or 3 get a
 * dialog instead of the open menu.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.UpdateManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.orm_database.LoginInfo;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.CustomBottomBarBinding;
import unnamed.FragmentNavigator;
import unnamed.TargetSequenceListener;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomBottomBar extends RelativeLayout implements Observer {

    /**
     * True while the order menu should be open; it is set before each updateExpandedState call,
     * which reads it and may flip it.
     */
    public boolean expanded;
    public LayoutInflater inflater;
    public CustomBottomBarBinding binding;
    /**
     * Name of the highlighted tab, as passed to selectTab; it starts empty, which selectTab treats
     * like any unknown name, so home is highlighted.
     */
    public String lastSelectedItem = "";


    public CustomBottomBar(Context context) {
        super(context);
        initialize(context, null);
    }

    public CustomBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CustomBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Builds the bar from each constructor: inflates the layout into this view, sets both badges
     * and draws the menu collapsed.
     */
    public final void initialize(Context context, @Nullable AttributeSet attrs) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated layout a child of this bar, so no addView is
        // needed.
        binding = CustomBottomBarBinding.inflate(inflater, this, true);
        // Hands this bar to the generated binding so layout expressions can call its methods.
        binding.setBottomBar(this);
        updateMessageBadge();
        updateUpdateBadge();
        expanded = false;
        updateExpandedState();
        // The root view must be focusable in touch mode to receive key events such as back.
        getRootView().setFocusableInTouchMode(true);
        getRootView().setOnKeyListener((view, keyCode, keyevent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                expanded = false;
                updateExpandedState();

            }
            // Returning false leaves every key, back included, unconsumed, so the back press still
            // reaches other handlers after the menu collapses.
            return false;
        });

    }



    /**
     * Click entry point for a tapped view; routing by its id keeps all tap handling in
     * onMenuItemSelected.
     */
    public void onItemClick(View view) {
        onMenuItemSelected(view.getId());
    }


    /**
     * With no messages the icon is hidden; with a null read list every message counts as unread.
     * Example: messages 5 and 6 with read ids [5] leave 6 unread, so the icon shows.
     */
    public void updateMessageBadge() {
        List<Long> ids = MessageManager.getInstance().getReadMessageIds();
        boolean boldState = false;
        for (Message message : MessageManager.getInstance().getMessages()) {
            if (ids == null || !ids.contains(message.getMobMessageId()))
                boldState = true;
        }

        // The badge shows while any current message is unread (its id is not in the read list).
        if (boldState) {
            binding.notificationIcon.setVisibility(VISIBLE);
        } else
            binding.notificationIcon.setVisibility(GONE);

    }

    /**
     * The badge icon is visible only while UpdateManager reports an update.
     */
    public void updateUpdateBadge() {
        if (UpdateManager.getInstance().isUpdateAvailable()) {
            binding.badgeIcon.setVisibility(VISIBLE);
        } else
            binding.badgeIcon.setVisibility(GONE);
    }

    /**
     * The four tab ids collapse the menu, navigate, highlight the tab and remember it; the order
     * id asks to expand; purchase and revoke clear the highlights, log an event, navigate and
     * collapse; the shadow id only clears and collapses. Other ids do nothing.
     */
    public final void onMenuItemSelected(int itemId) {
        switch (itemId) {
            case R.id.fl_messages:
                expanded = false;
                updateExpandedState();
                // Unlike the other tabs, which call go with the route alone, messages navigates
                // with an extra argument of 1.
                FragmentNavigator.getInstance().navigate("message", Integer.valueOf(1));
                selectTab("messages");
                lastSelectedItem = "messages";

                break;

            case R.id.fl_reports:
                expanded = false;
                updateExpandedState();


                FragmentNavigator.getInstance().go("reports");

                selectTab("reports");
                lastSelectedItem = "reports";
                break;

            case R.id.fl_home:
                expanded = false;
                updateExpandedState();

                FragmentNavigator.getInstance().go("home");
                selectTab("home");
                lastSelectedItem = "home";

                break;
            case R.id.fl_more:
                expanded = false;
                updateExpandedState();

                FragmentNavigator.getInstance().go("more");
                selectTab("more");
                lastSelectedItem = "more";

                break;

            case R.id.rl_order:
                // Setting true while the menu is already open makes updateExpandedState close it,
                // so this id toggles the menu.
                expanded = true;
                updateExpandedState();
                break;

            case R.id.txt_purchase:
                // lastSelectedItem is left unchanged, so a later refresh highlights the previous
                // tab again.
                resetIcons();
                FundApplication.getInstance().logEvent("menu_purchase", null);
                FragmentNavigator.getInstance().go("save.order.sodor");
                expanded = false;
                updateExpandedState();
                break;
            case R.id.txt_revoke:
                resetIcons();
                FundApplication.getInstance().logEvent("menu_revoke", null);
                FragmentNavigator.getInstance().go("save.order.ebtal");
                expanded = false;
                updateExpandedState();
                break;
            // Tapping the shadow closes the menu and leaves no tab highlighted.
            case R.id.view_shadow:
                resetIcons();
                expanded = false;
                updateExpandedState();
                break;

        }
    }

    /**
     * Puts every tab in its unselected look: unselected drawables for three icons, the deselect
     * tint for all four icons, and the deselect color with the ultraLight typeface for all four
     * labels. tabMoreIcon keeps its drawable and changes only its tint.
     */
    public void resetIcons(){

        binding.tabFundIcon.setImageResource(R.drawable.ic_home);
        binding.arrowIcon.setImageResource(R.drawable.ic_reports);
        binding.tabSupportIcon.setImageResource(R.drawable.ic_messages);

        ThemeManager.getInstance().tintImage(binding.tabFundIcon, "deselect_bottom_item");
        ThemeManager.getInstance().tintImage(binding.arrowIcon, "deselect_bottom_item");
        ThemeManager.getInstance().tintImage(binding.tabSupportIcon,  "deselect_bottom_item");
        ThemeManager.getInstance().tintImage(binding.tabMoreIcon,  "deselect_bottom_item");


        ThemeManager.getInstance().applyTextColor(binding.homeLabel, "deselect_bottom_item");
        ThemeManager.getInstance().applyTextColor(binding.fundLabel, "deselect_bottom_item");
        ThemeManager.getInstance().applyTextColor(binding.supportLabel, "deselect_bottom_item");
        ThemeManager.getInstance().applyTextColor(binding.badgeLabel, "deselect_bottom_item");

        binding.homeLabel.setTypeface(SettingsManager.getInstance().getTypeface("ultraLight"));
        binding.fundLabel.setTypeface(SettingsManager.getInstance().getTypeface("ultraLight"));
        binding.supportLabel.setTypeface(SettingsManager.getInstance().getTypeface("ultraLight"));
        binding.badgeLabel.setTypeface(SettingsManager.getInstance().getTypeface("ultraLight"));

    }

    /**
     * Highlights are cleared first, so one tab, or none for "deselect_all", ends up highlighted.
     * Icons and labels pair up as: home with tabFundIcon and homeLabel, reports with arrowIcon and
     * badgeLabel, messages with tabSupportIcon and fundLabel, more with tabMoreIcon and
     * supportLabel.
     */
    public void selectTab(String tab) {
        resetIcons();
        switch (tab) {
            // Any tab name not listed below selects the home tab
            default:
                binding.tabFundIcon.setImageResource(R.drawable.ic_home_selected);
                ThemeManager.getInstance().tintImage(binding.tabFundIcon, "select_bottom_item");

                ThemeManager.getInstance().applyTextColor(binding.homeLabel, "select_bottom_item");
                binding.homeLabel.setTypeface(SettingsManager.getInstance().getTypeface("bold"));

                break;

            case "reports":
                binding.arrowIcon.setImageResource(R.drawable.ic_reports_selected);

                ThemeManager.getInstance().tintImage(binding.arrowIcon,  "select_bottom_item");
                ThemeManager.getInstance().applyTextColor(binding.badgeLabel, "select_bottom_item");
                binding.badgeLabel.setTypeface(SettingsManager.getInstance().getTypeface("bold"));

                break;

            case "messages":


                binding.tabSupportIcon.setImageResource(R.drawable.ic_messages_selected);

                ThemeManager.getInstance().tintImage(binding.tabSupportIcon,  "select_bottom_item");

                ThemeManager.getInstance().applyTextColor(binding.fundLabel, "select_bottom_item");
                binding.fundLabel.setTypeface(SettingsManager.getInstance().getTypeface("bold"));

                break;

            case "more":

                // The more tab swaps no drawable; only its tint and label change.
                ThemeManager.getInstance().tintImage(binding.tabMoreIcon,  "select_bottom_item");
                ThemeManager.getInstance().applyTextColor(binding.supportLabel, "select_bottom_item");
                binding.supportLabel.setTypeface(SettingsManager.getInstance().getTypeface("bold"));

                break;

            // resetIcons already ran at the top, so this case only keeps the name from falling
            // through to the home default.
            case "deselect_all":

                resetIcons();


                break;



        }

    }

    /**
     * Redraws the bar from current state: the badges, the collapsed menu, the remembered tab and
     * the themed backgrounds. Runs on each theme notification.
     */
    public void refresh() {
        updateMessageBadge();
        updateUpdateBadge();
        expanded = false;
        updateExpandedState();
        // An empty lastSelectedItem, as before any tab tap, highlights home.
        selectTab(lastSelectedItem);
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 7, binding.rootLayout);
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 10, binding.titleLabel);
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 10, binding.moreLabel);

        ThemeManager.getInstance().applyThemeBackgroundColor(binding.contentFrame, "background_bottom_bar");
    }

    /**
     * Brings the views in line with expanded. Expanding shows the menu icon, the divider and the
     * title, then fades in the more label once the title's fade ends. Collapsing hides these
     * behind fade-outs and slides the call icon back in.
     */
    public final void updateExpandedState() {
        // These run before either early return, so the backgrounds are applied even when nothing
        // else changes.
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 7, binding.rootLayout);
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 10, binding.titleLabel);
        ThemeManager.getInstance().applyRoundedBackground(getContext(), 10, binding.moreLabel);


        // Asking to expand while the menu is already open closes it instead
        if (expanded & binding.tabHomeIcon.getVisibility() == VISIBLE)
            expanded = !expanded;

        if (expanded) {
            // For a blocked customer a status dialog appears and no menu view changes; expanded
            // keeps the value it was given.
            if (!checkCustomerStatus()) return;

            binding.moreLabel.setVisibility(View.GONE);
            binding.titleLabel.setVisibility(View.GONE);
            binding.callIcon.setVisibility(View.INVISIBLE);
            binding.tabHomeIcon.setVisibility(View.VISIBLE);

            binding.divider.setVisibility(View.VISIBLE);
            // titleLabel ends up visible so its fade-in can play; moreLabel stays gone until that
            // fade ends.
            binding.titleLabel.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(400).playOn(binding.divider);
            YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.tabHomeIcon);
            // Chained on the title's 150 ms fade so the more label appears only after it.
            YoYo.with(Techniques.FadeIn).duration(150).onEnd(animator -> {
                        binding.moreLabel.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeIn).duration(150).playOn(binding.moreLabel);
                    })
                    .playOn(binding.titleLabel);

        } else {
            // Already collapsed: returning here stops the repeated collapse calls from initialize,
            // refresh and reset from replaying the fade-outs.
            if (binding.tabHomeIcon.getVisibility() == View.INVISIBLE)
                return;
            binding.tabHomeIcon.setVisibility(INVISIBLE);
            binding.callIcon.setVisibility(VISIBLE);
            // The three views are hidden only in onEnd, after the 500 ms fade, so the fade stays
            // visible.
            YoYo.with(Techniques.FadeOut).duration(500).onEnd(animator -> {
                        binding.divider.setVisibility(View.GONE);
                        binding.titleLabel.setVisibility(View.GONE);
                        binding.moreLabel.setVisibility(View.GONE);
                    }
            ).playOn(binding.divider);
            YoYo.with(Techniques.SlideInUp).duration(300).playOn(binding.callIcon);
            // The more label fades out over 200 ms, then the title over a further 150 ms; the
            // divider's 500 ms onEnd hides all three once both are done.
            YoYo.with(Techniques.FadeOut).duration(200).onEnd(animator -> {
                binding.moreLabel.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeOut).duration(150).duration(150).playOn(binding.titleLabel);
            }).playOn(binding.moreLabel);
        }
    }

    /**
     * Runs a five-step TapTargetView tour of the bar only while the "target_bottom_bar" preference
     * is unset. All steps share the same typeface, circle color, alpha 0.96 and cancel settings,
     * and they show in array order from homeTarget to moreTarget.
     */
    public void showTutorialTargets() {

        if (!ThemeManager.getInstance().isPreferenceSet("target_bottom_bar")){
            TapTargetSequence sequence = new TapTargetSequence(AppContextHolder.getCurrentActivity());

            TapTarget[] targets = new TapTarget[5];
            TapTarget homeTarget = TapTarget.forView(binding.tabHomeFrame, getContext().getResources().getString(R.string.target_home));
            homeTarget.textTypeface(SettingsManager.getInstance().getTypeface((String) null));
            homeTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
            homeTarget.outerCircleAlpha(0.96f);
            homeTarget.cancelable(true);
            homeTarget.tintTarget(true);
            targets[0] = homeTarget;

            TapTarget reportsTarget = TapTarget.forView(binding.tabMoreFrame, getContext().getResources().getString(R.string.target_reports));
            reportsTarget.textTypeface(SettingsManager.getInstance().getTypeface((String) null));
            reportsTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
            reportsTarget.outerCircleAlpha(0.96f);
            reportsTarget.cancelable(true);
            reportsTarget.tintTarget(true);
            targets[1] = reportsTarget;

            TapTarget cancelPurchaseTarget = TapTarget.forView(binding.callIcon, getContext().getResources().getString(R.string.target_cancel_purchase));
            cancelPurchaseTarget.textTypeface(SettingsManager.getInstance().getTypeface((String) null));
            cancelPurchaseTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
            cancelPurchaseTarget.outerCircleAlpha(0.96f);
            cancelPurchaseTarget.cancelable(true);
            cancelPurchaseTarget.tintTarget(true);
            targets[2] = cancelPurchaseTarget;

            TapTarget messagesTarget = TapTarget.forView(binding.tabFundFrame, getContext().getResources().getString(R.string.target_messages));
            messagesTarget.textTypeface(SettingsManager.getInstance().getTypeface((String) null));
            messagesTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
            messagesTarget.outerCircleAlpha(0.96f);
            messagesTarget.cancelable(true);
            messagesTarget.tintTarget(true);
            targets[3] = messagesTarget;

            TapTarget moreTarget = TapTarget.forView(binding.tabSupportFrame, getContext().getResources().getString(R.string.target_more));
            moreTarget.textTypeface(SettingsManager.getInstance().getTypeface((String) null));
            moreTarget.outerCircleColor(ThemeColors.getInstance().getTargetPresentColorResId());
            moreTarget.outerCircleAlpha(0.96f);
            moreTarget.cancelable(true);
            moreTarget.tintTarget(true);
            targets[4] = moreTarget;


            sequence.targets(targets);
            sequence.listener(new TargetSequenceListener(this));
            // A canceled step moves on to the next one instead of ending the tour, and a tap on
            // the outer circle counts as a cancel.
            sequence.continueOnCancel(true);
            sequence.considerOuterCircleCanceled(true);
            sequence.start();
        }

    }

    /**
     * Returns false after showing a status dialog when the logged-in customer's status id is 2 or
     * 3; with no login info, or any other id, it returns true.
     */
    public boolean checkCustomerStatus() {
        // With no login info there is nothing to check, so the menu may open.
        if (AccountManager.getInstance().getLoginInfo() == null) return true;
        LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
        if (loginInfo.getCustomerStatusId() == 2) {
            showStatusDialog(2);
            return false;
        } else if (loginInfo.getCustomerStatusId() == 3) {
            showStatusDialog(3);
            return false;
        } else return true;
    }

    /**
     * Registers for theme changes. The cast needs the current activity to be a MainActivity, and
     * nothing is registered when there is no activity or no observable.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (AppContextHolder.getCurrentActivity() != null){

            if (((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable() != null ){
                ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);
            }

        }


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setLastSelectedItem(String lastSelectedItem) {
        this.lastSelectedItem = lastSelectedItem;
    }

    /** Collapses the order menu; the navigator calls it on every screen change. */
    public void reset() {
        expanded = false;
        updateExpandedState();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Highlights the tab and remembers it, so refresh restores it. */
    public void select(String tab) {
        selectTab(tab);
        lastSelectedItem = tab;
    }

    public void selectItem(String tab) {
        select(tab);
    }

    public void resetTabs() {
        resetIcons();
    }

    /**
     * Builds and shows a cancelable dialog whose text depends on status: 3 and 2 each have their
     * own string, and any other value leaves the text empty.
     */
    public final void showStatusDialog(int status) {
        String message = "";
        if (status == 3)
            message = getContext().getResources().getString(R.string.inactiveUserStatusMessage);
        else if (status == 2)
            message = getContext().getResources().getString(R.string.pendingUserStatusMessage);
        AppDialog dialog = new AppDialog(getContext());
        View dialogView = View.inflate(AppContextHolder.getAppContext(), R.layout.dialog_sheet_status_customer, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setStatusBarColor(AppContextHolder.getAppContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        TextView txtQuestion = dialogView.findViewById(R.id.txt_question);
        TextView tvNo = dialogView.findViewById(R.id.tv_no);
        TextView tvYes = dialogView.findViewById(R.id.tv_yes);
        txtQuestion.setText(message);

        tvNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // The yes button dismisses the dialog before navigating to the "send.question" screen.
        tvYes.setOnClickListener(view -> {
            dialog.dismiss();
            FragmentNavigator.getInstance().navigateTo("send.question");
        });
        dialog.show();
    }


    /**
     * Any notification whose argument does not read "preview.sensor" redraws the bar; the argument
     * must be non-null because toString is called on it.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (!o.toString().equals("preview.sensor")) {
            refresh();
        }
    }
}
