/*
 * Builds a six-day timetable on the device by spreading each subject's weekly lecture count over
 * the free slots of two stored day templates, one used for the first five days and one for the
 * sixth. onCreate loads the subjects and both templates through DataBaseHelper, counts the lecture
 * slots, and wires the generate button only when that count matches the total lectures asked for.
 * A click deletes the stored main timetable and starts a worker thread. The thread walks day by
 * day and slot by slot, copying break slots as they are and handing lecture slots to subjects in
 * turn. Each finished day is written with addTimeDetailList, and after the last day the dialog
 * closes and GenratedTimeTableActivity opens.
 */
package com.telmenia.timetablenew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that checks the inputs and runs generation; the working state lives in fields so
 * onCreate, the click listener and its worker thread can all share it.
 */
public class TimeTableGenratorActivity extends ActionBarActivity {

    ViewSwitcher viewSwitcher;
    /**
     * Slots of the day being built; they are added in slot order and the list is cleared after
     * each day is saved.
     */
    List<TimeDetailPojo> timeDetailPojoList = new ArrayList<>();
    /**
     * Slot templates read with argument 1 (used for days 0 to 4) and argument 2 (used for day 5);
     * entries with period number 66 or 77 are break slots, every other entry is a lecture slot.
     */
    List<BlankTimeDetailPojo> blankTimeDetailPojoList=null,
    blankTimeDetailPojoList1=null;
    /**
     * Subjects with their weekly lecture counts; its size is the wrap point for the subject cursor
     * k.
     */
    List<SubjectPojo> subjectPojoList=null;

    //setting array length as per the size of blank time and subject list
    BlankTimeDetailPojo[] blankTimeDetailPojo;
    BlankTimeDetailPojo[] blankTimeDetailPojo1;
    /**
     * Arrays hold the same subject objects as the list, so the worker thread's decrements of
     * no_lec_in_week use up each subject's lectures as they are placed.
     */
    SubjectPojo[] subjectPojo;
    TimeDeatilListPojo[] timeDeatilListPojo;
    /**
     * Reusable slot objects indexed like the template; the object at index j is refilled for every
     * weekday rather than created anew.
     */
    TimeDetailPojo[] timeDetailPojo;

    /**
     * Index of the day being generated, written by the worker thread.
     */
    int pflag=0;

    /**
     * Number of lecture slots, breaks excluded, in the first and second templates.
     */
    int weekdayLectureSlots=0;
    int saturdayLectureSlots=0;
    /**
     * Lecture slots in a whole week: five days of the first template plus one day of the second.
     */
    int total_week_lecture;
    /**
     * Sum of every subject's weekly lecture count, compared with total_week_lecture before
     * generation is allowed.
     */
    int total=0;





    /**
     * Only used to read getMainflag, which selects the stored timetable that is deleted before a
     * new one is generated.
     */
    MainDashBoard mainDashBoard=new MainDashBoard();

