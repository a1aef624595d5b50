/*
 * Binds a list of SubjectPojo to rows built from listview1, showing a 1-based position, the
 * subject name, the teacher and the weekly lecture count. A Holder kept as each row's tag carries
 * the four text views when Android hands a row back for reuse. The list is kept by reference and
 * read on every count and bind.
 */
package com.telmenia.timetablenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class SubjectAdapter extends BaseAdapter {
    List<SubjectPojo> subjectPojoList;

    Context context;

    LayoutInflater inflater;
    SubjectPojo subjectPojo;

    public SubjectAdapter(Context context, List<SubjectPojo> subjectPojoList) {
        this.context = context;
        this.subjectPojoList = subjectPojoList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return subjectPojoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and 0 from getItemId, so click handlers must look the subject up by
        // position in their own list, as SubjectListActivity does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        Holder holder;

        if (view == null) {

            view = inflater.inflate(R.layout.listview1, null);
            holder = new Holder();
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // The four views are looked up again on every call, for new and reused rows alike.
        holder.textView1 = (TextView) view.findViewById(R.id.subtextView_listrow1);
        holder.textView2 = (TextView) view.findViewById(R.id.subtextView_listrow2);
        holder.textView3 = (TextView) view.findViewById(R.id.subtextView_listrow3);
        holder.textView4 = (TextView) view.findViewById(R.id.subtextView_listrow4);

        subjectPojo = subjectPojoList.get(i);

        // i counts from zero, so the first row shows "1) ".
        holder.textView1.setText((i + 1) + ") ");
        holder.textView2.setText(subjectPojo.getSubname());
        holder.textView3.setText(subjectPojo.getTeacher());
        // Appending "" turns the int into text; passing the bare int to setText would be read as a
        // string resource id.
        holder.textView4.setText(subjectPojo.getNo_lec_in_week() + "");

        return view;
    }

    private class Holder {
        TextView textView1, textView2, textView3, textView4;


    }

}
