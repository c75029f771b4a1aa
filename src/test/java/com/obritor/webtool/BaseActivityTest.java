/*
 * Robolectric tests that check what a BaseActivity subclass applies when content is set. They
 * cover the plain and immersive variants. For each variant they check the window's system UI
 * flags, the root view's system UI flags and whether the action bar is showing. A last test
 * expects a NullPointerException when immersive content lacks the root view id.
 */
package com.obritor.webtool;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * The root id is android.R.id.text1, which is the id given to each test view and to the
     * TextView in simple_list_item_1.
     */
    public static class Plain extends BaseActivity {
        @Override protected int getRootViewId() { return android.R.id.text1; }
    }

    public static class Immersive extends Plain {
        @Override protected boolean isImmersiveMode() { return true; }
    }

    private void check(Class<? extends Plain> type, int windowFlags, int rootFlags) {
        // Forms 0 to 2 use the layout-resource, bare-view and view-with-params overloads of
        // setContentView; -1 is MATCH_PARENT.
        for (int form = 0; form < 3; form++) {
            Plain a = Robolectric.setupActivity(type);
            View view = new View(a);
            view.setId(android.R.id.text1);
            if (form == 0) a.setContentView(android.R.layout.simple_list_item_1);
            if (form == 1) a.setContentView(view);
            if (form == 2) a.setContentView(view, new android.view.ViewGroup.LayoutParams(-1, -1));
            assertEquals(windowFlags, a.getWindow().getAttributes().systemUiVisibility);
            assertEquals(rootFlags, a.findViewById(android.R.id.text1).getSystemUiVisibility());
            // The action bar should show only when no window flags are expected, so only in the
            // plain case.
            assertEquals(windowFlags == 0, a.getSupportActionBar().isShowing());
        }
    }

    @Test
    public void plainScreenShowsContentAsUsual() {
        check(Plain.class, 0, 0);
    }

    @Test
    public void immersiveScreenHidesSystemBarsAndActionBar() {
        check(Immersive.class, SYSTEM_UI_FLAG_HIDE_NAVIGATION, SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void immersiveContentWithoutRootViewThrows() {
        Immersive a = Robolectric.setupActivity(Immersive.class);
        // The new View has no id, so no root view can be found.
        Exception e = assertThrows(NullPointerException.class, () -> a.setContentView(new View(a)));
        assertEquals("no view found with root view id", e.getMessage());
    }
}
