/*
 * Keeps per-day ad flags in a SQLite table opened through the inner DbHelper. Each row holds a
 * save flag, a share flag and a timestamp written as a yyyyMMdd string. Every read and update
 * selects rows whose timestamp equals today's date in that same format. createDefaultEntry adds a
 * row for today, todayRecordExist checks for one, getKiipShownID reads one column of the first
 * match, and the two update methods set one flag on all of today's rows.
 */
package com.brirono.drawit.helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KiipAdData {
	
	public static final String TAG = "KiipData";
	public static final String DB_NAME = "KiipAds.db";
	public static final String COLUMN_ID ="_id";
	public static final String COLUMN_TIME_STAMP ="timeStamp";
	public static final String SHOWN_SAVE_ID ="shownSaveId";
	public static final String SHOWN_SHARE_ID ="shownShareId";
	public static final String DB_TABLE ="ads";
	public static final int DB_VERSION = 1;
	
	/**
	 * The database default for the timestamp applies only when an insert gives no value. Every
	 * insert here sets it explicitly to a yyyyMMdd string.
	 */
	private static final String DATABASE_CREATE = "create table "
            + DB_TABLE + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + SHOWN_SAVE_ID
            + " integer, " + SHOWN_SHARE_ID
            + " integer, " + COLUMN_TIME_STAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	//db
	DbHelper dbhelper;
	SQLiteDatabase db;
	
	Context context;
	
	/**
	 * context is set before DbHelper is built because the helper's constructor passes the outer
	 * context to SQLiteOpenHelper.
	 */
	public KiipAdData(Context ctx){
		context = ctx;
		dbhelper = new DbHelper();
	}
	
	
	
	public boolean hasAdBeenSHownToday(){
		
		return false;
	}
	
	
	@SuppressLint({ "NewApi", "SimpleDateFormat" })
	public int updateKiipShownSaveID(int set){
		try{
			 SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
			 Date date = new Date();
			 String todayDate = dateFormatter.format(date);
			 
		    db = dbhelper.getWritableDatabase();
		    ContentValues values = new ContentValues();
		    values.put(SHOWN_SAVE_ID, set);
		    
	        // Changes every row stamped today. The count of changed rows is not used, and the
	        // method returns set whether or not any row matched.
	        db.update(DB_TABLE, values, COLUMN_TIME_STAMP+ "= "+ todayDate, null);
		}
		catch (SQLException e){
			// SQLite failures are printed and swallowed, so the caller still gets set back.
			e.printStackTrace();
		}
		return set;
	}
	
	@SuppressLint("SimpleDateFormat")
	public int updateKiipShownShareID(int set){
		try{
			 SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
			 Date date = new Date();
			 String todayDate = dateFormatter.format(date);
			 
		    db = dbhelper.getWritableDatabase();
		    ContentValues values = new ContentValues();
		    values.put(SHOWN_SHARE_ID, set);
		    
	        db.update(DB_TABLE, values, COLUMN_TIME_STAMP+ "= "+ todayDate, null);
	       Log.d("updateKiipShownShareID", values.toString());
		}
		catch (SQLException e){
			e.printStackTrace();
		}
		return set;
	}
	
	@SuppressLint("SimpleDateFormat")
	public String getKiipShownID(int Column){
		// Column indexes into this array: 0 is the id, 1 the save flag, 2 the share flag and 3 the
		// timestamp. For example, getKiipShownID(2) returns today's share flag as a string, such
		// as "1".
		String COLUMN[] = { COLUMN_ID, SHOWN_SAVE_ID, SHOWN_SHARE_ID, COLUMN_TIME_STAMP };
		String set = null;
		db = dbhelper.getReadableDatabase();
		 SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
		 Date date = new Date();
		 String todayDate = dateFormatter.format(date);
		 Cursor c = db.query(DB_TABLE,COLUMN , COLUMN_TIME_STAMP +"= "+ todayDate , null, null, null, null);
			// Only the first of today's rows is read. The result stays null when no row carries
			// today's date.
			if (c != null && c.moveToFirst()) {
				set = c.getString(Column);
			}
			if (c != null) c.close();
			return set;
	}
	
	@SuppressLint("SimpleDateFormat")
	public boolean todayRecordExist(){
		 db = dbhelper.getReadableDatabase();
		String COLUMN[] = { COLUMN_ID, SHOWN_SAVE_ID, SHOWN_SHARE_ID, COLUMN_TIME_STAMP };
		 SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
		 Date date = new Date();
		 String todayDate = dateFormatter.format(date);
		 Cursor c = db.query(DB_TABLE,COLUMN , COLUMN_TIME_STAMP +"= "+ todayDate , null, null, null, null);
		 if (c != null && c.moveToFirst()) {
				// The cursor is closed before the early return as well as on the fall-through
				// path.
				c.close();
				return true ;
			}
		 if (c != null) c.close();
		 return false;
	}
	
	
	@SuppressLint("SimpleDateFormat")
	public void createDefaultEntry(){
		 SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
		 Date date = new Date();
		db = dbhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
	    values.put(SHOWN_SAVE_ID, 1);
	    values.put(SHOWN_SHARE_ID, 1);
	    values.put(COLUMN_TIME_STAMP, dateFormatter.format(date));
        // Adds a new row on each call, so calling it twice in a day leaves two rows, and the reads
        // above see only the first.
        db.insert(DB_TABLE, null, values);
	}
	
	class DbHelper extends SQLiteOpenHelper {

        public DbHelper() {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_CREATE);
            ContentValues cv = new ContentValues();
            // Adds the default values
            for (int i = 0; i < 5; i++) {
                // The same ContentValues is reused, so five identical rows are written, each with
                // save flag 1 and the creation date. The share flag is left unset.
                cv.put(SHOWN_SAVE_ID, 1);
                cv.put(COLUMN_TIME_STAMP, new SimpleDateFormat("yyyyMMdd").format(new Date()));
                db.insert(DB_TABLE, null, cv);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Dropping the table discards all stored flags; onCreate then rebuilds the table with
            // fresh default rows.
            db.execSQL("drop table if exists " + DB_TABLE);
            onCreate(db);
        }
    }

}
