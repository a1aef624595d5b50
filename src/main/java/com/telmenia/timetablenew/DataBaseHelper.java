/*
 * Stores a timetable in one SQLite database of six tables: classes (standerd), subjects, teachers,
 * hand-entered periods (time), blank slots with an l_type (blanktime) and a generated timetable
 * (timenew). Each method opens the database, runs its statements and closes it again, so no
 * connection is held between calls. The class filter is mainDashBoard.getMainflag(), read fresh
 * inside every call. Whichever class that returns at call time therefore decides both the stdn
 * that writes stamp and the rows that reads return. Reads copy every cursor row into a pojo list;
 * writes return a boolean or a row count.
 */
package com.telmenia.timetablenew;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store for the timetable app. Every row is stamped with stdn from
 * mainDashBoard.getMainflag() when it is inserted or updated. The per-class reads filter on that
 * same value, so callers only see rows of the class that getMainflag() returns at call time.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Used only by the one-argument constructor; the other constructor can point the helper at a
     * different file.
     */
    public static final String DATABASE_NAME = "TimeTale.db";
    public static final String TIME_TABLE_NAME = "time";
    /**
     * Only getMainflag() is used from this instance, once per query or write, so the class filter
     * is never cached here and follows whatever that method returns at each call.
     */
    MainDashBoard mainDashBoard=new MainDashBoard();

    /**
     * Opens TimeTale.db at schema version 1 with the default cursor factory; raising this number
     * is what makes SQLiteOpenHelper run onUpgrade, which leaves every table empty.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }
    /**
     * Lets a caller pick the file name, cursor factory and version; a version above the one stored
     * on disk triggers onUpgrade and a rebuild of all tables.
     */
    public DataBaseHelper(Context context,String dbName, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, dbName, cursorFactory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // In time, blanktime, timenew and standerd, _id is declared integer primary key, which
        // makes it an alias for SQLite's rowid; that is why updates on time and blanktime can
        // match _id while reads and deletes use _rowid_ for the same value.
        db.execSQL("create table time ( _id integer primary key, day text,start_time_h integer,start_time_m integer,end_time_h integer ,end_time_m integer,subject text,teacher text,day_id integer,period_no integer,stdn integer)");
        // The _id declaration of subject and teacher does not make _id the rowid, so their update
        // and delete methods key on _rowid_, the value the reads put into each pojo's id.
        db.execSQL("create table subject ( _id integer primery key,priority integer,subname text,teacher text,lec_time integer,no_lec_in_week integer,sub_type integer,stdn integer)");
        db.execSQL("create table teacher ( _id integer primery key,name text ,load_per_week integer,load_per_day integer,stdn integer)");
        db.execSQL("create table blanktime ( _id integer primary key,day_id integer,start_time_h integer,start_time_m integer,end_time_h integer ,end_time_m integer,period_no integer,l_type integer,stdn integer)");
        db.execSQL("create table timenew ( _id integer primary key,start_time_h integer,start_time_m integer,end_time_h integer ,end_time_m integer,subject text,day_id integer,period_no integer,stdn integer)");
        // Here std is the class number entered by the user and stdn the flag at insert time;
        // getAllStanderd ignores stdn and lists all rows sorted by std.
        db.execSQL("create table standerd ( _id integer primary key,std integer,stdname text,stdn integer)");

    }

    /**
     * Empties all six tables for every class, including teacher, which removeClassAll leaves
     * alone; the schema itself stays. The deletes run outside a transaction, so a failure midway
     * leaves the earlier tables already emptied.
     */
    public void removeAll(){
        SQLiteDatabase db =this.getWritableDatabase();
        db.delete("time",null,null);
        db.delete("subject",null,null);
        db.delete("teacher",null,null);
        db.delete("blanktime",null,null);
        db.delete("timenew",null,null);
        db.delete("standerd",null,null);
        db.close();
    }
    /**
     * Clears one class from every table except teacher. The standerd row is matched on its std
     * column, while the others match stdn. Because stdn is an int, concatenating it into the
     * clause cannot inject quotes.
     */
    public void removeClassAll(int stdn){
        SQLiteDatabase db =this.getWritableDatabase();
        db.delete("time","stdn = "+stdn,null);
        db.delete("subject","stdn  = "+stdn,null);
        db.delete("blanktime","stdn  = "+stdn,null);
        db.delete("timenew","stdn = "+stdn,null);
        db.delete("standerd","std = "+stdn,null);
        db.close();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table references another, so the drop order does not matter; rebuilding through
        // onCreate means an upgrade from any older version ends with empty tables in the current
        // layout.
        db.execSQL("DROP TABLE IF EXISTS time");
        db.execSQL("DROP TABLE IF EXISTS subject");
        db.execSQL("DROP TABLE IF EXISTS teacher");
        db.execSQL("DROP TABLE IF EXISTS blanktime");
        db.execSQL("DROP TABLE IF EXISTS timenew");
        db.execSQL("DROP TABLE IF EXISTS standerd");
        onCreate(db);
    }

    /**
     * Returns one pojo per class row across all stdn values, ordered by std; an empty table gives
     * an empty list rather than null.
     */
    public List<StanderdPojo> getAllStanderd() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<StanderdPojo> standerdPojoList = new ArrayList<StanderdPojo>();
        String selectQuery = "SELECT _rowid_,std,stdname FROM standerd order by std";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the do-while, so the loop
        // never reads from an empty cursor.
        if (cursor.moveToFirst()) {
            do {
                StanderdPojo standerdPojo = new StanderdPojo(cursor.getInt(0),cursor.getInt(1),cursor.getString(2));
                standerdPojoList.add(standerdPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The list already holds copied field values, so closing the cursor and then the helper's
        // database leaves the returned pojos usable.
        this.close();
        return standerdPojoList;
    }

    /**
     * Returns rows of the time table for one day_id in the current class; the SELECT column order
     * must match the parameter order of the ten-argument TimeDetailPojo constructor, since fields
     * are read by index.
     */
    public List<TimeDetailPojo> getAllTimeDetail(int day) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TimeDetailPojo> timeDetailPojoList = new ArrayList<TimeDetailPojo>();
        Log.e("FLAG", ""+mainDashBoard.getMainflag());
        // Sorting uses the start hour alone, so 9:45 and 9:15 both sort as 9 and keep SQLite's
        // unspecified order between them; day and the flag are ints, so concatenating them adds no
        // quotes to the SQL.
        String selectQuery = "SELECT _rowid_,day_id,day,start_time_h,start_time_m,end_time_h,end_time_m,subject,teacher,period_no FROM time where day_id="+day+" and stdn="+mainDashBoard.getMainflag()+" order by start_time_h ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TimeDetailPojo timeDetailPojo = new TimeDetailPojo(cursor.getInt(0),cursor.getInt(1), cursor.getString(2),
                        cursor.getInt(3),cursor.getInt(4),cursor.getInt(5),cursor.getInt(6),cursor.getString(7),
                        cursor.getString(8),cursor.getInt(9));
                timeDetailPojoList.add(timeDetailPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return timeDetailPojoList;
    }

    /**
     * Same day-and-class filter and hour ordering as getAllTimeDetail, but on blanktime, which has
     * no day name, subject or teacher; l_type is the last constructor argument.
     */
    public List<BlankTimeDetailPojo> getAllBlankTimeDetail(int day) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<BlankTimeDetailPojo> blankTimeDetailPojoList = new ArrayList<BlankTimeDetailPojo>();
        String selectQuery = "SELECT _rowid_,day_id,start_time_h,start_time_m,end_time_h,end_time_m,period_no,l_type FROM blanktime where day_id="+day+" and stdn="+mainDashBoard.getMainflag()+" order by start_time_h ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BlankTimeDetailPojo blankTimeDetailPojo = new BlankTimeDetailPojo(cursor.getInt(0),cursor.getInt(1),
                        cursor.getInt(2),cursor.getInt(3),cursor.getInt(4),cursor.getInt(5),cursor.getInt(6),cursor.getInt(7));
                blankTimeDetailPojoList.add(blankTimeDetailPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return blankTimeDetailPojoList;
    }

    /**
     * Subjects of the current class in _rowid_ order; SQLite assigns rowids increasing as rows are
     * inserted, and the _id written by insertSubjectDetail has no effect on that order.
     */
    public List<SubjectPojo> getAllSubjectDetail() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<SubjectPojo> subjectPojoList = new ArrayList<SubjectPojo>();
        String selectQuery = "SELECT _rowid_,priority,subname,teacher,lec_time,no_lec_in_week,sub_type FROM subject where stdn="+mainDashBoard.getMainflag()+" order by _rowid_ ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Log.e("List", String.valueOf(cursor.getInt(0)));
                SubjectPojo subjectPojo = new SubjectPojo(cursor.getInt(0),cursor.getInt(1),
                        cursor.getString(2),cursor.getString(3),cursor.getInt(4),cursor.getInt(5),cursor.getInt(6));

                subjectPojoList.add(subjectPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return subjectPojoList;
    }

    /**
     * Filters on stdn like the other per-class reads, even though removeClassAll does not clear
     * teacher rows.
     */
    public List<TeacherPojo> getAllTeacherDetail() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TeacherPojo> teacherPojoList = new ArrayList<TeacherPojo>();
        String selectQuery = "SELECT _rowid_,name,load_per_week,load_per_day FROM teacher where stdn="+mainDashBoard.getMainflag()+" order by _rowid_ ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Log.e("List", String.valueOf(cursor.getInt(0)));
                TeacherPojo teacherPojo= new TeacherPojo(cursor.getInt(0),cursor.getString(1),
                        cursor.getInt(2),cursor.getInt(3));

                teacherPojoList.add(teacherPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return teacherPojoList;
    }

    /**
     * Reads the generated table timenew, which stores no day name or teacher, so it uses the
     * eight-argument TimeDetailPojo constructor; rows come back by start hour only.
     */
    public List<TimeDetailPojo> getAllGenretedTimeDetail(int day) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        List<TimeDetailPojo> timeDetailPojoList = new ArrayList<TimeDetailPojo>();
        String selectQuery = "SELECT _rowid_,day_id,start_time_h,start_time_m,end_time_h,end_time_m,subject,period_no FROM timenew where day_id="+day+" and stdn="+mainDashBoard.getMainflag()+" order by start_time_h ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TimeDetailPojo timeDetailPojo = new TimeDetailPojo(cursor.getInt(0),cursor.getInt(1),
                        cursor.getInt(2),cursor.getInt(3),cursor.getInt(4),cursor.getInt(5),cursor.getString(6),cursor.getInt(7));
                timeDetailPojoList.add(timeDetailPojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return timeDetailPojoList;
    }

    /**
     * Runs the same query as getAllGenretedTimeDetail but keeps only each row's start hour, in
     * query order, in a fixed array of ten. Slots past the last row stay 0: with rows at 8, 9 and
     * 11 the result is {8,9,11,0,0,0,0,0,0,0}, and a 0 hour cannot be told apart from an empty
     * slot. An eleventh row makes shours[i++] throw ArrayIndexOutOfBoundsException.
     */
    public int[] getTimeHour(int day) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        int shours[] = new int[10];
        int i=0;
        String selectQuery = "SELECT _rowid_,day_id,start_time_h,start_time_m,end_time_h,end_time_m,subject,period_no FROM timenew where day_id="+day+" and stdn="+mainDashBoard.getMainflag()+" order by start_time_h ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TimeDetailPojo timeDetailPojo = new TimeDetailPojo(cursor.getInt(0),cursor.getInt(1),
                        cursor.getInt(2),cursor.getInt(3),cursor.getInt(4),cursor.getInt(5),cursor.getString(6),cursor.getInt(7));
                shours[i++]= timeDetailPojo.getStart_time_h();
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return shours;
    }

    /**
     * Adds one class row whose stdn is the current flag, not std, so the two columns can differ.
     * Returns true whatever happens, because SQLiteDatabase.insert reports a failure by returning
     * -1 rather than by throwing.
     */
    public boolean insertStanderdDetail(StanderdPojo standerdPojo) {
        Log.e("Detail", "DB EXecuting" + standerdPojo.getStdname()+standerdPojo.getStd());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("std", standerdPojo.getStd());
        contentValues.put("stdn", mainDashBoard.getMainflag());
        contentValues.put("stdname",standerdPojo.getStdname());
        db.insert("standerd", null, contentValues);
        db.close();
        return true;
    }

    /**
     * Appends each pojo to timenew (the generated table, not time), stamped with the current flag;
     * each row takes day_id from its own pojo. Nothing is replaced, so running this twice for one
     * class doubles its rows unless deleteMainTimeTable runs in between. No transaction wraps the
     * loop: each insert commits alone, and an insert that fails returns -1 while the loop goes on
     * to the next pojo.
     */
    public boolean addTimeDetailList(List<TimeDetailPojo> timeDetailPojoList,int day_id) {
        SQLiteDatabase db = this.getWritableDatabase();
         for(int i=0;i<timeDetailPojoList.size();i++) {
             TimeDetailPojo timeDetailPojo = timeDetailPojoList.get(i);
             Log.e("Detail", "DB EXecuting" + timeDetailPojo.getDay() + timeDetailPojo.getStart_time_h());
             ContentValues contentValues = new ContentValues();
             contentValues.put("day_id", timeDetailPojo.getDay_id());
             contentValues.put("start_time_h", timeDetailPojo.getStart_time_h());
             contentValues.put("end_time_h", timeDetailPojo.getEnd_time_h());
             contentValues.put("stdn",mainDashBoard.getMainflag());
             contentValues.put("start_time_m", timeDetailPojo.getStart_time_m());
             contentValues.put("end_time_m", timeDetailPojo.getEnd_time_m());
             contentValues.put("subject", timeDetailPojo.getSubject());
             contentValues.put("period_no",timeDetailPojo.getPeriod_no());
             db.insert("timenew", null, contentValues);
         }
        db.close();
        return true;
    }

    /**
     * Removes the whole generated timetable of class stdn, all days at once, and returns how many
     * rows were deleted; 0 means that class had none. It uses the argument rather than
     * getMainflag().
     */
    public int deleteMainTimeTable(int stdn){
        SQLiteDatabase db = this.getWritableDatabase();
        int t= db.delete("timenew", "stdn = ? ", new String[]{String.valueOf(stdn)});
        db.close();
        return t;
    }

    /**
     * Deletes the one time row whose rowid equals the pojo id, as filled in by getAllTimeDetail;
     * stdn is not checked, so the id alone decides. Returns false when no row has that id.
     */
    public boolean deleteTimeDetail(TimeDetailPojo timeDetailPojo){
        SQLiteDatabase db = this.getWritableDatabase();
        int t= db.delete("time", "_rowid_ = ? ", new String[]{Integer.toString(timeDetailPojo.getId())});
        db.close();
        return t>0;
    }

    /**
     * The pojo's id is not written, so SQLite assigns a fresh _id; it is not returned either, so a
     * caller must read the day again to learn it.
     */
    public boolean insertTimeDetail(TimeDetailPojo timeDetailPojo) {
        Log.e("Detail", "DB EXecuting"+timeDetailPojo.getDay()+timeDetailPojo.getStart_time_h());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day_id", timeDetailPojo.getDay_id());
        contentValues.put("day", timeDetailPojo.getDay());
        contentValues.put("start_time_h", timeDetailPojo.getStart_time_h());
        contentValues.put("end_time_h", timeDetailPojo.getEnd_time_h());
        contentValues.put("start_time_m", timeDetailPojo.getStart_time_m());
        contentValues.put("end_time_m", timeDetailPojo.getEnd_time_m());
        contentValues.put("period_no",timeDetailPojo.getPeriod_no());
        contentValues.put("subject", timeDetailPojo.getSubject());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("teacher", timeDetailPojo.getTeacher());
        db.insert("time", null, contentValues);
        db.close();
        return true;
    }

    /**
     * Overwrites every column of the time row whose _id equals the pojo id. stdn is rewritten from
     * the flag, so an update made while another class is current moves the row into that class.
     * Returns false when no row matched.
     */
    public boolean updateTimeDetail(TimeDetailPojo timeDetailPojo) {
        Log.e("Detail", "DB EXecuting"+timeDetailPojo.getDay()+timeDetailPojo.getStart_time());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day_id", timeDetailPojo.getDay_id());
        contentValues.put("day", timeDetailPojo.getDay());
        contentValues.put("start_time_h", timeDetailPojo.getStart_time_h());
        contentValues.put("end_time_h", timeDetailPojo.getEnd_time_h());
        contentValues.put("start_time_m", timeDetailPojo.getStart_time_m());
        contentValues.put("end_time_m", timeDetailPojo.getEnd_time_m());
        contentValues.put("subject", timeDetailPojo.getSubject());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("period_no", timeDetailPojo.getPeriod_no());
        contentValues.put("teacher", timeDetailPojo.getTeacher());
        int t=db.update("time", contentValues, "_id=?", new String[]{Integer.toString(timeDetailPojo.getId())});
        db.close();
        return t > 0;
    }

    /**
     * Removes one blank slot by rowid from the pojo; returns false when the id matches nothing,
     * and the class is not checked.
     */
    public boolean deleteBlankTimeDetail(BlankTimeDetailPojo blankTimeDetailPojo){
        SQLiteDatabase db = this.getWritableDatabase();
        int t= db.delete("blanktime", "_rowid_ = ? ", new String[]{Integer.toString(blankTimeDetailPojo.getId())});
        db.close();
        return t>0;
    }
    /**
     * Adds one blank slot for the current class; like insertTimeDetail it leaves _id to SQLite and
     * returns true regardless of the insert outcome.
     */
    public boolean insertBlankTimeDetail(BlankTimeDetailPojo blankTimeDetailPojo) {
        Log.e("Detail", "DB EXecuting"+blankTimeDetailPojo.getPeriod_no()+blankTimeDetailPojo.getStart_time_h());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day_id",blankTimeDetailPojo.getDay_id());
        contentValues.put("start_time_h",blankTimeDetailPojo.getStart_time_h());
        contentValues.put("end_time_h",blankTimeDetailPojo.getEnd_time_h());
        contentValues.put("start_time_m",blankTimeDetailPojo.getStart_time_m());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("end_time_m",blankTimeDetailPojo.getEnd_time_m());
        contentValues.put("period_no", blankTimeDetailPojo.getPeriod_no());
        contentValues.put("l_type", blankTimeDetailPojo.getL_type());
        db.insert("blanktime", null, contentValues);
        db.close();
        return true;
    }

    /**
     * Matches on _id, which aliases rowid in blanktime, so an id taken from getAllBlankTimeDetail
     * finds its row; stdn is re-stamped from the current flag as in updateTimeDetail.
     */
    public boolean updateBlankTimeDetail(BlankTimeDetailPojo blankTimeDetailPojo) {
        Log.e("Detail", "DB EXecuting"+blankTimeDetailPojo.getPeriod_no()+blankTimeDetailPojo.getStart_time_h());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day_id", blankTimeDetailPojo.getDay_id());
        contentValues.put("start_time_h", blankTimeDetailPojo.getStart_time_h());
        contentValues.put("end_time_h", blankTimeDetailPojo.getEnd_time_h());
        contentValues.put("start_time_m", blankTimeDetailPojo.getStart_time_m());
        contentValues.put("end_time_m", blankTimeDetailPojo.getEnd_time_m());
        contentValues.put("period_no", blankTimeDetailPojo.getPeriod_no());
        contentValues.put("l_type", blankTimeDetailPojo.getL_type());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        int t=db.update("blanktime", contentValues, "_id=?", new String[]{Integer.toString(blankTimeDetailPojo.getId())});
        db.close();
        return t > 0;
    }

    /**
     * Unlike the time inserts, this copies the pojo id into _id. As that column is not the rowid
     * here, an id already present is accepted as a second row, and later updates and deletes key
     * on _rowid_ rather than on this value.
     */
    public boolean insertSubjectDetail(SubjectPojo subjectPojo) {
        Log.e("Detail", "DB EXecuting" + subjectPojo.getSubname() + subjectPojo.getTeacher());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
                contentValues.put("_id",subjectPojo.getId());
                contentValues.put("priority",subjectPojo.getPriority());
                contentValues.put("subname", subjectPojo.getSubname());
                contentValues.put("teacher", subjectPojo.getTeacher());
                contentValues.put("stdn",mainDashBoard.getMainflag());
                contentValues.put("lec_time", subjectPojo.getLec_time());
                contentValues.put("no_lec_in_week", subjectPojo.getNo_lec_in_week());
                contentValues.put("sub_type", subjectPojo.getSub_type());
                db.insert("subject", null, contentValues);
        db.close();
        return true;
    }
    /**
     * Keys on _rowid_ while also writing _id from the same pojo id, so after an update both
     * columns of that row hold the same number; stdn is re-stamped from the current flag.
     */
    public boolean updateSubjectDetail(SubjectPojo subjectPojo) {
        Log.e("Detail", "DB EXecuting" + subjectPojo.getSubname() + subjectPojo.getTeacher());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id",subjectPojo.getId());
        contentValues.put("priority",subjectPojo.getPriority());
        contentValues.put("subname", subjectPojo.getSubname());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("teacher", subjectPojo.getTeacher());
        contentValues.put("lec_time", subjectPojo.getLec_time());
        contentValues.put("no_lec_in_week", subjectPojo.getNo_lec_in_week());
        contentValues.put("sub_type", subjectPojo.getSub_type());
        int t=db.update("subject", contentValues, "_rowid_=?", new String[]{Integer.toString(subjectPojo.getId())});
        db.close();
        return t > 0;
    }
    /**
     * Deletes by rowid with no class check; returns false when the id matches nothing.
     */
    public boolean deleteSubjectDetail(SubjectPojo subjectPojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        int t = db.delete("subject", "_rowid_ = ? ", new String[]{Integer.toString(subjectPojo.getId())});
        db.close();
        return t>0;
    }

    /**
     * Teacher rows carry stdn like the others, yet removeClassAll skips this table, so a class's
     * teachers survive clearing that class; only removeAll or deleteTeacherDetail removes them.
     * The pojo id is copied into _id as in insertSubjectDetail.
     */
    public boolean insertTeacherDetail(TeacherPojo teacherPojo) {
        Log.e("Detail", "DB EXecuting"+teacherPojo.getName()+teacherPojo.getLoad_per_day());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id",teacherPojo.getId());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("name",teacherPojo.getName());
        contentValues.put("load_per_week", teacherPojo.getLoad_per_week());
        contentValues.put("load_per_day", teacherPojo.getLoad_per_day());
        db.insert("teacher", null, contentValues);
        db.close();
        return true;
    }
    /**
     * Keys on _rowid_ and writes _id from the same value; returns false when no teacher row has
     * that rowid.
     */
    public boolean updateTeacherDetail(TeacherPojo teacherPojo) {
        Log.e("Detail", "DB EXecuting"+teacherPojo.getName()+teacherPojo.getLoad_per_day());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id",teacherPojo.getId());
        contentValues.put("stdn",mainDashBoard.getMainflag());
        contentValues.put("name",teacherPojo.getName());
        contentValues.put("load_per_week", teacherPojo.getLoad_per_week());
        contentValues.put("load_per_day", teacherPojo.getLoad_per_day());
        int t=db.update("teacher", contentValues, "_rowid_=?", new String[]{Integer.toString(teacherPojo.getId())});
        db.close();
        return t > 0;
    }
    /**
     * Deletes the teacher whose rowid equals the pojo id, regardless of class; returns true only
     * when a row was removed.
     */
    public boolean deleteTeacherDetail(TeacherPojo teacher) {
        SQLiteDatabase db = this.getWritableDatabase();
        int t = db.delete("teacher", "_rowid_ = ? ", new String[]{Integer.toString(teacher.getId())});
        db.close();
        return t>0;
    }

}
