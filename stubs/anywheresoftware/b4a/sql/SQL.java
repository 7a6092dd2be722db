// Stand-in for B4A's SQL library over android.database.sqlite.SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Wraps one SQLiteDatabase opened by Initialize. Every statement or query goes through db(), which
 * throws until Initialize succeeds and again after Close. ExecQuerySingleResult2 closes its own
 * cursor, but ExecQuery and ExecQuery2 return the Cursor still open to the caller.
 */
public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE : SQLiteDatabase.OPEN_READWRITE);
	}

	public boolean IsInitialized() { return db != null; }

	/** Using an unopened SQL throws an ordinary, catchable Exception. */
	private SQLiteDatabase db() throws Exception {
		if (db == null)
			throw new Exception("SQL object should first be initialized.");
		return db;
	}

	public void Close() {
		if (db != null) db.close();
		db = null;
	}

	public void ExecNonQuery(String statement) throws Exception { db().execSQL(statement); }

	public void ExecNonQuery2(String statement, List args) throws Exception {
		db().execSQL(statement, args.getObject().toArray());
	}

	public Cursor ExecQuery(String query) throws Exception { return db().rawQuery(query, null); }
	public Cursor ExecQuery2(String query, String[] args) throws Exception { return db().rawQuery(query, args); }
	public String ExecQuerySingleResult(String query) throws Exception { return ExecQuerySingleResult2(query, null); }

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult2(String query, String[] args) throws Exception {
		Cursor c = db().rawQuery(query, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() { return getObject().getCount(); }
		public int getColumnCount() { return getObject().getColumnCount(); }
		public void setPosition(int row) { getObject().moveToPosition(row); }
		public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
		public String GetString2(int index) { return getObject().getString(index); }
		public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }
		public void Close() { getObject().close(); }
	}
}
