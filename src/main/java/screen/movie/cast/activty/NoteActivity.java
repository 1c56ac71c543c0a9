/*
 * Lists the notes saved in the local LitePal database in a two-column grid with a banner ad, and
 * lets the user add, view and edit notes. init builds the top bar and the list once. onResume
 * reloads every note newest-first, so changes made in the write or show screens appear on return.
 * Tapping a card stores that note in mItem, and the menu dialog passes it to the chosen screen and
 * then clears it.
 */
package screen.movie.cast.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import org.litepal.LitePal;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;
import screen.movie.cast.adapter.NoteAdapter;
import screen.movie.cast.decoration.GridSpaceItemDecoration;
import screen.movie.cast.entity.NoteModel;

public class NoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private NoteAdapter mAdapter;
    /**
     * Holds the note from the last tap; it is set before the menu dialog opens and reset to null
     * after a choice.
     */
    private NoteModel mItem;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_note;
    }

    @Override
    protected void init() {
        topbar.setTitle("私人影视记录");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Mode 0 with a null note opens the writer for a new entry, while the edit path passes
        // mode 1 with the tapped note.
        topbar.addRightImageButton(R.mipmap.add_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> WriteNoteActivity.start(activity, 0, null));
        initList();
        showSecondPage_SmallBanner(bannerView);
    }


    private void initList() {
        // The adapter starts with no data; onResume fills it each time the screen becomes visible.
        mAdapter = new NoteAdapter(null);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Both spacing arguments are 16dp, converted to pixels for the device density.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity,16), QMUIDisplayHelper.dp2px(activity,16)));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showChooseDialog();
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Ordering by id descending puts the most recently inserted note first.
        List<NoteModel> models = LitePal.order("id desc").find(NoteModel.class);
        mAdapter.setNewInstance(models);
        // The adapter shows this layout only while its data is empty, for example before any note
        // has been saved.
        mAdapter.setEmptyView(R.layout.note_empty_ui);
    }

    private void showChooseDialog() {
        String[] items = {"查看", "修改"};
        new QMUIDialog.MenuDialogBuilder(activity)
                .addItems(items, (dialog, which) -> {
                    // which is the index into items, so 0 views the note and 1 edits it; with two
                    // items no other index reaches the switch.
                    switch (which) {
                        case 0:
                            ShowNoteActivity.start(activity, mItem);
                            break;

                        case 1:
                            WriteNoteActivity.start(activity, 1, mItem);
                            break;
                    }
                    mItem = null;
                    dialog.dismiss();
                })
                .show();
    }
}
