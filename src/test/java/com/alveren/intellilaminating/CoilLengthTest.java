/*
 * Drives the coil length screen through Robolectric in the same way. The tests type the outer
 * diameter, core diameter and material thickness, click calculate, build the output screen from
 * the started intent, and check its values and units. Further tests cover a decimal comma in a
 * German configuration, range errors that disable both buttons, and errors on a recreated screen.
 * A last test covers the alert shown when the outer diameter is not above the core.
 */
package com.alveren.intellilaminating;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.alveren.intellilaminating.view.activity.CoilLengthActivity;
import com.alveren.intellilaminating.view.activity.CoilLengthOutputActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alveren.intellilaminating.Views.text;

@RunWith(RobolectricTestRunner.class)
public class CoilLengthTest {

    /**
     * Fills the inputs of a screen that is already built, so a test can first choose its own
     * configuration or lifecycle.
     */
    private static void type(CoilLengthActivity screen, String outer, String core, String thickness) {
        ((EditText) screen.findViewById(R.id.outerDiameterInput)).setText(outer);
        ((EditText) screen.findViewById(R.id.coreDiameterInput)).setText(core);
        ((EditText) screen.findViewById(R.id.materialThicknessInput)).setText(thickness);
    }

    /** Types the inputs, calculates, and returns the output screen it opens. */
    private static CoilLengthOutputActivity calculate(String outer, String core, String thickness, String length) {
        // Each call builds a new input screen, so it starts from whatever inputs and unit flag
        // earlier steps stored.
        CoilLengthActivity screen = Robolectric.setupActivity(CoilLengthActivity.class);
        type(screen, outer, core, thickness);
        screen.findViewById(R.id.calculateButton).performClick();
        assertEquals(length, text(screen, R.id.tvResult));
        Intent output = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoilLengthOutputActivity.class.getName(), output.getComponent().getClassName());
        return Robolectric.buildActivity(CoilLengthOutputActivity.class, output).setup().get();
    }

    @Test
    public void calculatesTheLengthAndShowsItOnTheOutputScreenInBothUnitSystems() {
        // The expected length fits π(D² − d²) / 4t: π × (1000² − 100²) / (4 × 0.5) is about
        // 1555088 mm, shown as 1555 m.
        CoilLengthOutputActivity metric = calculate("1000", "100", "0.5", "1555");
        assertEquals("1000", text(metric, R.id.outerDiaParamValue));
        assertEquals("100", text(metric, R.id.coreDiaParamValue));
        assertEquals("0.5", text(metric, R.id.materialThicknessParamValue));
        assertEquals("1555", text(metric, R.id.materialLengthParamValue));
        assertEquals("mm", text(metric, R.id.outerDiaParamUnits));
        assertEquals("m", text(metric, R.id.materialLengthParamUnits));

        Prefs.putBoolean("primary_unit_selected", false);
        // The same formula gives π × (30² − 4²) / (4 × 0.01), about 69429 in or 5785.7 ft, and the
        // screen shows 5785.
        CoilLengthOutputActivity imperial = calculate("30", "4", "0.01", "5785");
        assertEquals("in", text(imperial, R.id.materialThicknessParamUnits));
        assertEquals("ft", text(imperial, R.id.materialLengthParamUnits));
        assertEquals("5785", text(imperial, R.id.materialLengthParamValue));

        // The next visit starts from the inputs last used for the unit system.
        CoilLengthActivity again = Robolectric.setupActivity(CoilLengthActivity.class);
        assertEquals("30", text(again, R.id.outerDiameterInput));
        // Reset replaces the restored inputs with another set of starting values for the selected
        // units.
        again.findViewById(R.id.resetButton).performClick();
        assertEquals("20", text(again, R.id.outerDiameterInput));
        assertEquals("0.004", text(again, R.id.materialThicknessInput));
    }

    @Test
    @Config(qualifiers = "de")
    public void aDecimalCommaCalculatesAndTheInputsOpenAgain() {
        CoilLengthActivity screen = Robolectric.setupActivity(CoilLengthActivity.class);
        // The outer diameter uses a decimal comma while the thickness keeps a point, and the
        // enabled button shows both are accepted under this locale.
        type(screen, "900,5", "100", "0.5");
        assertTrue(screen.findViewById(R.id.calculateButton).isEnabled());
        screen.findViewById(R.id.calculateButton).performClick();
        Intent output = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoilLengthOutputActivity.class.getName(), output.getComponent().getClassName());
        Robolectric.buildActivity(CoilLengthOutputActivity.class, output).setup();
        // Opening the input screen again reads back the inputs from that calculation, and the test
        // passes if this setup completes without throwing.
        Robolectric.setupActivity(CoilLengthActivity.class);
    }

    @Test
    public void anOutOfRangeValueShowsItsRangeAndDisablesTheControlsUntilValid() {
        CoilLengthActivity screen = Robolectric.setupActivity(CoilLengthActivity.class);
        ((EditText) screen.findViewById(R.id.coreDiameterInput)).setText("5000");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvCoreDiameterErrorMsg).getVisibility());
        assertEquals("Enter a value between 20 and 1000", text(screen, R.id.tvCoreDiameterErrorMsg));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivCoreDiameterInvalid).getVisibility());
        // A single bad field disables reset as well as calculate.
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
        assertFalse(screen.findViewById(R.id.resetButton).isEnabled());

        ((EditText) screen.findViewById(R.id.materialThicknessInput)).setText("0.001");
        // 0.001 is below the lower bound, so its own message appears alongside the core diameter
        // error.
        assertEquals("Enter a value between 0.01 and 10", text(screen, R.id.tvMaterialThicknessErrorMsg));
        ((EditText) screen.findViewById(R.id.coreDiameterInput)).setText("100");
        // Correcting the core diameter is not enough while the thickness is still below 0.01.
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
        ((EditText) screen.findViewById(R.id.materialThicknessInput)).setText("0.1");
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvCoreDiameterErrorMsg).getVisibility());
        // Only after both fields are in range does calculate come back.
        assertTrue(screen.findViewById(R.id.calculateButton).isEnabled());
    }

    @Test
    public void aScreenRecreatedByAConfigurationChangeShowsItsErrors() {
        // recreate() rebuilds the activity as a configuration change would, and the error must
        // still appear on the new instance.
        CoilLengthActivity screen = Robolectric.buildActivity(CoilLengthActivity.class).setup().recreate().get();
        ((EditText) screen.findViewById(R.id.coreDiameterInput)).setText("5000");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvCoreDiameterErrorMsg).getVisibility());
        assertFalse(screen.findViewById(R.id.calculateButton).isEnabled());
    }

    @Test
    public void anOuterDiameterNotLargerThanTheCoreShowsTheErrorAlert() {
        CoilLengthActivity screen = Robolectric.setupActivity(CoilLengthActivity.class);
        // Equal diameters pass the range checks but fail the comparison. The cast below also
        // requires the alert to be a support AlertDialog.
        type(screen, "100", "100", "0.1");
        screen.findViewById(R.id.calculateButton).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(screen.getString(R.string.outer_dia_larger), text(screen, R.id.tvOuterDiameterErrorMsg));
        // No output screen is started while the alert is shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
