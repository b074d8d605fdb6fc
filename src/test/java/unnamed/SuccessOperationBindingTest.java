/*
 * Inflates the success layout through BaseBinding under the light theme, checks that it yields
 * RegisterBinding, and drives its three variables. The source text must show in textSupport, the
 * frame must stay hidden until loaded is true, and textSupport must be enabled only while loggedIn
 * is false. Each state is applied with executePendingBindings, so the views are read after the
 * bindings have run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.rh.fund.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The success page (AccountFragment on fragment_success_operation): the message shows at once,
 * the success animation only once loaded, and the login text is enabled only for a logged-out user.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessOperationBindingTest {

    @Test
    public void successPageShowsMessageAndAnimationOnceLoaded() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightTheme));
        BaseBinding binding = BaseBinding.inflate(inflater, null, false);
        assertTrue(binding instanceof RegisterBinding);

        binding.setLoggedIn(false);
        binding.setSource("done");
        binding.setLoaded(false);
        binding.executePendingBindings();
        assertEquals("done", binding.textSupport.getText().toString());
        assertEquals(View.GONE, binding.frame.getVisibility());
        assertTrue(binding.textSupport.isEnabled());

        binding.setLoggedIn(true);
        binding.setLoaded(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.frame.getVisibility());
        assertFalse(binding.textSupport.isEnabled());
    }
}
