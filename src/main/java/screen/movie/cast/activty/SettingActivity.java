/*
 * Profile screen whose top bar closes it and whose three entries open the user agreement, the
 * privacy policy or the feedback screen. Every tap calls showVideoAd before navigating.
 */
package screen.movie.cast.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;

public class SettingActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("个人中心");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The binding class attaches this method to these three ids through debouncing click
     * listeners.
     */
    @OnClick({R.id.feedback, R.id.layoutPrivacy, R.id.policy})
    public void viewClick(View view) {
        // The ad call comes before the switch, so it runs for every entry, whichever one was
        // tapped.
        showVideoAd();
        switch (view.getId()) {
            case R.id.policy:
                PrivacyActivity.showRule(this, PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(this, PrivacyActivity.ShowPolicy);
                break;
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;


        }
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain the topbar, feedback, layoutPrivacy and policy ids, because the
        // binding requires all four.
        return R.layout.activity_mine;
    }
}
