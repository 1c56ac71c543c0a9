/*
 * Base for fragments: onAttach keeps the host as both Context and Activity, onCreateView inflates
 * the layout a subclass names, and onViewCreated binds ButterKnife fields before calling init. It
 * also shows and hides a QMUI loading dialog and offers a hook for the return from permission
 * settings, which BaseActivity calls.
 */
package screen.movie.cast.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog mLoading;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Assumes the host context is an Activity; any other type throws ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        init();
    }

    protected void showLoading(String message) {
        mLoading = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        mLoading.show();
    }

    protected void hideLoading() {
        // Before any showLoading call this does nothing.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    /** Called when the user comes back from the system permission settings. */
    protected void turnSystemPermissionBack() {
    }
}
