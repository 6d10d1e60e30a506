/*
 * Stores download records in the download table and reads them back as DownloadInfo lists split by
 * finished state; updates and deletes find rows by file_url. It builds its own schema instead of
 * calling createTable, declaring most columns TEXT and type and download_state INTEGER.
 * insertDownload stamps a new row with the current time and state 1. Each update method changes
 * one or two columns on every row with the given url, and updateFinished also restamps the time.
 */
package com.jalnorix.player.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnorix.player.json.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadTable extends DbHelper {

	public DownloadTable(Context paramContext) {
		super(paramContext);
	}

	/* 查询 */

	public List<DownloadInfo> queryFinished(boolean falg) {
		List<DownloadInfo> downloadInfos = new ArrayList<DownloadInfo>();
		// falg selects isfinish=1 or isfinish=0, and rows come back newest createtime first;
		// createtime is written as epoch milliseconds, so finished rows sort by when
		// updateFinished last ran.
		String sqlString = "select * from download where isfinish=" + (falg ? 1+"" : 0+"") + " order by " + "createtime"
				+ " desc";
		Cursor localCursor = getReadableDb().rawQuery(sqlString, null);
		while (localCursor.moveToNext()) {
			DownloadInfo downloadInfo = new DownloadInfo();
			downloadInfo
					.setId(localCursor.getInt(localCursor.getColumnIndex("_id")));
			downloadInfo.setCurrentSize(localCursor.getInt(localCursor
					.getColumnIndex("current_size")));
			downloadInfo.setDate(localCursor.getString(localCursor
					.getColumnIndex("createtime")));
			// isfinish is declared TEXT, so the 1 or 0 written as an integer is stored as text,
			// and here it is compared with "1".
			downloadInfo.setIsfinish(localCursor.getString(localCursor
					.getColumnIndex("isfinish")).equals("1"));
			downloadInfo.setName(localCursor.getString(localCursor
					.getColumnIndex("file_name")));
			downloadInfo.setPath(localCursor.getString(localCursor
					.getColumnIndex("file_path")));
			downloadInfo.setPic(localCursor.getString(localCursor
					.getColumnIndex("file_pic")));
			downloadInfo.setTotalSize(localCursor.getInt(localCursor
					.getColumnIndex("totle_size")));
			downloadInfo.setUrl(localCursor.getString(localCursor
					.getColumnIndex("file_url")));
			downloadInfo.setVersion(localCursor.getString(localCursor
					.getColumnIndex("file_version")));
			downloadInfo.setType(localCursor.getInt(localCursor
					.getColumnIndex("type")));
			downloadInfo.setDownloadState(localCursor.getInt(localCursor
					.getColumnIndex("download_state")));
			downloadInfos.add(downloadInfo);
		}
		localCursor.close();
		return downloadInfos;
	}

	/* 更新 */

	public void updateCurrentSize(int size, String url) {
		ContentValues values = new ContentValues();
		values.put("current_size", Integer.valueOf(size));
		// A url with no matching row makes this update change nothing.
		super.update("download", values, "file_url=?",
				new String[] { url });
	}

	public void updateFilePath(String filepath, String url) {
		ContentValues values = new ContentValues();
		values.put("file_path", filepath);
		super.update("download", values, "file_url=?",
				new String[] { url });
	}

	public void updateFinished(boolean falg, String url) {
		ContentValues values = new ContentValues();
		values.put("isfinish", Integer.valueOf(falg ? 1 : 0));
		// Restamping createtime on completion moves the record to the top of the finished list,
		// which is sorted on this column in descending order.
		values.put("createtime", Long.valueOf(System.currentTimeMillis()));
		super.update("download", values, "file_url=?", new String[] { url });
	}

	public void updateTotalSize(int totalsize, String url) {
		ContentValues values = new ContentValues();
		values.put("totle_size", Integer.valueOf(totalsize));
		super.update("download", values, "file_url=?", new String[] { url });
	}

	/* 插入 */

	public void insertDownload(DownloadInfo downloadInfo) {
		ContentValues values = new ContentValues();
		values.put("file_name", downloadInfo.getName());
		values.put("file_url", downloadInfo.getUrl());
		values.put("file_path", downloadInfo.getPath());
		// Sizes are written as Double here and as Integer by the update methods; the TEXT affinity
		// of these columns converts either form to text.
		values.put("totle_size", Double.valueOf(downloadInfo.getTotalSize()));
		values.put("current_size", Double.valueOf(downloadInfo.getCurrentSize()));
		values.put("isfinish", Integer.valueOf(downloadInfo.isIsfinish() ? 1 : 0));
		values.put("file_pic", downloadInfo.getPic());
		values.put("file_version", downloadInfo.getVersion());
		values.put("createtime", Long.valueOf(System.currentTimeMillis()));
		values.put("type", Integer.valueOf(downloadInfo.getType()));
		// Every new record starts with download_state 1, whatever state the DownloadInfo itself
		// holds.
		values.put("download_state", Integer.valueOf(1));
		super.insert("download", values);
	}

	/* 删除 */

	public void deleteByUrl(String url) {
		// Removes every row with that url, the same key the update methods match on.
		super.delete("download", "file_url=?", new String[] { url });
	}

	/* 创建 */

	public void createTables(SQLiteDatabase db) {
		StringBuffer sqlStringBuffer = new StringBuffer();
		// Builds CREATE TABLE download (_id INTEGER PRIMARY KEY,file_name TEXT,...,type
		// INTEGER,download_state INTEGER); these column names must match the ones read in
		// queryFinished and written by the insert and update methods.
		sqlStringBuffer.append("CREATE TABLE ").append("download").append(
				" (").append("_id").append(" INTEGER PRIMARY KEY").append(
				",").append("file_name").append(" TEXT").append(",").append("file_url")
				.append(" TEXT").append(",").append("file_path")
				.append(" TEXT").append(",").append("totle_size")
				.append(" TEXT").append(",").append("current_size")
				.append(" TEXT").append(",").append("isfinish").append(" TEXT")
				.append(",").append("file_pic").append(" TEXT").append(",")
				.append("file_version").append(" TEXT").append(",")
				.append("createtime").append(" TEXT").append(",")
				.append("type").append(" INTEGER").append(",")
				.append("download_state").append(" INTEGER")
				.append(");");
		db.execSQL(sqlStringBuffer.toString());
	}

	/* 删除 */

	public void dropTables(SQLiteDatabase db) {
		super.dropTable(db, "download");
	}

}
