/*
 * Lists the timetable rows of one day, picked in a spinner, and reloads them whenever the day
 * changes or the screen resumes. Subclasses reuse the flow by overriding the hooks layout(),
 * dayTitles(), rows(), setUpClicks(), addIntent() and updateIntent(int). The spinner position and
 * day_id are kept in step. timeDetailPojoList is both what the adapter shows and what a tapped
 * position is looked up in, so the two must come from the same fillList call.
 */
package com.telmenia.timetablenew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own weekly timetable, one day at a time. The spinner lists the day names in day id
 * order (Monday 1 to Sunday 7). The add button opens TimeDetailEdit for the chosen day, and a tap
 * on a row opens UpdateTimeDetailActivity with that row.
 */
public class AddTimeDetailActivity extends ActionBarActivity {
    Spinner spinner;
    ListView listView;
    DataBaseHelper helper;
    List<TimeDetailPojo> timeDetailPojoList = new ArrayList<TimeDetailPojo>();
    /**
     * Day id of the spinner's selection; it starts at 1 to match the first position before any
     * selection callback arrives.
     */
    int day_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the hook before any findViewById, so a subclass layout must also hold
        // app_bar, dayListView and daySpinner.
        setContentView(layout());
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        helper = new DataBaseHelper(this);
        listView = (ListView) findViewById(R.id.dayListView);
        spinner = (Spinner) findViewById(R.id.daySpinner);
        List<String> days = new ArrayList<String>();
        // The title at index k becomes spinner position k and so day id k + 1.
        for (int title : dayTitles()) {
            days.add(getString(title));
        }
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, days));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are 0-based and day ids 1-based: picking the fourth title, position 3,
                // loads day 4.
                day_id = position + 1;
                fillList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setUpClicks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up the rows added, changed or deleted on the edit screens.
        fillList();
    }

    int layout() {
        return R.layout.activity_add_time_detail;
    }

    int[] dayTitles() {
        return new int[]{R.string.title_section1, R.string.title_section2, R.string.title_section3,
                R.string.title_section4, R.string.title_section5, R.string.title_section6, R.string.title_section7};
    }

    List<TimeDetailPojo> rows(int day) throws SQLException {
        return helper.getAllTimeDetail(day);
    }

    /**
     * On SQLException the previous list stays and is given to a new adapter, so the screen and the
     * tap lookup still agree.
     */
    void fillList() {
        try {
            timeDetailPojoList = rows(day_id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        listView.setAdapter(new TimeDetailAdapter(this, timeDetailPojoList));
    }

    void setUpClicks() {
        findViewById(R.id.dayAddBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(addIntent());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes timeDetailPojoList because the adapter was built from that same list.
                startActivity(updateIntent(i));
            }
        });
    }

    Intent addIntent() {
        Intent intent = new Intent(this, TimeDetailEdit.class);
        // Carries the day shown in the spinner at the moment of the tap.
        intent.putExtra("day_id", day_id);
        return intent;
    }

    Intent updateIntent(int position) {
        // BlankTimeDetailActivity extends this intent with its own extras, so the keys set by the
        // static overload are shared by both screens.
        return updateIntent(this, timeDetailPojoList.get(position));
    }

    /**
     * An intent to UpdateTimeDetailActivity carrying the row's id, day, times, subject, teacher
     * and period, under the keys that it reads.
     */
    static Intent updateIntent(Context context, TimeDetailPojo tm) {
        Intent intent = new Intent(context, UpdateTimeDetailActivity.class);
        intent.putExtra("id", tm.getId());
        intent.putExtra("day_id", tm.getDay_id());
        intent.putExtra("start_time_h", tm.getStart_time_h());
        intent.putExtra("start_time_m", tm.getStart_time_m());
        intent.putExtra("end_time_h", tm.getEnd_time_h());
        intent.putExtra("end_time_m", tm.getEnd_time_m());
        intent.putExtra("subject", tm.getSubject());
        intent.putExtra("teacher", tm.getTeacher());
        intent.putExtra("period_no", tm.getPeriod_no());
        return intent;
    }
}
