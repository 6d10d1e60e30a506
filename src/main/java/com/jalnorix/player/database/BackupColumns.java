/*
 * Lists the data columns of the backups table, each created as TEXT after _id.
 */
package com.jalnorix.player.database;

public class BackupColumns extends BaseTable {

	public static String[] getColumns() {
		String[] columns = { "name", "pkname", "bkname", "createdate", "count", "icon", "path", "describe", "version",
				"gameid", "internetid" };
		return columns;
	}

}
