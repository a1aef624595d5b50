/*
 * Form for adding a subject: name, teacher, priority, weekly lecture count, a lecture time from
 * three checkboxes and a type from three radio buttons. The radio group's listener keeps sub_type
 * current as the user picks. The add button checks that the four text fields are non-blank and
 * opens a confirmation dialog. Its yes handler parses the two numbers, reads the checkboxes,
 * builds a SubjectPojo and inserts it through DataBaseHelper, closing the screen on success.
 * Values pass between these callbacks through instance fields. An ad banner is requested on
 * creation and shown when it loads.
 */
package com.telmenia.timetablenew;

import android.content.DialogInterface;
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

public class SubjectEditActivity extends ActionBarActivity {
    Button addButton;
    EditText subnameEdit, techname, lectime, subpiority;
    RadioButton beforeButton, afterButton, anyButton;
    RadioButton radioButton;
    String subname;
    String teacher;
    int lec_time;
    int id;


    int priority;
    int no_lec_in_week;
    /**
     * Starts at 0 and stays 0 if no radio button is ever picked. Otherwise it is 1 for before, 2
     * for any and 3 for after.
     */
    int sub_type;
    SubjectPojo subjectPojo;
    RadioGroup radioGroup;
    DataBaseHelper helper;
    private Toolbar toolbar;
    /**
     * The three boxes map to lec_time 1, 2 and 3 when the subject is saved.
     */
    CheckBox lecTimeOneBox;
    CheckBox lecTimeTwoBox;
    CheckBox lecTimeThreeBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_edit);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        radioGroup = (RadioGroup) findViewById(R.id.subtyperadiogroup);
        subnameEdit = (EditText) this.findViewById(R.id.subjectNameet);
        techname = (EditText) this.findViewById(R.id.subjectTeacherNameet);
        lectime = (EditText) this.findViewById(R.id.subjectlectimeet);
        subpiority = (EditText) this.findViewById(R.id.subjectpriorityet);

        lecTimeOneBox = (CheckBox) this.findViewById(R.id.subcheckBox1);
        lecTimeTwoBox = (CheckBox) this.findViewById(R.id.subcheckBox2);
        lecTimeThreeBox = (CheckBox) this.findViewById(R.id.subcheckBox3);
        beforeButton = (RadioButton) findViewById(R.id.radioButtonbefore);
        afterButton = (RadioButton) findViewById(R.id.radioButtonafter);
        anyButton = (RadioButton) findViewById(R.id.radioButtonany);
        addButton = (Button) findViewById(R.id.subaddBtn);
        // Registered here, so the type the user picks before pressing add is the one saved.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is compared with each button's id. An id that matches none, such as -1
                // when the group is cleared, leaves sub_type unchanged. Note that any maps to 2
                // and after to 3, not in the order the buttons are declared.
                if (checkedId == beforeButton.getId()) {
                    sub_type = 1;
                } else if (checkedId == anyButton.getId()) {
                    sub_type = 2;
                } else if (checkedId == afterButton.getId()) {
                    sub_type = 3;
                }
            }

        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four text fields are required. The checkboxes and the radio group are
                // not checked, so lec_time and sub_type may still be 0 on a fresh screen.
                if (subnameEdit.getText().toString().trim().equalsIgnoreCase("") || techname.getText().toString().trim().equalsIgnoreCase("") || lectime.getText().toString().trim().equalsIgnoreCase("") || subpiority.getText().toString().trim().equalsIgnoreCase("")) {
                    // Each blank field is flagged on its own, so several can show errors at once
                    // and add() is not reached.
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
                } else {
                    add();
                }
            }
        });
        // Declared final so the listener can reach it. The banner is made visible only after a
        // successful load.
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


    }

    /**
     * Shows a yes/no dialog. Only yes reads the form and writes to the database; no just
     * dismisses.
     */
    public void add() {
        new AlertDialog.Builder(this)
                .setTitle("ADD")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The fields were only checked for blankness, not digits. Text that is not
                        // a whole number in int range saves nothing and keeps the input.
                        try {
                            // Both numbers are parsed in one try block. If either fails, nothing
                            // is saved and the form stays as typed.
                            priority = Integer.parseInt(subpiority.getText().toString().trim());
                            no_lec_in_week = Integer.parseInt(lectime.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(SubjectEditActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Name and teacher are stored untrimmed, so surrounding spaces are kept.
                        subname = subnameEdit.getText().toString();
                        teacher = techname.getText().toString();
                        // These are separate ifs, not else-if, so with several boxes checked the
                        // last one wins: boxes one and three both checked give lec_time 3. With
                        // none checked, lec_time keeps its earlier value, which is 0 on a fresh
                        // screen.
                        if (lecTimeOneBox.isChecked()) {
                            lec_time = 1;
                        }if (lecTimeTwoBox.isChecked()) {
                            lec_time = 2;
                        }if (lecTimeThreeBox.isChecked()) {
                            lec_time = 3;
                        }
                        Log.e("Detail", subname + teacher);
                        // The six-argument constructor sets no id, so the object's id stays 0.
                        subjectPojo = new SubjectPojo(priority, subname, teacher, lec_time, no_lec_in_week, sub_type);
                        helper = new DataBaseHelper(getApplicationContext());
                        if (helper.insertSubjectDetail(subjectPojo)) {

                            Toast.makeText(SubjectEditActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                            subnameEdit.setText("");
                            techname.setText("");
                            // When this screen was opened from SubjectListActivity, that list
                            // reloads in its onResume and shows the new subject.
                            SubjectEditActivity.this.finish();
                        } else {
                            // A failed insert keeps every field so the user can confirm again.
                            Toast.makeText(SubjectEditActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                        }
                    }
                })

                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


}
