/*
 * Shows every teacher from DataBaseHelper in a list. Tapping an entry opens the update screen, and
 * the button opens the add screen. fillList runs from both onCreate and onResume, so the list is
 * reloaded from the database on first show and again each time the user returns from either
 * screen.
 */
package com.telmenia.timetablenew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.sql.SQLException;
import java.util.List;

public class TeacherListActivity extends ActionBarActivity {
    ListView listView;
    TeacherPojo teacherPojo;
    List<TeacherPojo> teacherPojoList = null;
    TeacherAdapter adapter = null;
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        fillList();
    }

    /**
     * Because onResume also follows onCreate, the first display queries the database twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fillList();
    }

    public void fillList() {
        listView = (ListView) findViewById(R.id.teacherlistView);
        DataBaseHelper helper = new DataBaseHelper(this);
        // If the query throws SQLException, teacherPojoList keeps its earlier value, which is null
        // on the first load.
        try {
            teacherPojoList = helper.getAllTeacherDetail();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        adapter = new TeacherAdapter(this, teacherPojoList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes the same list handed to the adapter. The extra keys
                // "load_pre_week" and "load_pre_day" must match the keys TeacherUpdateActivity
                // reads.
                TeacherPojo tu = teacherPojoList.get(position);
                Intent intent = new Intent(TeacherListActivity.this, TeacherUpdateActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", tu.getId());
                intent.putExtra("load_pre_week", tu.getLoad_per_week());
                intent.putExtra("load_pre_day", tu.getLoad_per_day());
                intent.putExtra("name", tu.getName());
                Log.e("List Click", String.valueOf(tu.getName()));
                startActivity(intent);
            }
        });
        btn = (Button) findViewById(R.id.techbtntt1);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherListActivity.this, TeacherEditActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });
    }
}
