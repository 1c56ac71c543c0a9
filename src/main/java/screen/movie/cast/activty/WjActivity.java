/*
 * Finds documents by walking the whole external storage tree recursively at screen start, keeping
 * files whose lowercased extension is in DOCUMENTS. The found files back a plain name list; a tap
 * builds an ACTION_VIEW intent with a FileProvider content URI, a MIME type looked up from the
 * extension and read permission for the receiving app, and shows a toast when no app can handle
 * it.
 */
package screen.movie.cast.activty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import screen.movie.cast.R;
import screen.movie.cast.base.BaseActivity;

/** The documents on shared storage; a tap opens one in a viewer app. */
public class WjActivity extends BaseActivity {
    /**
     * Kept lowercase because extension() lowercases before the lookup.
     */
    private static final List<String> DOCUMENTS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        initTopBar("文件");
        List<File> files = new ArrayList<>();
        findDocuments(Environment.getExternalStorageDirectory(), files);
        BaseQuickAdapter<File, BaseViewHolder> adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_device, files) {
            @Override
            protected void convert(BaseViewHolder helper, File item) {
                helper.setText(R.id.name, item.getName());
            }
        };
        // files is the same list the adapter shows, so position indexes it directly.
        adapter.setOnItemClickListener((a, view, position) -> open(files.get(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private static void findDocuments(File dir, List<File> found) {
        File[] children = dir.listFiles();
        // listFiles gives null for an unreadable folder, which is then treated as empty.
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                findDocuments(child, found);
            } else if (DOCUMENTS.contains(extension(child))) {
                found.add(child);
            }
        }
    }

    private static String extension(File file) {
        // Takes the text after the last dot, so "Report.PDF" gives "pdf"; a name with no dot gives
        // lastIndexOf -1, so the whole name is used, e.g. "readme".
        return file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private void open(File file) {
        // The authority must match a FileProvider declared for this app, and getUriForFile throws
        // for a file outside that provider's configured paths.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".files", file),
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(file)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有能打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
