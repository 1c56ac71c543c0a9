/*
 * Smoke test: starts home with start(true), expects six items in its main list, and checks that
 * the notes, wallpaper and personal-centre entries each open their screen.
 */
package screen.movie.cast;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;

import screen.movie.cast.activty.NoteActivity;
import screen.movie.cast.activty.SettingActivity;
import screen.movie.cast.activty.WallpaperActivity;

/** The README's run command starts the app through this test. */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsHomeAndOpensItsThreeEntries() throws Exception {
        Activity main = start(true);
        assertEquals(6, list(main).getAdapter().getItemCount());
        open(main, R.id.note, NoteActivity.class);
        open(main, R.id.wallpaper, WallpaperActivity.class);
        open(main, R.id.mine, SettingActivity.class);
    }
}
