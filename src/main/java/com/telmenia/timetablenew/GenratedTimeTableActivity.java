package com.telmenia.timetablenew;

import java.sql.SQLException;
import java.util.List;

/**
 * The generated week of the current class, one day at a time, read only.
 */
public class GenratedTimeTableActivity extends AddTimeDetailActivity {

    @Override
    int layout() {
        return R.layout.activity_genrated_time_table;
    }

    @Override
    List<TimeDetailPojo> rows(int day) throws SQLException {
        return helper.getAllGenretedTimeDetail(day);
    }

    @Override
    void setUpClicks() {
    }
}
