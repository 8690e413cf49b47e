/*
 * Stand-in for LitePal's DataSupport (see org.litepal.LitePal), with the calls the models' callers
 * make. Each model is a table named after its class; its columns are the model's fields of plain
 * types (less @Column(ignore = true)). A model with an `id` field keeps that value as its key when it
 * is set (saved as insert-or-replace), else the store gives the key and writes it back. Conditions are
 * LitePal's: a where clause with `?` placeholders followed by their values; a clause left empty
 * selects every row, and value keys that name no column are left out of an update.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.async.FindMultiExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static final Set<String> createdTables = new HashSet<>();
    private static SQLiteDatabase tablesDb;

    long baseObjId;

    public boolean save() {
        ContentValues values = values(this);
        long key = key();
        if (key > 0) {
            values.put("id", key);
        }
        long row = db(getClass()).insertWithOnConflict(table(getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (row == -1) {
            return false;
        }
        setKey(row);
        return true;
    }

    public boolean saveOrUpdate() {
        return save();
    }

    public int update(long id) {
        return db(getClass()).update(table(getClass()), values(this), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public int delete() {
        long key = key();
        if (key <= 0) {
            return 0;
        }
        baseObjId = 0;
        return db(getClass()).delete(table(getClass()), "id = ?", new String[]{String.valueOf(key)});
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new String[0]);
    }

    public static <T> FindMultiExecutor findAllAsync(final Class<T> modelClass) {
        final FindMultiExecutor[] executor = new FindMultiExecutor[1];
        executor[0] = new FindMultiExecutor(() -> {
            final List<T> rows = findAll(modelClass);
            LitePal.getHandler().post(() -> executor[0].getListener().onFinish(rows));
        });
        return executor[0];
    }

    public static <T extends DataSupport> void saveAll(Collection<T> models) {
        for (T model : models) {
            model.save();
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), clause(conditions), args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ContentValues known = new ContentValues(values);
        for (String name : values.keySet()) {
            boolean isColumn = false;
            for (Field field : columns(modelClass)) {
                isColumn |= name.equalsIgnoreCase(field.getName());
            }
            if (!isColumn) {
                known.remove(name);
            }
        }
        if (known.size() == 0) {
            return 0;
        }
        return db(modelClass).update(table(modelClass), known, clause(conditions), args(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor cursor = db(modelClass).query(table(modelClass), null, clause(conditions),
                args(conditions), null, null, "id")) {
            while (cursor.moveToNext()) {
                java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private long key() {
        Field idField = idField(getClass());
        try {
            return idField != null ? ((Number) idField.get(this)).longValue() : baseObjId;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setKey(long key) {
        baseObjId = key;
        Field idField = idField(getClass());
        try {
            if (idField != null) {
                idField.set(this, idField.getType() == int.class ? (Object) (int) key : (Object) key);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : columns(modelClass)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        return null;
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 && !conditions[0].isEmpty() ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        return clause(conditions) != null ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static ContentValues values(DataSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                if (field.getName().equals("id")) {
                    continue;
                }
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getLong(index) != 0;
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        return cursor.getLong(index);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "text";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return "integer";
    }

    private static boolean isPlain(Class<?> type) {
        return type.isPrimitive() && type != char.class && type != byte.class || type == String.class
                || Number.class.isAssignableFrom(type) || type == Boolean.class;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || (column != null && column.ignore()) || !isPlain(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (createdTables) {
            if (db != tablesDb) {
                createdTables.clear();
                tablesDb = db;
            }
            String key = table(modelClass);
            if (!createdTables.contains(key)) {
                StringBuilder sql = new StringBuilder("create table if not exists ")
                        .append(table(modelClass)).append(" (id integer primary key autoincrement");
                for (Field field : columns(modelClass)) {
                    if (!field.getName().equals("id")) {
                        sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                    }
                }
                db.execSQL(sql.append(')').toString());
                createdTables.add(key);
            }
        }
        return db;
    }
}
