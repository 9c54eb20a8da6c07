/*
 * Checks that WindowInsetsPaddingListener sets a view's padding to the insets of the type it was
 * built with (here system bars) and returns the very insets it was given.
 */
package io.bidmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsPaddingListenerTest {
    @Test
    public void insetsOfTheTypeBecomePadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Starting at 50 on every side shows that the insets replace the padding rather than add
        // to it.
        view.setPadding(50, 50, 50, 50);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 90))
                .build();
        assertSame(insets, new WindowInsetsPaddingListener(WindowInsets.Type.systemBars()).onApplyWindowInsets(view, insets));
        assertEquals(1, view.getPaddingLeft());
        assertEquals(2, view.getPaddingTop());
        assertEquals(3, view.getPaddingRight());
        assertEquals(4, view.getPaddingBottom());
    }
}
