/*
 * Shows one of three bundled HTML documents in a WebView, chosen by the int "type" extra that
 * showRule puts on the launching intent. After each page finishes loading, two JavaScript
 * functions of that page are called with the company-name and app-name string resources, so the
 * document text carries them. The top bar title matches the chosen document, and its back button
 * closes the screen.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    /**
     * These are the values for the "type" extra; any value other than ShowPolicy or VIPRULE falls
     * through to the user agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;
    public static final int VIPRULE = 2;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // When no extra was supplied, the type defaults to 0, which is ShowPolicy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be enabled for the evaluateJavascript calls made after each page loads.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished load. The resource text is spliced inside single
                // quotes in the script, and both result callbacks ignore the returned value.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            }
        });


        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");

        } else if (type == VIPRULE) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");

        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Entry point for other screens; for example, showRule(context, ShowUserAgreement) opens the
     * agreement page.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
