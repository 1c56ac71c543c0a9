// Stand-in for the LitePal ORM: a small ORM over SQLite with the members this app calls.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Opens the database that assets/litepal.xml names, with a table for each mapped class. */
public class LitePal {
    public static SQLiteDatabase db;

    /**
     * LitePal's own initialize only keeps the context and opens the database on first use; this
     * stub opens it and creates the tables at once.
     */
    public static void initialize(Context context) {
        try (Scanner in = new Scanner(context.getAssets().open("litepal.xml"), "UTF-8")) {
            String xml = in.useDelimiter("\\A").next();
            Matcher name = Pattern.compile("<dbname value=\"(.+?)\"").matcher(xml);
            db = context.openOrCreateDatabase((name.find() ? name.group(1) : "litepal") + ".db", Context.MODE_PRIVATE, null);
            Matcher mapping = Pattern.compile("<mapping class=\"(.+?)\"").matcher(xml);
            while (mapping.find()) {
                Class<?> type = Class.forName(mapping.group(1));
                // Only missing tables are made, so a field added later gets no column, whereas
                // LitePal alters the tables when the litepal.xml version goes up.
                StringBuilder sql = new StringBuilder("create table if not exists " + table(type)
                        + " (id integer primary key autoincrement");
                for (Field field : fields(type)) {
                    if (!field.getName().equals("id")) {
                        sql.append(", ").append(field.getName())
                                .append(field.getType() == String.class ? " text" : " integer");
                    }
                }
                db.execSQL(sql.append(")").toString());
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml", e);
        }
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields: Strings as text, the others as long. */
    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static class FluentQuery {
        private final String orderBy;

        FluentQuery(String orderBy) {
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> models = new ArrayList<>();
            try (Cursor cursor = db.query(table(modelClass), null, null, null, null, null, orderBy)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.newInstance();
                    for (Field field : fields(modelClass)) {
                        int i = cursor.getColumnIndexOrThrow(field.getName());
                        field.set(model, field.getType() == String.class ? cursor.getString(i) : (Object) cursor.getLong(i));
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return models;
        }
    }
}
