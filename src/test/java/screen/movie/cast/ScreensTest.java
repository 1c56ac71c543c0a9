/*
 * Walks the screens reached from home under Robolectric: the article list, wallpapers, notes, the
 * personal centre with feedback and the two policy pages, and the video player. Every test begins
 * with start(true), opens a screen through the inherited open helper, and checks what the screen
 * lists, what a tap starts, and what ends up saved. The notes tests share two helpers. write opens
 * the editor from the notes list, types a title and a content, and taps save. choose opens a fresh
 * notes list, taps its first row and picks an entry from the dialog that appears. Notes are stored
 * with LitePal, so the tests read them back with LitePal queries.
 */
package screen.movie.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import cc.shinichi.library.ImagePreviewActivity;

import java.io.File;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowVideoView;

import screen.movie.cast.activty.ArticleDetailActivity;
import screen.movie.cast.activty.FeedbackActivity;
import screen.movie.cast.activty.MoreActivity;
import screen.movie.cast.activty.NoteActivity;
import screen.movie.cast.activty.PrivacyActivity;
import screen.movie.cast.activty.SettingActivity;
import screen.movie.cast.activty.ShowNoteActivity;
import screen.movie.cast.activty.SimplePlayer;
import screen.movie.cast.activty.WallpaperActivity;
import screen.movie.cast.activty.WriteNoteActivity;
import screen.movie.cast.adapter.NoteAdapter;
import screen.movie.cast.entity.DataModel;
import screen.movie.cast.entity.NoteModel;
import screen.movie.cast.util.SQLdm;

/** The other screens; on a second page the banner stays empty and a tap runs after "no ad". */
public class ScreensTest extends AppTest {

    @Test
    public void moreOpensTheTappedArticleAfterTheAd() throws Exception {
        MoreActivity more = open(start(true), R.id.more, MoreActivity.class);
        // The banner holder must have no child views on this page.
        assertEquals(0, ((ViewGroup) more.findViewById(R.id.bannerView)).getChildCount());
        // 120 rows are listed, and row 7 must open the database's row 7, so the list follows
        // SQLdm's order.
        assertEquals(120, list(more).getAdapter().getItemCount());
        click(row(list(more), 7));
        DataModel row = SQLdm.queryWallpaperList().get(7);
        ArticleDetailActivity detail = next(ArticleDetailActivity.class);
        assertEquals(row.getTitle(), title(detail));
        assertEquals(row.getContent(), text(detail, R.id.content));
    }

    @Test
    public void wallpapersShowAHundredAndPreviewOne() throws Exception {
        WallpaperActivity wallpapers = open(start(true), R.id.wallpaper, WallpaperActivity.class);
        // The wallpaper screen lists exactly 100 items.
        assertEquals(100, list(wallpapers).getAdapter().getItemCount());
        click(row(list(wallpapers), 3));
        ImagePreviewActivity preview = next(ImagePreviewActivity.class);
        // The preview must receive row 3's image string as its image extra, and it must show both
        // the download and the close buttons.
        assertEquals(SQLdm.queryWallpaperList().get(3).getImg(), preview.getIntent().getStringExtra("image"));
        assertTrue(find(preview.getWindow().getDecorView(), "下载").isShown());
        click(find(preview.getWindow().getDecorView(), "关闭"));
        // Tapping close finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void notesStartEmptyAndListTheNewestFirst() throws Exception {
        Activity main = start(true);
        NoteActivity notes = open(main, R.id.note, NoteActivity.class);
        // With no notes stored, the adapter shows its empty view.
        assertTrue(((NoteAdapter) list(notes).getAdapter()).hasEmptyView());
        // An empty title is refused with a toast and the editor stays open. A title with no
        // content is accepted and closes the editor.
        WriteNoteActivity write = write(notes, "", "");
        assertEquals("请输入标题", toast());
        assertFalse(write.isFinishing());
        assertTrue(write(notes, "第一部", "").isFinishing());
        write(notes, "第二部", "好看");
        // The list is reopened to read back what was stored. The newest note comes first, and the
        // earlier note saved with an empty content comes back with 暂无内容 as its content.
        NoteAdapter adapter = (NoteAdapter) list(open(main, R.id.note, NoteActivity.class)).getAdapter();
        assertEquals("第二部", adapter.getItem(0).getTitle());
        assertEquals("暂无内容", adapter.getItem(1).getContent());
    }

    /** "+" on the notes list, then the title and content typed and saved. */
    private static WriteNoteActivity write(NoteActivity notes, String title, String content) {
        // The same id, topbar_right_btn, is the add button on the list and the save button in the
        // editor.
        WriteNoteActivity write = open(notes, R.id.topbar_right_btn, WriteNoteActivity.class);
        ((EditText) write.findViewById(R.id.title)).setText(title);
        ((EditText) write.findViewById(R.id.content)).setText(content);
        click(write, R.id.topbar_right_btn);
        return write;
    }

