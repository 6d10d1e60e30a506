/*
 * Holds the primary-key column name used in the generated schemas and in cursor reads.
 */
package com.jalnorix.player.database;

public class BaseTable {

	public static String idColumn = "_id";

}
