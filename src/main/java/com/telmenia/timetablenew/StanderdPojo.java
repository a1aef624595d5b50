package com.telmenia.timetablenew;

/**
 * Holds one class (standard) row: its number std and its name stdname.
 */
public class StanderdPojo {
    int id, std;
    String stdname;

    /**
     * For classes not yet stored; id stays 0.
     */
    public StanderdPojo(int std, String stdname) {
        this.std = std;
        this.stdname = stdname;
    }

    public StanderdPojo(int id, int std, String stdname) {
        this.id = id;
        this.std = std;
        this.stdname = stdname;
    }

    public int getStd() {
        return std;
    }

    public String getStdname() {
        return stdname;
    }
}
