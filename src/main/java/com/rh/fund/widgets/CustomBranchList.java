/*
 * Shows the current fund branch as a title and logo, and opens a bottom sheet listing branches
 * from FundManager for the user to pick. Picking a branch makes it AccountManager's current
 * branch, registers it with FundManager and re-sorts the list; marking a favorite re-sorts the
 * list the same way. While attached, the view observes FundManager, and a FundList notification
 * closes the loading dialog and reloads the header. The context must be a MainActivity, because
 * update and showDialog cast it to one.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.fund.FundList;
import com.rh.fund.network.model.orm_database.Branch;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import unnamed.AppContextHolder;
import unnamed.BottomSheetBranchListBinding;
import unnamed.BranchAdapter;
import unnamed.BranchImageCallback;
import unnamed.BranchLogoCallback;
import unnamed.CustomBranchListBinding;
import unnamed.SearchIndex;
import unnamed.SearchTextWatcher;
import unnamed.ThemeManager;

public class CustomBranchList extends FrameLayout implements Observer {

    public Context context;
    /**
     * Read from styled attribute index 1 (default true), or set through setSelectBranch.
     */
    public boolean selectBranchOnly;
    public CustomBranchListBinding binding;
    public TypedArray attributes;
    public BottomSheetDialog dialog;
    /**
     * Filled with the sorted branches each time they are fetched again; showMatches searches it.
     */
    public SearchIndex<Branch> branchFilter = new SearchIndex<>();
    public BranchAdapter adapter;
    public List<Branch> branches = new ArrayList<>();
    public ClickCallback clickCallback;
    public BranchSelectedCallback branchClickCallback;
    /**
     * Read from styled attribute index 0 (default false), and cleared once a branch is picked in
     * the sheet.
     */
    public boolean isRegister;
    public BottomSheetBranchListBinding dialogBinding;

    public CustomBranchList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize(attrs);
    }

    public CustomBranchList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(attrs);
    }

    public CustomBranchList(@NonNull Context context) {
        super(context);
        this.context = context;
        initialize(null);
    }

    /**
     * In register mode with no customer info yet, returns an empty Branch instead of the account's
     * current branch.
     */
    public Branch getSelectedBranch() {
        if (this.isRegister) {
            if (AccountManager.getInstance().customerInfo != null) {
                return AccountManager.getInstance().getCurrentBranch();
            } else {
                return new Branch();
            }
        } else {
            return AccountManager.getInstance().getCurrentBranch();
        }
    }
    /**
     * java.util.Observable ignores a second addObserver of the same observer, so reattaching does
     * not register twice.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FundManager.getInstance().addObserver(this);

    }

    /**
     * Removing any child also unregisters this view; deleting an observer that is not registered
     * does nothing.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        FundManager.getInstance().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    public void setBranchClick(BranchSelectedCallback callback) {
        this.branchClickCallback = callback;

    }

    public void setClickList(ClickCallback callback) {
        this.clickCallback = callback;
    }

    public void setRegister(Boolean isRegister) {
        this.isRegister = isRegister;
    }

    /**
     * false sets the binding's isVisible and loads the current branch; true clears it and loads an
     * empty Branch, which gives the placeholder icon and text.
     */
    public void setSelectBranch(boolean selectBranch) {
        this.selectBranchOnly = selectBranch;
        if (!selectBranchOnly) {
            binding.setIsVisible(true);
            loadBranch(AccountManager.getInstance().getCurrentBranch());
        } else {
            binding.setIsVisible(false);
            loadBranch(new Branch());
        }
    }

    /**
     * Returns the adapter's selected position, or 0 before any adapter exists.
     */
    public int getItemCount() {

        if (adapter != null) {
            return adapter.getSelectedPosition();
        } else
            return 0;
    }

    /** The position of the fund picked in the list, sent with a login. */
    public int getSelectedValue() {
        return getItemCount();
    }

    public int getInput() {
        return getSelectedValue();
    }

    /**
     * Only FundManager notifications carrying a FundList are handled; they close the loading
     * dialog opened by the sheet's refresh button and reload the header.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof FundManager) {
            if (arg instanceof FundList) {
                ((MainActivity) context).dismissLoadingDialog();
                loadBranch(AccountManager.getInstance().getCurrentBranch());
            }
        }
    }

    /**
     * Enables the binding, puts a warning icon in the arrow image and, as that icon's fade-in
     * starts, fades in the header with the message.
     */
    public void showError(String message) {
        binding.setIsEnabled(true);
        binding.arrowImage.setVisibility(View.VISIBLE);
        binding.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_warning));
        YoYo.with(Techniques.FadeIn).duration(200).onStart(animator -> {
            binding.headerLayout.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.FadeIn).duration(200).playOn(binding.headerLayout);
            binding.subtitleText.setText(message);
        }).playOn(binding.arrowImage);
        // A TextView marquee only scrolls while the view is selected.
        binding.subtitleText.setSelected(true);
    }

    /**
     * Undoes showError's icon and header but keeps the last message text; clearError empties that
     * text.
     */
    public void hideLoading(){
        binding.setIsEnabled(false);
        binding.arrowImage.setVisibility(INVISIBLE);
        binding.headerLayout.setVisibility(GONE);

    }

    /**
     * Rebuilds the adapter from the sorted branches and fills the header. For a branch with a
     * non-empty code, the title shows its name, and the logo file is named after the account's
     * current branch code, so code "A1" loads logos/A1.gif if that file exists. An empty code
     * shows the tap icon and the default text. The branch code must not be null.
     */
    public void loadBranch(Branch branch) {
        binding.arrowImage.setVisibility(View.VISIBLE);
        branches = FundManager.getInstance().getSortedBranches();

        adapter = new BranchAdapter(context, branches);
        if (!branch.getBranchCode().equals("")) {
            binding.titleText.setText(branch.getBranchName());
            File fileLogo = new File(context.getExternalFilesDir("logos"), AccountManager.getInstance().getCurrentBranch().getBranchCode() + ".gif");
            if (fileLogo.exists())
                Picasso.with(context).load(fileLogo).into(binding.arrowImage, new BranchLogoCallback(this));
        } else {
            binding.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tap));
            ThemeManager.getInstance().tintImage(binding.arrowImage, "tint_icon_color");
            String text = getResources().getString(R.string.default_text_fund);
            binding.titleText.setText(text);

        }
        branches = FundManager.getInstance().getSortedBranches();

        // Fetched again after the header work and passed to the filter with no completion
        // callback.
        branchFilter.filter(branches, null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Inflates the header without a parent and adds it last; the bottom sheet and its binding are
     * created once here and reused by every showDialog.
     */
    public final void initialize(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = CustomBranchListBinding.inflate(inflater);
        dialogBinding = BottomSheetBranchListBinding.inflate(inflater);
        binding.setCustomBranchList(this);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogBinding.getRoot());

        // Opens the sheet at full height rather than part way.
        BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.subtitleText.setSelected(true);
        // Attributes are read by index, and recycle must follow the last read.
        attributes = AppContextHolder.getAppContext().obtainStyledAttributes(attrs, R.styleable.CustomFundList);
        isRegister = attributes.getBoolean(0, false);
        selectBranchOnly = attributes.getBoolean(1, true);
        attributes.recycle();
        // Register mode starts on the placeholder, since no branch has been chosen yet.
        if (!isRegister)
            loadBranch(AccountManager.getInstance().getCurrentBranch());
        else
            loadBranch(new Branch());

        addView(binding.getRoot());

    }

    /**
     * The click callback runs before the sheet opens.
     */
    public void onDismissClick(View view) {
        if (clickCallback != null)
            clickCallback.onClick();
        showDialog();
    }

    /**
     * Refetches branches if the list is empty, marks the current branch, wires the refresh,
     * search, close, pick and favorite handlers, and attaches the adapter before showing the
     * sheet. It relies on adapter having been created, which initialize does through loadBranch.
     */
    public final void showDialog() {

        if (branches.isEmpty()) {
            if (adapter != null) {
                branches = FundManager.getInstance().getSortedBranches();

                branchFilter.filter(branches, null);
                adapter.setBranches(branches);
                adapter.notifyDataSetChanged();

            }
        }
        hideLoading();
        binding.arrowImage.setVisibility(View.VISIBLE);
        ((MainActivity)context).dismissLoadingDialog();
        // The favorites count becomes the adapter's default position here and again after each
        // re-sort.
        adapter.setDefaultPosition(FundManager.getInstance().countFavorites());
        dialog.setCancelable(true);
        dialogBinding.closeButton.setVisibility(View.VISIBLE);
        dialogBinding.loadingIndicator.setVisibility(VISIBLE);

        // Refresh shows the loading dialog and asks FundManager for new logos and a new list;
        // update closes the dialog when the list arrives.
        dialogBinding.refreshButton.setOnClickListener(view -> {
            YoYo.with(Techniques.RotateIn).duration(400).playOn(dialogBinding.refreshButton);
            ((MainActivity)context).showLoadingDialog(true);
            FundManager.getInstance().downloadLogos();
            FundManager.getInstance().refreshFundList();
        });

        dialogBinding.searchInput.setOnClickListener(view ->
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN));

        dialogBinding.searchInput.addTextChangedListener(new SearchTextWatcher(this));


        dialogBinding.closeButton.setOnClickListener(view -> {
            dialogBinding.searchInput.setTag("");
            dialog.dismiss();
        });


        // Each opening starts with an empty search.
        dialogBinding.searchInput.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        dialogBinding.recyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(5f)));


        if (AccountManager.getInstance().getCurrentBranch() != null)
            adapter.setSelectedBranchCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        // The callback sees the picked branch before AccountManager's current branch changes. The
        // branch is then stored, announced, registered and loaded, and its ordering is increased.
        // The list is re-sorted and refiltered, then the header updates and the sheet closes.
        adapter.setItemClickListener(new BranchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Branch branch) {
                isRegister = false;

                if (branchClickCallback != null) branchClickCallback.onBranchSelected(branch);
                AccountManager.getInstance().setCurrentBranch(branch);
                AccountManager.getInstance().notifyBranchChanged(branch);
                FundManager.getInstance().registerBranch(branch);
                FundManager.getInstance().loadForBranch("ALLOW_ASK_Question");
                FundManager.getInstance().increaseOrdering(AccountManager.getInstance().getCurrentBranch());
                branches = FundManager.getInstance().getSortedBranches();
                branchFilter.filter(branches, () -> {
                    adapter.setBranches(branches);
                    adapter.setDefaultPosition(FundManager.getInstance().countFavorites());
                    adapter.notifyDataSetChanged();
                });

                binding.titleText.setText(AccountManager.getInstance().getCurrentBranch().getBranchName());
                File fileLogo = new File(context.getExternalFilesDir("logos"), AccountManager.getInstance().getCurrentBranch().getBranchCode() + ".gif");
                if (fileLogo.exists())
                    Picasso.with(context).load(fileLogo).into(binding.arrowImage, new BranchImageCallback(CustomBranchList.this));
                // If the picked branch has an empty code, the first sorted branch becomes the
                // current branch instead.
                if (!AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
                    binding.titleText.setText(AccountManager.getInstance().getCurrentBranch().getBranchName());
                } else {
                    AccountManager.getInstance().setCurrentBranch(branches.get(0));
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Marking a favorite clears the search, saves it and re-sorts, so the list shows the saved
        // favorite.
        adapter.setFavoriteListener((branch, position) -> {
            dialogBinding.searchInput.setText(null);
            FundManager.getInstance().saveFavorite(branch);
            branches = FundManager.getInstance().getSortedBranches();

            branchFilter.filter(branches, () -> {
                adapter.setBranches(branches);
                adapter.setDefaultPosition(FundManager.getInstance().countFavorites());
                adapter.notifyDataSetChanged();

            });
        });

        // Wraps the adapter so items scale in over 250 ms.
        AnimationAdapter recyclerAdapter = new ScaleInAnimationAdapter(adapter);
        dialogBinding.recyclerView.setLayoutManager(layoutManager);
        recyclerAdapter.setDuration(250);
        dialogBinding.recyclerView.setAdapter(recyclerAdapter);

        dialog.show();
    }

    /**
     * Static accessors that return a list's binding and stored context to outside classes.
     */
    public static CustomBranchListBinding getBinding(CustomBranchList list) {
        return list.binding;
    }

    public static Context getContext(CustomBranchList list) {
        return list.context;
    }

    /** Takes back the warning shown by showError. */
    public void clearError() {
        binding.headerLayout.setVisibility(GONE);
        binding.subtitleText.setText("");
    }

    /** Shows the funds whose name or code starts with the typed words. */
    public void showMatches(String query) {
        if (adapter == null)
            return;
        adapter.setBranches(branchFilter.search(query));
        adapter.notifyDataSetChanged();
    }

    /**
     * Told about a pick before AccountManager's current branch is changed.
     */
    public interface BranchSelectedCallback {
        void onBranchSelected(Branch branch);
    }

    /**
     * Called when the header is tapped, just before the sheet opens.
     */
    public interface ClickCallback {
        void onClick();
    }
}
