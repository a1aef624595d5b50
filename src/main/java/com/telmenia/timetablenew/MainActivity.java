/*
 * Shows a home screen with a grid of shortcuts to other screens, a spinner of stored standards and
 * the time-table entries stored for the current weekday. onCreate calls refreshGridAndToday, which
 * builds the grid, creates the DataBaseHelper and loads today's list, and then calls refresh,
 * which fills the spinner through that helper. onResume calls refresh again. The static mainflag
 * keeps the chosen spinner position across calls and instances. Picking a standard rebuilds the
 * grid and today's list, and picking the last label opens StanderdActivity.
 */
package com.telmenia.timetablenew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MainActivity extends ActionBarActivity {
GridBaseAdapter gridBaseAdapter;
    MyGridView gridView;
     /**
      * name and id are parallel arrays. Their order must match the positions handled by the switch
      * in refreshGridAndToday.
      */
     String[] name={"Blank","Subject","Genrate","TimeTable","FiilTimeTable","Teacher","Standerd"};
     /**
      * id holds one icon for each entry of name at the same index, here the launcher icon for all
      * seven.
      */
     int[] id={R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher,
             R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher};

    ListView listView;
    DataBaseHelper helper;
    TimeDetailPojo timeDetailPojo;
    TimeDetailAdapter adapter;
    StanderdAdapter standerdAdapter;
    /**
     * Reassigned on each load; the list click handler below indexes into whatever list this field
     * holds when the click happens.
     */
    List<TimeDetailPojo> timeDetailPojoList=new ArrayList<TimeDetailPojo>();
    List<StanderdPojo> standerdPojoList=new ArrayList<StanderdPojo>();
    StanderdPojo standerdPojo;
    Calendar sCalendar;
    Spinner spinner;
    /**
     * Static, so the chosen spinner position outlives an instance of this activity; refresh
     * restores it and the spinner listener updates it.
     */
    static int mainflag=0;
    public int getMainflag(){
return mainflag;

    }
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        spinner=(Spinner)findViewById(R.id.mainspinner);
        gridView=(MyGridView)findViewById(R.id.gridView);
        toolbar=(Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // refreshGridAndToday must run before refresh: refreshGridAndToday assigns helper, and
        // refresh reads the standards through it.
        refreshGridAndToday();
        refresh();
    }

    void refresh(){
        Log.e("Flag Main: ", "" + getMainflag());
        //***********STANDERD SPINNER************
        try{
            // On SQLException the field keeps its previous contents, which is the empty initial
            // list on the first call.
            standerdPojoList=helper.getAllStanderd();

        }catch(SQLException e){
            e.printStackTrace();
        }

        List<String> lables=new ArrayList<String>();
        for (int x=0;x<standerdPojoList.size();x++){
            standerdPojo=standerdPojoList.get(x);
            lables.add(x,standerdPojo.getStdname());
        }
        // With no standards stored, a default standard with id 1 named First is inserted and
        // refresh runs again; that inner call reassigns standerdPojoList from the database, so the
        // rest of this outer call works with what it loaded.
        if(standerdPojoList.size()==0){
            StanderdPojo standerdPojo=new StanderdPojo(1,"First");
            helper.insertStanderdDetail(standerdPojo);
            lables.add("First");
            refresh();
        }
        // Add New is always the last label, at index standerdPojoList.size(), which the listener
        // checks for; two standards give labels at 0 and 1 and Add New at 2.
        lables.add("Add New");
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,lables);
        spinner.setAdapter(dataAdapter);
        if(standerdPojoList.size()!=0) {
            // mainflag is a position in this label list, as stored by the listener below.
            spinner.setSelection(mainflag);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLUE);
                ((TextView) parent.getChildAt(0)).setTextSize(30);
                if(standerdPojoList.size()!=0) {
                    // A position equal to the standard count is the Add New label; any lower
                    // position is a stored standard.
                    if (position == standerdPojoList.size()) {
                        Intent intent = new Intent(MainActivity.this, StanderdActivity.class);
                        startActivity(intent);
                    } else {
                        mainflag = position;
                        // Rebuilding also replaces helper and reloads today's entries.
                        refreshGridAndToday();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        int id = item.getItemId();
        // The settings item opens MainDashBoard; every other item goes to the default handling.
        if (id == R.id.action_settings) {
            Intent intent=new Intent(this,MainDashBoard.class);
            startActivity(intent);
            result= true;
        }
        else
            result= super.onOptionsItemSelected(item);
        return result;
    }


    @Override
    protected void onResume() {
        super.onResume();
// Also runs right after onCreate, so on first start the spinner is filled twice, and it is
// refilled each time the user comes back, for example from StanderdActivity.
refresh();

    }
    void refreshGridAndToday(){

        // Each call sets a new adapter and a new click listener, replacing the earlier ones.
        gridBaseAdapter=new GridBaseAdapter(MainActivity.this,name,id);
        gridView.setAdapter(gridBaseAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position matches the same index in name, so position 2 (Genrate) opens
                // TimeTableGenratorActivity and position 6 (Standerd) opens StanderdActivity.
                switch (position){
                    case 0:startActivity(new Intent(MainActivity.this,BlankTimeDetailActivity.class));
                           break;
                    case 1:startActivity(new Intent(MainActivity.this,SubjectListActivity.class));
                        break;
                    case 2:startActivity(new Intent(MainActivity.this,TimeTableGenratorActivity.class));
                           break;
                    case 3:startActivity(new Intent(MainActivity.this,GenratedTimeTableActivity.class));
                           break;
                    case 4:startActivity(new Intent(MainActivity.this,AddTimeDetailActivity.class));
                           break;
                    case 5:startActivity(new Intent(MainActivity.this,TeacherListActivity.class));
                           break;
                    case 6:startActivity(new Intent(MainActivity.this,StanderdActivity.class));
                        break;
                }
            }
        });
        /**
         * Listview of Today's Time Table
         */
        listView=(ListView)findViewById(R.id.listViewtoday);
        // A new helper replaces the previous one on every call, and refresh uses the latest one.
        helper=new DataBaseHelper(this);
        try{
            //*********GET CURRENT DAY*********
            sCalendar=Calendar.getInstance();
            // The day name is asked for in English, whatever the device's language, because the
            // cases match English names. Day ids run Monday 1 to Sunday 7.
            final String day= sCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
            // There is no default case, so a name that matches none leaves timeDetailPojoList as
            // it was; on a Wednesday the entries for day 3 load.
            switch (day){
                case "Monday":
                    timeDetailPojoList=helper.getAllTimeDetail(1);
                    break;
                case "Tuesday":
                    timeDetailPojoList=helper.getAllTimeDetail(2);
                    break;
                case "Wednesday":
                    timeDetailPojoList=helper.getAllTimeDetail(3);
                    break;
                case "Thursday":
                    timeDetailPojoList=helper.getAllTimeDetail(4);
                    break;
                case "Friday":
                    timeDetailPojoList=helper.getAllTimeDetail(5);
                    break;
                case "Saturday":
                    timeDetailPojoList=helper.getAllTimeDetail(6);
                    break;
                case "Sunday":
                    timeDetailPojoList=helper.getAllTimeDetail(7);
                    break;
            }

        }catch(SQLException e){
            e.printStackTrace();
        }
        // If the query threw, the adapter shows whatever list the field held before.
        adapter=new TimeDetailAdapter(this,timeDetailPojoList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the row position, which indexes timeDetailPojoList directly because the
                // adapter was built on that list.
                TimeDetailPojo tm=timeDetailPojoList.get(i);
                // The entry's own day, times and period go under the keys that
                // UpdateTimeDetailActivity reads; type is always sent as 1.
                Intent intent=AddTimeDetailActivity.updateIntent(MainActivity.this,tm);
                intent.putExtra("type",1);
                Log.e("List Click",""+tm.getStart_time());
                startActivity(intent);
            }
        });

    }

}