    /**
     * Written by the worker thread and read by the Runnable posted to progressBarHandler; it ends
     * at 5 after the sixth day.
     */
    private int progressBarStatus = 0;
    /**
     * Created while the activity is constructed, so it binds to that thread's Looper and the
     * Runnables posted to it run there.
     */
    private Handler progressBarHandler = new Handler();
    ProgressDialog progressBar;
    Button btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_genrator);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // The ad view becomes visible only once an ad has actually loaded.
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        // Final so the click listener and its thread can use it; the same helper serves loading,
        // deleting and saving.
        final DataBaseHelper helper=new DataBaseHelper(TimeTableGenratorActivity.this);

        //initializing the list with data from the devie's memory
        try {

            // The template arguments 1 and 2 decide which list drives days 0 to 4 and which drives
            // day 5.
            subjectPojoList=helper.getAllSubjectDetail();
            blankTimeDetailPojoList=helper.getAllBlankTimeDetail(1);
            blankTimeDetailPojoList1=helper.getAllBlankTimeDetail(2);

        } catch (SQLException e) {
            e.printStackTrace();
        }





        //initializing the time detail pojo and the array list of the subject and the time detail array
        subjectPojo =new SubjectPojo[subjectPojoList.size()];
        // Each array matches its list's size exactly, so the list indices can be used on it
        // directly.
        blankTimeDetailPojo =new BlankTimeDetailPojo[blankTimeDetailPojoList.size()];
        blankTimeDetailPojo1 =new BlankTimeDetailPojo[blankTimeDetailPojoList1.size()];
        // One slot object per template slot, so the array takes the longer template.
        timeDetailPojo =new TimeDetailPojo[Math.max(blankTimeDetailPojoList.size(),blankTimeDetailPojoList1.size())];


        //initializing the array of subject and time detail pojo with the lists
        for(int i=0;i<subjectPojoList.size();i++){
            subjectPojo[i]=subjectPojoList.get(i);
        }
        for(int i=0;i<blankTimeDetailPojoList.size();i++){
            blankTimeDetailPojo [i]=blankTimeDetailPojoList.get(i);
            // Break slots with period number 66 or 77 are left out of the count; every other entry
            // adds one lecture slot.
            if(blankTimeDetailPojo[i].getPeriod_no()==66 || blankTimeDetailPojo[i].getPeriod_no()==77){
            }else{
                Log.e("TIMETABLE:",""+blankTimeDetailPojo[i].getPeriod_no());
                weekdayLectureSlots=weekdayLectureSlots+1;
            }
        }
        // Same copy and count for the second template, giving the slots of the sixth day.
        for(int i=0;i<blankTimeDetailPojoList1.size();i++){
                blankTimeDetailPojo1 [i]=blankTimeDetailPojoList1.get(i);
            if(blankTimeDetailPojo1[i].getPeriod_no()==66 || blankTimeDetailPojo1[i].getPeriod_no()==77){
            }else{
                Log.e("TIMETABLE:",""+blankTimeDetailPojo1[i].getPeriod_no());
                saturdayLectureSlots++;
            }
        }
        // Example: a first template with 6 lecture slots and a second with 4 gives 6*5+4 = 34
        // lectures to fill.
        total_week_lecture=((weekdayLectureSlots*5)+saturdayLectureSlots);

        for (int i=0;i<subjectPojoList.size();i++){
            // Adds each subject's weekly count; with counts 10, 12 and 12 the total is 34, which
            // matches the example above.
            total=total+subjectPojo[i].getNo_lec_in_week();
        }
        Log.e("TIMETABLE:",""+ total +total_week_lecture);
        Log.e("TIMETABLE:",""+ blankTimeDetailPojoList.size() +subjectPojoList.size()+blankTimeDetailPojoList1.size());

        // Only the first template's length is filled here; entries past it stay null until the
        // sixth day creates its own objects.
        for(int i=0;i<blankTimeDetailPojoList.size();i++){
            timeDetailPojo[i]=new TimeDetailPojo(this);
        }

        //setting up button to genrate the time table
        if(total!=total_week_lecture) {
            Toast.makeText(this, "Subject and Total Hours In week not equal", Toast.LENGTH_LONG).show();
        }else{

            // The listener is attached only on this branch, after the totals were found equal.
            btn = (Button) findViewById(R.id.genratebtn);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // One generation at a time: the button stays off while the thread below runs,
                    // and the screen closes when it is done.
                    v.setEnabled(false);

                    // Clears the earlier timetable for the flag from MainDashBoard before new rows
                    // are added; deleted is the value the helper returns, shown in the second
                    // toast.
                    int deleted= helper.deleteMainTimeTable(mainDashBoard.getMainflag());
                    Toast.makeText(TimeTableGenratorActivity.this,"Del"+mainDashBoard.getMainflag(),Toast.LENGTH_LONG).show();
                    Toast.makeText(TimeTableGenratorActivity.this,"Del"+deleted,Toast.LENGTH_LONG).show();

                    //showing the progress bar
                    progressBar = new ProgressDialog(v.getContext());
                    // Cancelling only closes the dialog; the worker thread does not check for it
                    // and still runs to the end.
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Genrating Time Table");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressBar.setProgress(1);
                    // Six days map to progress values 0 to 5, so the maximum is 5.
                    progressBar.setMax(5);
                    progressBar.show();

                    //setting status of the progress bar to 1
                    progressBarStatus = 1;
                    //setting up the thread for the progress bar to increment
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // k is the subject cursor; it is not reset per slot or per day, so
                            // subjects keep rotating across the whole week.
                            int k=0;

                            //nested for loop i represent the day and j represent the time slots
                            for(int i=0;i<6;i++) {
                                pflag=i;
                                progressBarStatus=pflag;
                                // The bar shows the day index, from 0 to 5.
                                progressBar.setProgress(progressBarStatus);

                                Log.e("I:", "" + i);

                                //weekday time table
                                if(i!=5){

                                    // j is advanced both here and inside the inner loop; the inner
                                    // loop moves j itself and leaves once j reaches the template
                                    // length.
                                    for (int j = 0; j < blankTimeDetailPojoList.size(); j++) {

                                        Log.e("J: ", "" + j);
                                        Log.e("I:", "" + i);
                                        Log.e("K: ", "" + k);
                                        Log.e("Allocating ", "" + blankTimeDetailPojo[j].getPeriod_no() + " to " + j + " " + i);

                                        // k equals the subject count when the inner loop ended
                                        // after the last subject, so it wraps to the first.
                                        if(k==subjectPojoList.size())
                                            k = 0;


                                    //allocating and removing the subject from the list acording to the slots and the Hours per weeks specifies
                                        for (; k < subjectPojoList.size(); k++) {
                                            Log.e("K: ", "" + k);
                                            // Break slots take no subject; only their period
                                            // number and times are copied.
                                            if (blankTimeDetailPojo[j].getPeriod_no() == 66 || blankTimeDetailPojo[j].getPeriod_no() == 77) {
                                                //saving the Interval and the Lunch Slots
                                                if (blankTimeDetailPojo[j].getPeriod_no() == 66) {
                                                    Log.e("Allocating ", "" + blankTimeDetailPojo[j].getPeriod_no() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setPeriod_no(66);
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    // Slots are filled in order, so j equals the list
                                                    // size and add(j, ...) appends to the end; skipping
                                                    // an index would make add throw.
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getPeriod_no());
                                                }
                                                if (blankTimeDetailPojo[j].getPeriod_no() == 77) {
                                                    Log.e("Allocating ", "" + blankTimeDetailPojo[j].getPeriod_no() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setPeriod_no(77);
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getPeriod_no());
                                                }
                                                // Moves to the next slot; k-- undoes the loop's k++
                                                // so the same subject is offered that slot. From k =
                                                // 0 this gives -1, which the increment brings back
                                                // to 0.
                                                j++;
                                                k--;
                                            } else {
                                                // A subject with lectures left takes this slot and
                                                // its count drops by one.
                                                if (subjectPojo[k].getNo_lec_in_week() != 0) {
                                                    Log.e("Allocating ", "" + subjectPojo[k].getSubname() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setSubject(subjectPojo[k].getSubname());
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    // Using up the count is what lets the skip loop
                                                    // below pass over this subject once all its weekly
                                                    // lectures are placed.
                                                    subjectPojo[k].setNo_lec_in_week(subjectPojo[k].getNo_lec_in_week() - 1);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getSubject());
                                                    // As below: for the last subject the outer
                                                    // loop's j++ moves to the next slot.
                                                    if (k < subjectPojoList.size() - 1) {
                                                        j++;
                                                    }
                                                } else {
                                                    // Skips forward to the next subject with lectures
                                                    // left, wrapping past the end. It ends only because,
                                                    // with the totals checked equal, some subject still
                                                    // has a lecture while a lecture slot is open.
                                                    while (subjectPojo[k].getNo_lec_in_week() == 0) {
                                                        k++;
                                                        if (k >= subjectPojoList.size()) {
                                                            k = 0;
                                                        }
                                                    }
                                                    Log.e("Allocating ", "" + subjectPojo[k].getSubname() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setSubject(subjectPojo[k].getSubname());
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    subjectPojo[k].setNo_lec_in_week(subjectPojo[k].getNo_lec_in_week() - 1);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getSubject());

                                                    // After the skip, k may have wrapped below its old
                                                    // value; the same rule as above decides whether j
                                                    // advances here or through the outer loop.
                                                    if (k < subjectPojoList.size() - 1) {
                                                        j++;
                                                    }
                                                }
                                                Log.e("J: ", "" + j);
                                                Log.e("I:", "" + i);
                                            }
                                            // Once j has passed the last slot, setting k to the
                                            // last index lets the loop's k++ end it with k equal
                                            // to the subject count; the outer j++ then ends the
                                            // day's loop too.
                                            if (j == blankTimeDetailPojoList.size()) {
                                                k = subjectPojoList.size() - 1;
                                            }
                                        }
                                        Log.e("J: ", "" + j);
                                        Log.e("I:", "" + i);
                                        Log.e("K: ", "" + k);
                                    }
                                    //adding all the time slot to the data base for the perticular Day
                                    helper.addTimeDetailList(timeDetailPojoList, i);
                                    timeDetailPojoList.clear();
                                }else if(i==5){

                                    //saturday time table
                                    for(int i1=0;i1<blankTimeDetailPojoList1.size();i1++){
                                        // Fresh slot objects for the second template, so values
                                        // set on the weekday objects at the same index do not
                                        // carry over into the sixth day.
                                        timeDetailPojo[i1]=new TimeDetailPojo(TimeTableGenratorActivity.this);
                                    }
                                    // Same allocation as for days 0 to 4, with
                                    // blankTimeDetailPojo1 as the template; k carries on from
                                    // where the fifth day left it.
                                    for (int j = 0; j < blankTimeDetailPojoList1.size(); j++) {

                                        Log.e("J: ", "" + j);
                                        Log.e("I:", "" + i);
                                        Log.e("K: ", "" + k);
                                        Log.e("Allocating ", "" + blankTimeDetailPojo1[j].getPeriod_no() + " to " + j + " " + i);

                                        if(k==subjectPojoList.size())
                                            k = 0;


                                        //allocating and removing the subject from the list acording to the slots and the Hours per weeks specifies
                                        for (; k < subjectPojoList.size(); k++) {
                                            Log.e("K: ", "" + k);
                                            // Break slots of the second template are copied
                                            // exactly as on weekdays, with the same k-- to keep
                                            // the current subject.
                                            if (blankTimeDetailPojo1[j].getPeriod_no() == 66 || blankTimeDetailPojo1[j].getPeriod_no() == 77) {
                                                //saving the Interval and the Lunch Slots
                                                if (blankTimeDetailPojo1[j].getPeriod_no() == 66) {
                                                    Log.e("Allocating ", "" + blankTimeDetailPojo1[j].getPeriod_no() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setPeriod_no(66);
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo1[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo1[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo1[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo1[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getPeriod_no());
                                                }
                                                if (blankTimeDetailPojo1[j].getPeriod_no() == 77) {
                                                    Log.e("Allocating ", "" + blankTimeDetailPojo1[j].getPeriod_no() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setPeriod_no(77);
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo1[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo1[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo1[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo1[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getPeriod_no());
                                                }
                                                j++;
                                                k--;
                                            } else {
                                                if (subjectPojo[k].getNo_lec_in_week() != 0) {
                                                    Log.e("Allocating ", "" + subjectPojo[k].getSubname() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setSubject(subjectPojo[k].getSubname());
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo1[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo1[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo1[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo1[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    subjectPojo[k].setNo_lec_in_week(subjectPojo[k].getNo_lec_in_week() - 1);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getSubject());
                                                    // As below: for the last subject the outer
                                                    // loop's j++ moves to the next slot.
                                                    if (k < subjectPojoList.size() - 1) {
                                                        j++;
                                                    }
                                                } else {
                                                    // Same wrap-around skip; the equal totals leave
                                                    // exactly as many lectures as the sixth day's
                                                    // lecture slots at this point.
                                                    while (subjectPojo[k].getNo_lec_in_week() == 0) {
                                                        k++;
                                                        if (k >= subjectPojoList.size()) {
                                                            k = 0;
                                                        }
                                                    }
                                                    Log.e("Allocating ", "" + subjectPojo[k].getSubname() + " to " + j + " " + i);
                                                    timeDetailPojo[j].setSubject(subjectPojo[k].getSubname());
                                                    timeDetailPojo[j].setStart_time_h(blankTimeDetailPojo1[j].getStart_time_h());
                                                    timeDetailPojo[j].setStart_time_m(blankTimeDetailPojo1[j].getStart_time_m());
                                                    timeDetailPojo[j].setEnd_time_h(blankTimeDetailPojo1[j].getEnd_time_h());
                                                    timeDetailPojo[j].setEnd_time_m(blankTimeDetailPojo1[j].getEnd_time_m());
                                                    timeDetailPojo[j].setDay_id(i + 1);
                                                    timeDetailPojoList.add(j, timeDetailPojo[j]);
                                                    subjectPojo[k].setNo_lec_in_week(subjectPojo[k].getNo_lec_in_week() - 1);
                                                    Log.e("K: ", k + "NNN" + timeDetailPojo[j].getSubject());

                                                    if (k < subjectPojoList.size() - 1) {
                                                        j++;
                                                    }
                                                }
                                                Log.e("J: ", "" + j);
                                                Log.e("I:", "" + i);
                                            }
                                            // Ends the inner loop after the last slot of the
                                            // second template, as on weekdays.
                                            if (j == blankTimeDetailPojoList1.size()) {
                                                k = subjectPojoList.size() - 1;
                                            }
                                        }
                                        Log.e("J: ", "" + j);
                                        Log.e("I:", "" + i);
                                        Log.e("K: ", "" + k);
                                    }
                                    //adding all the time slot to the data base for the perticular Day
                                    helper.addTimeDetailList(timeDetailPojoList, i);
                                    timeDetailPojoList.clear();
                                }
                            }

                        // Updating the progress bar
                        progressBarHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        progressBar.setProgress(progressBarStatus);
                        }
                        });
                        // After the loop, progressBarStatus holds 5 from the last day, so this
                        // branch runs once generation ends. The three-second sleep keeps the
                        // dialog up before it closes and the generated timetable screen opens.
                        if (progressBarStatus >= 5) {
                        try {
                        Thread.sleep(3000);
                        } catch (InterruptedException e) {
                        e.printStackTrace();
                        }
                        progressBar.dismiss();
                        startActivity(new Intent(TimeTableGenratorActivity.this,GenratedTimeTableActivity.class));
                        // finish removes this screen, so the disabled button is never shown again.
                        finish();
                        }
                        }}).start();
                        }
            });
        }
        }


}
