/*
 * Exercises the roller list and its add and edit screen against a Room database that is reset
 * before every test, and reads results both from the screens and straight from the DAO. DAO calls
 * go through background, and screen changes that follow database writes are awaited rather than
 * assumed. A roller is added through the list's add button, which starts the add screen. The list
 * must then reflect saves, renames, confirmed deletes, and swipe deletes with undo. The
 * background, freshDatabase and openAdd helpers are also used by the readings tests.
 */
package com.alveren.intellilaminating;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.intellilaminating.database.RollerDao;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerMonitoringRoomDatabase;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.view.activity.AddRollerDetailsActivity;
import com.alveren.intellilaminating.view.activity.RollerLifetimeActivity;
import com.alveren.intellilaminating.view.activity.ViewRollerDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alveren.intellilaminating.Views.text;

@RunWith(RobolectricTestRunner.class)
public class RollerListTest {

    /**
     * Set anew by freshDatabase before each test; calls through it must run inside background.
     */
    private RollerDao dao;

    /** Runs a query off the main thread, where Room allows it. */
    static <T> T background(Callable<T> query) {
        try {
            // get blocks until the query ends, so the caller sees its result, or its failure,
            // before going on.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            // A failure inside the query, including an assertion made there, arrives wrapped in an
            // ExecutionException and is rethrown as AssertionError to fail the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Each test gets its own empty database instance, so the observers of screens left open by an
     * earlier test are not woken by this test's writes.
     */
    static RollerDao freshDatabase() {
        try {
            // The database keeps its single instance in a private static field, which is read and
            // reset here by reflection.
            Field instance = RollerMonitoringRoomDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            RollerMonitoringRoomDatabase previous = (RollerMonitoringRoomDatabase) instance.get(null);
            if (previous != null) {
                previous.close();
            }
            // With the field null, getInstance builds a new database object instead of returning
            // the old one.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        final RollerMonitoringRoomDatabase db = RollerMonitoringRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        // clearAllTables runs in background because Room refuses to run it on the main thread.
        background(() -> {
            db.clearAllTables();
            return null;
        });
        return db.getRollerDao();
    }

    /**
     * Runs before each test, so dao always points at the newest, empty instance.
     */
    @Before
    public void emptyDatabase() {
        dao = freshDatabase();
    }

    /**
     * Sets the text directly; text watchers on the field still fire, as they would when typing.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Shared with the readings tests; setup takes the screen through create, start and resume with
     * the intent the launching screen fired.
     */
    static AddRollerDetailsActivity openAdd(Intent intent) {
        return Robolectric.buildActivity(AddRollerDetailsActivity.class, intent).setup().get();
    }

    /** Fills the add screen in add_name mode and taps save. */
    private static AddRollerDetailsActivity addRoller(RollerLifetimeActivity list, String name, String max, String min) {
        // The three shore values are always 60, 62 and 61, so the highest is 62.
        list.findViewById(R.id.addButton).performClick();
        AddRollerDetailsActivity add = openAdd(shadowOf(list).getNextStartedActivity());
        type(add, R.id.etRollerName, name);
        type(add, R.id.etMaxHardness, max);
        type(add, R.id.etMinHardness, min);
        type(add, R.id.etShoreA, "60");
        type(add, R.id.etShoreB, "62");
        type(add, R.id.etShoreC, "61");
        // The screen is returned without waiting: an accepted save finishes it, while a refused
        // one leaves it open with an error.
        add.findViewById(R.id.saveButton).performClick();
        return add;
    }

    private static Object readField(Field field, Object owner) {
        try {
            // Wraps the checked exception so the read can sit inside an Await lambda.
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static String snackbarText(Activity activity) {
        // The snackbar's text view exists only once the snackbar has been shown, so it is awaited
        // before being read.
        Await.until(() -> activity.findViewById(R.id.snackbar_text) != null);
        return text(activity, R.id.snackbar_text);
    }

    private static RecyclerView rows(RollerLifetimeActivity list) {
        RecyclerView rows = list.findViewById(R.id.roller_listView);
        // Measuring and laying out at a fixed 1000 by 2000 creates view holders for the rows;
        // without a layout pass, findViewHolderForAdapterPosition finds none. It is called again
        // after every change so the rows are current.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    @Test
    public void addsEditsAndDeletesRollers() throws Exception {
        RollerLifetimeActivity list = Robolectric.setupActivity(RollerLifetimeActivity.class);
        // A new database holds no rollers, so the empty-list message shows.
        Await.until(() -> list.findViewById(R.id.emptyRollerNames).getVisibility() == View.VISIBLE);

        // The add screen finishing is the sign that the save was accepted.
        Await.until(addRoller(list, "Roller 1", "60", "80")::isFinishing);
        AddRollerDetailsActivity second = addRoller(list, "Roller 2", "55", "75");
        Await.until(second::isFinishing);
        // Roller 1, added first, is expected at position 0.
        Await.until(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.emptyRollerNames).getVisibility());
        RecyclerView rows = rows(list);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Roller 1", ((TextView) first.findViewById(R.id.tv_rollerName)).getText().toString());
        // With a single reading per roller, days left cannot be estimated and shows NA.
        assertEquals("NA", ((TextView) first.findViewById(R.id.tv_daysLeft)).getText().toString());

        // A row opens the roller's readings.
        first.performClick();
        Intent readings = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewRollerDetailsActivity.class.getName(), readings.getComponent().getClassName());
        assertEquals("Roller 1", readings.getStringExtra("roller_name"));
        // The limit passed as max_hardness is 80, the value typed into etMinHardness; the refused
        // 80 and 60 case in the next test shows that this field must hold the larger number.
        assertEquals("80", readings.getStringExtra("max_hardness"));

        // The edit icon opens the same screen in update_name mode. A reading 10 days older, 10
        // softer, gives 1 a day, so a limit raised to 90 leaves (90 - 62) / 1 = 28 days.
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        // The reading is written straight through the DAO, dated in dd/MM/yy, so the list has two
        // readings to estimate from.
        background(() -> dao.insertRollerDetails(new RollerDetails("Roller 1", "52", "52", "52",
                new SimpleDateFormat("dd/MM/yy").format(tenDaysAgo.getTime()))));
        first.findViewById(R.id.editImage).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("update_name", false));
        AddRollerDetailsActivity update = openAdd(edit);
        // hardnessLabels is private and is read only to tell that the screen has finished loading
        // the roller, so the edits below go into a fully loaded screen.
        Field labels = AddRollerDetailsActivity.class.getDeclaredField("hardnessLabels");
        labels.setAccessible(true);
        Await.until(() -> text(update, R.id.etRollerName).equals("Roller 1") && readField(labels, update) != null);
        // In update mode etMinHardness is filled with the stored limit of 80, which the next lines
        // raise to 90 along with the rename.
        assertEquals("80", text(update, R.id.etMinHardness));
        type(update, R.id.etRollerName, "Roller 1b");
        type(update, R.id.etMinHardness, "90");
        update.findViewById(R.id.updateButton).performClick();
        Await.until(update::isFinishing);
        // The rename is checked in the database, where findRollerNameId gives 0 for a missing
        // name.
        Await.until(() -> background(() -> dao.findRollerNameId("Roller 1b")) > 0);

        // The list shows the new name with the days left from the new limit.
        Await.until(() -> "Roller 1b".equals(((TextView) rows(list).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_rollerName)).getText().toString()));
        Await.until(() -> "28".equals(((TextView) rows(list).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_daysLeft)).getText().toString()));

        // The delete icon asks first.
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rollerImage).performClick();
        // Only the confirmation's positive button deletes; after it the roller must be gone from
        // the database.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until(() -> background(() -> dao.findRollerNameId("Roller 1b")) == 0);

        // A left swipe removes the row; UNDO keeps the roller, else it is deleted on timeout.
        Await.until(() -> rows(list).getAdapter().getItemCount() == 1);
        // The touch helper is attached as the list's first item decoration, which is how the test
        // reaches it.
        assertEquals(ItemTouchHelper.class, rows(list).getItemDecorationAt(0).getClass());
        // The swipe callback is a private field of ItemTouchHelper, read by reflection so onSwiped
        // can be called directly instead of faking a drag.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows(list).getItemDecorationAt(0)))
                .onSwiped(rows(list).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals("Roller 2 deleted", snackbarText(list));
        // The row leaves the adapter at once; the database delete waits, as the checks after the
        // undo show.
        assertEquals(0, rows(list).getAdapter().getItemCount());
        Await.until(() -> list.findViewById(R.id.snackbar_action) != null
                && list.findViewById(R.id.snackbar_action).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.snackbar_action).performClick();
        assertEquals(1, rows(list).getAdapter().getItemCount());
        // Five seconds of main-looper time pass the snackbar's timeout; after the undo the roller
        // must still be stored.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(background(() -> dao.findRollerNameId("Roller 2")) > 0);
        ((ItemTouchHelper.Callback) callback.get(rows(list).getItemDecorationAt(0)))
                .onSwiped(rows(list).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // This time nothing undoes the swipe, so the timeout deletes Roller 2 from the database.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Await.until(() -> background(() -> dao.findRollerNameId("Roller 2")) == 0);

        // The info icon shows the disclaimer.
        list.findViewById(R.id.rollerIcon).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNameThatExistsOrLimitsInTheWrongOrderAreNotSaved() {
        RollerLifetimeActivity list = Robolectric.setupActivity(RollerLifetimeActivity.class);
        // The first save succeeds, so the second Roller 1 below hits the duplicate-name check.
        Await.until(addRoller(list, "Roller 1", "60", "80")::isFinishing);

        AddRollerDetailsActivity again = addRoller(list, "Roller 1", "60", "80");
        assertEquals(again.getString(R.string.name_exists_error), snackbarText(again));
        // A refused save shows its error in a snackbar and leaves the add screen open.
        assertFalse(again.isFinishing());

        AddRollerDetailsActivity wrongOrder = addRoller(list, "Roller 3", "80", "60");
        // 80 in etMaxHardness with 60 in etMinHardness is refused as the wrong order.
        assertEquals(wrongOrder.getString(R.string.max_hardness_greater_error), snackbarText(wrongOrder));
        assertFalse(wrongOrder.isFinishing());

        // A name made of a single space counts as empty: the error label shows and save is
        // disabled.
        AddRollerDetailsActivity noName = addRoller(list, " ", "60", "80");
        assertEquals(View.VISIBLE, noName.findViewById(R.id.tvRollerNameErrorMsg).getVisibility());
        assertFalse(noName.findViewById(R.id.saveButton).isEnabled());
    }

    @Test
    public void anAddScreenRecreatedByAConfigurationChangeChecksItsFields() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRollerDetailsActivity.class)
                .putExtra("add_name", true);
        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // field checks must be attached again in the new instance.
        AddRollerDetailsActivity add = Robolectric.buildActivity(AddRollerDetailsActivity.class, intent).setup().recreate().get();
        type(add, R.id.etRollerName, "Roller 4");
        // A non-empty name leaves the error label INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tvRollerNameErrorMsg).getVisibility());
    }

    @Test
    public void deletingRollersDeletesTheirReadings() {
        // Every DAO call, and every assertion on it, runs in one background task; a failed
        // assertion there fails the test through background.
        background(() -> {
            dao.insertRollerName(new RollerName("Roller 9", "60", "80", "NA"));
            dao.insertRollerName(new RollerName("Roller 8", "60", "80", "NA"));
            dao.insertRollerDetails(new RollerDetails("Roller 9", "60", "61", "62", "01/02/24"));
            long id = dao.findRollerNameId("Roller 9");
            assertTrue(dao.findDetailId("01/02/24", "Roller 9") > 0);
            // Both rollers are deleted in one call, and the reading of Roller 9 must go with it.
            dao.deleteRollerNames(new Long[]{id, (long) dao.findRollerNameId("Roller 8")});
            // findDetailId gives 0 once the reading is gone.
            assertEquals(0, dao.findDetailId("01/02/24", "Roller 9"));
            assertEquals(0, dao.findRollerNameId("Roller 8"));
            return null;
        });
    }
}
