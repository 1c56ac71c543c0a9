/*
 * Reads the film articles from a SQLite file shipped in assets. open copies it into the app's
 * database folder the first time and then opens it read-only, and queryWallpaperList maps every
 * row of the movie table, ordered by id, to a DataModel.
 */
package screen.movie.cast.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import screen.movie.cast.App;
import screen.movie.cast.entity.DataModel;

/** The film articles and wallpapers, from the database in assets. */
public class SQLdm {
    private static final String DB_NAME = "movie.db";

    public static List<DataModel> queryWallpaperList() {
        List<DataModel> models = new ArrayList<>();
        // try-with-resources closes the cursor and then the database, even when a read throws.
        try (SQLiteDatabase db = open(App.getContext());
             Cursor cursor = db.rawQuery("select id, title, img, content from movie order by id", null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the select list: 0 id, 1 title, 2 img, 3 content.
                models.add(new DataModel().setId(cursor.getLong(0)).setTitle(cursor.getString(1))
                        .setImg(cursor.getString(2)).setContent(cursor.getString(3)));
            }
        }
        return models;
    }

    /** Copies the bundled database to the app's databases folder on first use. */
    private static SQLiteDatabase open(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        // Once copied, the file is kept, so a changed asset never replaces it.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                // A failed copy is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
