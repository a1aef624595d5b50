package com.telmenia.timetablenew;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;
import android.widget.Toast;

/**
 * Writes the settings that MainDashBoard reads from the "version" preferences: rem (1 = daily
 * reminder on), Hour and Minute (its time) and disptime (1 = today's list shows the own
 * timetable). It also deletes the current class, or everything, after the user confirms.
 */
public class Setting extends ActionBarActivity {
    CheckBox remindBox, ownTimeBox;
    TimePicker timePicker;
    Button saveBtn, delClassBtn, delAllBtn;
    SharedPreferences sp;
    DataBaseHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        sp = getSharedPreferences("version", MODE_PRIVATE);
        helper = new DataBaseHelper(this);

        remindBox = (CheckBox) findViewById(R.id.settingRemind);
        ownTimeBox = (CheckBox) findViewById(R.id.settingOwnTime);
        timePicker = (TimePicker) findViewById(R.id.settingTimePicker);
        // The same defaults as MainDashBoard: reminder off at 8:00, generated timetable shown.
        remindBox.setChecked(sp.getInt("rem", 0) == 1);
        ownTimeBox.setChecked(sp.getInt("disptime", 0) == 1);
        timePicker.setCurrentHour(sp.getInt("Hour", 8));
        timePicker.setCurrentMinute(sp.getInt("Minute", 0));

        saveBtn = (Button) findViewById(R.id.settingSaveBtn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("rem", remindBox.isChecked() ? 1 : 0);
                editor.putInt("Hour", timePicker.getCurrentHour());
                editor.putInt("Minute", timePicker.getCurrentMinute());
                editor.putInt("disptime", ownTimeBox.isChecked() ? 1 : 0);
                editor.commit();
                Toast.makeText(Setting.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                finish();
            }
        });
        delClassBtn = (Button) findViewById(R.id.settingDelClassBtn);
        delClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(false);
            }
        });
        delAllBtn = (Button) findViewById(R.id.settingDelAllBtn);
        delAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(true);
            }
        });
    }

    /**
     * Deletes the current class (all is false) or every table (all is true) once the user says
     * yes. After a class is deleted, "class" = 1 tells MainDashBoard to select the last class left.
     */
    public void confirmDelete(final boolean all) {
        new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage(getResources().getString(R.string.deletedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (all) {
                            helper.removeAll();
                        } else {
                            helper.removeClassAll(MainDashBoard.mainflag);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("class", 1);
                            editor.commit();
                        }
                        Toast.makeText(Setting.this, R.string.deletetoast, Toast.LENGTH_LONG).show();
                        finish();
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
