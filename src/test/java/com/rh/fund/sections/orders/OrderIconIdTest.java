/*
 * Checks that the literal resource id resolves, in this build's resources, to the drawable
 * ic_rejected and can be loaded.
 */
package com.rh.fund.sections.orders;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderIconIdTest {
    /** OrdersAdapter starts statuses 3, 5 and 7 from the literal id 2131231069. */
    @Test
    public void literalIdOfOrdersAdapterIsTheRejectedIcon() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("drawable", res.getResourceTypeName(2131231069));
        assertEquals("ic_rejected", res.getResourceEntryName(2131231069));
        // getDrawable throws Resources.NotFoundException when the id cannot be loaded, so this
        // call by itself is the check.
        res.getDrawable(2131231069, null);
    }
}
