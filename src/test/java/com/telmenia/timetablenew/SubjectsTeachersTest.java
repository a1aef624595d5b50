/*
 * Tests the subject and teacher lists through their add and update screens. The checks cover
 * required fields, a number too large to be accepted, list columns after a resume reloads them,
 * and changing and deleting rows. Each add or change is accepted through a confirmation dialog.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SubjectsTeachersTest extends AppTest {

    /**
     * Types values[i] into ids[i]; values must have at least as many entries as ids.
     */
    static void fill(Activity form, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
    }

    @Test
    public void subjectsAreAddedListedChangedAndDeleted() throws Exception {
        int[] fields = {R.id.subjectNameet, R.id.subjectTeacherNameet, R.id.subjectlectimeet, R.id.subjectpriorityet};
        ActivityController<SubjectListActivity> list = open(SubjectListActivity.class, new android.content.Intent());
        click(list.get(), R.id.subbtntt1);
        SubjectEditActivity add = next(list.get(), SubjectEditActivity.class);
        // The teacher is left empty, and the lecture count 99999999999 is beyond int's 2147483647.
        fill(add, fields, "Maths", "", "99999999999", "1");
        click(add, R.id.subaddBtn);
        // The empty teacher is flagged on its field and no confirmation dialog opens.
        assertNotNull(error(add, R.id.subjectTeacherNameet));
        assertNull(ShadowDialog.getLatestDialog());
        type(add, R.id.subjectTeacherNameet, "Ravi");
        ((RadioGroup) add.findViewById(R.id.subtyperadiogroup)).check(R.id.radioButtonafter);
        // With every field filled, the oversized count still reaches the dialog, but after
        // confirming nothing is stored.
        click(add, R.id.subaddBtn);
        confirm();
        assertTrue(helper.getAllSubjectDetail().isEmpty());
        // 6 is then accepted on the same screen.
        type(add, R.id.subjectlectimeet, "6");
        click(add, R.id.subaddBtn);
        confirm();

        click(list.get(), R.id.subbtntt1);
        add = next(list.get(), SubjectEditActivity.class);
        fill(add, fields, "Science", "Mehta", "5", "2");
        click(add, R.id.subaddBtn);
        confirm();
        // Resuming reloads the list, which shows rows in the order they were added.
        resume(list);
        assertEquals(Arrays.asList("Maths", "Science"), column(list.get(), R.id.subjetlistView, R.id.subtextView_listrow2));
        assertEquals(Arrays.asList("Ravi", "Mehta"), column(list.get(), R.id.subjetlistView, R.id.subtextView_listrow3));
        assertEquals(Arrays.asList("6", "5"), column(list.get(), R.id.subjetlistView, R.id.subtextView_listrow4));
        // radioButtonafter is stored as sub_type 3.
        assertEquals(3, helper.getAllSubjectDetail().get(0).getSub_type());

        tap(list.get(), R.id.subjetlistView, 0);
        SubjectUpdateActivity change = next(list.get(), SubjectUpdateActivity.class);
        type(change, R.id.upsubjectNameet, "Algebra");
        // The count is too large again; after confirming, the stored name is still Maths, so the
        // whole change is dropped.
        type(change, R.id.upsubjectlectimeet, "99999999999");
        ((RadioGroup) change.findViewById(R.id.upsubtyperadiogroup)).check(R.id.upradioButtonany);
        click(change, R.id.upsubaddBtn);
        confirm();
        assertEquals("Maths", helper.getAllSubjectDetail().get(0).getSubname());
        type(change, R.id.upsubjectlectimeet, "7");
        click(change, R.id.upsubaddBtn);
        confirm();
        tap(list.get(), R.id.subjetlistView, 1);
        click(next(list.get(), SubjectUpdateActivity.class), R.id.upsubdeleteBtn);
        confirm();
        resume(list);
        assertEquals(Arrays.asList("Algebra"), column(list.get(), R.id.subjetlistView, R.id.subtextView_listrow2));
        assertEquals(Arrays.asList("7"), column(list.get(), R.id.subjetlistView, R.id.subtextView_listrow4));
        // upradioButtonany is stored as sub_type 2.
        assertEquals(2, helper.getAllSubjectDetail().get(0).getSub_type());
    }

    @Test
    public void teachersAreAddedListedChangedAndDeleted() throws Exception {
        int[] fields = {R.id.teacherNameet, R.id.teacherweeklimit, R.id.teacherdaylimit};
        ActivityController<TeacherListActivity> list = open(TeacherListActivity.class, new android.content.Intent());
        click(list.get(), R.id.techbtntt1);
        TeacherEditActivity add = next(list.get(), TeacherEditActivity.class);
        // The day limit is left empty and must be flagged before any dialog opens.
        fill(add, fields, "Ravi", "20", "");
        click(add, R.id.teachaddBtn);
        assertNotNull(error(add, R.id.teacherdaylimit));
        assertNull(ShadowDialog.getLatestDialog());
        // An oversized day limit is refused after confirming, leaving no teacher stored.
        type(add, R.id.teacherdaylimit, "99999999999");
        click(add, R.id.teachaddBtn);
        confirm();
        assertTrue(helper.getAllTeacherDetail().isEmpty());
        type(add, R.id.teacherdaylimit, "4");
        click(add, R.id.teachaddBtn);
        confirm();

        click(list.get(), R.id.techbtntt1);
        add = next(list.get(), TeacherEditActivity.class);
        fill(add, fields, "Mehta", "18", "3");
        click(add, R.id.teachaddBtn);
        confirm();
        resume(list);
        assertEquals(Arrays.asList("Ravi", "Mehta"), column(list.get(), R.id.teacherlistView, R.id.subtextView_listrow2));
        assertEquals(Arrays.asList("20", "18"), column(list.get(), R.id.teacherlistView, R.id.subtextView_listrow3));
        assertEquals(Arrays.asList("4", "3"), column(list.get(), R.id.teacherlistView, R.id.subtextView_listrow4));

        tap(list.get(), R.id.teacherlistView, 1);
        TeacherUpdateActivity change = next(list.get(), TeacherUpdateActivity.class);
        type(change, R.id.upteacherNameet, "Shah");
        // The oversized weekly limit drops the rename as well, so row 1 keeps its old name.
        type(change, R.id.upteacherweeklimit, "99999999999");
        click(change, R.id.upteachaddBtn);
        confirm();
        assertEquals("Mehta", helper.getAllTeacherDetail().get(1).getName());
        type(change, R.id.upteacherweeklimit, "18");
        click(change, R.id.upteachaddBtn);
        confirm();
        // Deleting row 0 leaves only the renamed teacher.
        tap(list.get(), R.id.teacherlistView, 0);
        click(next(list.get(), TeacherUpdateActivity.class), R.id.upteachdeleteBtn);
        confirm();
        resume(list);
        assertEquals(Arrays.asList("Shah"), column(list.get(), R.id.teacherlistView, R.id.subtextView_listrow2));
    }
}
