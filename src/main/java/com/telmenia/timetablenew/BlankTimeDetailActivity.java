package com.telmenia.timetablenew;

import android.content.Intent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The two period templates that generation fills: day id 1 (Monday to Friday) and 2 (Saturday).
 * Rows are shown by their period number, 77 and 66 as the short and long recess. Add and update
 * run TimeDetailEdit and UpdateTimeDetailActivity with use 55.
 */
public class BlankTimeDetailActivity extends AddTimeDetailActivity {
    List<BlankTimeDetailPojo> blankTimeDetailPojoList = new ArrayList<BlankTimeDetailPojo>();

    @Override
    int[] dayTitles() {
        return new int[]{R.string.title_section11, R.string.title_section12};
    }

    @Override
    List<TimeDetailPojo> rows(int day) throws SQLException {
        blankTimeDetailPojoList = helper.getAllBlankTimeDetail(day);
        List<TimeDetailPojo> rows = new ArrayList<TimeDetailPojo>();
        for (BlankTimeDetailPojo b : blankTimeDetailPojoList) {
            rows.add(new TimeDetailPojo(b.getId(), b.getDay_id(), b.getStart_time_h(), b.getStart_time_m(),
                    b.getEnd_time_h(), b.getEnd_time_m(), getString(R.string.period_no) + " " + b.getPeriod_no(), b.getPeriod_no()));
        }
        return rows;
    }

    @Override
    Intent addIntent() {
        return super.addIntent().putExtra("use", 55);
    }

    @Override
    Intent updateIntent(int position) {
        BlankTimeDetailPojo b = blankTimeDetailPojoList.get(position);
        return super.updateIntent(position).putExtra("use", 55).putExtra("l_type", b.getL_type());
    }
}
