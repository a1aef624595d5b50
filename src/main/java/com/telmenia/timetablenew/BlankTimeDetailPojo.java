package com.telmenia.timetablenew;

/**
 * Holds one slot of a period template: its day (1 Monday to Friday, 2 Saturday), times, period
 * number (77 and 66 mark the short and long recess) and l_type.
 */
public class BlankTimeDetailPojo {
    int id, day_id, start_time_h, start_time_m, end_time_h, end_time_m, period_no, l_type;

    public BlankTimeDetailPojo(int id, int day_id, int start_time_h, int start_time_m, int end_time_h, int end_time_m, int period_no, int l_type) {
        this.id = id;
        this.day_id = day_id;
        this.start_time_h = start_time_h;
        this.start_time_m = start_time_m;
        this.end_time_h = end_time_h;
        this.end_time_m = end_time_m;
        this.period_no = period_no;
        this.l_type = l_type;
    }

    /**
     * Carries only the id, for deletion.
     */
    public BlankTimeDetailPojo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getDay_id() {
        return day_id;
    }

    public int getStart_time_h() {
        return start_time_h;
    }

    public int getStart_time_m() {
        return start_time_m;
    }

    public int getEnd_time_h() {
        return end_time_h;
    }

    public int getEnd_time_m() {
        return end_time_m;
    }

    public int getPeriod_no() {
        return period_no;
    }

    public int getL_type() {
        return l_type;
    }
}
