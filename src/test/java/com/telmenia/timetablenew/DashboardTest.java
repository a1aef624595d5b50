/*
 * Drives the main dashboard under Robolectric through five areas: the daily reminder alarm and its
 * notification, today's list from the generated or own timetable, deleting one class or all data
 * from the settings screen, the update check against a local HTTP server, and the buttons and menu
 * that open other screens. Tests set MainDashBoard.mainflag and insert rows through helper before
 * starting an activity. Settings are changed by opening Setting, adjusting its widgets and
 * pressing save. An already open dashboard is then resumed so that it acts on the new settings.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import updateserver.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Under "code" these preferences hold the day of the month on which the update dialog was
     * shown, or the default 0; the update tests read it back.
     */
    final SharedPreferences sp = app.getSharedPreferences("version", Context.MODE_PRIVATE);

    /** Opens the settings, lets change adjust them, and saves. */
    interface Change {
        void apply(Setting setting);
    }

    /**
     * Each call starts a fresh Setting screen, so the change is applied to what that screen
     * loaded, and the save click comes last so the adjusted widgets are what gets saved.
     */
    static void settings(Change change) {
        Setting setting = start(Setting.class);
        change.apply(setting);
        click(setting, R.id.settingSaveBtn);
    }

    static void check(Activity activity, int id, boolean checked) {
        ((CheckBox) activity.findViewById(id)).setChecked(checked);
    }

    /**
     * Stores class 5 and makes it current through mainflag; without a stored class the dashboard
     * is expected to be finishing at start, as updateFoundAfterTheDashboardClosedShowsNoDialog
     * checks.
     */
    void oneClass() {
        helper.insertStanderdDetail(new StanderdPojo(5, "Fifth"));
        MainDashBoard.mainflag = 5;
    }

    /**
     * On and off go through the same save with the time fixed at 07:30, so every scheduled
     * reminder is expected at 7:30.
     */
    static void remind(final boolean on) {
        settings(new Change() {
            public void apply(Setting setting) {
                check(setting, R.id.settingRemind, on);
                setting.timePicker.setCurrentHour(7);
                setting.timePicker.setCurrentMinute(30);
            }
        });
    }

    @Test
    public void reminderIsScheduledDailyOffCancelsItAndItRingsAndPostsItsNotification() {
        oneClass();
        remind(true);
        ActivityController<MainDashBoard> dashBoard = open(MainDashBoard.class, new Intent());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only hour, minute and repeat interval are compared below, so the check holds whichever
        // day the first trigger falls on.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(Arrays.asList(7, 30, AlarmManager.INTERVAL_DAY),
                Arrays.asList(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), alarm.getIntervalMs()));
        // Saving with the reminder off and resuming the dashboard must leave no scheduled alarm at
        // all.
        remind(false);
        resume(dashBoard);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        remind(true);
        resume(dashBoard);
        // Robolectric's MediaPlayer shadow can only prepare a data source that has MediaInfo
        // registered, so the default alarm sound is registered before the alarm rings.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo());
        // Firing delivers the alarm's pending intent; idle lets the queued main-thread work run
        // before the started service is read.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyAlarmService.class.getName(), started.getComponent().getClassName());
        // The service is built and onHandleIntent called directly on the test thread, so its
        // notification is posted before the next line counts it.
        Robolectric.buildService(MyAlarmService.class, started).create().get().onHandleIntent(started);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
    }

    @Test
    public void todaysListShowsTheGeneratedOrTheOwnTimetable() {
        oneClass();
        // Converts Calendar's Sunday-first numbering to Monday-first day ids: Monday 2 gives
        // (2+5)%7+1 = 1, Saturday 7 gives 12%7+1 = 6, Sunday 1 gives 6%7+1 = 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Both tables get a row on the same day and hour, told apart only by subject, so the third
        // column shows which table the list came from.
        helper.insertTimeDetail(new TimeDetailPojo(0, today, "Today", 9, 0, 10, 0, "Own", "Ravi", 1));
        helper.addTimeDetailList(Arrays.asList(new TimeDetailPojo(0, today, 9, 0, 10, 0, "Generated", 1)), 0);
        ActivityController<MainDashBoard> dashBoard = open(MainDashBoard.class, new Intent());
        // With the own-timetable setting untouched, the generated row is the one listed.
        assertEquals(Arrays.asList("Generated"), column(dashBoard.get(), R.id.listView2, R.id.textView_listrow3));

        settings(new Change() {
            public void apply(Setting setting) {
                check(setting, R.id.settingOwnTime, true);
            }
        });
        // Resuming makes the dashboard reload its list with the new setting.
        resume(dashBoard);
        assertEquals(Arrays.asList("Own"), column(dashBoard.get(), R.id.listView2, R.id.textView_listrow3));
    }

    /**
     * Counts every row of the table whatever its class, so expectations include other classes'
     * rows.
     */
    int rows(String table) {
        Cursor cursor = helper.getReadableDatabase().rawQuery("select count(*) from " + table, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void deletingTheClassKeepsOthersAndTeachersAndDeletingAllEmptiesEverything() throws Exception {
        // Builds classes 5 and 6 with one row in each per-class table; the teacher is inserted
        // once per pass, giving two teacher rows.
        for (int std = 5; std <= 6; std++) {
            MainDashBoard.mainflag = std;
            helper.insertStanderdDetail(new StanderdPojo(std, "Class " + std));
            helper.insertSubjectDetail(new SubjectPojo(1, "Maths", "Ravi", 1, 6, 1));
            helper.insertTimeDetail(new TimeDetailPojo(0, 1, "Monday", 9, 0, 10, 0, "Maths", "Ravi", 1));
            helper.insertBlankTimeDetail(new BlankTimeDetailPojo(0, 1, 9, 0, 10, 0, 1, 3));
            helper.addTimeDetailList(Arrays.asList(new TimeDetailPojo(0, 1, 9, 0, 10, 0, "Maths", 1)), 0);
            helper.insertTeacherDetail(new TeacherPojo("Ravi", 20, 4));
        }
        // Class 5 is made current, so it is the one the delete button removes.
        MainDashBoard.mainflag = 5;
        Setting setting = start(Setting.class);
        click(setting, R.id.settingDelClassBtn);
        confirm();
        String[] tables = {"subject", "time", "blanktime", "timenew", "standerd", "teacher"};
        int[] left = new int[tables.length];
        for (int i = 0; i < tables.length; i++) {
            left[i] = rows(tables[i]);
        }
        // Class 6 keeps one row in each of the first five tables and both teacher rows remain, so
        // deleting a class leaves teachers alone.
        assertEquals("[1, 1, 1, 1, 1, 2]", Arrays.toString(left));
        assertEquals(6, helper.getAllStanderd().get(0).getStd());
        MainDashBoard dashBoard = start(MainDashBoard.class);
        // The dashboard's class spinner then shows the remaining class.
        assertEquals("Class 6", ((Spinner) dashBoard.findViewById(R.id.spinnerClass)).getSelectedItem());

        // Delete-all must empty every table, teachers included.
        click(start(Setting.class), R.id.settingDelAllBtn);
        confirm();
        for (String table : tables) {
            assertEquals(table, 0, rows(table));
        }
    }

    /** Opens the dashboard while the update server's stand-in answers versionCode; the check runs at once. */
    void openWithUpdateServerAnswering(int versionCode) throws Exception {
        oneClass();
        // Runs AsyncTask background work inline on the calling thread, so the update check
        // finishes while start runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HttpServer server = UpdateServer.start(versionCode);
        try {
            start(MainDashBoard.class);
        } finally {
            // Stopped in finally so port 80 is released even when start throws, letting the next
            // test bind it again.
            server.stop(0);
        }
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialogOnceADay() throws Exception {
        // A server answer of 4 is treated as newer, so the dialog must show.
        openWithUpdateServerAnswering(4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available of this app", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Storing today's day of month under "code" is what keeps the dialog to once a day.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), sp.getInt("code", 0));
    }

    @Test
    public void sameVersionOrNoServerShowsNoDialog() throws Exception {
        // The first start gets 3, which is not newer; the second runs after the server stopped, so
        // its request fails. Neither shows a dialog, and "code" stays 0.
        openWithUpdateServerAnswering(3);
        start(MainDashBoard.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, sp.getInt("code", 0));
    }

    @Test
    public void updateFoundAfterTheDashboardClosedShowsNoDialog() throws Exception {
        // Queues the update task instead of running it, so it can be run after the activity has
        // already been closed.
        List<Runnable> checks = new ArrayList<Runnable>();
        ShadowPausedAsyncTask.overrideExecutor(checks::add);
        // Without oneClass no class is stored, and the dashboard is expected to be finishing when
        // start returns.
        MainDashBoard dashBoard = start(MainDashBoard.class);
        assertTrue(dashBoard.isFinishing());
        HttpServer server = UpdateServer.start(4);
        try {
            // Runs the queued work while the server answers 4; idle then delivers its result on
            // the main thread, where the finishing dashboard must show nothing.
            checks.get(0).run();
        } finally {
            server.stop(0);
        }
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        oneClass();
        MainDashBoard dashBoard = start(MainDashBoard.class);
        // Each click is followed by next, which takes the started screen and expects the given
        // class.
        click(dashBoard, R.id.buttonOwn);
        next(dashBoard, AddTimeDetailActivity.class);
        click(dashBoard, R.id.buttonGen);
        GenerateTimeTable generate = next(dashBoard, GenerateTimeTable.class);
        // Buttons and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.buttonBlankGen, R.id.buttonSubjectGen, R.id.buttonTTableGen, R.id.buttonGenGen};
        Class<?>[] screens = {BlankTimeDetailActivity.class, SubjectListActivity.class,
                GenratedTimeTableActivity.class, TimeTableGenratorActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(generate, buttons[i]);
            next(generate, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void menuSharesTheAppAndOpensAboutUsHelpAndOther() {
        oneClass();
        MainDashBoard dashBoard = start(MainDashBoard.class);
        // Share must send plain text starting with the sharemes string; the rest of the text is
        // not checked.
        shadowOf(dashBoard).clickMenuItem(R.id.action_shareApp);
        Intent share = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_SEND, "text/plain"), Arrays.asList(share.getAction(), share.getType()));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(dashBoard.getString(R.string.sharemes)));

        // Items, screens and texts are paired by index; action_shareToday opens Help, and each
        // screen's textView must show its string resource.
        int[] items = {R.id.action_aboutUs, R.id.action_shareToday, R.id.action_other};
        Class<?>[] screens = {AboutUs.class, Help.class, ScrollingActivity.class};
        int[] texts = {R.string.about_text, R.string.help_text, R.string.other_text};
        for (int i = 0; i < items.length; i++) {
            shadowOf(dashBoard).clickMenuItem(items[i]);
            Activity screen = next(dashBoard, screens[i].asSubclass(Activity.class));
            assertEquals(screen.getString(texts[i]), ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        }
    }
}
