/*
 * Edits or deletes one saved timetable row, in one of two modes chosen by the "use" extra. When
 * use is 55 it edits a blank-timetable row, which has times, a period number and a type. It saves
 * through updateBlank or deleteBlank and returns to BlankTimeDetailActivity. Any other value edits
 * a full row with subject and teacher, through update or delete, and returns to
 * AddTimeDetailActivity. onCreate copies the intent extras into fields, fills the form and
 * installs a radio listener and button handlers. The add handler validates the form, reloads the
 * day's rows from DataBaseHelper and rejects time clashes before calling the confirming dialog
 * method.
 */
package com.telmenia.timetablenew;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the row being edited in plain fields that onCreate, the click listeners and the dialog
 * callbacks all read and overwrite, so a field's value depends on which of these ran last.
 */
public class UpdateTimeDetailActivity extends ActionBarActivity {
    //// FIND IDs
    TimePicker startPicker, endPicker;
    EditText sub, tech, periodno;
    Button addbtn, deletebtn;
    TextView title, subtv, lectv, pertv;
    RadioGroup radioGroup;
    RadioButton longr, shortr, classr, radioButton;
    /**
     * id is the database row being edited, and l_type follows the radio listeners: 1 short recess,
     * 2 long recess, 3 class. flag marks a clash during one click, and use selects the mode.
     */
    int flag, day_id, start_time_h, start_time_m, end_time_h, end_time_m, l_type, period_no, use, id;
    /**
     * day is filled only in update(), from the title text, and is saved as the row's day name.
     */
    String day, subject, teacher;
    /// CLASSES INSTANCE
    TimeDetailPojo timeDetailPojo = null;
    /**
     * Scratch objects that are reassigned during the clash loop and in the dialog callbacks, and
     * then handed to DataBaseHelper.
     */
    BlankTimeDetailPojo blankTimeDetailPojo = null;
    List<TimeDetailPojo> timeDetailPojoList = null;
    /**
     * Both lists start empty in onCreate and are replaced by each query. If a query throws, the
     * clash loop runs over the previous list, which is empty on the first click.
     */
    List<BlankTimeDetailPojo> blankTimeDetailPojoList = null;
    /**
     * A new DataBaseHelper is created for every query, update and delete rather than reused.
     */
    DataBaseHelper helper;



