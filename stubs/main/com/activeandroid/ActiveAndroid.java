/*
 * Stand-in for ActiveAndroid (no registry serves it here): a small working replacement on
 * Android's own SQLite API, holding only what this app calls.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {

	private static SQLiteDatabase sDatabase;
	private static final Set<Class<?>> sCreated = new HashSet<Class<?>>();

	private ActiveAndroid() {
	}

	public static void initialize(Context context) {
		sDatabase = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
		sCreated.clear();
	}

	/** The open database, with the table of the given model created when it is missing. */
	public static SQLiteDatabase getDatabase(Class<? extends Model> type) {
		if (!sCreated.add(type)) {
			return sDatabase;
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName(type))
				.append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : getColumns(type)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name()).append(" TEXT");
		}
		sDatabase.execSQL(sql.append(")").toString());
		return sDatabase;
	}

	public static String getTableName(Class<? extends Model> type) {
		return type.getAnnotation(Table.class).name();
	}

	/** The model's fields marked with {@link Column} (all text), made accessible. */
	public static List<Field> getColumns(Class<? extends Model> type) {
		List<Field> columns = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				columns.add(field);
			}
		}
		return columns;
	}
}
