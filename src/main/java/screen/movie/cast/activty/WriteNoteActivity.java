/*
 * Edits one NoteModel. init either unpacks the Parcelable passed for type 1 or starts a fresh
 * note, fills the fields, and shows the note's image or the launcher icon. Tapping the image opens
 * a picture picker whose first result replaces mImg; the topbar save button checks the title,
 * stamps the current time and saves through LitePal, then closes.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;
import screen.movie.cast.entity.NoteModel;

/** Writes a new note (type 0) or edits the given one (type 1). */
public class WriteNoteActivity extends BaseActivity {
    private EditText title;
    private EditText content;
    private ImageView img;
    private NoteModel mModel;
    /**
     * Path of the note's picture, either the existing one from init or the latest picked one; it
     * reaches the model only in save.
     */
    private String mImg;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher<PickerMediaParameter> mPicker =
            registerForActivityResult(new PickerMediaContract(), result -> {
                if (result.isPicker()) {
                    // Only the first picked item is used.
                    mImg = result.getResultData().get(0).getPath();
                    Glide.with(this).load(mImg).into(img);
                }
            });

    public static void start(Context context, int type, NoteModel model) {
        context.startActivity(new Intent(context, WriteNoteActivity.class).putExtra("type", type).putExtra("model", model));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_note;
    }

    @Override
    protected void init() {
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        img = findViewById(R.id.img);
        QMUITopBarLayout topbar = initTopBar("影视记录");
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        img.setOnClickListener(v -> mPicker.launch(new PickerMediaParameter().picture()));
        // Any type other than 1 ignores the extra and builds an empty note.
        mModel = getIntent().getIntExtra("type", 0) == 1 ? getIntent().getParcelableExtra("model") : new NoteModel();
        title.setText(mModel.getTitle());
        content.setText(mModel.getContent());
        mImg = mModel.getImg();
        Glide.with(this).load(mImg).placeholder(R.mipmap.ic_launcher).into(img);
    }

    /** An empty title is refused; an empty content is saved as "暂无内容". */
    private void save() {
        String noteTitle = title.getText().toString().trim();
        String noteContent = content.getText().toString().trim();
        if (noteTitle.isEmpty()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The setters return the model, so one chain fills it and save() writes it; the time is
        // kept to the minute.
        mModel.setTitle(noteTitle).setContent(noteContent.isEmpty() ? "暂无内容" : noteContent).setImg(mImg)
                .setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()))
                .save();
        finish();
    }
}
