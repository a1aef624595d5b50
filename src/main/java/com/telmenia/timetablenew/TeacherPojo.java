/*
 * Holds one teacher's id, name, and weekly and daily load. The constructor used depends on the
 * operation: name and loads for an insert, id alone for a delete, and all four for an update.
 * Fields a constructor skips stay 0 or null.
 */
package com.telmenia.timetablenew;

public class TeacherPojo {


    int load_per_day, load_per_week, id;
    String name;

    public TeacherPojo(String name, int load_per_week, int load_per_day) {
        this.name = name;
        this.load_per_week = load_per_week;
        this.load_per_day = load_per_day;
    }

    public TeacherPojo(int id) {
        this.id = id;
    }

    public TeacherPojo(int id, String name, int load_per_week, int load_per_day) {
        this.name = name;
        this.id = id;
        this.load_per_week = load_per_week;
        this.load_per_day = load_per_day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoad_per_week() {
        return load_per_week;
    }

    public void setLoad_per_week(int load_per_week) {
        this.load_per_week = load_per_week;
    }

    public int getLoad_per_day() {
        return load_per_day;
    }

    public void setLoad_per_day(int load_per_day) {
        this.load_per_day = load_per_day;
    }
}