    /*    Form initialise like button,variable and calling method with this activity*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_time_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
         //ads initialise
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });


        blankTimeDetailPojoList = new ArrayList<BlankTimeDetailPojo>();
        timeDetailPojoList = new ArrayList<TimeDetailPojo>();

        title = (TextView) findViewById(R.id.uptitle);
        Intent intent = getIntent();

       /*                    getting values passed through the intent....*/
        id = intent.getIntExtra("id", 1);
        day_id = intent.getIntExtra("day_id", 1);
        start_time_h = intent.getIntExtra("start_time_h", 10);
        end_time_h = intent.getIntExtra("end_time_h", 10);
        start_time_m = intent.getIntExtra("start_time_m", 10);
        end_time_m = intent.getIntExtra("end_time_m", 10);
        l_type = intent.getIntExtra("l_type", 4);
        // getStringExtra gives null when the extra is absent, and the log line then prints the
        // word null.
        subject = intent.getStringExtra("subject");
        teacher = intent.getStringExtra("teacher");
        period_no = intent.getIntExtra("period_no", 10);
        Log.e("extra", teacher + subject);
        use = intent.getIntExtra("use", 10);     /*   use store the value yes =55 else having another value
                                                            and used for diff activity*/
        startPicker = (TimePicker)findViewById(R.id.upstartTimePicker);
        endPicker = (TimePicker) findViewById(R.id.upendTimePicker);
        sub = (EditText) findViewById(R.id.upsubjectTxt);
        tech = (EditText) findViewById(R.id.uplecturerTxt);
        addbtn =(Button) findViewById(R.id.upaddBtn);
        deletebtn = (Button)findViewById(R.id.updeleteBtn);
        radioGroup = (RadioGroup)findViewById(R.id.typeradiogroupup);
        int selectedId = radioGroup.getCheckedRadioButtonId();
         radioButton = (RadioButton)findViewById(selectedId);
        classr = (RadioButton)findViewById(R.id.radioButtonclassup);
        longr = (RadioButton)findViewById(R.id.radioButtonlongrup);
        shortr = (RadioButton)findViewById(R.id.radioButtonshortrup);
         subtv = (TextView)findViewById(R.id.editsubjetup);
        lectv =(TextView)findViewById(R.id.editteacherup);
        sub.setVisibility(View.VISIBLE);
        periodno = (EditText)findViewById(R.id.upperiodnoTxt);
        pertv = (TextView)findViewById(R.id.upeditperiod);
        // The incoming l_type shapes the form before any radio click. Types 1 and 2 hide the
        // subject field and lecturer label and show the recess name, and 3 shows the subject field
        // under a period label. The default 4 matches no branch and leaves the layout as inflated.
        if(l_type==1)
        {
            shortr.setEnabled(true);
            sub.setTextSize(30);
            sub.setVisibility(View.GONE);
            lectv.setVisibility(View.GONE);
            subtv.setText(getResources().getString(R.string.shortre));
            tech.setText("");
            sub.setEnabled(false);
            tech.setEnabled(false);

        }
        if(l_type==2)
        {
            longr.setEnabled(true);
            sub.setTextSize(30);
            sub.setVisibility(View.GONE);
            lectv.setVisibility(View.GONE);
            subtv.setText(getResources().getString(R.string.longre));
            tech.setText("");
            sub.setEnabled(false);
            tech.setEnabled(false);
        }
        if(l_type==3)
        {
            classr.setEnabled(true);
            sub.setTextSize(20);
            subtv.setVisibility(View.VISIBLE);
            subtv.setText(getResources().getString(R.string.period_no));
            sub.setVisibility(View.VISIBLE);
            sub.setText("");
            tech.setText("");
            sub.setEnabled(true);
        }
// Blank-row mode: the subject field becomes numeric and starts hidden, and only the period number,
// times and type are edited.
if(use==55)
{

    sub.setInputType(InputType.TYPE_CLASS_NUMBER);
    sub.setVisibility(View.GONE);
    subtv.setVisibility(View.GONE);
    //////// CHECKING TYPE
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Recess types hide the period field but still write a placeholder into it, 77 for
            // short and 66 for long. The empty-field check at click then passes, and the clash
            // rule exempts these numbers.
            if (checkedId == shortr.getId()) {
                sub.setTextSize(30);
                sub.setVisibility(View.GONE);
                lectv.setVisibility(View.GONE);
                periodno.setVisibility(View.GONE);
                pertv.setVisibility(View.GONE);
                periodno.setText("77");
                subtv.setText(getResources().getString(R.string.shortre));
                tech.setText("");
                sub.setEnabled(false);
                tech.setEnabled(false);
                // l_type is saved only through updateBlank, so it must follow the selected button.
                l_type = 1;

            } else if (checkedId == longr.getId()) {
                sub.setTextSize(30);
                sub.setVisibility(View.GONE);
                lectv.setVisibility(View.GONE);
                periodno.setVisibility(View.GONE);
                periodno.setText("66");
                pertv.setVisibility(View.GONE);
                subtv.setText(getResources().getString(R.string.longre));
                tech.setText("");
                sub.setEnabled(false);
                tech.setEnabled(false);
                l_type = 2;

            } else if (checkedId == classr.getId()) {
                sub.setTextSize(20);
                // Choosing class clears the period field, so an existing placeholder is not kept
                // and the user must type a number before saving.
                periodno.setText("");
                subtv.setVisibility(View.VISIBLE);
                subtv.setText(getResources().getString(R.string.period_no));
                sub.setVisibility(View.VISIBLE);
                periodno.setVisibility(View.VISIBLE);
                pertv.setVisibility(View.VISIBLE);
                sub.setText("");
                tech.setText("");
                sub.setEnabled(true);
                l_type = 3;
            }
        }
    });
    // Only day_id 1 and 2 get a blank-mode title. Other values keep the layout's default title
    // text.
    switch (day_id) {
        case 1:
            title.setText(getResources().getString(R.string.title_section11));      //// BLANK DETAIL TITLE....
            break;
        case 2:
            title.setText(getResources().getString(R.string.title_section12));
            break;
    }
    // The teacher field and label are hidden for the whole blank mode because blank rows store no
    // teacher.
    lectv.setVisibility(View.GONE);
    tech.setVisibility(View.GONE);
    startPicker.setCurrentHour(start_time_h);
    startPicker.setCurrentMinute(start_time_m);
    endPicker.setCurrentHour(end_time_h);
    endPicker.setCurrentMinute(end_time_m);
    // The period field is filled from the intent, so a missing period_no extra shows 10.
    periodno.setText(period_no + "");
    pertv.setText(getResources().getString(R.string.period_no));
    addbtn.setOnClickListener(new android.view.View.OnClickListener() {
        public void onClick(View arg0) {
            // An empty field is marked with an empty error message, and nothing is queried or
            // saved.
            if(periodno.getText().toString().trim().equalsIgnoreCase("")){
                periodno.setError("");
            }
            else{
                // A period number outside int range is marked like an empty one.
                try {
                    period_no = Integer.parseInt(periodno.getText().toString());
                } catch (NumberFormatException e) {
                    periodno.setError("");
                    return;
                }
           /*    getting all blank time details of the day and checking them for clashes*/
                try {
                    // Loads every blank row of the same day, including the row being edited, which
                    // the loop skips by id.
                    helper = new DataBaseHelper(getApplicationContext());
                    blankTimeDetailPojoList = helper.getAllBlankTimeDetail(day_id);

                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // flag is a field that survives between clicks, so it must be reset here or an
                // earlier clash would block every later save.
                flag = 0;
                // Hour and minute become one int, hour times 100 plus minute, so times compare in
                // order, e.g. 10:30 gives 1030 and 9:05 gives 905.
                int newStart = startPicker.getCurrentHour() * 100 + startPicker.getCurrentMinute();
                int newEnd = endPicker.getCurrentHour() * 100 + endPicker.getCurrentMinute();
                // Each other row is checked in turn. Once flag is 1 it stays 1, so any single
                // match blocks the save. These checks run only inside the loop, so they apply only
                // when the day has another row.
                for (int i = 0; i < blankTimeDetailPojoList.size(); i++) {
                    blankTimeDetailPojo = blankTimeDetailPojoList.get(i);
                    /* the entry being edited is not compared with itself */
                    if (blankTimeDetailPojo.getId() == id) {
                        continue;
                    }
                    int otherStart = blankTimeDetailPojo.getStart_time_h() * 100 + blankTimeDetailPojo.getStart_time_m();  //////// COMBINE TIME
                    int otherEnd = blankTimeDetailPojo.getEnd_time_h() * 100 + blankTimeDetailPojo.getEnd_time_m();
// A slot whose start equals its end, or another row with the same lecture period number, sets
// flag. The recess numbers 66 and 77 may repeat.
if(newStart==newEnd || (period_no==blankTimeDetailPojo.getPeriod_no()&&period_no!=66&&period_no!=77)){
    flag=1;
}
                    else if (newEnd > otherStart && newStart < otherEnd) {
                        flag = 1;
                    } else if (otherEnd > newStart && otherStart < newEnd) {
                        flag = 1;
                    }

                }
                if (flag == 1) {
                    Toast.makeText(UpdateTimeDetailActivity.this, R.string.clashtoast, Toast.LENGTH_LONG).show();
                } else {
                    // No write happens yet. updateBlank only opens a confirmation dialog, and the
                    // row is saved on yes.
                    updateBlank();
                }
            }
        }
    });
    // Delete also goes through a confirmation dialog, and the row is removed by id only.
    deletebtn.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deleteBlank();
        }
    });
}

