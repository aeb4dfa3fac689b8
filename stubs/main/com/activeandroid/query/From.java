/*
 * Stand-in for ActiveAndroid's From (see ActiveAndroid.java): the table, an optional where clause
 * whose values are bound as parameters, and the run of a Select or a Delete.
 */
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {

	private final Class<? extends Model> mType;
	private final boolean mDelete;
	private String mWhere;
	private String[] mArgs;

	From(Class<? extends Model> type, boolean delete) {
		mType = type;
		mDelete = delete;
	}

	public From where(String clause, Object... args) {
		mWhere = clause;
		mArgs = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			mArgs[i] = String.valueOf(args[i]);
		}
		return this;
	}

	/** The matching rows of a Select; a Delete removes them and returns null. */
	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		SQLiteDatabase db = ActiveAndroid.getDatabase(mType);
		String table = ActiveAndroid.getTableName(mType);
		if (mDelete) {
			db.delete(table, mWhere, mArgs);
			return null;
		}
		List<T> rows = new ArrayList<T>();
		Cursor cursor = db.query(table, null, mWhere, mArgs, null, null, "Id");
		try {
			while (cursor.moveToNext()) {
				T row = (T) mType.getDeclaredConstructor().newInstance();
				row.loadFromCursor(cursor);
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	public <T extends Model> T executeSingle() {
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
