/*
 * Starts casting as soon as the screen is created: it takes the renderer stored in App, connects a
 * DLNAPlayer to it, hands it the path and media type and starts playback, then shows the device
 * name, media kind and path. The submit button stops the player before closing.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.toupin.lib.screening.DLNAPlayer;
import com.toupin.lib.screening.bean.DeviceInfo;

import screen.movie.cast.App;
import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;

/** Casts a file to the renderer that App holds; "停止投屏" stops and leaves. */
public class ProjectionScreenActivity extends BaseActivity {
    /**
     * Indexed directly by type, so entry 0 goes unused and type 2 gives the video label; a type
     * outside 0 to 3 throws when the text is built.
     */
    private static final String[] KINDS = {"", "图片", "视频", "音频"};

    public static class Companion {
        /** type: 1 picture, 2 video, 3 audio. */
        public static void show(Context context, String path, int type) {
            context.startActivity(new Intent(context, ProjectionScreenActivity.class)
                    .putExtra("path", path).putExtra("type", type));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_projection;
    }

    @Override
    protected void init() {
        String path = getIntent().getStringExtra("path");
        int type = getIntent().getIntExtra("type", 1);
        DeviceInfo device = App.getContext().getDeviceInfo();
        DLNAPlayer player = new DLNAPlayer(this);
        player.connect(device);
        player.setDataSource(path, type);
        player.start();

        initTopBar("正在投屏");
        ((TextView) findViewById(R.id.content)).setText(device.getName() + "\n" + KINDS[type] + "：" + path);
        findViewById(R.id.submit).setOnClickListener(v -> {
            player.stop();
            finish();
        });
    }
}
