// Stand-in for the LitePal ORM: the base of a stored model.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    /**
     * Inserts the model and sets its id, or, when it has an id (it was loaded or saved before),
     * updates that row.
     */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            Object id = idField.get(this);
            if (id != null && ((Number) id).longValue() > 0) {
                return LitePal.db.update(LitePal.table(getClass()), values, "id = ?", new String[]{id.toString()}) > 0;
            }
            long newId = LitePal.db.insert(LitePal.table(getClass()), null, values);
            idField.set(this, newId);
            return newId != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
