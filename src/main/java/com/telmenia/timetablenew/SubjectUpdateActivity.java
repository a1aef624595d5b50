/*
 * Lets the user edit or delete one stored subject whose values arrive as intent extras. onCreate
 * fills the form from those extras, maps lec_time to one of three check boxes and sub_type to one
 * of three radio buttons, and wires the buttons. The update button checks that no text field is
 * blank and then calls update. Update asks for confirmation, and only on Yes parses the form into
 * a SubjectPojo with the same id and hands it to DataBaseHelper. Delete asks the same way and
 * removes the record by id. The int and String fields carry values from onCreate into these dialog
 * callbacks, and the activity finishes after a successful write.
 */
package com.telmenia.timetablenew;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Fields hold the form widgets and the subject's current values. id is assigned only in onCreate,
 * so update and delete always target the record that opened this screen.
 */
public class SubjectUpdateActivity extends ActionBarActivity {
    EditText subnameEdit, techname, lectime;
    Button updateButton, deleteButton;
    EditText subpiority;
    RadioButton radioButton;
    DataBaseHelper helper;
    SubjectPojo subjectPojo;
    RadioGroup radioGroup;
    String subname, teacher;
    int id, priority, lec_time, no_lec_in_week, sub_type;
    RadioButton beforeButton, afterButton, anyButton;
    CheckBox checkBox1, checkBox2, checkBox3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_update);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // The ad view is made visible only from onAdLoaded, so until an ad arrives it keeps the
        // visibility the layout gives it.
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        radioGroup = (RadioGroup) findViewById(R.id.upsubtyperadiogroup);
        subnameEdit = (EditText) findViewById(R.id.upsubjectNameet);
        techname = (EditText) findViewById(R.id.upsubjectTeacherNameet);
        lectime = (EditText) findViewById(R.id.upsubjectlectimeet);
        subpiority = (EditText) findViewById(R.id.upsubjectpriorityet);
        checkBox1 = (CheckBox) findViewById(R.id.upsubcheckBox1);
        checkBox2 = (CheckBox) findViewById(R.id.upsubcheckBox2);
        checkBox3 = (CheckBox) findViewById(R.id.upsubcheckBox3);
        beforeButton = (RadioButton) findViewById(R.id.upradioButtonbefore);
        afterButton = (RadioButton) findViewById(R.id.upradioButtonafter);
        anyButton = (RadioButton) findViewById(R.id.upradioButtonany);
        // Missing extras fall back to defaults: id 1, priority 1, lec_time 2, one lecture a week
        // and sub_type 1. A missing subname or teacher gives null, which the text fields then
        // receive.
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 1);
        priority = intent.getIntExtra("priority", 1);
        lec_time = intent.getIntExtra("lec_time", 2);
        no_lec_in_week = intent.getIntExtra("no_lec_in_week", 1);
        sub_type = intent.getIntExtra("sub_type", 1);
        subname = intent.getStringExtra("subname");
        teacher = intent.getStringExtra("teacher");
        techname.setText(teacher);
        subnameEdit.setText(subname);
        // The lectime field shows the weekly lecture count, not lec_time; lec_time is shown only
        // through the check boxes below.
        subpiority.setText(priority + "");
        lectime.setText("" + no_lec_in_week);
        // lec_time ticks one of three check boxes, 1 to 3. Any other value leaves all three as
        // the layout defines them.
        if (lec_time == 1) {
            checkBox1.setChecked(true);
        }
        if (lec_time == 2) {
            checkBox2.setChecked(true);
        }
        if (lec_time == 3) {
            checkBox3.setChecked(true);
        }
        // The sub_type mapping is 1 to beforeButton, 2 to anyButton and 3 to afterButton. The
        // checks are not in numeric order, so keep this mapping in step with onCheckedChanged
        // below.
        if (sub_type == 1) {
            beforeButton.setChecked(true);
        }
        if (sub_type == 3) {
            afterButton.setChecked(true);
        }
        if (sub_type == 2) {
            anyButton.setChecked(true);
        }
        // Registered here, so a type the user picks before pressing update is the one saved.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == beforeButton.getId()) {
                    sub_type = 1;
                } else if (checkedId == anyButton.getId()) {
                    sub_type = 2;
                } else if (checkedId == afterButton.getId()) {
                    sub_type = 3;
                }
            }
        });

        updateButton = (Button) findViewById(R.id.upsubaddBtn);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A field counts as blank when it is empty after trimming, so one holding only
                // spaces fails. When any field is blank, update is not called, and every blank
                // field, not only the first, gets an error with an empty message.
                if (!subnameEdit.getText().toString().trim().equalsIgnoreCase("") && !techname.getText().toString().trim().equalsIgnoreCase("") &&
                        !lectime.getText().toString().trim().equalsIgnoreCase("") && !subpiority.getText().toString().trim().equalsIgnoreCase("")) {
                    update();
                } else {
                    if (subnameEdit.getText().toString().trim().equalsIgnoreCase("")) {
                        subnameEdit.setError("");
                    }
                    if (subpiority.getText().toString().trim().equalsIgnoreCase("")) {
                        subpiority.setError("");
                    }
                    if (techname.getText().toString().trim().equalsIgnoreCase("")) {
                        techname.setError("");
                    }
                    if (lectime.getText().toString().trim().equalsIgnoreCase("")) {
                        lectime.setError("");
                    }
                }
            }
        });
        // Delete has no blank check because it uses only id, not the typed fields.
        deleteButton = (Button) findViewById(R.id.upsubdeleteBtn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * Shows a confirmation dialog and returns at once. Parsing and the database write run later in
     * the Yes callback, and No just closes the dialog.
     */
    public void update() {
        new AlertDialog.Builder(SubjectUpdateActivity.this).setTitle("Update").setMessage(getResources().getString(R.string.updatedialog)).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The non-blank check above does not rule out text that is not a whole
                        // number in int range; such text saves nothing and keeps the input.
                        try {
                            priority = Integer.parseInt(subpiority.getText().toString().trim());
                            no_lec_in_week = Integer.parseInt(lectime.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(SubjectUpdateActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Name and teacher are stored as typed, untrimmed, even though the blank
                        // check trimmed them; " Maths " is saved with its spaces.
                        subname = subnameEdit.getText().toString();
                        teacher = techname.getText().toString();
                        // If several boxes are ticked, later checks overwrite earlier ones, so
                        // boxes 1 and 3 give lec_time 3. If none is ticked, lec_time keeps the
                        // value from the intent.
                        if (checkBox1.isChecked()) {
                            lec_time = 1;
                        }
                        if (checkBox2.isChecked()) {
                            lec_time = 2;
                        }
                        if (checkBox3.isChecked()) {
                            lec_time = 3;
                        }
                        Log.e("Detail", subname + teacher);
                        // sub_type comes from the intent or from the last radio change, and id
                        // from the intent, so the row written is the one that opened this screen.
                        subjectPojo = new SubjectPojo(id, priority, subname, teacher, lec_time, no_lec_in_week, sub_type);
                        helper = new DataBaseHelper(getApplicationContext());
                        // On success the fields are cleared and the activity finishes. On failure
                        // it stays open with the input intact so the user can retry.
                        if (helper.updateSubjectDetail(subjectPojo)) {
                            Toast.makeText(SubjectUpdateActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                            subnameEdit.setText("");
                            techname.setText("");

                            finish();
                        } else {
                            Toast.makeText(SubjectUpdateActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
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
     * Follows the same confirm-then-act pattern as update: only Yes builds an id-only SubjectPojo
     * and asks DataBaseHelper to delete that record.
     */
    public void delete() {
        new AlertDialog.Builder(SubjectUpdateActivity.this).setTitle("Delete").setMessage(getResources().getString(R.string.deletedialog)).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        subjectPojo = new SubjectPojo(id);
                        helper = new DataBaseHelper(getApplicationContext());
                        if (helper.deleteSubjectDetail(subjectPojo)) {
                            Toast.makeText(SubjectUpdateActivity.this, R.string.deletetoast, Toast.LENGTH_LONG).show();
                            subnameEdit.setText("");
                            techname.setText("");
                            lectime.setText("");
                            subpiority.setText("");

                            finish();

                        } else {
                            Toast.makeText(SubjectUpdateActivity.this, R.string.deletetoast1, Toast.LENGTH_LONG).show();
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
