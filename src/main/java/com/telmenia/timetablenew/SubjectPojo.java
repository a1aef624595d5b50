/*
 * Holds one subject: id, priority, lecture time, weekly lecture count, type, name and teacher,
 * with a getter and setter for each. There are three constructors: id only; every field except id,
 * which SubjectEditActivity uses for a new subject; and every field including id.
 */
package com.telmenia.timetablenew;

public class SubjectPojo {
    int id;
    int priority;
    /**
     * Set to 1–3 from SubjectEditActivity's checkboxes, or 0 there when none was checked on a
     * fresh screen.
     */
    int lec_time;
    int no_lec_in_week;
    /**
     * Set by SubjectEditActivity's radio group: 1 before, 2 any, 3 after, or 0 if none was picked.
     */
    int sub_type;
    String subname;
    String teacher;

    public SubjectPojo(int id) {
        this.id = id;
    }

    /**
     * The parameter order is priority, subname, teacher, lec_time, no_lec_in_week, sub_type, which
     * differs from the field order. Swapping two of the int arguments still compiles, so callers
     * must match it exactly.
     */
    public SubjectPojo(int priority, String subname, String teacher, int lec_time, int no_lec_in_week, int sub_type) {
        this.priority = priority;
        this.lec_time = lec_time;
        this.no_lec_in_week = no_lec_in_week;
        this.sub_type = sub_type;
        this.subname = subname;
        this.teacher = teacher;
    }

    /**
     * Same order as above with id first.
     */
    public SubjectPojo(int id, int priority, String subname, String teacher, int lec_time, int no_lec_in_week, int sub_type) {
        this.id = id;
        this.priority = priority;
        this.lec_time = lec_time;
        this.no_lec_in_week = no_lec_in_week;
        this.sub_type = sub_type;
        this.subname = subname;
        this.teacher = teacher;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getLec_time() {
        return lec_time;
    }

    public void setLec_time(int lec_time) {
        this.lec_time = lec_time;
    }

    public int getNo_lec_in_week() {
        return no_lec_in_week;
    }

    public void setNo_lec_in_week(int no_lec_in_week) {
        this.no_lec_in_week = no_lec_in_week;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
