/*
 * Drives the application weight screen through Robolectric. The tests type inputs into the fields,
 * click calculate, build the output screen from the intent that click started, and check its
 * values and units. They cover both unit systems and the inputs a later visit starts from. They
 * also cover range errors that disable calculate, errors on a recreated screen, and the alert
 * shown when the coated weight is not above the uncoated one.
 */
package com.alveren.intellilaminating;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alveren.intellilaminating.view.activity.AppWeighOutputActivity;
import com.alveren.intellilaminating.view.activity.ApplicationWeightActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alveren.intellilaminating.Views.text;

@RunWith(RobolectricTestRunner.class)
public class ApplicationWeightTest {

    /**
     * Starts a fresh screen and fills all four fields; the range tests rely on each setText being
     * checked at once, with no click needed.
     */
    private static ApplicationWeightActivity typed(String length, String width, String uncoated, String coated) {
        ApplicationWeightActivity screen = Robolectric.setupActivity(ApplicationWeightActivity.class);
        ((EditText) screen.findViewById(R.id.sampleLengthInput)).setText(length);
        ((EditText) screen.findViewById(R.id.sampleWidthInput)).setText(width);
        ((EditText) screen.findViewById(R.id.uncoatedWeightInput)).setText(uncoated);
        ((EditText) screen.findViewById(R.id.coatedWeightInput)).setText(coated);
        return screen;
    }

    /**
     * Checks the result shown on the input screen, then builds the output screen from the intent
     * the click started, as the system would.
     */
    private static AppWeighOutputActivity calculate(ApplicationWeightActivity screen, String weight) {
        screen.findViewById(R.id.calculateButton).performClick();
        assertEquals(weight, text(screen, R.id.tvResult));
        Intent output = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppWeighOutputActivity.class.getName(), output.getComponent().getClassName());
        return Robolectric.buildActivity(AppWeighOutputActivity.class, output).setup().get();
    }

    @Test
    public void calculatesTheApplicationWeightAndShowsItOnTheOutputScreenInBothUnitSystems() {
        // The weight difference is 1 g, and a 200 by 100 mm sample is 0.02 m², which gives the
        // expected 50 g/m².
        AppWeighOutputActivity metric = calculate(typed("200", "100", "2", "3"), "50");
        assertEquals("200", text(metric, R.id.lengthParamValue));
        assertEquals("100", text(metric, R.id.widthParamValue));
        assertEquals("2", text(metric, R.id.uncoatedWeightParamValue));
        assertEquals("3", text(metric, R.id.coatedWeightParamValue));
        assertEquals("50", text(metric, R.id.appWtParamValue));
        assertEquals("g/m²", text(metric, R.id.appWtParamUnits));
        assertEquals("g", text(metric, R.id.coatedWeightParamUnits));

        // The stored flag switches every later screen in this test to the second unit system.
        Prefs.putBoolean("primary_unit_selected", false);
        // 1 oz is 0.0625 lb and a 10 by 12 in sample is 0.8333 ft², so 0.0625 / 0.8333 gives the
        // expected 0.075 lb/ft².
        AppWeighOutputActivity imperial = calculate(typed("10", "12", "0.5", "1.5"), "0.075");
        assertEquals("0.075", text(imperial, R.id.appWtParamValue));
        assertEquals("lb/ft²", text(imperial, R.id.appWtParamUnits));
        assertEquals("oz", text(imperial, R.id.uncoatedWeightParamUnits));

        // A new screen starts from the coated weight of the last calculation, and reset swaps in
        // another set of starting values.
        ApplicationWeightActivity again = Robolectric.setupActivity(ApplicationWeightActivity.class);
        assertEquals("1.5", text(again, R.id.coatedWeightInput));
        again.findViewById(R.id.resetButton).performClick();
        assertEquals("0.09", text(again, R.id.coatedWeightInput));
        assertEquals("4", text(again, R.id.sampleLengthInput));
    }

    @Test
    public void anOutOfRangeValueShowsItsRangeAndDisablesTheControlsUntilValid() {
        ApplicationWeightActivity screen = typed("5", "100", "2", "3");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSampleLengthErrorMsg).getVisibility());
        assertEquals("Enter a value between 10 and 1000", text(screen, R.id.tvSampleLengthErrorMsg));
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
        ((EditText) screen.findViewById(R.id.uncoatedWeightInput)).setText("2000");
        ((EditText) screen.findViewById(R.id.sampleLengthInput)).setText("50");
        // The length error hides once the length is valid, yet calculate stays disabled because
        // the uncoated weight is still out of range. Only when every field is valid is it enabled
        // again.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvSampleLengthErrorMsg).getVisibility());
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
        ((EditText) screen.findViewById(R.id.uncoatedWeightInput)).setText("2");
        assertTrue(screen.findViewById(R.id.calculateButton).isEnabled());
    }

    @Test
    public void aScreenRecreatedByAConfigurationChangeShowsItsErrors() {
        // recreate() rebuilds the activity as a configuration change would, so this checks that
        // validation still runs on the new instance.
        ApplicationWeightActivity screen = Robolectric.buildActivity(ApplicationWeightActivity.class).setup().recreate().get();
        ((EditText) screen.findViewById(R.id.sampleLengthInput)).setText("5");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSampleLengthErrorMsg).getVisibility());
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
    }

    @Test
    public void aCoatedWeightNotAboveTheUncoatedOneShowsTheErrorAlert() {
        // Equal weights pass each range check but fail the comparison, so the click shows the
        // alert and the message and starts no activity.
        ApplicationWeightActivity screen = typed("200", "100", "3", "3");
        screen.findViewById(R.id.calculateButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvCoatedWeightErrorMsg).getVisibility());
        assertEquals(screen.getString(R.string.coated_wt_larger), text(screen, R.id.tvCoatedWeightErrorMsg));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
