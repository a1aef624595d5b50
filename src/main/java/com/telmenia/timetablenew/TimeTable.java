/*
 * Holds an initilize method whose body does nothing when called.
 */
package com.telmenia.timetablenew;

public class TimeTable {

    public void initilize() {

    }
}
