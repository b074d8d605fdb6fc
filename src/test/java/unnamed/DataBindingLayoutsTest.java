/*
 * Inflates the app's data-binding layouts under the light theme and checks what comes back: the
 * binding's class, that its view fields are filled, and that setting a layout's variables and
 * calling executePendingBindings changes visibility and text as expected. Several layouts are
 * reached two ways, through DataBindingUtil with a layout id and through a binding class's static
 * inflate, and each route must give the concrete binding class the app uses. One test walks every
 * id in R.layout that AppDataBinderMapper maps, and the last one checks that the mapper refuses a
 * view whose tag names another layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates layouts through DataBindingUtil, which finds androidx.databinding.DataBinderMapperImpl,
 * which hands the view to AppDataBinderMapper: each layout must come back as the app's binding
 * with its views bound.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void bottomBarLayoutGivesItsBindingWithTheTabsBound() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_bottom_bar, null, false);
        assertTrue(binding instanceof BottomBarBinding);
        CustomBottomBarBinding bar = (CustomBottomBarBinding) binding;
        // The layout's root is the homeTab view itself, and the frame with id fl_home is exposed
        // as tabFundFrame.
        assertSame(bar.homeTab, bar.getRoot());
        assertEquals(R.id.fl_home, bar.tabFundFrame.getId());
        assertNotNull(bar.tabHomeIcon);
        assertNotNull(bar.contentFrame);
        // DataBindingUtil.getBinding looks the binding up from the view, so this passes only if
        // inflation stored this same binding on the root.
        assertSame(binding, DataBindingUtil.getBinding(bar.getRoot()));
    }

    @Test
    public void updateDialogInflatesThroughItsBaseAndBindsTheMarketImage() {
        UpdateDialogBinding binding = UpdateDialogBinding.inflate(inflater);
        // Inflating through the base class must return the generated Impl subclass, which carries
        // the binding logic.
        assertTrue(binding instanceof UpdateDialogBindingImpl);
        assertNotNull(binding.releaseNotesList);
        assertNotNull(binding.cancelButton);
        binding.setMarket(new com.rh.fund.network.version.Market());
        // A Market built with its no-argument constructor must be enough to run the bindings
        // without throwing.
        binding.executePendingBindings();
        assertNotNull(binding.marketImage);
    }

    @Test
    public void accountsDialogShowsItsTitleOnlyInBackMode() {
        DialogAccountsBinding binding = DialogAccountsBinding.inflate(inflater, null, false);
        assertTrue(binding instanceof AccountsBinding);
        AccountsBinding accounts = (AccountsBinding) binding;
        accounts.setShowBack(true);
        // Data binding applies a variable change on the next frame, so executePendingBindings is
        // called after each setter to read the views at once; showBack true must show the title
        // with the back string, and false must hide it and show the edit-account-list string.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(inflater.getContext().getString(R.string.back), binding.subtitle.getText().toString());
        accounts.setShowBack(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.title.getVisibility());
        assertEquals(inflater.getContext().getString(R.string.editAccountList), binding.subtitle.getText().toString());
    }

    @Test
    public void messageRowExpandsWhenSelected() {
        MessagesItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_messages_item, null, false);
        assertTrue(binding instanceof MessageItemBinding);
        // Selecting the row shows the amount and hides the title, and clearing the selection
        // reverses both.
        binding.setSelected(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.amountText.getVisibility());
        assertEquals(View.GONE, binding.titleText.getVisibility());
        binding.setSelected(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.amountText.getVisibility());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
    }

    @Test
    public void splashLayoutGivesItsBinding() {
        FragmentSplashBinding splash = FragmentSplashBinding.inflate(inflater, null, false);
        assertTrue(splash instanceof SplashBinding);
        assertNotNull(splash.lottieView);
        // The splash layout's container view is its root.
        assertSame(splash.container, splash.getRoot());
    }

    @Test
    public void loginDialogInflatesThroughItsBase() {
        LoginBindingBase login = LoginBindingBase.inflate(inflater);
        assertTrue(login instanceof FragmentLoginBinding);
        assertNotNull(login.usernameInput);
        assertNotNull(login.errorView);
    }

    @Test
    public void everyLayoutOfTheMapperGivesABindingOfItsRoot() throws Exception {
        StringBuilder failed = new StringBuilder();
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // A value of 0 for the id is taken to mean the mapper has no entry for it, so plain
            // layouts without data binding are skipped.
            if (AppDataBinderMapper.layoutIds.get(layoutId) == 0) {
                continue;
            }
            // Failures are collected instead of thrown so that one run names every broken layout;
            // LinkageError is caught too, so a class that fails to load, such as one giving
            // NoClassDefFoundError, is reported for its layout instead of ending the loop.
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                binding.executePendingBindings();
                if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    failed.append(field.getName()).append(": root not bound; ");
                }
            } catch (RuntimeException | LinkageError e) {
                failed.append(field.getName()).append(": ").append(e).append("; ");
            }
        }
        // An empty string means no layout failed; otherwise the message lists each layout name
        // with its problem.
        assertEquals("", failed.toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aViewWithAnotherLayoutsTagIsRefused() {
        FrameLayout view = new FrameLayout(inflater.getContext());
        // The tag names dialog_accounts while the id asked for is custom_bottom_bar, so the mapper
        // must reject the mismatch with IllegalArgumentException instead of binding the wrong
        // class.
        view.setTag("layout/dialog_accounts_0");
        new AppDataBinderMapper().getDataBinder(null, view, R.layout.custom_bottom_bar);
    }
}
