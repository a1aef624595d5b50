/*
 * Collects a new teacher's name with weekly and daily lecture limits and inserts it through
 * DataBaseHelper. The add button first requires all three fields to be non-blank after trimming.
 * Add then asks for confirmation, and only the Yes callback parses the two limits, builds a
 * TeacherPojo without an id and inserts it. On success the form is cleared and the activity
 * finishes; after a failed insert or an unparsable number it stays open with the input kept.
 */
package com.telmenia.timetablenew;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * lpw holds the weekly limit and lpd the daily limit; the int fields receive their parsed values
 * only inside the Yes callback.
 */
public class TeacherEditActivity extends ActionBarActivity {
    EditText nameEdit, lpw, lpd;
    Button addButton;
    DataBaseHelper helper;
    TeacherPojo teacherPojo;
    int load_per_day, load_per_week, id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_edit);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        nameEdit = (EditText) findViewById(R.id.teacherNameet);

        lpw = (EditText) findViewById(R.id.teacherweeklimit);
        lpd = (EditText) findViewById(R.id.teacherdaylimit);

        addButton = (Button) findViewById(R.id.teachaddBtn);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A field holding only spaces counts as blank. When any field is blank, add is not
                // called and each blank field gets an error with an empty message.
                if (!nameEdit.getText().toString().trim().equalsIgnoreCase("") && !lpw.getText().toString().trim().equalsIgnoreCase("") && !lpd.getText().toString().trim().equalsIgnoreCase("")) {
                    add();
                } else {
                    if (nameEdit.getText().toString().trim().equalsIgnoreCase("")) {
                        nameEdit.setError("");
                    }
                    if (lpw.getText().toString().trim().equalsIgnoreCase("")) {
                        lpw.setError("");
                    }
                    if (lpd.getText().toString().trim().equalsIgnoreCase("")) {
                        lpd.setError("");
                    }
                }
            }
        });
    }

    /**
     * Only shows the dialog and returns. Nothing is written until the user presses Yes, and No
     * simply closes it.
     */
    public void add() {
        new AlertDialog.Builder(TeacherEditActivity.this).setTitle("ADD").setMessage(getResources().getString(R.string.updatedialog)).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The blank check only ensures the field is not empty. Text that is not
                        // a whole number in int range saves nothing and keeps the input.
                        try {
                            load_per_week = Integer.parseInt(lpw.getText().toString().trim());
                            load_per_day = Integer.parseInt(lpd.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(TeacherEditActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The name is saved untrimmed, so spaces the user typed around it are
                        // kept.
                        name = nameEdit.getText().toString();

                        Log.e("Detail", name + load_per_day);
                        // The three-argument constructor leaves id at its default of 0.
                        teacherPojo = new TeacherPojo(name, load_per_week, load_per_day);
                        helper = new DataBaseHelper(getApplicationContext());
                        if (helper.insertTeacherDetail(teacherPojo)) {
                            Toast.makeText(TeacherEditActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                            nameEdit.setText("");
                            lpw.setText("");
                            lpd.setText("");
                            finish();
                        } else {
                            Toast.makeText(TeacherEditActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                        }
                    }
                })

                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
