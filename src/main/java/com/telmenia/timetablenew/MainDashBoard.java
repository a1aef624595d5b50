/*
 * Runs the dashboard: a standard spinner, buttons to create or generate a time table, today's
 * entries, a banner and an interstitial ad, a daily reminder alarm and a once-a-day update check.
 * onCreate and onResume each call genSpinner, genList and setAlarm in that order. genSpinner fills
 * the spinner and restores the static secondflag, genList picks own or generated entries for
 * today, and setAlarm sets or cancels a daily broadcast to MyReceiver. The preferences file named
 * version holds these settings, the day of the last update prompt and a deleted-standard flag.
 */
package com.telmenia.timetablenew;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDashBoard extends ActionBarActivity {
    Button ownButton,genButton;
    Intent intent;
    DataBaseHelper helper;
    Spinner spinner;
    ListView listView;
    SharedPreferences sp;
    SpinnerAdapter adapter;
    TimeDetailAdapter timeDetailAdapter;
    StanderdPojo standerdPojo;
    private PendingIntent pendingIntent;
    /**
     * Static and shared across instances: mainflag holds the std number of the chosen standard and
     * secondflag its spinner position.
     */
    static int mainflag=0;
    static int secondflag=0;
    int timeType,curClass,delClass;

    /**
     * cDay is today's day of month, and day is the one stored under code when the update prompt
     * was last shown.
     */
    int cDay,day;
    Calendar calendar = Calendar.getInstance();
    /**
     * Computed once when the activity object is built; Calendar numbers Sunday 1 through Saturday
     * 7, and the list loaders turn this into Monday 1 through Sunday 7.
     */
    int weekDay=calendar.get(Calendar.DAY_OF_WEEK);
    InterstitialAd interstitial;
    ConnectionDetector cd=new ConnectionDetector(this);
    int versionCode;
    /**
     * The version number of this build, compared against the server's Vcode.
     */
    final static int curVersion=3;
    final MyJSONParser jsonParser = new MyJSONParser();
    JSONObject json;
    /**
     * Formats the current time with the given SimpleDateFormat pattern; pattern d gives the day of
     * month without padding, so the 5th yields 5.
     */
    public String giveDate(String form){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(form);
       return sdf.format(cal.getTime());
    }
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    List<StanderdPojo> standerdPojoList=new ArrayList<StanderdPojo>();
    /**
     * Stays null until one of the list loaders assigns it.
     */
    List<TimeDetailPojo> timeDetailPojoList=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dash_board);
        Toolbar toolbar=(Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        sp=this.getSharedPreferences("version",MODE_PRIVATE);
        // Pattern d yields only digits, so parseInt gets a number from 1 to 31.
        cDay= Integer.parseInt(giveDate("d"));
        day= sp.getInt("code", 0);
        // The update check runs only with a connection and when the stored day differs from
        // today's: a stored 14 on the 14th skips it, while the 15th runs it.
        if(cd.isConnectingToInternet()&&cDay!=day)
            new CheckVersion().execute();
        //*************************************

        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is made visible only once an ad has loaded.
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        //***********INTERSTITIAL***************
        interstitial = new InterstitialAd(MainDashBoard.this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loaded once here; displayInterstitial shows it only after this load has finished.
        interstitial.loadAd(adRequest1);


        ownButton=(Button)findViewById(R.id.buttonOwn);
        genButton=(Button)findViewById(R.id.buttonGen);
        helper=new DataBaseHelper(this);
        spinner=(Spinner)findViewById(R.id.spinnerClass);
        // helper must exist before genSpinner, which reads the standards through it.
        genSpinner();
        //*********CREATE OWN********
        ownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainDashBoard.this, AddTimeDetailActivity.class));
                // The interstitial is shown right after the next screen starts, and only if it has
                // loaded.
                displayInterstitial();
            }
        });
        //*********GENRATE TIMETABLE******
        genButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainDashBoard.this,GenerateTimeTable.class));
                displayInterstitial();
            }
        });
        //*********TODAY's LISTVIEW*******
        listView=(ListView)findViewById(R.id.listView2);

        // listView is looked up just before genList, which sets its adapter.
        genList();
        setAlarm();

    }
    public void setAlarm(){
        // A rem value of 1 turns the reminder on; any other value, including the default 0,
        // cancels it.
        int remind=sp.getInt("rem",0);
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent myIntent = new Intent(MainDashBoard.this, MyReceiver.class);
        // Request code 0 and the same explicit intent give a matching PendingIntent each time, so
        // cancel removes an alarm an earlier call set and a new setRepeating replaces it.
        pendingIntent = PendingIntent.getBroadcast(MainDashBoard.this, 0, myIntent,0);
        if(remind==1){
            Log.e("Hours", "" + sp.getInt("Hour", 8));
            Calendar calendar = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();
            // The reminder time defaults to 8:00 when Hour and Minute are unset, and the date
            // stays today.
            calendar.set(Calendar.HOUR_OF_DAY, sp.getInt("Hour", 8));
            calendar.set(Calendar.MINUTE, sp.getInt("Minute", 0));
            calendar.set(Calendar.SECOND, 0);
            long intendedTime = calendar.getTimeInMillis();
            long currentTime = currentCal.getTimeInMillis();
            // For a reminder at 08:00 and a current time of 09:30, the first alarm goes to 08:00
            // tomorrow and then repeats every 24 hours.
            if (intendedTime >= currentTime) {
                // set from today
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, intendedTime, AlarmManager.INTERVAL_DAY, pendingIntent);
            } else {
                // set from next day
                calendar.add(Calendar.DATE, 1); // add 1 day to calendar object
                intendedTime = calendar.getTimeInMillis();
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, intendedTime, AlarmManager.INTERVAL_DAY, pendingIntent);

            }
        }
        else
            alarmManager.cancel(pendingIntent);
    }
    public void genList(){
        // A disptime of 1 shows the user's own entries; 0 or unset shows the generated ones.
        timeType=sp.getInt("disptime",0);
        if(timeType==1)
            initOwnList();
        else
            initGeneratedList();
    }
    public void genSpinner(){

        //***********GET STANDERD FROM STANDERD ACTIVITY*********
        intent=getIntent();
        // A "class" extra of 1 means a standard was just created, and its std number arrives in
        // "std". It is removed once handled, so a later resume keeps the user's own choice.
        curClass=intent.getIntExtra("class", 0);
        // In preferences, class set to 1 marks a deleted standard; it is read here and reset to 0
        // below.
        delClass=sp.getInt("class",0);
        //*********SPINNER POPULATEION*****************
        Log.e("Flag Main: ",""+getMainflag());
        //***********STANDERD SPINNER************
        try{
            standerdPojoList=helper.getAllStanderd();

        }catch(SQLException e){
            e.printStackTrace();
        }
        List<String> lables=new ArrayList<String>();
        for (int x=0;x<standerdPojoList.size();x++){
            standerdPojo=standerdPojoList.get(x);
            lables.add(x,standerdPojo.getStdname());
        }

        // Add New sits at index standerdPojoList.size(), after all the standards.
        lables.add("Add New");
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,lables);
        spinner.setAdapter(dataAdapter);
        if(standerdPojoList.size()!=0) {
            // secondflag is the spinner position, kept across calls and instances.
            spinner.setSelection(secondflag);
        }
        //*******************if standerd is created then
        if(curClass==1) {
            int std=intent.getIntExtra("std",0);
            // Finds the new standard by its std number, then stores both position and std; std 5
            // at index 2 gives secondflag 2 and mainflag 5.
            for(int i=0;i<standerdPojoList.size();i++){
                StanderdPojo s=standerdPojoList.get(i);
                if(std==s.getStd()){
                   spinner.setSelection(i);
                    secondflag = i;
                    mainflag = std;
                    break;
                }
            }
            intent.removeExtra("class");
        }
        //**********if standerd deleted
        if(delClass==1){
            // After a deletion the last standard is selected; with three left, that is position 2.
            spinner.setSelection(standerdPojoList.size() - 1);
            secondflag = spinner.getSelectedItemPosition();
            SharedPreferences.Editor editor=sp.edit();
            editor.putInt("class",0);
            // commit writes synchronously, so the flag is cleared before the next resume reads it.
            editor.commit();
        }


        // The spinner reports its initial selection after layout, so this runs after each
        // genSpinner call as well as on user picks.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With no standards the only label is Add New at position 0, so both of the first
                // two branches close this screen and open StanderdActivity.
                if(standerdPojoList.size()==0){
                    Intent intent = new Intent(MainDashBoard.this, StanderdActivity.class);
                    finish();

                    startActivity(intent);
                    displayInterstitial();
                }else if (position == standerdPojoList.size()) {
                    Intent intent = new Intent(MainDashBoard.this, StanderdActivity.class);
                    finish();

                    startActivity(intent);
                    displayInterstitial();
                } else{
                    StanderdPojo s = standerdPojoList.get(position);
                    // mainflag takes the standard's std number, not its position.
                    mainflag = s.getStd();
                }
                // Also saved on the Add New branches, where position equals the standard count.
                secondflag=position;
                genList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * Refresh StanderdList and Init New TimeTable of Current Standerd
         */
        genSpinner();
        // On first start these three also ran in onCreate, so they run twice.
        genList();
        setAlarm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_dash_board, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each recognised item returns true, and only shareApp skips the interstitial.
        if (id == R.id.action_settings) {
            startActivity(new Intent(MainDashBoard.this, Setting.class));
            displayInterstitial();
        }else if(id==R.id.action_aboutUs) {
            startActivity(new Intent(MainDashBoard.this, AboutUs.class));
            displayInterstitial();
        }else if(id==R.id.action_other){
            startActivity(new Intent(MainDashBoard.this, ScrollingActivity.class));
            displayInterstitial();
        }else if(id==R.id.action_shareApp){
            shareApp();
        }
        else if(id==R.id.action_shareToday){
            startActivity(new Intent(MainDashBoard.this, Help.class));
            displayInterstitial();
        }
        else
            return super.onOptionsItemSelected(item);
        return true;
    }
    public int getMainflag(){
        return mainflag;

    }
    public int getSecondflag(){
        return secondflag;

    }
    void initOwnList(){
        // A local helper shadows the field for this query.
        DataBaseHelper helper=new DataBaseHelper(this);
        //************************************************************
        try{
            // Converts Calendar's Sunday-first numbering: Sunday becomes 7, and Monday through
            // Saturday become 1 through 6, so Tuesday (3) becomes 2.
            if(weekDay==Calendar.SUNDAY)
             timeDetailPojoList=helper.getAllTimeDetail(7);
            else
             timeDetailPojoList=helper.getAllTimeDetail(weekDay-1);

        }catch(SQLException e){
            e.printStackTrace();
        }
        timeDetailAdapter=new TimeDetailAdapter(this,timeDetailPojoList);


        listView.setAdapter(timeDetailAdapter);

    }
    void initGeneratedList(){
        DataBaseHelper helper=new DataBaseHelper(this);
        //************************************************************
        try{
            // Same day mapping as initOwnList, applied to the generated entries.
            if(weekDay==Calendar.SUNDAY)
                timeDetailPojoList=helper.getAllGenretedTimeDetail(7);
            else
                timeDetailPojoList=helper.getAllGenretedTimeDetail(weekDay-1);

        }catch(SQLException e){
            e.printStackTrace();
        }
        timeDetailAdapter=new TimeDetailAdapter(this,timeDetailPojoList);
        listView.setAdapter(timeDetailAdapter);
    }

   public void shareApp(){
       Intent sendIntent = new Intent();
       // A plain ACTION_SEND with no chooser; the text is the sharemes string followed by a
       // download link.
       sendIntent.setAction(Intent.ACTION_SEND);
       sendIntent.putExtra(Intent.EXTRA_TEXT,
               getResources().getString(R.string.sharemes)+"\n\n Download : https://goo.gl/UTfoaU" );
       sendIntent.setType("text/plain");
       startActivity(sendIntent);
   }

    /**
     * Fetches the server's version number off the UI thread, then shows the update prompt on the
     * UI thread if it is newer.
     */
    class CheckVersion extends AsyncTask<String, String, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // versionCode stays 0 when the request or parsing fails, so the dialog appears only
            // for a server value above curVersion, and only while this screen is still open.
            if(versionCode>curVersion && !isFinishing()) {
                createAndShowAlertDialog();
                SharedPreferences.Editor editor=sp.edit();
                // Storing today's day of month makes onCreate skip the check for the rest of the
                // day; it is written only when the prompt is shown.
                editor.putInt("code",Integer.parseInt(giveDate("d")));
                editor.commit();

            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String... strings) {

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // getting JSON string from URL
            json = jsonParser.makeHttpRequest("http://timetable-updates.example/Update/TimeTable.php", params);
            try {
                // A null json raises NullPointerException and a missing Vcode raises
                // JSONException; both leave versionCode as it was.
                versionCode=json.getInt("Vcode");
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return null;
        }
    }



    private void createAndShowAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainDashBoard.this);

        builder.setTitle(
                "Update Available of this app"
        );

        builder.setPositiveButton(
               android.R.string.yes
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String appPackageName = getPackageName();
                        try {
                            // Opens the store app's page for this package; if no app handles that
                            // URI, the ActivityNotFoundException falls back to the store's web
                            // page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.dismiss();
                    }
                }
        );


        builder.setNegativeButton(
               android.R.string.cancel
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }
        );

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
