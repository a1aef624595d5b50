package com.telmenia.timetablenew;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/** Shows the time detail rows for a day.
 * Each row is a LinearLayout strip which contains four TextViews:
 * TextView1: Start time
 * TextView2: End time
 * TextView3: Subject, or the break label for a break period
 * TextView4: Teacher
 * LinearLayout: contains all four.
 */

public class TimeDetailAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    TimeDetailPojo timeDetailPojo;
    List<TimeDetailPojo> timeDetailPojoList;

    /**
     * The list is kept by reference and must not be null, since getCount reads its size.
     */
    public TimeDetailAdapter(Context context, List<TimeDetailPojo> timeDetailPojoList) {
        this.context = context;
        this.timeDetailPojoList = timeDetailPojoList;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return timeDetailPojoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the TimeDetailPojo at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // A recycled row already carries its Holder in the tag, so only a new row is inflated and
        // tagged.
        if (view == null) {
            view = inflater.inflate(R.layout.listrow, null);
            holder = new Holder();
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.textView1 = view.findViewById(R.id.textView_listrow1);
        holder.textView2 = view.findViewById(R.id.textView_listrow2);
        holder.textView3 = view.findViewById(R.id.textView_listrow3);
        holder.textView4 = view.findViewById(R.id.textView_listrow4);
        holder.l1 = view.findViewById(R.id.listlid);
        // Stored in a field, so it holds whichever row was drawn last.
        timeDetailPojo = timeDetailPojoList.get(i);


        // convert 24-hour values to 12-hour display
        int hs, he;
        // Hours above 12 drop by 12, so 14 becomes 2, while 12 and 0 stay as they are.
        if (timeDetailPojo.getStart_time_h() > 12) {
            hs = (timeDetailPojo.getStart_time_h() - 12);
        } else hs = timeDetailPojo.getStart_time_h();
        if (timeDetailPojo.getEnd_time_h() > 12) {
            he = (timeDetailPojo.getEnd_time_h() - 12);
        } else he = timeDetailPojo.getEnd_time_h();

        // Minutes are zero-padded, so 9 hours 5 minutes shows as 9:05.
        String start_time = String.format(Locale.ENGLISH, "%d:%02d", hs, timeDetailPojo.getStart_time_m());
        String end_time = String.format(Locale.ENGLISH, "%d:%02d", he, timeDetailPojo.getEnd_time_m());
        holder.textView1.setText(start_time);
        holder.textView2.setText(end_time);
        // period numbers 77 and 66 mark the short and long breaks
        if(timeDetailPojo.getPeriod_no()==77){
            holder.textView3.setText(R.string.shortre);
            // A break has no teacher; a recycled row must not keep the last one it showed.
            holder.textView4.setText("");
            // Every branch sets the background because a recycled row keeps the colour of the row
            // it last showed.
            holder.l1.setBackgroundColor(Color.parseColor("#e57373"));
        }
        else if (timeDetailPojo.getPeriod_no()==66){
            holder.textView3.setText(R.string.longre);
            holder.textView4.setText("");
            holder.l1.setBackgroundColor(Color.parseColor("#e57373"));
        }
        else {
            holder.textView3.setText(timeDetailPojo.getSubject());
            holder.textView4.setText(timeDetailPojo.getTeacher());
            holder.l1.setBackgroundColor(Color.parseColor("#fafafa"));
        }

        return view;
    }
    private class Holder {
        TextView textView1, textView2, textView3, textView4;
        LinearLayout l1;
    }

}
