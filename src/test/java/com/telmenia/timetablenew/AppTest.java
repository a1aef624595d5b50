/*
 * Base for Robolectric tests. Before each test it zeroes the static class selections and opens a
 * DataBaseHelper on the test application. Its static helpers start screens, click, select, tap,
 * confirm dialogs and read list rows. Helpers that trigger callbacks idle the main looper
 * afterwards, so posted work such as selection listeners and started activities has run before the
 * test asserts.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers that drive the app's screens the way a user does, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    DataBaseHelper helper;

    @Before
    public void freshClass() {
        // The chosen class lives in static fields, which outlive a test in the same sandbox.
        MainDashBoard.mainflag = 0;
        MainDashBoard.secondflag = 0;
        MainActivity.mainflag = 0;
        helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume; the idle then runs what
        // those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).get();
    }

    /** Asserts that from started cls next, and opens it with the intent it was given. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen that was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent).get();
    }

    static void resume(ActivityController<?> controller) {
        // Pausing and resuming runs onResume again, as when the user comes back to the screen.
        controller.pause().resume();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /** Presses Yes on the confirming dialog that is showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The two AlertDialog classes are unrelated, so the positive button is fetched through
        // whichever one is showing.
        Button yes = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        yes.performClick();
        idle();
    }

    static void select(Activity activity, int spinnerId, int position) {
        ((AdapterView<?>) activity.findViewById(spinnerId)).setSelection(position);
        // Idling lets the spinner deliver onItemSelected, which screens use to reload their data.
        idle();
    }

    /**
     * Clicks by position with no row view and the position as id; AddTimeDetailActivity's listener
     * reads only the position.
     */
    static void tap(Activity activity, int listId, int position) {
        ((AdapterView<?>) activity.findViewById(listId)).performItemClick(null, position, position);
        idle();
    }

    /** The text of view id in each row that the list's adapter makes. */
    static List<String> column(Activity activity, int listId, int id) {
        ListView listView = (ListView) activity.findViewById(listId);
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so rows are read without the
            // list being laid out.
            View row = listView.getAdapter().getView(i, null, listView);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