    /** The notes list with its first row tapped and this menu item chosen. */
    private static <T extends Activity> T choose(String item, Class<T> type) throws Exception {
        // A fresh home and notes list are opened on each call, so the note must already be saved
        // before choose runs.
        NoteActivity notes = open(start(true), R.id.note, NoteActivity.class);
        click(row(list(notes), 0));
        // item is the text of the dialog entry to tap, such as 修改 or 查看.
        clickInDialog(item);
        return next(type);
    }

    @Test
    public void editSavesOverTheNoteWithAPickedPicture() throws Exception {
        // The list must show this note first, and editing must overwrite it rather than add a
        // second note.
        new NoteModel().setTitle("旧名").setContent("剧情").save();
        WriteNoteActivity edit = choose("修改", WriteNoteActivity.class);
        assertEquals("剧情", text(edit, R.id.content));
        // img starts a picker, and the file uri returned from it must become the note's image
        // path.
        click(edit, R.id.img);
        Intent pick = nextStarted();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/a.png"))));
        ((EditText) edit.findViewById(R.id.title)).setText("新名");
        click(edit, R.id.topbar_right_btn);
        // Exactly one note must remain, now with the new title and the picked file's path.
        List<NoteModel> saved = LitePal.order("id").find(NoteModel.class);
        assertEquals(1, saved.size());
        assertEquals("新名", saved.get(0).getTitle());
        assertEquals("/sdcard/a.png", saved.get(0).getImg());
    }

    @Test
    public void showNoteDisplaysItAndDeleteRemovesIt() throws Exception {
        // The show page must print this stored time after a 时间： prefix.
        new NoteModel().setTitle("第一部").setContent("暂无内容").setTime("2026-12-01 20:00").save();
        ShowNoteActivity show = choose("查看", ShowNoteActivity.class);
        assertEquals("第一部", title(show));
        assertEquals("时间：2026-12-01 20:00", text(show, R.id.time));
        assertEquals("暂无内容", text(show, R.id.content));
        // On the show page the top-bar right button deletes the note and closes the page, leaving
        // the table empty.
        click(show, R.id.topbar_right_btn);
        assertTrue(show.isFinishing());
        assertTrue(LitePal.order("id").find(NoteModel.class).isEmpty());
    }

    @Test
    public void personalCentreOpensFeedbackPolicyAndAgreement() throws Exception {
        SettingActivity mine = open(start(true), R.id.mine, SettingActivity.class);
        open(mine, R.id.feedback, FeedbackActivity.class);
        // Both policy pages are PrivacyActivity, told apart by the entry tapped: layoutPrivacy
        // loads privacy_policy.html and policy loads user_agreement.html.
        showsPage(open(mine, R.id.layoutPrivacy, PrivacyActivity.class), "隐私政策", "privacy_policy.html");
        showsPage(open(mine, R.id.policy, PrivacyActivity.class), "用户协议", "user_agreement.html");
    }

    /** The page loads its asset under its title, and the asset defines what fills in the names. */
    private static void showsPage(PrivacyActivity page, String title, String asset) throws Exception {
        assertEquals(title, title(page));
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Reads the whole asset in one go: the \A delimiter matches only at the start of the
        // input, so next returns everything.
        String html = new Scanner(page.getAssets().open(asset), "UTF-8").useDelimiter("\\A").next();
        // Only checks that the page defines both JavaScript functions by name; neither one is
        // called.
        assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndThanksForARealOne() throws Exception {
        FeedbackActivity feedback = open(open(start(true), R.id.mine, SettingActivity.class), R.id.feedback, FeedbackActivity.class);
        // An empty submit toasts and keeps the page open. After text is typed, submit thanks the
        // user and finishes the page.
        click(feedback, R.id.submit);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("很好用");
        click(feedback, R.id.submit);
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void playerPlaysTheUrlAndBackLeavesFullScreenFirst() throws Exception {
        // playVideo receives the calling activity, a title and a file url, and must start
        // SimplePlayer showing both.
        SimplePlayer.playVideo(start(true), "预告片", "file:///sdcard/Movies/trailer.mp4");
        SimplePlayer player = next(SimplePlayer.class);
        assertEquals("预告片", title(player));
        // The VideoView must be the first child of the video_player container.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals("file:///sdcard/Movies/trailer.mp4", shadowOf(video).getVideoURIString());
        // ShadowVideoView.START means start was called on the video.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // After switching to full screen, the first back press must only leave full screen, and
        // the second finishes the player.
        click(find(player.getWindow().getDecorView(), "全屏"));
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
