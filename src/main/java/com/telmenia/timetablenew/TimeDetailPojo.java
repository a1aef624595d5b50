/*
 * Holds one timetable entry as a plain mutable value: an id, a day as both day_id and a day name,
 * start and end times, subject, teacher and period number. Each constructor fills a different
 * subset of these fields and leaves the rest at Java defaults, which are 0 for ints and null for
 * Strings. Getters and setters read and write the fields directly, with no checks or conversion
 * between forms.
 */
package com.telmenia.timetablenew;

import android.content.Context;

public class TimeDetailPojo {

    /**
     * Times are stored twice: as hour and minute ints and as start_time and end_time strings.
     * Nothing here keeps the two forms in step. stdn is set only through setStdn.
     */
    int id,day_id,start_time_h,start_time_m,end_time_h,end_time_m,period_no,stdn;
    String day;
    String start_time;
    String end_time;
    String subject;
    String teacher;
    /**
     * Set only by the Context constructor; every other constructor leaves it null.
     */
    Context context;

    /**
     * Fills the int time form plus period_no; start_time and end_time stay null, so getStart_time
     * returns null for an entry built this way.
     */
    public TimeDetailPojo(int id,int day_id,String day,int start_time_h,int start_time_m,int end_time_h,int end_time_m,String subject,String teacher,int period_no) {
        this.id = id;
        this.day_id = day_id;
        this.start_time_h = start_time_h;
        this.start_time_m = start_time_m;
        this.end_time_h = end_time_h;
        this.end_time_m = end_time_m;
        this.period_no = period_no;

        this.day = day;
        this.subject = subject;
        this.teacher = teacher;
    }

    /**
     * Takes no day name or teacher, so both stay null and getDay or getTeacher return null until
     * setDay or setTeacher runs.
     */
    public TimeDetailPojo(int id,int day_id,int start_time_h,int start_time_m,int end_time_h,int end_time_m,String subject,int period_no) {
        this.id = id;
        this.day_id = day_id;
        this.start_time_h = start_time_h;
        this.start_time_m = start_time_m;
        this.end_time_h = end_time_h;
        this.end_time_m = end_time_m;
        this.subject = subject;

        this.period_no = period_no;
    }

    /**
     * Leaves id, day_id and all time ints at 0 and every String field null, so the entry holds
     * nothing until setters run.
     */
    public TimeDetailPojo(Context context){
        this.context=context;
    }

    /**
     * Only id is set; for example new TimeDetailPojo(7) gives getId 7, getSubject null and
     * getPeriod_no 0.
     */
    public TimeDetailPojo(int id){ this.id=id; }

    /**
     * Sets the same fields as the ten-argument constructor except period_no, which stays 0.
     */
    public TimeDetailPojo(int id,int day_id,String day,int start_time_h,int start_time_m,int end_time_h,int end_time_m,String subject,String teacher) {
        this.id = id;
        this.day_id = day_id;
        this.start_time_h = start_time_h;
        this.start_time_m = start_time_m;
        this.end_time_h = end_time_h;
        this.end_time_m = end_time_m;

        this.day = day;
        this.subject = subject;
        this.teacher = teacher;
    }

    /**
     * Fills only the String time form, so getStart_time_h, getStart_time_m, getEnd_time_h and
     * getEnd_time_m all return 0 here.
     */
    public TimeDetailPojo(int id,int day_id,String day,String start_time,String end_time,String subject,String teacher) {
        this.id = id;
        this.day_id = day_id;
        this.day = day;
        this.start_time = start_time;
        this.end_time = end_time;
        this.subject = subject;
        this.teacher = teacher;
    }

    public TimeDetailPojo(int id,String day,String start_time,String end_time,String subject,String teacher) {
        this.id = id;
        this.day = day;
        this.start_time = start_time;
        this.end_time = end_time;
        this.subject = subject;
        this.teacher = teacher;
    }

    /**
     * Takes no id, so getId returns 0 until setId is called.
     */
    public  TimeDetailPojo(String day,String start_time,String end_time,String subject,String teacher){
        this.day = day;
        this.start_time = start_time;
        this.end_time = end_time;
        this.subject = subject;
        this.teacher = teacher;
    }

    /**
     * Subject and teacher stay null, as do all the time ints at 0.
     */
    public  TimeDetailPojo(int id,String day,String start_time,String end_time){
        this.id = id;
        this.day = day;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public  TimeDetailPojo(int id,String day){
        this.id = id;
        this.day = day;
    }

    public int getStdn() {
        return stdn;
    }

    public void setStdn(int stdn) {
        this.stdn = stdn;
    }

    public int getPeriod_no() {
        return period_no;
    }

    public void setPeriod_no(int period_no) {
        this.period_no = period_no;
    }

    public int getStart_time_h() {
        return start_time_h;
    }

    /**
     * Stores the value as given, with no hour range check.
     */
    public void setStart_time_h(int start_time_h) {
        this.start_time_h = start_time_h;
    }

    public int getStart_time_m() {
        return start_time_m;
    }

    public void setStart_time_m(int start_time_m) {
        this.start_time_m = start_time_m;
    }

    public int getEnd_time_h() {
        return end_time_h;
    }

    public void setEnd_time_h(int end_time_h) {
        this.end_time_h = end_time_h;
    }

    public int getEnd_time_m() {
        return end_time_m;
    }

    public void setEnd_time_m(int end_time_m) {
        this.end_time_m = end_time_m;
    }

    public int getDay_id() {
        return day_id;
    }

    public void setDay_id(int day_id) {
        this.day_id = day_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

}
