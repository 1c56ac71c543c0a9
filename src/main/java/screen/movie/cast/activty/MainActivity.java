package screen.movie.cast.activty;

import android.content.Intent;
import android.view.View;

import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;

/** The launcher: HomeFrament (named in the layout) and the entries to the other screens. */
public class MainActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
    }

    /** The entries' onClick, set in the layout. */
    public void open(View view) {
        Class<?> screen = view.getId() == R.id.note ? NoteActivity.class
                : view.getId() == R.id.wallpaper ? WallpaperActivity.class : SettingActivity.class;
        startActivity(new Intent(this, screen));
    }
}
