/*
 * Plays a video from a URL in a NiceVideoPlayer with a titled controller and a banner ad.
 * playVideo starts this screen with the title and URL as extras, and playback begins as soon as
 * init runs. Back first leaves full screen when it is active. onDestroy releases the player
 * through the shared NiceVideoPlayerManager before the activity is torn down.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        // The URL is read from the key "rawId", the key playVideo writes it under.
        String url = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        videoPlayer.setPlayerType(222);
        // No request headers are passed along with the URL.
        videoPlayer.setUp(url, null);
        // The controller gets the same title as the top bar, so both show the name passed to
        // playVideo.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        showSecondPage_SmallBanner(bannerView);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, so playback stops while the activity
        // still exists.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, back only exits full screen and the activity stays open; otherwise the
        // base handling runs.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }

    public static void playVideo(Context context, String title, String url) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("rawId", url);
        context.startActivity(starter);
    }
}
