/*
 * A feedback form: a submit with only whitespace shows a prompt and keeps the screen open; any
 * other text shows a thank-you toast and closes the screen.
 */
package screen.movie.cast.activty;

import android.widget.EditText;
import android.widget.Toast;


import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // trim() makes input of only spaces or newlines count as empty.
            if (content.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
