/*
 * Maps Backups objects to rows of the backups table and back, with every statement running through
 * the shared DbHelper instance. Rows of one package share a count column: insert stores the given
 * count, and deletes rewrite it for all remaining rows with that pkname. parseCursor turns a
 * backups cursor into a list and closes it, so callers get plain lists back.
 */
package com.jalnorix.player.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnorix.player.json.Backups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackupTable extends DbHelper {

	public BackupTable(Context context) {
		super(context);
	}

	/* 查询 */

	public List<Backups> queryAll() {
		// Rows are ordered by the createdate column as stored text, descending.
		return parseCursor(super.query("backups", "createdate", false));
	}

	public List<Backups> queryByPkname(String pkname) {
		return parseCursor(super.query("backups", "pkname=?", new String[] { pkname }, "createdate", false));
	}

	/* 辅助 */

	private List<Backups> parseCursor(Cursor cursor) {
		List<Backups> backups = new ArrayList<Backups>();
		// Each column is read by name, so column order in the table does not matter; count,
		// version and internetid are read with getInt even though the schema declares every column
		// TEXT.
		while (cursor.moveToNext()) {
			Backups backup = new Backups();
			backup.setId(cursor.getInt(cursor.getColumnIndex(BackupColumns.idColumn)));
			backup.setName(cursor.getString(cursor.getColumnIndex("name")));
			backup.setPkname(cursor.getString(cursor.getColumnIndex("pkname")));
			backup.setBkname(cursor.getString(cursor.getColumnIndex("bkname")));
			backup.setCreatedate(cursor.getString(cursor.getColumnIndex("createdate")));
			backup.setCount(cursor.getInt(cursor.getColumnIndex("count")));
			backup.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
			backup.setPath(cursor.getString(cursor.getColumnIndex("path")));
			backup.setDescribe(cursor.getString(cursor.getColumnIndex("describe")));
			backup.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
			backup.setGameid(cursor.getString(cursor.getColumnIndex("gameid")));
			backup.setInternetid(cursor.getInt(cursor.getColumnIndex("internetid")));
			backups.add(backup);
		}
		cursor.close();
		return backups;
	}

	/* 创建 */

	public void createTables(SQLiteDatabase db) {
		super.createTable(db, "backups", BackupColumns.getColumns());
	}

	/* 插入 */

	public void insertBackup(Backups backups) {
		ContentValues values = new ContentValues();
		values.put("name", backups.getName());
		values.put("pkname", backups.getPkname());
		values.put("bkname", backups.getBkname());
		values.put("createdate", backups.getCreatedate());
		values.put("count", backups.getCount());
		values.put("icon", backups.getIcon());
		values.put("path", backups.getPath());
		values.put("describe", backups.getDescribe());
		values.put("version", backups.getVersion());
		values.put("gameid", backups.getGameid());
		values.put("internetid", backups.getInternetid());
		super.insert("backups", values);
	}

	/* 更新 */

	public void updateCount(String pkname, int count) {
		ContentValues values = new ContentValues();
		values.put("count", count);
		// Writes the same count to every row of the package, which keeps the per-package count
		// equal across its backups.
		super.updateByArg("backups", values, "pkname=?", pkname);
	}

	public void updateByPath(String path, Backups backup) {
		ContentValues values = new ContentValues();
		values.put("bkname", backup.getBkname());
		values.put("describe", backup.getDescribe());
		values.put("internetid", backup.getInternetid());
		super.updateByArg("backups", values, "path=?", path);
	}

	/* 删除 */

	public void deleteBackup(Backups backup) {
		super.delete("backups", "path=?", new String[] { backup.getPath() });
		// The new count comes from the passed object, not the table: deleting a backup whose count
		// is 3 leaves the package's other rows at 2, so the object's count must be current.
		updateCount(backup.getPkname(), backup.getCount() - 1);// 更新count
	}

	public void removeBackups(List<Backups> backups) {
		// Walks from the end so that remove(i) never shifts an element not yet visited; the
		// caller's list is emptied as the loop runs.
		for (int i = backups.size() - 1; i >= 0; i--) {
			Backups backz = backups.get(i);
			deleteBackup(backz);
			backups.remove(i);
			// Lowers the in-memory counts of the remaining entries of the same package so the next
			// deleteBackup writes the right value: with A1 and A2 both at 2, deleting A2 stores 1
			// and sets A1 to 1, then deleting A1 stores 0.
			for (int j = 0; j < backups.size(); j++) {
				if (backz.getPkname().equals(backups.get(j).getPkname())) {
					int oldcount = backz.getCount();
					backups.get(j).setCount(oldcount - 1);
				}
			}
		}
	}

	/* 其它 */

	public Map<String, Integer> getPkgCounts() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		String sql = "select pkname,count from backups";
		Cursor cursor = super.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			// If several rows share a pkname, the last row read overwrites the map entry.
			map.put(cursor.getString(0), cursor.getInt(1));
		}
		cursor.close();
		return map;
	}

	/* 删除 */

	public void dropTables(SQLiteDatabase db) {
		super.dropTable(db, "backups");
	}

}
