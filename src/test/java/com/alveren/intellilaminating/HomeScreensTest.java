/*
 * Drives the home screen and the screens it opens under Robolectric, checking each one by the
 * intent it starts and by what the opened screen then shows. Started intents are read from the
 * launching activity's shadow in the order they were fired. Each intent is then fed to a newly
 * built activity, so the screen it names can be checked. One test walks home's grid, links, logo
 * and back button; one checks the units popup and the calculator screens built after it; one
 * checks the enlarged tool image.
 */
package com.alveren.intellilaminating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.intellilaminating.view.activity.ApplicationWeightActivity;
import com.alveren.intellilaminating.view.activity.CoilLengthActivity;
import com.alveren.intellilaminating.view.activity.ExpandImageActivity;
import com.alveren.intellilaminating.view.activity.HomeActivity;
import com.alveren.intellilaminating.view.activity.LegalActivity;
import com.alveren.intellilaminating.view.activity.RollerLifetimeActivity;
import com.alveren.intellilaminating.view.activity.TermsOfUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Each call removes the intent it reads from the shadow's queue of started activities, so
     * callers must read intents in the order the screen fired them.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * setup() creates, starts, resumes and shows the activity with the given intent, as the system
     * would after the launching screen started it.
     */
    private static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeOpensEachScreenAndTheirTextsAndCloses() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        GridView grid = home.binding.homeGrid;
        // Grid positions 0 to 2 must map to these screens in this order.
        Class<?>[] tools = {RollerLifetimeActivity.class, CoilLengthActivity.class, ApplicationWeightActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // The click is handed an item view built by the adapter; the position and the row id
            // passed are both i.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            assertEquals(tools[i].getName(), startedClass(home));
        }

        home.binding.subtitleText.performClick();
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(TermsOfUse.class.getName(), terms.getComponent().getClassName());
        // The terms screen is built from the intent home fired, so it sees the same extras it
        // would get in the app.
        TermsOfUse termsScreen = (TermsOfUse) open(TermsOfUse.class, terms);
        TextView termsText = termsScreen.findViewById(R.id.termsOfUse);
        assertTrue(termsText.getText().toString().contains("guide only"));
        // Navigating up must finish the screen rather than start another.
        termsScreen.onSupportNavigateUp();
        assertTrue(termsScreen.isFinishing());

        home.binding.legalText.performClick();
        Intent legal = shadowOf(home).getNextStartedActivity();
        LegalActivity legalScreen = (LegalActivity) open(LegalActivity.class, legal);
        assertEquals("Version 1.0.1", ((TextView) legalScreen.findViewById(R.id.version)).getText().toString());
        assertTrue(((TextView) legalScreen.findViewById(R.id.privacyOnePager)).getText().toString().contains("Privacy"));
        legalScreen.onSupportNavigateUp();
        assertTrue(legalScreen.isFinishing());

        // Tapping the logo hides the advert text entirely, as GONE rather than INVISIBLE.
        home.binding.logoImage.performClick();
        assertEquals(View.GONE, home.binding.adText.getVisibility());

        // The first back press only shows the exit toast and keeps home open; the second press
        // finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.exitAlert), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void unitsPopupChoosesTheUnitSystemTheCalculatorsUse() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The units action is enabled on home, while the coil screen below must show it disabled.
        View unitsAction = home.findViewById(R.id.action_changeUnits);
        assertTrue(unitsAction.isEnabled());
        unitsAction.performClick();
        // The popup is found through the application's shadow, which records the latest popup
        // shown.
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.list);
        assertEquals(13, list.getAdapter().getCount());
        // Row 2 of the popup's list is the outer diameter unit, offered with inches as the
        // secondary choice.
        View outerDiameterRow = list.getAdapter().getView(2, null, list);
        assertEquals("Outer diameter", ((TextView) outerDiameterRow.findViewById(R.id.unitName)).getText().toString());
        assertEquals("in", ((TextView) outerDiameterRow.findViewById(R.id.secondaryUnit)).getText().toString());
        // Picking the secondary unit here is a setting that screens created afterwards read.
        outerDiameterRow.findViewById(R.id.secondaryUnit).performClick();

        // Built after the choice, the coil screen shows inches for outer diameter and feet for the
        // result, with 20 in its outer diameter input, and its own units action is disabled.
        CoilLengthActivity coil = Robolectric.setupActivity(CoilLengthActivity.class);
        assertFalse(coil.findViewById(R.id.action_changeUnits).isEnabled());
        assertEquals("in", ((TextView) coil.findViewById(R.id.tvOuterDiameterUnits)).getText().toString());
        assertEquals("ft", ((TextView) coil.findViewById(R.id.tvResultUnits)).getText().toString());
        assertEquals("20", ((TextView) coil.findViewById(R.id.outerDiameterInput)).getText().toString());

        // A new view for row 2 is built to pick the primary unit; the weight screen built next
        // then shows millimetres for sample length.
        list.getAdapter().getView(2, null, list).findViewById(R.id.primaryUnit).performClick();
        ApplicationWeightActivity weight = Robolectric.setupActivity(ApplicationWeightActivity.class);
        assertEquals("mm", ((TextView) weight.findViewById(R.id.tvSampleLengthUnits)).getText().toString());
    }

    @Test
    public void toolImageOpensTheEnlargedImageAndItsCloseControlClosesIt() {
        CoilLengthActivity coil = Robolectric.setupActivity(CoilLengthActivity.class);
        coil.findViewById(R.id.toolImage).performClick();
        // The enlarged image travels as a drawable id in the img extra; the default of -1 makes a
        // missing extra fail the check.
        Intent expand = shadowOf(coil).getNextStartedActivity();
        assertEquals(ExpandImageActivity.class.getName(), expand.getComponent().getClassName());
        assertEquals(R.drawable.tool2_enlarged, expand.getIntExtra("img", -1));
        ExpandImageActivity image = (ExpandImageActivity) open(ExpandImageActivity.class, expand);
        ImageView picture = image.findViewById(R.id.toolImage);
        // The drawable's shadow reports the resource it was loaded from, which shows the screen
        // displays the id it was sent.
        assertEquals(R.drawable.tool2_enlarged, shadowOf(picture.getDrawable()).getCreatedFromResId());
        image.findViewById(R.id.closeButton).performClick();
        assertTrue(image.isFinishing());
    }
}
