/*
 * Starts the app at its splash screen, lets the main looper run two seconds of queued work so the
 * splash moves on, and checks that it started home and finished. Home, built from that intent,
 * must list three tools with these titles in grid order.
 */
package com.alveren.intellilaminating;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.alveren.intellilaminating.view.activity.HomeActivity;
import com.alveren.intellilaminating.view.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToHomeWithThreeTools() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Advancing the main looper by 2000 ms runs any delayed start the splash posted within
        // that time.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        GridView grid = home.binding.homeGrid;
        assertEquals(3, grid.getAdapter().getCount());
        String[] expected = {"Roller Lifetime Monitoring", "Coil Length", "Application Weight"};
        for (int i = 0; i < expected.length; i++) {
            TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_tool);
            assertEquals(expected[i], title.getText().toString());
        }
    }
}
