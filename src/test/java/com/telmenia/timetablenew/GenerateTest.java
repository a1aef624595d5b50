/*
 * Tests timetable generation from day templates and weekly subject counts. templatesAndSubjects
 * stores two templates and one subject per count, and the generator screen then fills each day's
 * slots. The first test checks placement day by day, the recess slots, per-subject totals, and
 * that another class's rows survive. The second gives counts that do not match the lecture slots
 * and expects a refusal.
 */
package com.telmenia.timetablenew;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GenerateTest extends AppTest {
    /**
     * Subject names are paired by index with the weekly counts, so at most five counts can be
     * given.
     */
    static final String[] NAMES = {"A", "B", "C", "D", "E"};

    /**
     * Template 1: six lectures from 8 to 15 with a short recess at 10 and a long one at 13.
     * Template 2: four lectures from 8 to 12 with a short recess at 10.
     */
    void templatesAndSubjects(int... weekly) {
        // The slots at indexes 2 and 5, which start at 10 and 13, carry the period numbers 77 and
        // 66; the rest are lectures 1 to 6.
        int[] periods = {1, 2, 77, 3, 4, 66, 5, 6};
        for (int j = 0; j < periods.length; j++) {
            // Slot j starts at 8+j o'clock and ends 50 minutes later.
            helper.insertBlankTimeDetail(new BlankTimeDetailPojo(0, 1, 8 + j, 0, 8 + j, 50, periods[j], 3));
            // Template 2 takes only the first five slots, 8 to 12, with one recess.
            if (j < 5) {
                helper.insertBlankTimeDetail(new BlankTimeDetailPojo(0, 2, 8 + j, 0, 8 + j, 50, periods[j], 3));
            }
        }
        for (int k = 0; k < weekly.length; k++) {
            helper.insertSubjectDetail(new SubjectPojo(1, NAMES[k], "T", 1, weekly[k], 1));
        }
    }

    static List<TimeDetailPojo> oneRow(String subject) {
        TimeDetailPojo row = new TimeDetailPojo(0, 1, 8, 0, 8, 50, subject, 1);
        return new ArrayList<TimeDetailPojo>(Collections.singletonList(row));
    }

    @Test
    public void generatesEveryDayFromTheTemplatesAndReplacesTheClassesOldWeek() throws Exception {
        MainDashBoard.mainflag = 6;
        helper.addTimeDetailList(oneRow("Other class"), 0);
        MainDashBoard.mainflag = 5;
        helper.addTimeDetailList(oneRow("Old"), 0);
        // 12+8+7+4+3 = 34 equals the lecture slots: five days of template 1 with 6 each, plus one
        // day of template 2 with 4.
        int[] weekly = {12, 8, 7, 4, 3};
        templatesAndSubjects(weekly);

        TimeTableGenratorActivity generator = start(TimeTableGenratorActivity.class);
        click(generator, R.id.genratebtn);
        // A second generation cannot start while this one runs.
        assertFalse(generator.findViewById(R.id.genratebtn).isEnabled());
        // Generation runs off the main thread, so the loop idles the main looper every 100 ms
        // until the view screen starts or 30 seconds pass.
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(generator).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        GenratedTimeTableActivity view = next(generator, GenratedTimeTableActivity.class);

        int[] placed = new int[NAMES.length];
        for (int day = 1; day <= 6; day++) {
            List<TimeDetailPojo> rows = helper.getAllGenretedTimeDetail(day);
            // Days 1 to 5 are expected to follow template 1 and day 6 template 2; day 7 stays
            // empty.
            assertEquals(day < 6 ? 8 : 5, rows.size());
            for (int j = 0; j < rows.size(); j++) {
                TimeDetailPojo row = rows.get(j);
                assertEquals(8 + j, row.getStart_time_h());
                if (j == 2 || j == 5) {
                    assertEquals(j == 2 ? 77 : 66, row.getPeriod_no());
                } else {
                    // Each non-recess slot adds one to its subject's total, which must match the
                    // weekly counts.
                    placed[Arrays.asList(NAMES).indexOf(row.getSubject())]++;
                }
            }
        }
        assertTrue(helper.getAllGenretedTimeDetail(7).isEmpty());
        // getTimeHour gives ten entries, the unused ones zero.
        assertEquals("[8, 9, 10, 11, 12, 13, 14, 15, 0, 0]", Arrays.toString(helper.getTimeHour(1)));
        assertEquals(Arrays.toString(weekly), Arrays.toString(placed));
        MainDashBoard.mainflag = 6;
        assertEquals("Other class", helper.getAllGenretedTimeDetail(1).get(0).getSubject());
        MainDashBoard.mainflag = 5;

        // Spinner position 5 is day 6, whose slot at index 2 is template 2's short recess.
        select(view, R.id.daySpinner, 5);
        assertEquals("Short Recess", column(view, R.id.dayListView, R.id.textView_listrow3).get(2));
    }

    @Test
    public void countsThatDoNotFillTheSlotsAreRefused() throws Exception {
        // 12+8+7+4+2 = 33, one short of the 34 slots, so a toast warns at start; performClick
        // returning false means no click listener is set on the button.
        templatesAndSubjects(12, 8, 7, 4, 2);
        TimeTableGenratorActivity generator = start(TimeTableGenratorActivity.class);
        assertEquals("Subject and Total Hours In week not equal", ShadowToast.getTextOfLatestToast());
        assertFalse(generator.findViewById(R.id.genratebtn).performClick());
        assertTrue(helper.getAllGenretedTimeDetail(1).isEmpty());
    }
}
