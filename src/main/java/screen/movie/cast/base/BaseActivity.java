/*
 * Base for the app's activities: onCreate sets the layout a subclass names, binds ButterKnife
 * fields and then calls init, so subclasses do their setup in init with views ready. It also
 * supplies a titled topbar with a back button and an overridable back hook, and forwards the
 * permission settings result to hosted BaseFragments.
 */
package screen.movie.cast.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate so subclasses and lambdas have the activity at hand as a Context.
     */
    protected BaseActivity activity;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getContentViewId());
        // Must follow setContentView so the @BindView views exist, and must come before init,
        // which uses them.
        ButterKnife.bind(this);
        init();
    }

    /** Titles the topbar and gives it a back button. */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topbar;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    /** The return from the system permission settings goes on to the hosted fragments. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).turnSystemPermissionBack();
                }
            }
        }
    }
}
