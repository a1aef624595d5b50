/*
 * Lets the user change or delete one stored teacher whose id, name and loads arrive as intent
 * extras. onCreate fills the three fields from those extras and wires the buttons. The update
 * button requires all fields to be non-blank before calling update, while delete needs no input.
 * Both actions confirm through a dialog, and only on Yes do they build a TeacherPojo with the id
 * from the intent and pass it to DataBaseHelper. On success the form is cleared and the activity
 * finishes, so TeacherListActivity reloads in onResume; on failure it stays open with the input
 * kept.
 */
package com.telmenia.timetablenew;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class TeacherUpdateActivity extends ActionBarActivity {
    EditText nameEdit, lpw, lpd;
    Button updateButton, deleteButton;
    DataBaseHelper helper;
    TeacherPojo teacherPojo;
    /**
     * id is set only in onCreate, so every write from this screen targets the teacher that opened
     * it. The other fields are overwritten by the Yes callback.
     */
    int load_per_day, load_per_week, id;
    String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_update);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        nameEdit = (EditText) findViewById(R.id.upteacherNameet);
        lpw = (EditText) findViewById(R.id.upteacherweeklimit);
        lpd = (EditText) findViewById(R.id.upteacherdaylimit);
        Intent intent = getIntent();
        // Missing extras fall back to id 1, weekly load 2 and daily load 1. The keys must match
        // the keys TeacherListActivity puts.
        id = intent.getIntExtra("id", 1);
        load_per_week = intent.getIntExtra("load_pre_week", 2);
        load_per_day = intent.getIntExtra("load_pre_day", 1);
        name = intent.getStringExtra("name");
        // String concatenation turns the ints into text, so a weekly load of 5 shows as "5".
        nameEdit.setText("" + name);
        lpw.setText("" + load_per_week);
        lpd.setText("" + load_per_day);
        updateButton = (Button) findViewById(R.id.upteachaddBtn);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A field holding only spaces counts as blank. When any field is blank, update is
                // not called and each blank field gets an error with an empty message.
                if (!nameEdit.getText().toString().trim().equalsIgnoreCase("") && !lpw.getText().toString().trim().equalsIgnoreCase("") && !lpd.getText().toString().trim().equalsIgnoreCase("")) {
                    update();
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
        // Delete is wired without a blank check because it relies only on the id.
        deleteButton = (Button) findViewById(R.id.upteachdeleteBtn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * Only the Yes button parses and writes. Text that is not a whole number in int range saves
     * nothing and keeps the input.
     */
    public void update() {
        new AlertDialog.Builder(TeacherUpdateActivity.this).setTitle("Update").setMessage(getResources().getString(R.string.updatedialog)).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            load_per_week = Integer.parseInt(lpw.getText().toString().trim());
                            load_per_day = Integer.parseInt(lpd.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(TeacherUpdateActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The name is stored untrimmed, even though the blank check trimmed it.
                        name = nameEdit.getText().toString();
                        Log.e("Detail", name + load_per_day);
                        teacherPojo = new TeacherPojo(id, name, load_per_week, load_per_day);
                        helper = new DataBaseHelper(getApplicationContext());
                        // The boolean from updateTeacherDetail decides the outcome: true clears
                        // the form and finishes, while false shows a toast and keeps the input for
                        // another try.
                        if (helper.updateTeacherDetail(teacherPojo)) {
                            Toast.makeText(TeacherUpdateActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                            nameEdit.setText("");
                            lpw.setText("");
                            lpd.setText("");
                            finish();
                        } else {
                            Toast.makeText(TeacherUpdateActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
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

    /**
     * Follows the same confirm-then-act flow as update. Yes sends an id-only TeacherPojo, so the
     * typed fields play no part in which record is removed.
     */
    public void delete() {
        new AlertDialog.Builder(TeacherUpdateActivity.this).setTitle("Delete").setMessage(getResources().getString(R.string.deletedialog)).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        teacherPojo = new TeacherPojo(id);
                        helper = new DataBaseHelper(getApplicationContext());
                        if (helper.deleteTeacherDetail(teacherPojo)) {
                            Toast.makeText(TeacherUpdateActivity.this, R.string.deletetoast, Toast.LENGTH_LONG).show();
                            nameEdit.setText("");
                            lpw.setText("");
                            lpd.setText("");
                            finish();

                        } else {
                            Toast.makeText(TeacherUpdateActivity.this, R.string.deletetoast1, Toast.LENGTH_LONG).show();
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
