/*
 * Adds one entry to a day's timetable, in one of two modes chosen by the intent extra "use": 55
 * edits the blank recess-and-period table, and any other value edits the subject table. onCreate
 * reads the day, hides the fields the mode does not use, sets the titles, loads a banner ad and
 * installs two listeners. The radio listener fills or clears fields to match the chosen entry
 * type. The add button validates the input, loads the day's saved rows from DataBaseHelper and
 * scans them for a clash. If there is none it calls add or addBlank, which confirm with the user,
 * insert the row, open the matching list screen and finish. The listeners and dialogs pass data
 * through shared fields, mainly period_no, l_type, flag and helper.
 */
package com.telmenia.timetablenew;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

public class TimeDetailEdit extends ActionBarActivity {
    TextView subtv,lectv,pertv,title;
    EditText sub,tech,periodno;
    RadioButton shortr,longr,classr,radioButton;
    TimePicker startPicker,endPicker;
    Button addbtn;
    DataBaseHelper helper;
    Toolbar toolbar;
    /**
     * day, subject and teacher are filled only inside add()'s confirm handler, from the title and
     * the two text fields, just before they go into the new row.
     */
    String day,subject,teacher;
    /**
     * Hours and minutes are kept as separate ints because both pojo constructors take them that
     * way. use holds the mode read from the intent, l_type holds the entry type set by the radio
     * listener, and id is passed to each new pojo as the field currently holds it.
     */
    int start_time_h,start_time_m,end_time_h,end_time_m,period_no,id,
            day_id,use,l_type;
    /**
     * Both lists start empty and are replaced by the day's saved rows on each add click. If that
     * query throws, they keep whatever they last held.
     */
    List<TimeDetailPojo> timeDetailPojoList=null;
    List<BlankTimeDetailPojo> blankTimeDetailPojoList=null;
    RadioGroup radioGroup;
    /**
     * flag is reset to 0 before each clash scan and set to 1 by any clashing row; only its value
     * after the whole scan decides whether the save goes ahead.
     */
    int flag;
    /**
     * These two fields do double duty: they are the loop variable while saved rows are scanned,
     * and then the new row built in the confirm dialog.
     */
    TimeDetailPojo timeDetailPojo=null;
    BlankTimeDetailPojo blankTimeDetailPojo=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_detail_edit);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // The banner is made visible only once an ad has loaded. It is final so the anonymous
        // listener can reach it.
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();}

        });
        blankTimeDetailPojoList=new ArrayList<>();
        timeDetailPojoList=new ArrayList<>();


        radioGroup=(RadioGroup)findViewById(R.id.typeradiogroup);
        int selectedId=radioGroup.getCheckedRadioButtonId();
        radioButton=(RadioButton)findViewById(selectedId);

        classr=(RadioButton)findViewById(R.id.radioButtonclass);
        longr=(RadioButton)findViewById(R.id.radioButtonlongr);
        shortr=(RadioButton)findViewById(R.id.radioButtonshortr);
        subtv=(TextView)findViewById(R.id.editsubjet);
        lectv=(TextView)findViewById(R.id.editteacher);
        pertv=(TextView)findViewById(R.id.editperiod);
        title=(TextView)findViewById(R.id.title);

        // day_id defaults to 1 and use to 10 when the extras are missing; any use other than 55
        // takes the subject-timetable branch below.
        Intent intent=getIntent();
        day_id=intent.getIntExtra("day_id",1);
        use=intent.getIntExtra("use",10);
        startPicker=(TimePicker)findViewById(R.id.startTimePicker);
        endPicker=(TimePicker)findViewById(R.id.endTimePicker);
        sub=(EditText)findViewById(R.id.subjectTxt);
        tech=(EditText)findViewById(R.id.lecturerTxt);
        periodno=(EditText)findViewById(R.id.periodnoTxt);
        addbtn=(Button)findViewById(R.id.addBtn);

        // use 55 edits the blank (recess/period) timetable instead of the subject timetable
        if(use==55)
        {

            // Rows in the blank table carry no subject or lecturer, so those labels and fields
            // stay hidden for the whole session.
            subtv.setVisibility(View.GONE);
            lectv.setVisibility(View.GONE);
            sub.setVisibility(View.GONE);
            tech.setVisibility(View.GONE);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // In this mode l_type is 2 for a short recess, 1 for a long recess and 3 for a
                    // class. addBlank saves it with the row.
                    if(checkedId==shortr.getId())
                    {
                        // A recess hides the period field but fills it with a fixed number. This
                        // lets the add button's empty check pass, and it also lets the clash scan
                        // accept a repeat of that number.
                        pertv.setVisibility(View.VISIBLE);
                        periodno.setVisibility(View.GONE);
                        pertv.setText(getResources().getString(R.string.shortre));
                        periodno.setText("77");
                        l_type=2;

                    }
                    else if(checkedId==longr.getId())
                    {
                        pertv.setVisibility(View.VISIBLE);
                        periodno.setVisibility(View.GONE);
                        l_type=1;
                        pertv.setText(getResources().getString(R.string.longre));
                        periodno.setText("66");

                    }
                    else  if(checkedId==classr.getId())
                    {
                        pertv.setVisibility(View.VISIBLE);
                        // A class brings the period field back, emptied of the number that a
                        // recess choice (l_type 1 or 2) put in.
                        periodno.setVisibility(View.VISIBLE);
                        if (l_type == 1 || l_type == 2)
                            periodno.setText("");
                        pertv.setText(getResources().getString(R.string.period_no));
                        l_type=3;

                    }
                }
            });

            // In this mode only day ids 1 and 2 set a title. Any other id leaves the title view
            // and toolbar as they were before, and the toolbar title is still installed at the end
            // of onCreate.
            switch (day_id)
            {
                case 1:
                    title.setText(getResources().getString(R.string.title_section11));
                    toolbar.setTitle(getResources().getString(R.string.title_section11));
                    break;
                case 2:
                    title.setText(getResources().getString(R.string.title_section12));
                    toolbar.setTitle(getResources().getString(R.string.title_section12));
                    break;

            }

            addbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Empty input only marks the period field and stops, before anything is read
                    // from the database.
                    if(periodno.getText().toString().trim().equalsIgnoreCase(""))
                    {
                        periodno.setError("");
                    }
                    else
                    {
                        // A period number outside int range is marked like an empty one.
                        try {
                            period_no = Integer.parseInt(periodno.getText().toString());
                        } catch (NumberFormatException e) {
                            periodno.setError("");
                            return;
                        }

                        try {
                            // A new helper is built on each click, and the query returns only the
                            // rows stored for this day_id. If it throws SQLException, the trace is
                            // printed and the scan runs against the list's earlier contents.
                            helper = new DataBaseHelper(getApplicationContext());
                            blankTimeDetailPojoList= helper.getAllBlankTimeDetail(day_id);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        flag=0;
                        // Hour and minute become one number, hour times 100 plus minute, so 9:05
                        // becomes 905 and 10:30 becomes 1030, in time order.
                        int newStart = startPicker.getCurrentHour() * 100 + startPicker.getCurrentMinute();
                        int newEnd = endPicker.getCurrentHour() * 100 + endPicker.getCurrentMinute();
                        // mark a clash when the period number repeats or the time ranges overlap
                        for (int i = 0; i < blankTimeDetailPojoList.size(); i++) {
                            blankTimeDetailPojo = blankTimeDetailPojoList.get(i);
                            int otherStart = blankTimeDetailPojo.getStart_time_h() * 100 + blankTimeDetailPojo.getStart_time_m();
                            int otherEnd = blankTimeDetailPojo.getEnd_time_h() * 100 + blankTimeDetailPojo.getEnd_time_m();
                            // Equal start and end times, or a lecture period number already used on
                            // this day, count as a clash. The recess numbers 66 and 77 may repeat.
                            if(newStart==newEnd||(period_no==blankTimeDetailPojo.getPeriod_no()&&period_no!=66&&period_no!=77))
                                flag=1;
                            else
                            {

                                // Two ranges clash when each starts before the other ends. For
                                // example, 900–1000 against 930–1030 clashes because 1000 > 930
                                // and 900 < 1030. By contrast, 900–1000 against 1000–1100 does not
                                // clash, because 1000 > 1000 is false, so back-to-back entries are
                                // allowed. The else-if tests the same pair with the two roles
                                // swapped.
                                if (newEnd > otherStart && newStart < otherEnd)
                                    flag = 1;
                                else if (otherEnd > newStart && otherStart < newEnd)
                                    flag = 1;
                            }
                        }
                        // A clash is refused. Otherwise nothing is written until the user
                        // confirms in the dialog that addBlank shows.
                        if (flag == 1)
                            Toast.makeText(TimeDetailEdit.this, R.string.clashtoast, Toast.LENGTH_LONG).show();
                        else
                            addBlank();

                    }
                }
            });
        }
        else {
            // In this mode short recess sets l_type to 1 and long recess sets it to 2. The pojo
            // that add() builds takes no type argument, so here l_type only records the last
            // choice.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // For a recess, the subject and lecturer fields are hidden but filled with "a"
                    // and disabled, so the three-field empty check on the add button passes. The
                    // subject label then shows the recess name, and the period gets the same fixed
                    // number as in the blank mode.
                    if (checkedId == shortr.getId()) {
                        sub.setTextSize(30);
                        lectv.setVisibility(View.GONE);
                        periodno.setVisibility(View.GONE);
                        pertv.setVisibility(View.GONE);
                        subtv.setText(getResources().getString(R.string.shortre));
                        tech.setText("");
                        sub.setVisibility(View.GONE);
                        tech.setVisibility(View.GONE);
                        periodno.setText("77");
                        tech.setText("a");
                        sub.setText("a");
                        sub.setEnabled(false);
                        tech.setEnabled(false);
                        l_type = 1;
                    } else if (checkedId == longr.getId()) {
                        sub.setTextSize(30);
                        lectv.setVisibility(View.GONE);
                        subtv.setText(getResources().getString(R.string.longre));
                        tech.setText("a");
                        sub.setText("a");
                        periodno.setVisibility(View.GONE);
                        pertv.setVisibility(View.GONE);
                        sub.setVisibility(View.GONE);
                        tech.setVisibility(View.GONE);
                        periodno.setText("66");
                        sub.setEnabled(false);
                        tech.setEnabled(false);
                        l_type = 2;
                    } else if (checkedId == classr.getId()) {
                        // Choosing a class clears and re-enables the subject, lecturer and period
                        // fields, so all three must be typed again before the add button accepts
                        // the entry.
                        sub.setTextSize(20);
                        subtv.setVisibility(View.VISIBLE);
                        lectv.setVisibility(View.VISIBLE);
                        sub.setVisibility(View.VISIBLE);
                        tech.setVisibility(View.VISIBLE);
                        sub.setText("");
                        periodno.setVisibility(View.VISIBLE);
                        pertv.setVisibility(View.VISIBLE);
                        subtv.setText("Subject");
                        periodno.setText("");
                        tech.setText("");
                        sub.setEnabled(true);
                        tech.setEnabled(true);
                        l_type = 3;

                    }

                }
            });
            // The title text set here is later stored as the day name by add(), so a day_id
            // outside 1–7 stores the layout's default title.
            switch (day_id) {
                case 1:
                    title.setText(getResources().getString(R.string.title_section1));
                    toolbar.setTitle(getResources().getString(R.string.title_section1));
                    break;
                case 2:
                    title.setText(getResources().getString(R.string.title_section2));
                    toolbar.setTitle(getResources().getString(R.string.title_section2));
                    break;
                case 3:
                    title.setText(getResources().getString(R.string.title_section3));

                    toolbar.setTitle(getResources().getString(R.string.title_section3));
                    break;
                case 4:
                    title.setText(getResources().getString(R.string.title_section4));
                    toolbar.setTitle(getResources().getString(R.string.title_section4));
                    break;
                case 5:
                    title.setText(getResources().getString(R.string.title_section5));
                    toolbar.setTitle(getResources().getString(R.string.title_section5));
                    break;
                case 6:
                    title.setText(getResources().getString(R.string.title_section6));
                    toolbar.setTitle(getResources().getString(R.string.title_section6));
                    break;
                case 7:
                    title.setText(getResources().getString(R.string.title_section7));
                    toolbar.setTitle(getResources().getString(R.string.title_section7));
                    break;

            }
            addbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each empty field is marked on its own, so every missing field shows at once;
                    // nothing is parsed or saved on this path.
                    if (periodno.getText().toString().trim().equalsIgnoreCase("") || sub.getText().toString().trim().equalsIgnoreCase("")
                            || tech.getText().toString().trim().equalsIgnoreCase("")) {
                        if (periodno.getText().toString().trim().equalsIgnoreCase(""))
                            periodno.setError("");
                        if (sub.getText().toString().trim().equalsIgnoreCase(""))
                            sub.setError("");
                        if (tech.getText().toString().trim().equalsIgnoreCase(""))
                            tech.setError("");
                    } else {
                        // A period number outside int range is marked like an empty one.
                        try {
                            period_no = Integer.parseInt(periodno.getText().toString());
                        } catch (NumberFormatException e) {
                            periodno.setError("");
                            return;
                        }
                        // The same per-day query as in the blank mode. On SQLException the subject
                        // list keeps its earlier contents and the scan uses those.
                        try {
                            helper = new DataBaseHelper(getApplicationContext());
                            timeDetailPojoList = helper.getAllTimeDetail(day_id);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // Same hour-minute numbers as in the blank mode, e.g. 14:00 becomes 1400.
                        flag = 0;
                        int newStart = startPicker.getCurrentHour() * 100 + startPicker.getCurrentMinute();
                        int newEnd = endPicker.getCurrentHour() * 100 + endPicker.getCurrentMinute();
                        // mark a clash when the time ranges overlap
                        for (int i = 0; i < timeDetailPojoList.size(); i++) {
                            timeDetailPojo = timeDetailPojoList.get(i);
                            int otherStart = timeDetailPojo.getStart_time_h() * 100 + timeDetailPojo.getStart_time_m();
                            int otherEnd = timeDetailPojo.getEnd_time_h() * 100 + timeDetailPojo.getEnd_time_m();
                            // Subject mode has no period-number check. Only equal start and end
                            // times or an overlapping range counts as a clash, so the same period
                            // number may be saved twice on one day.
                            if (newStart == newEnd)
                                flag = 1;
                            else if (newEnd > otherStart && newStart < otherEnd)
                                flag = 1;
                            else if (otherEnd > newStart && otherStart < newEnd)
                                flag = 1;
                        }

                        // A clash is refused. Otherwise the row is saved only after the user
                        // confirms in the dialog that add() shows.
                        if (flag == 1)
                            Toast.makeText(TimeDetailEdit.this, R.string.clashtoast, Toast.LENGTH_LONG).show();
                        else
                            add();
                    }

                }
            });
        }
    // Both branches above set the toolbar title before the toolbar is installed here as the action
    // bar.
    setSupportActionBar(toolbar);
}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_time_detail_edit, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        return item.getItemId() == R.id.action_settings || super.onOptionsItemSelected(item);

    }
    /**
     * Confirms with the user, then inserts a subject row built from the current pickers and
     * fields. The add button calls it only when flag marks no clash.
     */
    public void add()
    {
        new AlertDialog.Builder(this)
                .setTitle("Update")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                {public void onClick(DialogInterface dialog, int which) {
                    // The stored day name is whatever text the day_id switch put in the title, so
                    // it follows the app's string resources rather than the numeric id.
                    day=title.getText().toString();
                    start_time_h=startPicker.getCurrentHour();
                    start_time_m=startPicker.getCurrentMinute();
                    end_time_h=endPicker.getCurrentHour();
                    end_time_m=endPicker.getCurrentMinute();
                    subject=sub.getText().toString();
                    teacher=tech.getText().toString();
                    // The period text already passed parseInt when the add button was clicked, so
                    // this parse sees the same value unless the field changed in between.
                    period_no=Integer.parseInt(periodno.getText().toString());
                    // day is a String, so the + chain joins every value as text with no
                    // separators. For example, day "Mon", hour 9, minute 30, subject "Art",
                    // teacher "Lee" and period 2 log as "Mon930ArtLee2".
                    Log.e("Detail",day+start_time_h+end_time_m+subject+teacher+period_no);
                    timeDetailPojo=new TimeDetailPojo(id,day_id,day,start_time_h,start_time_m,end_time_h,end_time_m,subject
                            ,teacher,period_no);
                    helper=new DataBaseHelper(getApplicationContext());
                    // On success the subject list screen opens and this activity finishes, so Back
                    // does not return to the filled form. On failure a message is shown and the
                    // form stays open for another try.
                    if(helper.insertTimeDetail(timeDetailPojo))

                    {
                        Toast.makeText(TimeDetailEdit.this,R.string.updatetoast,Toast.LENGTH_LONG).show();
                        startActivity(new Intent(TimeDetailEdit.this,AddTimeDetailActivity.class));

                        finish();
                    }
                    else
                    {
                        Toast.makeText(TimeDetailEdit.this,R.string.upadatetoast1,Toast.LENGTH_LONG).show();
                    }

                }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                {
                    // Choosing no only closes the dialog; the form keeps its values and nothing is
                    // written.
                    public void onClick(DialogInterface dialog, int which)
                    {

                        // Do nothing.
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

    }


    /**
     * Confirms with the user, then inserts a blank-table row built from the pickers' times, the
     * period number and l_type. The add button calls it only after a scan that found no clash. If
     * no type button was ever checked, l_type still holds its default 0, and that 0 is what gets
     * saved.
     */
    public void addBlank()
    {
        new AlertDialog.Builder(this)
                .setTitle("Update")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                {public void onClick(DialogInterface dialog, int which) {
                    start_time_h=startPicker.getCurrentHour();
                    start_time_m=startPicker.getCurrentMinute();
                    end_time_h=endPicker.getCurrentHour();
                    end_time_m=endPicker.getCurrentMinute();
                    period_no=Integer.parseInt(periodno.getText().toString());
                    // The three ints are added together before being turned into text. For
                    // example, start hour 9, end minute 30 and period 66 log as "105".
                    Log.e("Detail",String.valueOf(start_time_h+end_time_m+period_no));
                    blankTimeDetailPojo = new BlankTimeDetailPojo(id,day_id,start_time_h,start_time_m,end_time_h,end_time_m,period_no,l_type);
                    helper = new DataBaseHelper(getApplicationContext());
                    // Same outcome rule as in add(): on success the blank list screen opens and
                    // this activity finishes; on failure a message is shown and the form stays for
                    // another try.
                    if(helper.insertBlankTimeDetail(blankTimeDetailPojo))

                    {
                    Toast.makeText(TimeDetailEdit.this,R.string.updatetoast,Toast.LENGTH_LONG).show();
                    startActivity(new Intent(TimeDetailEdit.this,BlankTimeDetailActivity.class));

                    finish();
                }
                else
                {
                    Toast.makeText(TimeDetailEdit.this,R.string.upadatetoast1,Toast.LENGTH_LONG).show();
                }

                }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                {
                    // Choosing no only closes the dialog, leaving the form as it was.
                    public void onClick(DialogInterface dialog, int which)
                    {

                        // Do nothing.
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity first. The list screen for the current mode
        // is then started: the blank list when use is 55, and the subject list otherwise.
        super.onBackPressed();
        if(use==55)
        {startActivity(new Intent(TimeDetailEdit.this,BlankTimeDetailActivity.class));
            finish();
        }
        else {
            startActivity(new Intent(TimeDetailEdit.this, AddTimeDetailActivity.class));
            finish();
        }
    }
}
