/*
 * Opens one SQLite database at version 6 through a lazily created singleton, and serves as the
 * base class for the table helpers. Those subclasses are open helpers too, but every query,
 * insert, update and delete goes through getInstance(), so they all share one connection. Schema
 * creation and upgrade are handed to each table class's createTables and dropTables.
 */
package com.jalnorix.player.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnorix.player.ui.AppContext;

public class DbHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "touch18_player.db";
	private static DbHelper instance;
	private Context context;

	public DbHelper(Context context) {
		this(context, DATABASE_NAME, null, 6);
	}

	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.context = context;
	}

	private void createTables(SQLiteDatabase db) {
		new DownloadTable(context).createTables(db);
		new BackupTable(context).createTables(db);
	}

	private void dropTables(SQLiteDatabase db) {
		new DownloadTable(context).dropTables(db);
		new BackupTable(context).dropTables(db);
	}

	/**
	 * 获取实例
	 * @return DBHelper实例
	 */
	public synchronized static SQLiteOpenHelper getInstance() {
		if (instance == null) {
			// The first caller creates the helper with AppContext's instance; because the method
			// is synchronized, two threads cannot create two helpers.
			instance = new DbHelper(AppContext.getInstance());
		}
		return instance;
	}

	/* 查询 */

	public Cursor query(String tableName, String orderBy, boolean asc) {
		return query(tableName, null, null, orderBy, asc);
	}

	public Cursor query(String tableName, String where, String[] args, String orderBy, boolean asc) {
		// The table, where and orderBy text are pasted into the SQL and only args are bound:
		// query("backups", "pkname=?", {"a"}, "createdate", false) builds select * from backups
		// where pkname=? order by createdate desc. A null or empty where or orderBy is left out,
		// and asc has no effect without orderBy.
		StringBuffer sql = new StringBuffer("select * from " + tableName);
		if (where != null && !where.equals("")) {
			sql.append(" where " + where);
		}
		if (orderBy != null && !orderBy.equals("")) {
			sql.append(" order by " + orderBy);
			sql.append(asc ? " asc" : " desc");
		}
		return rawQuery(sql.toString(), args);
	}

	public Cursor rawQuery(String sql, String[] args) {
		return getReadableDb().rawQuery(sql, args);
	}

	/* 创建 */

	public void dropTable(SQLiteDatabase db, String tableName) {
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}

	/**
	 * Every column after the integer primary key _id is declared TEXT: columns {name, pkname} give
	 * CREATE TABLE backups (_id INTEGER PRIMARY KEY, name TEXT, pkname TEXT);. A null array gives
	 * a table with only _id.
	 */
	public void createTable(SQLiteDatabase db, String tableName, String[] columns) {
		StringBuffer sql = new StringBuffer("");
		sql.append("CREATE TABLE ");
		sql.append(tableName);
		sql.append(" (");
		sql.append(BaseTable.idColumn);
		sql.append(" INTEGER PRIMARY KEY");
		for (int i = 0; columns != null && i < columns.length; i++) {
			sql.append(", ");
			sql.append(columns[i]);
			sql.append(" TEXT");
		}
		sql.append(");");
		db.execSQL(sql.toString());
	}

	/* 插入 */

	public void insert(String tableName, ContentValues values) {
		getWritableDb().insert(tableName, null, values);
	}

	/* 更新 */

	public void updateByArg(String tableName, ContentValues values, String whereClause, String whereArg) {
		update(tableName, values, whereClause, new String[] { whereArg });
	}

	public void update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
		getWritableDb().update(tableName, values, whereClause, whereArgs);
	}

	public void delete(String tableName, String whereClause, String[] whereArgs) {
		getWritableDb().delete(tableName, whereClause, whereArgs);
	}

	/* 数据库 */

	public SQLiteDatabase getWritableDb() {
		return getInstance().getWritableDatabase();
	}

	public SQLiteDatabase getReadableDb() {
		return getInstance().getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops both tables and recreates them empty, so stored backups and
		// downloads are lost.
		dropTables(db);
		createTables(db);
	}

}
