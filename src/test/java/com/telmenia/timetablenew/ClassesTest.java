/*
 * Robolectric scenarios for classes and the screens around them: the home grid's shortcuts, adding
 * a class with field checks, keeping rows of one class apart from another, deleting everything, a
 * database upgrade, and today's list under a German locale. Each test starts with no class
 * selected and a fresh helper from AppTest.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Spinner;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClassesTest extends AppTest {

    @Test
    public void eachShortcutOpensItsScreen() {
        MainActivity home = start(MainActivity.class);
        // Listed in grid order, so the shortcut at position i must open screens[i].
        Class<?>[] screens = {BlankTimeDetailActivity.class, SubjectListActivity.class, TimeTableGenratorActivity.class,
                GenratedTimeTableActivity.class, AddTimeDetailActivity.class, TeacherListActivity.class, StanderdActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(home, R.id.gridView, i);
            assertNotNull(next(home, screens[i].asSubclass(Activity.class)));
        }
    }

    @Test
    public void addedClassIsStoredAndChosenForTheRowsSavedNext() throws Exception {
        helper.insertStanderdDetail(new StanderdPojo(6, "Sixth"));
        StanderdActivity add = start(StanderdActivity.class);
        click(add, R.id.stdaddBtn);
        // Both fields are empty: each gets an error and no confirming dialog is shown.
        assertNotNull(error(add, R.id.stdname));
        assertNotNull(error(add, R.id.std));
        assertNull(ShadowDialog.getLatestDialog());

        type(add, R.id.stdname, "Fifth");
        // This number is too large for an int; after confirming, the store still holds only the
        // class added above.
        type(add, R.id.std, "99999999999");
        click(add, R.id.stdaddBtn);
        confirm();
        assertEquals(1, helper.getAllStanderd().size());
        // With surrounding spaces the number is accepted and stored as 5, listed first.
        type(add, R.id.std, " 5 ");
        click(add, R.id.stdaddBtn);
        confirm();
        assertEquals(5, helper.getAllStanderd().get(0).getStd());
        // Confirming the add starts MainDashBoard, which selects the new class and sets mainflag
        // to its number.
        ActivityController<MainDashBoard> dashBoard = open(MainDashBoard.class, shadowOf(add).getNextStartedActivity());
        Spinner classes = (Spinner) dashBoard.get().findViewById(R.id.spinnerClass);
        assertEquals("Fifth", classes.getSelectedItem());
        assertEquals(5, MainDashBoard.mainflag);

        helper.insertSubjectDetail(new SubjectPojo(1, "Maths", "Ravi", 1, 6, 1));
        // The subject row is stored with stdn 5, the class selected on the dashboard.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select stdn from subject", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(5, cursor.getInt(0));
        cursor.close();

        // A class picked later stays picked when the dashboard comes back.
        select(dashBoard.get(), R.id.spinnerClass, 1);
        resume(dashBoard);
        assertEquals("Sixth", classes.getSelectedItem());
        assertEquals(6, MainDashBoard.mainflag);
    }

    @Test
    public void homeStartsAgainAfterEveryClassWasDeleted() throws Exception {
        helper.insertStanderdDetail(new StanderdPojo(5, "Fifth"));
        helper.insertStanderdDetail(new StanderdPojo(6, "Sixth"));
        ActivityController<MainActivity> home = open(MainActivity.class, new Intent());
        select(home.get(), R.id.mainspinner, 1);
        // Setting is started on its own; the delete-all button only asks, and confirm() does the
        // deleting.
        click(start(Setting.class), R.id.settingDelAllBtn);
        confirm();
        // After every class is gone, the home spinner falls back to its two fixed entries.
        resume(home);
        assertEquals(Arrays.asList("First", "Add New"), StartTest.items(((Spinner) home.get().findViewById(R.id.mainspinner)).getAdapter()));
    }

    @Test
    public void anUpgradeMakesEveryTableAfresh() throws Exception {
        helper.insertStanderdDetail(new StanderdPojo(5, "Fifth"));
        // Closed so the helper with version 2 opens the file itself; the test expects the upgrade
        // to leave no classes behind.
        helper.close();
        DataBaseHelper upgraded = new DataBaseHelper(RuntimeEnvironment.getApplication(), DataBaseHelper.DATABASE_NAME, null, 2);
        assertTrue(upgraded.getAllStanderd().isEmpty());
    }

    @Test
    public void rowsOfOneClassAreNotListedUnderAnother() {
        helper.insertStanderdDetail(new StanderdPojo(5, "Fifth"));
        helper.insertStanderdDetail(new StanderdPojo(6, "Sixth"));
        MainDashBoard dashBoard = start(MainDashBoard.class);
        select(dashBoard, R.id.spinnerClass, 0);
        helper.insertSubjectDetail(new SubjectPojo(1, "Maths", "Ravi", 1, 6, 1));
        // With position 0 selected, the subject just added is the one row listed.
        assertEquals(1, start(SubjectListActivity.class).adapter.getCount());

        select(dashBoard, R.id.spinnerClass, 1);
        assertEquals(6, MainDashBoard.mainflag);
        // After switching to Sixth, the same subject is no longer listed.
        assertEquals(0, start(SubjectListActivity.class).adapter.getCount());
    }

    @Test
    public void todaysEntryOpensTheEditScreenWithItsOwnDayAndTimes() throws Exception {
        // The device's language is not English: today's entries are found all the same.
        Locale.setDefault(Locale.GERMANY);
        // Maps Calendar's Sunday=1..Saturday=7 to the app's Monday=1..Sunday=7: Monday gives
        // (2+5)%7+1 = 1, and Sunday gives (1+5)%7+1 = 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        int[] titles = {R.string.title_section1, R.string.title_section2, R.string.title_section3,
                R.string.title_section4, R.string.title_section5, R.string.title_section6, R.string.title_section7};
        helper.insertTimeDetail(new TimeDetailPojo(0, today, "Today", 9, 15, 10, 5, "Maths", "Ravi", 2));
        // The next day's id, wrapping 7 to 1, so this row must stay off today's list.
        helper.insertTimeDetail(new TimeDetailPojo(0, today % 7 + 1, "Tomorrow", 9, 15, 10, 5, "Art", "Mehta", 2));

        MainActivity home = start(MainActivity.class);
        assertEquals(Arrays.asList("Maths"), column(home, R.id.listViewtoday, R.id.textView_listrow3));
        tap(home, R.id.listViewtoday, 0);
        UpdateTimeDetailActivity edit = next(home, UpdateTimeDetailActivity.class);
        // The edit screen titles itself with today's day name, found at index today - 1.
        assertEquals(edit.getString(titles[today - 1]), ((android.widget.TextView) edit.findViewById(R.id.uptitle)).getText().toString());
        TimePicker startTime = (TimePicker) edit.findViewById(R.id.upstartTimePicker);
        TimePicker endTime = (TimePicker) edit.findViewById(R.id.upendTimePicker);
        // The times reach the edit screen through the intent extras unchanged.
        assertEquals(Arrays.asList(9, 15, 10, 5), Arrays.asList(startTime.getCurrentHour(), startTime.getCurrentMinute(),
                endTime.getCurrentHour(), endTime.getCurrentMinute()));
        assertEquals("Maths", edit.sub.getText().toString());
        assertEquals("Ravi", edit.tech.getText().toString());
        assertEquals("2", edit.periodno.getText().toString());
    }
}