else {

    // Full-row mode: the listener swaps the form between a recess layout and a class layout with
    // subject and teacher fields.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == shortr.getId()) {
                sub.setTextSize(30);
                subtv.setVisibility(View.GONE);
                lectv.setVisibility(View.GONE);
                periodno.setVisibility(View.GONE);
                pertv.setVisibility(View.GONE);
                // For recess types the label goes into sub itself, so the recess name is what
                // update() saves as the subject.
                sub.setText(getResources().getString(R.string.shortre));
                // A filler teacher value keeps the non-empty teacher check from blocking recess
                // rows, while the hidden field keeps it out of sight.
                tech.setText("a");
                tech.setVisibility(View.GONE);
                periodno.setText("77");
                sub.setEnabled(false);
                tech.setEnabled(false);
                l_type = 1;

            } else if (checkedId == longr.getId()) {
                sub.setTextSize(30);
                subtv.setVisibility(View.GONE);
                lectv.setVisibility(View.GONE);
                periodno.setVisibility(View.GONE);
                pertv.setVisibility(View.GONE);
                tech.setVisibility(View.GONE);
                // As with the short recess, the placeholder 66 fills the hidden period field so
                // validation and parsing succeed.
                periodno.setText("66");
                sub.setText(getResources().getString(R.string.longre));
                tech.setText("a");
                sub.setEnabled(false);
                tech.setEnabled(false);
                l_type = 2;

            } else if (checkedId == classr.getId()) {
                // Class reopens and clears subject, teacher and period, so all three must be typed
                // again before the add check passes.
                sub.setTextSize(20);
                subtv.setVisibility(View.VISIBLE);
                lectv.setVisibility(View.VISIBLE);
                sub.setVisibility(View.VISIBLE);
                periodno.setVisibility(View.VISIBLE);
                pertv.setVisibility(View.VISIBLE);
                tech.setVisibility(View.VISIBLE);
                periodno.setText("");
                sub.setText("");
                tech.setText("");
                sub.setEnabled(true);
                tech.setEnabled(true);
                l_type = 3;
            }
        }
    });
    // update() saves the title text as the day name, so a day_id outside 1 to 7 stores the
    // layout's default title.
    switch (day_id) {
        case 1:
            title.setText(getResources().getString(R.string.title_section1));
            break;
        case 2:
            title.setText(getResources().getString(R.string.title_section2));
            break;
        case 3:
            title.setText(getResources().getString(R.string.title_section3));
            break;
        case 4:
            title.setText(getResources().getString(R.string.title_section4));
            break;
        case 5:
            title.setText(getResources().getString(R.string.title_section5));
            break;
        case 6:
            title.setText(getResources().getString(R.string.title_section6));
            break;
        case 7:
            title.setText(getResources().getString(R.string.title_section7));
            break;
    }

    // Pickers and fields are filled after the listener is installed, so setting them here does not
    // run it. The form therefore shows the saved values until the user picks a type.
    startPicker.setCurrentHour(start_time_h);
    startPicker.setCurrentMinute(start_time_m);
    endPicker.setCurrentHour(end_time_h);
    endPicker.setCurrentMinute(end_time_m);
    sub.setText(subject);
    tech.setText(teacher);
    periodno.setText(period_no + "");
    addbtn.setOnClickListener(new android.view.View.OnClickListener() {
        public void onClick(View arg0) {
            // All three fields are required in this mode, and each empty one is marked separately,
            // so the user sees every missing field at once.
            if (periodno.getText().toString().trim().equalsIgnoreCase("")
                    || sub.getText().toString().trim().equalsIgnoreCase("")
                    || tech.getText().toString().trim().equalsIgnoreCase("")) {
                if (periodno.getText().toString().trim().equalsIgnoreCase("")) {
                    periodno.setError("");
                }
                if (sub.getText().toString().trim().equalsIgnoreCase("")) {
                    sub.setError("");

                }
                if (tech.getText().toString().trim().equalsIgnoreCase("")) {
                    tech.setError("");
                }
            } else {
                // A period number outside int range is marked like an empty one.
                try {
                    period_no = Integer.parseInt(periodno.getText().toString());
                } catch (NumberFormatException e) {
                    periodno.setError("");
                    return;
                }
                try {
                    // Loads the day's full rows, against which the new times are checked.
                    helper = new DataBaseHelper(getApplicationContext());
                    timeDetailPojoList = helper.getAllTimeDetail( day_id);

                } catch (SQLException e) {
                    e.printStackTrace();
                }

                flag = 0;
                // Times are encoded as hour times 100 plus minute, as in blank mode, so 13:45
                // becomes 1345.
                int newStart = startPicker.getCurrentHour() * 100 + startPicker.getCurrentMinute();
                int newEnd = endPicker.getCurrentHour() * 100 + endPicker.getCurrentMinute();
                for (int i = 0; i < timeDetailPojoList.size(); i++) {
                    timeDetailPojo = timeDetailPojoList.get(i);
                    // As in the blank mode, the entry being edited is not compared with itself.
                    if (timeDetailPojo.getId() == id) {
                        continue;
                    }
                    int otherStart = timeDetailPojo.getStart_time_h() * 100 + timeDetailPojo.getStart_time_m();
                    int otherEnd = timeDetailPojo.getEnd_time_h() * 100 + timeDetailPojo.getEnd_time_m();
                    // This mode has no duplicate-period rule, only the zero-length and overlap
                    // checks. For example, 1000 to 1000 is rejected whenever the day has another
                    // row.
                    if (newStart == newEnd) {
                        flag = 1;
                    } else if (newEnd > otherStart && newStart < otherEnd) {
                        flag = 1;
                    } else if (otherEnd > newStart && otherStart < newEnd) {
                        flag = 1;
                    }
                }

                // On a clash the form stays open with its values, so the user can adjust the times
                // and press add again.
                if (flag == 1) {
                    Toast.makeText(UpdateTimeDetailActivity.this, R.string.clashtoast, Toast.LENGTH_LONG).show();
                } else {
                    // update() opens a confirmation dialog and saves only on yes.
                    update();
                }
            }
        }
    });
    deletebtn.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            delete();
        }
    });
}


     }

       /// Time detail update....pop up dialogue

    public void update() {
        // Opens a yes or no dialog. The yes callback reads the current form values at the moment
        // of confirmation rather than those checked at click time.
        new AlertDialog.Builder(this)
                .setTitle("Update")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {



                            // The day name saved is the on-screen title, so it depends on the
                            // day_id switch in onCreate.
                            day = title.getText().toString();
                            start_time_h = startPicker.getCurrentHour();            // get start time
                            start_time_m = startPicker.getCurrentMinute();
                            end_time_h = endPicker.getCurrentHour();
                            end_time_m = endPicker.getCurrentMinute();
                            subject = sub.getText().toString();
                            teacher = tech.getText().toString();
                        Log.e("PP:",periodno.getText()+"");
                            // The period number is parsed again from the field. The add handler
                            // checked this same text before opening the dialog.
                            period_no = Integer.parseInt(String.valueOf(periodno.getText()));
                            Log.e("Detail", day + start_time_m + end_time_h + subject + teacher + period_no);
                            // Carrying the original id makes the helper update that row instead of
                            // adding a new one.
                            timeDetailPojo = new TimeDetailPojo(id, day_id, day, start_time_h, start_time_m, end_time_h, end_time_m, subject, teacher, period_no);
                            helper = new DataBaseHelper(getApplicationContext());
                            // On success the list screen is started and this one finished, so back
                            // does not return here. On failure the form stays open.
                            if (helper.updateTimeDetail(timeDetailPojo)) {                                                                  //// database method call
                                Toast.makeText(UpdateTimeDetailActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                                startActivity(new Intent(UpdateTimeDetailActivity.this, AddTimeDetailActivity.class));             //// go to new activity
                                finish();
                            } else {
                                Toast.makeText(UpdateTimeDetailActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            }

                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    // The no button has an empty body, and the dialog just closes with nothing
                    // saved.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


      /// Time detail delete.....pop up dialogue
    public void delete() {
        // Confirms before deleting the full row with the edited id.
        new AlertDialog.Builder(this)
                .setTitle("Delete")

                .setMessage(getResources().getString(R.string.deletedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                                // The pojo built here carries only the id, which is all the delete
                                // call is given.
                                timeDetailPojo = new TimeDetailPojo(id);
                                helper = new DataBaseHelper(getApplicationContext());
                                if (helper.deleteTimeDetail(timeDetailPojo)) {
                                    Toast.makeText(UpdateTimeDetailActivity.this, R.string.deletetoast, Toast.LENGTH_LONG).show();
                                    // After a delete, the list screen is reopened and this
                                    // activity finished, as after an update.
                                    startActivity(new Intent(UpdateTimeDetailActivity.this, AddTimeDetailActivity.class));
                                    finish();
                                } else {
                                    Toast.makeText(UpdateTimeDetailActivity.this, R.string.deletetoast1, Toast.LENGTH_LONG).show();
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



    /**
     * Confirms before saving the edited blank row.
     */
    public void updateBlank() {
        // Blank-row version of update(): saves the period number and l_type instead of day,
        // subject and teacher, then returns to BlankTimeDetailActivity.
        new AlertDialog.Builder(this)
                .setTitle("Update")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        start_time_h = startPicker.getCurrentHour();
                        start_time_m = startPicker.getCurrentMinute();
                        end_time_h = endPicker.getCurrentHour();
                        end_time_m = endPicker.getCurrentMinute();
                        // Parses the period field, which holds a typed number or a recess
                        // placeholder (66 or 77) written by the radio listener.
                        period_no = Integer.parseInt(periodno.getText().toString());
                        Log.e("Detail", start_time_m + end_time_h+ period_no + "");
                        // The row keeps its id and day_id from the intent. Only the times, period
                        // number and l_type come from the form.
                        blankTimeDetailPojo = new BlankTimeDetailPojo(id,day_id, start_time_h, start_time_m, end_time_h,end_time_m, period_no,l_type);
                        helper = new DataBaseHelper(getApplicationContext());
                        if ( helper.updateBlankTimeDetail(blankTimeDetailPojo))
                        {                                                                  //// database method call
                            Toast.makeText(UpdateTimeDetailActivity.this,R.string.updatetoast, Toast.LENGTH_LONG).show();
                            // A successful save opens the blank list screen and finishes this one.
                            startActivity(new Intent(UpdateTimeDetailActivity.this,BlankTimeDetailActivity.class));             //// go to new activity
                            finish();
                        } else {
                            Toast.makeText(UpdateTimeDetailActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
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




      ////////// Delete Data ....popup screen

    public void deleteBlank() {
        // Confirms before deleting the blank row with the edited id.
        new AlertDialog.Builder(this)
                .setTitle("Delete")

                .setMessage(getResources().getString(R.string.deletedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // As in delete(), only the id is given to the helper.
                        blankTimeDetailPojo = new BlankTimeDetailPojo(id);
                        helper = new DataBaseHelper(getApplicationContext());
                        if ( helper.deleteBlankTimeDetail(blankTimeDetailPojo)) {
                            Toast.makeText(UpdateTimeDetailActivity.this, R.string.deletetoast, Toast.LENGTH_LONG).show();
                            startActivity(new Intent(UpdateTimeDetailActivity.this, BlankTimeDetailActivity.class));
                            finish();
                        } else {
                            Toast.makeText(UpdateTimeDetailActivity.this, R.string.deletetoast1, Toast.LENGTH_LONG).show();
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

    @Override
    public void onBackPressed() {
        // After the default back handling, the list screen matching the mode is started, so back
        // leads to the blank or full timetable list and not to whatever screen opened this one.
        super.onBackPressed();
        if(use==55){
            startActivity(new Intent(UpdateTimeDetailActivity.this,
                    BlankTimeDetailActivity.class));
            finish();
        }else{
            startActivity(new Intent(UpdateTimeDetailActivity.this,
                    AddTimeDetailActivity.class));
            finish();
        }

    }

}
