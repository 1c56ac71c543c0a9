// Stand-in for the ImagePreview library: the image, a close and a download button.
package cc.shinichi.library;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.nio.file.Files;

public class ImagePreviewActivity extends Activity {
    /**
     * Shows one image with optional close and download buttons; the library's preview activity
     * offers pinch zoom and paging through several images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra("image");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        Glide.with(this).load(image).into(imageView);
        root.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1));
        if (getIntent().getBooleanExtra("close", false)) {
            button(root, "关闭").setOnClickListener(v -> finish());
        }
        if (getIntent().getBooleanExtra("down", false)) {
            button(root, "下载").setOnClickListener(v -> download(image));
        }
        setContentView(root);
    }

    private Button button(LinearLayout root, String text) {
        Button button = new Button(this);
        button.setText(text);
        root.addView(button);
        return button;
    }

    /** Saves the image to the pictures folder and says where. */
    private void download(String image) {
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(getApplicationContext()).asFile().load(image).submit().get();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File target = new File(dir, System.currentTimeMillis() + "_" + new File(image).getName());
                dir.mkdirs();
                Files.copy(source.toPath(), target.toPath());
                message = "已保存到 " + target.getPath();
            } catch (Exception e) {
                message = "保存失败";
            }
            String text = message;
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_LONG).show());
        }).start();
    }
}
