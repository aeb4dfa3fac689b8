/*
 * Stand-in for ActiveAndroid's Model (see ActiveAndroid.java): a row of the table named by the
 * subclass's Table annotation; its Column fields are stored as text.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {

	private Long mId;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : ActiveAndroid.getColumns(getClass())) {
				values.put(field.getAnnotation(Column.class).name(), (String) field.get(this));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		String table = ActiveAndroid.getTableName(getClass());
		if (mId == null) {
			mId = ActiveAndroid.getDatabase(getClass()).insert(table, null, values);
		} else {
			ActiveAndroid.getDatabase(getClass()).update(table, values, "Id = ?", new String[] { mId.toString() });
		}
		return mId;
	}

	public final void loadFromCursor(Cursor cursor) throws IllegalAccessException {
		mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		for (Field field : ActiveAndroid.getColumns(getClass())) {
			field.set(this, cursor.getString(cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name())));
		}
	}
}
