/*
 * Lists every saved subject through SubjectAdapter. Tapping a row opens SubjectUpdateActivity with
 * that subject's fields as extras, and a button opens SubjectEditActivity to add one. fillList
 * does all the loading and wiring. It runs in onCreate and again in onResume, so returning from
 * either screen shows fresh data.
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

public class SubjectListActivity extends ActionBarActivity {
    ListView listView;
    List<SubjectPojo> subjectPojoList;
    SubjectAdapter adapter;
    SubjectPojo subjectPojo;
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_list);
        fillList();
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);


    }

    public void fillList() {
        listView = (ListView) findViewById(R.id.subjetlistView);
        // A new helper is made on each fill.
        DataBaseHelper helper = new DataBaseHelper(this);
        try {
            subjectPojoList = helper.getAllSubjectDetail();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // A new adapter is built over the freshly queried list each time, replacing the old one.
        adapter = new SubjectAdapter(this, subjectPojoList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list the adapter displays, because the adapter's
                // getItem returns null and cannot be used here.
                SubjectPojo su = subjectPojoList.get(i);
                Intent intent = new Intent(SubjectListActivity.this, SubjectUpdateActivity.class);
                // SubjectPojo implements neither Parcelable nor Serializable, so each field goes
                // as its own extra, plus "type" 1.
                intent.putExtra("type", 1);
                intent.putExtra("id", su.getId());
                intent.putExtra("priority", su.getPriority());
                intent.putExtra("lec_time", su.getLec_time());
                intent.putExtra("no_lec_in_week", su.getNo_lec_in_week());
                intent.putExtra("sub_type", su.getSub_type());
                intent.putExtra("subname", su.getSubname());
                intent.putExtra("teacher", su.getTeacher());
                Log.e("List Click", String.valueOf(su.getSubname()));

                startActivity(intent);

            }
        });

        btn = (Button) findViewById(R.id.subbtntt1);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubjectListActivity.this, SubjectEditActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so the list is queried twice at
        // launch.
        fillList();
    }
}
