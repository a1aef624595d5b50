/*
 * Tests adding, changing and deleting rows in a class's own week and in day templates, both edited
 * through TimeDetailEdit and UpdateTimeDetailActivity. It covers field errors that keep the
 * confirmation dialog closed, the clash toast for overlapping times or a repeated period number,
 * ordering by start time, and how spinner positions map to day ids.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class OwnTimetableTest extends AppTest {

    /**
     * Sets the TimePicker with that id to hour:minute.
     */
    static void time(Activity form, int id, int hour, int minute) {
        ((TimePicker) form.findViewById(id)).setCurrentHour(hour);
        ((TimePicker) form.findViewById(id)).setCurrentMinute(minute);
    }

    /**
     * Adds a row on the list's chosen day through TimeDetailEdit, from startHour to a quarter
     * to the next hour, and returns the list screen that the edit screen goes back to.
     */
    static <T extends Activity> T addRow(Activity list, Class<T> back, int type, String period, String subject, String teacher, int startHour) {
        // form presses add, confirm accepts the dialog, and the edit screen is expected to open
        // the list class given as back.
        TimeDetailEdit add = form(list, type, period, subject, teacher, startHour);
        confirm();
        return next(add, back);
    }

    /** Fills TimeDetailEdit for such a row and presses add. */
    static TimeDetailEdit form(Activity list, int type, String period, String subject, String teacher, int startHour) {
        // The row goes on the day selected in the list's spinner, so callers select the day first.
        click(list, R.id.dayAddBtn);
        TimeDetailEdit add = next(list, TimeDetailEdit.class);
        ((RadioGroup) add.findViewById(R.id.typeradiogroup)).check(type);
        // Subject and teacher are typed only when a subject is given; template rows and recesses
        // pass null.
        if (subject != null) {
            type(add, R.id.subjectTxt, subject);
            type(add, R.id.lecturerTxt, teacher);
        }
        if (period != null) {
            type(add, R.id.periodnoTxt, period);
        }
        time(add, R.id.startTimePicker, startHour, 0);
        // Each row lasts 45 minutes, so rows an hour apart do not overlap.
        time(add, R.id.endTimePicker, startHour, 45);
        click(add, R.id.addBtn);
        return add;
    }

    static final String CLASH = "This time or period clashes with another entry";

    /**
     * Selecting the day first makes the list show that day before its third column is read.
     */
    static List<String> rows(Activity list, int day) {
        select(list, R.id.daySpinner, day);
        return column(list, R.id.dayListView, R.id.textView_listrow3);
    }

    @Test
    public void ownEntriesAreAddedOnTheirDayChangedAndDeleted() throws Exception {
        AddTimeDetailActivity week = start(AddTimeDetailActivity.class);
        select(week, R.id.daySpinner, 2);
        click(week, R.id.dayAddBtn);
        TimeDetailEdit blank = next(week, TimeDetailEdit.class);
        // Submitting an empty class row marks all three fields and must open no dialog.
        click(blank, R.id.addBtn);
        assertNotNull(error(blank, R.id.periodnoTxt));
        assertNotNull(error(blank, R.id.subjectTxt));
        assertNotNull(error(blank, R.id.lecturerTxt));
        assertNull(ShadowDialog.getLatestDialog());

        select(week, R.id.daySpinner, 2);
        week = addRow(week, AddTimeDetailActivity.class, R.id.radioButtonclass, "1", "Maths", "Ravi", 9);
        select(week, R.id.daySpinner, 2);
        week = addRow(week, AddTimeDetailActivity.class, R.id.radioButtonshortr, null, null, null, 10);
        assertEquals(Arrays.asList("Maths", "Short Recess"), rows(week, 2));
        ListAdapter shown = ((ListView) week.findViewById(R.id.dayListView)).getAdapter();
        // Row 0's view is passed back as the convert view for row 1, as ListView recycles; the
        // recess row must blank the fourth text rather than keep the class row's.
        View reused = shown.getView(1, shown.getView(0, null, null), null);
        assertEquals("", ((TextView) reused.findViewById(R.id.textView_listrow4)).getText().toString());
        // Position 0 shows nothing, so rows stay on the day they were added to.
        assertEquals(Arrays.asList(), rows(week, 0));

        rows(week, 2);
        tap(week, R.id.dayListView, 0);
        UpdateTimeDetailActivity change = next(week, UpdateTimeDetailActivity.class);
        type(change, R.id.upsubjectTxt, "Algebra");
        // An end of 10:05 overlaps the recess starting at 10:00, so the change is refused; 9:55 is
        // then accepted.
        time(change, R.id.upendTimePicker, 10, 5);
        click(change, R.id.upaddBtn);
        assertEquals(CLASH, ShadowToast.getTextOfLatestToast());
        time(change, R.id.upendTimePicker, 9, 55);
        click(change, R.id.upaddBtn);
        confirm();
        week = next(change, AddTimeDetailActivity.class);
        assertEquals(Arrays.asList("Algebra", "Short Recess"), rows(week, 2));
        // Spinner position 2 stores day id 3.
        assertEquals(3, helper.getAllTimeDetail(3).get(0).getDay_id());
        // Art at 10:00 overlaps the recess, so nothing is added and day 3 keeps two rows.
        form(week, R.id.radioButtonclass, "2", "Art", "Mehta", 10);
        assertEquals(CLASH, ShadowToast.getTextOfLatestToast());
        assertEquals(2, helper.getAllTimeDetail(3).size());

        tap(week, R.id.dayListView, 1);
        UpdateTimeDetailActivity delete = next(week, UpdateTimeDetailActivity.class);
        click(delete, R.id.updeleteBtn);
        confirm();
        assertEquals(Arrays.asList("Algebra"), rows(next(delete, AddTimeDetailActivity.class), 2));
    }

    @Test
    public void templateSlotsAreListedInTimeOrderChangedAndDeleted() {
        BlankTimeDetailActivity templates = start(BlankTimeDetailActivity.class);
        click(templates, R.id.dayAddBtn);
        TimeDetailEdit blank = next(templates, TimeDetailEdit.class);
        // A template row with no period number is flagged on that field and opens no dialog.
        click(blank, R.id.addBtn);
        assertNotNull(error(blank, R.id.periodnoTxt));
        assertNull(ShadowDialog.getLatestDialog());

        // Rows are added at 11, 9 and 10 so the list must sort them by start time.
        templates = addRow(templates, BlankTimeDetailActivity.class, R.id.radioButtonclass, "2", null, null, 11);
        templates = addRow(templates, BlankTimeDetailActivity.class, R.id.radioButtonclass, "1", null, null, 9);
        templates = addRow(templates, BlankTimeDetailActivity.class, R.id.radioButtonshortr, null, null, null, 10);
        // 13:00 is free, but period 1 already exists on this day, so it clashes.
        form(templates, R.id.radioButtonclass, "1", null, null, 13);
        assertEquals(CLASH, ShadowToast.getTextOfLatestToast());
        // The long recess goes on position 1 and must not appear in position 0's list.
        select(templates, R.id.daySpinner, 1);
        templates = addRow(templates, BlankTimeDetailActivity.class, R.id.radioButtonlongr, null, null, null, 12);
        assertEquals(Arrays.asList("Period No 1", "Short Recess", "Period No 2"), rows(templates, 0));
        assertEquals(Arrays.asList("Long Recess"), rows(templates, 1));

        rows(templates, 0);
        // Row 2 is period 2 at 11:00; renumbering it to 1 clashes with the 9:00 row, while 3 with
        // a start of 11:05 is accepted.
        tap(templates, R.id.dayListView, 2);
        UpdateTimeDetailActivity change = next(templates, UpdateTimeDetailActivity.class);
        type(change, R.id.upperiodnoTxt, "1");
        click(change, R.id.upaddBtn);
        assertEquals(CLASH, ShadowToast.getTextOfLatestToast());
        type(change, R.id.upperiodnoTxt, "3");
        time(change, R.id.upstartTimePicker, 11, 5);
        click(change, R.id.upaddBtn);
        confirm();
        templates = next(change, BlankTimeDetailActivity.class);
        // Row 1 is the short recess; deleting it leaves periods 1 and 3.
        tap(templates, R.id.dayListView, 1);
        UpdateTimeDetailActivity delete = next(templates, UpdateTimeDetailActivity.class);
        click(delete, R.id.updeleteBtn);
        confirm();
        assertEquals(Arrays.asList("Period No 1", "Period No 3"), rows(next(delete, BlankTimeDetailActivity.class), 0));
    }
}
