/*
 * Exercises a roller's readings screen end to end. Readings are added, refused, edited and deleted
 * through the add screen and through the list's swipe and delete controls, while the roller list's
 * days-left estimate and the chart intent are checked against them. It reuses RollerListTest's
 * fresh database, background runner and add-screen builder, and seeds one roller with one reading
 * straight through the DAO. Two further tests call HardnessCalculator's sorting and estimating
 * directly on plain values.
 */
package com.alveren.intellilaminating;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.intellilaminating.database.RollerDao;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.helpers.HardnessCalculator;
import com.alveren.intellilaminating.view.activity.AddRollerDetailsActivity;
import com.alveren.intellilaminating.view.activity.MonitorLifetimeActivity;
import com.alveren.intellilaminating.view.activity.RollerLifetimeActivity;
import com.alveren.intellilaminating.view.activity.ViewRollerDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alveren.intellilaminating.Views.text;

@RunWith(RobolectricTestRunner.class)
public class RollerReadingsTest {

    /**
     * The list is laid out at a fixed size before each read, so a view holder exists for the
     * position.
     */
    private static String rowText(RecyclerView rows, int position, int id) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the add screen from the readings screen, picks the date and types the shores. */
    private static AddRollerDetailsActivity addReading(ViewRollerDetailsActivity readings, int day, String a, String b, String c) {
        // The readings screen's add button must start the add screen in add_details mode.
        readings.findViewById(R.id.addButton).performClick();
        Intent intent = shadowOf(readings).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("add_details", false));
        AddRollerDetailsActivity add = RollerListTest.openAdd(intent);
        add.findViewById(R.id.etDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is the first month of the year.
        picker.updateDate(2024, 0, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click, so the picked date is in the date field
        // before saving.
        ShadowLooper.idleMainLooper();
        ((EditText) add.findViewById(R.id.etShoreA)).setText(a);
        ((EditText) add.findViewById(R.id.etShoreB)).setText(b);
        ((EditText) add.findViewById(R.id.etShoreC)).setText(c);
        add.findViewById(R.id.saveButton).performClick();
        // Returned without waiting, so callers can check either a finished save or a refusal.
        return add;
    }

    @Test
    public void addsEditsAndDeletesReadingsAndKeepsTheEstimate() throws Exception {
        // Seeds one roller whose only reading has shores 60, 62 and 61.
        final RollerDao dao = RollerListTest.freshDatabase();
        RollerListTest.background(() -> {
            dao.insertRollerName(new RollerName("Roller 7", "60", "80", "NA"));
            return dao.insertRollerDetails(new RollerDetails("Roller 7", "60", "62", "61", "01/01/24"));
        });
        RollerLifetimeActivity list = Robolectric.setupActivity(RollerLifetimeActivity.class);
        RecyclerView rollers = list.findViewById(R.id.roller_listView);
        Await.until(() -> rollers.getAdapter().getItemCount() == 1);
        rollers.measure(0, 0);
        rollers.layout(0, 0, 1000, 2000);
        // Tapping the roller's row starts the readings screen, which is built from that intent.
        rollers.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewRollerDetailsActivity readings = Robolectric.buildActivity(ViewRollerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = readings.findViewById(R.id.detail_list);
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        // The monitor area stays disabled while the roller has just one reading.
        assertFalse(readings.findViewById(R.id.monitorLayout).isEnabled());

        Await.until(addReading(readings, 11, "65", "64", "63")::isFinishing);
        Await.until(addReading(readings, 21, "67", "66", "65")::isFinishing);
        // A reading on a day that already has one is refused with the date-exists error, and the
        // screen stays open.
        AddRollerDetailsActivity repeated = addReading(readings, 11, "70", "70", "70");
        Await.until(() -> repeated.findViewById(R.id.snackbar_text) != null);
        assertEquals(repeated.getString(R.string.date_exists_error), text(repeated, R.id.snackbar_text));
        assertFalse(repeated.isFinishing());

        Await.until(() -> rows.getAdapter().getItemCount() == 3);
        // Rows run newest first; the seeded oldest reading sits at position 2.
        assertEquals("21/01/24", rowText(rows, 0, R.id.tvDate));
        assertEquals("11/01/24", rowText(rows, 1, R.id.tvDate));
        assertTrue(readings.findViewById(R.id.monitorLayout).isEnabled());
        // Max hardness 62 on 01/01 and 67 on 21/01: 0.25 a day, so 80 is 52 days away.
        Await.until(() -> "52".equals(rowText(rollers, 0, R.id.tv_daysLeft)));

        // Editing a reading keeps every value in its column.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editIcon).performClick();
        // The edit screen is filled from the stored reading; waiting for shore A shows it has
        // loaded before anything is changed.
        AddRollerDetailsActivity edit = RollerListTest.openAdd(shadowOf(readings).getNextStartedActivity());
        Await.until(() -> "65".equals(text(edit, R.id.etShoreA)));
        assertEquals("11/01/24", text(edit, R.id.etDate));
        ((EditText) edit.findViewById(R.id.etShoreA)).setText("69");
        edit.findViewById(R.id.updateButton).performClick();
        Await.until(edit::isFinishing);
        Await.until(() -> "69".equals(rowText(rows, 1, R.id.tvShoreA)));
        assertEquals("11/01/24", rowText(rows, 1, R.id.tvDate));
        assertEquals("64", rowText(rows, 1, R.id.tvShoreB));
        assertEquals("63", rowText(rows, 1, R.id.tvShoreC));

        // The monitor area opens the chart with the readings, newest first.
        readings.findViewById(R.id.monitorLayout).performClick();
        Intent chart = shadowOf(readings).getNextStartedActivity();
        assertEquals(MonitorLifetimeActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(Arrays.asList("21/01/24", "11/01/24", "01/01/24"), chart.getStringArrayListExtra("x_axis"));
        // Each y value is the highest of a reading's three shores: 67 from 67, 66 and 65; 69 from
        // the edited 69, 64 and 63; and 62 from 60, 62 and 61.
        assertArrayEquals(new int[]{67, 69, 62}, chart.getIntArrayExtra("y_axis"));

        // A left swipe removes a reading, and UNDO keeps it.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0)))
                .onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Swiping the newest row takes it out of the adapter at once; UNDO below brings it back.
        assertEquals(2, rows.getAdapter().getItemCount());
        Await.until(() -> readings.findViewById(R.id.snackbar_action) != null);
        readings.findViewById(R.id.snackbar_action).performClick();
        assertEquals(3, rows.getAdapter().getItemCount());

        // The delete icon removes it, and it is deleted when the snackbar times out.
        rowText(rows, 2, R.id.tvDate);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deleteIcon).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        // Passing five seconds lets the snackbar time out, which deletes the oldest reading from
        // the database while the undone newest one stays.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Await.until(() -> RollerListTest.background(() -> dao.findDetailId("01/01/24", "Roller 7")) == 0);
        assertTrue(RollerListTest.background(() -> dao.findDetailId("21/01/24", "Roller 7")) > 0);
    }

    private static RollerDetails reading(String date, String a) {
        // All three shores take the same value, so ordering depends on the date alone.
        return new RollerDetails("R", a, a, a, date);
    }

    @Test
    public void readingsSortNewestFirstAcrossYears() {
        // The readings span a year end and their day numbers run against their order, so only a
        // true date comparison puts the newest first.
        List<RollerDetails> list = new ArrayList<>(Arrays.asList(
                reading("30/12/23", "1"), reading("02/01/24", "2"), reading("15/06/23", "3")));
        HardnessCalculator.sortByDateDescending(list);
        assertEquals(Arrays.asList("02/01/24", "30/12/23", "15/06/23"), HardnessCalculator.formatDates(list));
    }

    @Test
    public void estimateNeedsTwoReadingsAndTakesOneADayWithoutARise() {
        ArrayList<String> one = new ArrayList<>(Arrays.asList("10/01/24"));
        // A single reading gives NA.
        assertEquals("NA", HardnessCalculator.estimateDaysLeft(one, new int[]{60}, "80"));
        ArrayList<String> two = new ArrayList<>(Arrays.asList("21/01/24", "01/01/24"));
        // Newest first, hardness fell from 62 to 60 over twenty days; with no rise, one a day is
        // assumed, so 80 - 60 = 20 days.
        assertEquals("20", HardnessCalculator.estimateDaysLeft(two, new int[]{60, 62}, "80"));
    }
}
