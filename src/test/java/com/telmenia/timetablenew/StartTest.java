/*
 * Launches the app as the home screen does and checks the first screen: which activity the
 * manifest's launcher opens, and what its class spinner and shortcut grid list. items turns any
 * Adapter into a list of strings for comparison.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    /**
     * String.valueOf turns a null item into "null" instead of throwing.
     */
    static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /** Starts the manifest's launcher activity, as a user does, and prints what its home screen lists. */
    @Test
    public void launcherShowsClassesAndShortcuts() throws Exception {
        // The intent comes from the package manager's launcher lookup, so the test follows
        // whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telmenia.timetablenew");
        Activity home = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).get();

        List<String> classes = items(((Spinner) home.findViewById(R.id.mainspinner)).getAdapter());
        List<String> shortcuts = items(((MyGridView) home.findViewById(R.id.gridView)).getAdapter());
        // Printed before the asserts so a failing run still shows what was listed.
        System.out.println("Started " + home.getClass().getSimpleName() + ": classes " + classes + ", shortcuts " + shortcuts);
        assertEquals(MainActivity.class, home.getClass());
        // On a fresh database the spinner is expected to list "First" and then "Add New".
        assertEquals(Arrays.asList("First", "Add New"), classes);
        assertEquals(Arrays.asList("Blank", "Subject", "Genrate", "TimeTable", "FiilTimeTable", "Teacher", "Standerd"), shortcuts);
    }
}
