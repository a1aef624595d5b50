/*
 * Adapter over a list of TeacherPojo; each row is a listview1 view whose four text fields get the
 * row's number, the teacher's name and the two load figures, with positions doubling as ids.
 */
package com.telmenia.timetablenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists teachers with a 1-based index, name, weekly load and daily load per row, in
 * SubjectAdapter's listview1 layout.
 */
public class TeacherAdapter extends BaseAdapter {
    List<TeacherPojo> teacherPojoList;
    Context context;
    LayoutInflater inflater;

    public TeacherAdapter(Context context, List<TeacherPojo> teacherPojoList) {
        this.context = context;
        this.teacherPojoList = teacherPojoList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return teacherPojoList.size();
    }

    @Override
    public Object getItem(int position) {
        return teacherPojoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated without a parent, and only when no recycled row is passed in.
            view = inflater.inflate(R.layout.listview1, null);
        }
        TeacherPojo teacherPojo = teacherPojoList.get(i);
        ((TextView) view.findViewById(R.id.subtextView_listrow1)).setText((i + 1) + ") ");
        ((TextView) view.findViewById(R.id.subtextView_listrow2)).setText(teacherPojo.getName());
        ((TextView) view.findViewById(R.id.subtextView_listrow3)).setText(teacherPojo.getLoad_per_week() + "");
        ((TextView) view.findViewById(R.id.subtextView_listrow4)).setText(teacherPojo.getLoad_per_day() + "");
        return view;
    }
}
