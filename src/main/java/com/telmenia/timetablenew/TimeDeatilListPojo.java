package com.telmenia.timetablenew;

import java.util.List;

/**
 * It is just a POJO class.
 * It's only purpose to hold the list of object of TimeDetailPojo.
 * See the TimeDetailPojo.java for detail.
 */

public class TimeDeatilListPojo {

    /**
     * Holds the caller's list itself, not a copy, so changes made to that list show through the
     * getter.
     */
    List<TimeDetailPojo> timeDetailPojoList;

    public TimeDeatilListPojo(List<TimeDetailPojo> timeDetailPojoList) {
        this.timeDetailPojoList = timeDetailPojoList;
    }

    public List<TimeDetailPojo> getTimeDetailPojoList() {
        return timeDetailPojoList;
    }

    public void setTimeDetailPojoList(List<TimeDetailPojo> timeDetailPojoList) {
        this.timeDetailPojoList = timeDetailPojoList;
    }
}
