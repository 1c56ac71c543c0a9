/*
 * Drives the home screen under Robolectric with helpers inherited from AppTest. Each test starts
 * the main activity, taps its views and checks the toasts, dialogs, started intents, adapter data
 * and renderer state that follow. Only the permission test calls start(false), and it answers the
 * permission request as refused; the others call start(true). The private connect helper announces
 * a renderer through DLNAManager, selects its row in the devices panel and confirms it. The
 * connection and casting tests both build on connect, so they depend on the panel's ids, its
 * selected colour and its confirm button.
 */
package screen.movie.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.toupin.lib.screening.DLNAManager;
import com.toupin.lib.screening.bean.DeviceInfo;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import screen.movie.cast.activty.ArticleDetailActivity;
import screen.movie.cast.activty.ProjectionScreenActivity;
import screen.movie.cast.activty.WjActivity;
import screen.movie.cast.adapter.DevicesAdapter;
import screen.movie.cast.adapter.HomeAdapter;
import screen.movie.cast.entity.DataModel;
import screen.movie.cast.util.SQLdm;

/** The home page; each tap there runs after the ad SDK answers "no ad". */
public class HomeTest extends AppTest {

    @Test
    public void refusedPermissionLeadsToSettingsAndTheReturnSetsUpDlna() throws Exception {
        Activity main = start(false);
        // The request the activity made while starting; its code and names are fed back below as a
        // refusal.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // -1 is the platform's PERMISSION_DENIED value, so each entry of this answer is a refusal.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        // The dialog shown after the refusal offers this button, and tapping it must open the
        // app's details page in the system settings.
        clickInDialog("去授权");
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The permissions are granted and a Wi-Fi connection is faked before coming back, so the
        // return itself must finish the setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HOME_PERMISSIONS);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The platform reports an SSID wrapped in quotes, and the assertion below expects them
        // stripped, leaving Home.
        shadowOf(wifi).setSSID("\"Home\"");
        shadowOf((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Only this result arrives between the grant and the check, so this return alone must fill
        // R.id.wifi_name.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        assertEquals("Home", text(main, R.id.wifi_name));
    }

    @Test
    public void announcedRendererIsPickedAndConnected() throws Exception {
        Activity main = start(true);
        View panel = main.findViewById(R.id.cl_ly);
        click(main, R.id.connect);
        // With no device selected, this tap leaves the panel open; del then closes it.
        click(main, R.id.qib_lb);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(main, R.id.del);
        assertEquals(View.GONE, panel.getVisibility());

        // The app context must hold the very object that was picked, not a copy.
        DeviceInfo tv = connect(main);
        assertSame(tv, App.getContext().getDeviceInfo());
        assertEquals("连接设备成功", toast());
        assertEquals(View.GONE, panel.getVisibility());
        // Once a renderer is connected, connect only toasts and does not reopen the panel.
        click(main, R.id.connect);
        assertEquals("设备已连接", toast());

        // After the renderer is withdrawn, connect must open the panel again, so the app notices
        // that the device left.
        DLNAManager.getInstance().withdraw(tv);
        click(main, R.id.connect);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** Announces a renderer, taps it in the list and connects. */
    private static DeviceInfo connect(Activity main) {
        DeviceInfo tv = new DeviceInfo("客厅电视");
        // Announced before the connect tap, so the row is already in the devices list when the
        // panel opens.
        DLNAManager.getInstance().announce(tv);
        click(main, R.id.connect);
        RecyclerView rv = main.findViewById(R.id.rv);
        // The row is found by its position in the adapter data, so the test does not depend on the
        // order of the devices.
        int position = ((DevicesAdapter) rv.getAdapter()).getData().indexOf(tv);
        click(row(rv, position));
        // The tapped row must turn to the selected colour; a background that is not a
        // ColorDrawable makes this cast throw.
        assertEquals(main.getColor(R.color.selected), ((ColorDrawable) row(rv, position).getBackground()).getColor());
        // This confirms the pick, and the caller then expects the panel to be gone.
        click(main, R.id.qib_lb);
        return tv;
    }

    @Test
    public void castingNeedsARendererThenCastsThePickedFile() throws Exception {
        Activity main = start(true);
        // Casting before a renderer is connected toasts and opens the devices panel instead of a
        // picker.
        click(main, R.id.tv_photo);
        assertEquals("请先连接设备", toast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_ly).getVisibility());
        DeviceInfo tv = connect(main);
        // The buttons, the collections and the media types line up by index. For example, type 2
        // taps tv_video, expects the video collection, and expects the renderer to end up with
        // media type 2.
        int[] buttons = {R.id.iv_photo, R.id.tv_video, R.id.iv_audio};
        Uri[] kinds = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};
        for (int type = 1; type <= 3; type++) {
            click(main, buttons[type - 1]);
            Intent pick = nextStarted();
            assertEquals(kinds[type - 1], pick.getData());
            String path = "/sdcard/Media/item" + type;
            // A file uri is given as the pick, and its path must reach the renderer unchanged.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
            idle();
            // Each pick must open ProjectionScreenActivity before the renderer's path and type are
            // checked.
            next(ProjectionScreenActivity.class);
            assertEquals(path, tv.getMediaPath());
            assertEquals(type, tv.getMediaType());
        }
    }

    @Test
    public void filesListsTheDocumentsOnStorageAndOpensOne() throws Exception {
        Activity main = start(true);
        WjActivity files = open(main, R.id.tv_file, WjActivity.class);
        assertEquals(2, files.getIntent().getIntExtra("type", 0));
        // No files exist yet, so the list starts empty.
        assertEquals(0, list(files).getAdapter().getItemCount());

        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        // mkdirs returns false if Documents already exists, so this needs fresh storage for each
        // test. Only one of the two files must be listed: the .PDF suffix in capitals counts and
        // .png does not.
        assertTrue(dir.mkdirs() && new File(dir, "plan.PDF").createNewFile() && new File(dir, "a.png").createNewFile());
        // Opened again through iv_file, so the list is built after the files exist.
        files = open(main, R.id.iv_file, WjActivity.class);
        assertEquals(1, list(files).getAdapter().getItemCount());
        click(row(list(files), 0));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("Documents/plan.PDF"));
    }

    @Test
    public void recommendationsChangeAndOpenTheirArticle() throws Exception {
        Activity main = start(true);
        HomeAdapter grid = (HomeAdapter) list(main).getAdapter();
        // At least the sixth position of the grid must follow the order of SQLdm's list before any
        // change.
        assertEquals(SQLdm.queryWallpaperList().get(5).getTitle(), grid.getItem(5).getTitle());
        click(main, R.id.tv_change);
        // Advances the main looper by 200 ms so that the tip dialog shown for the change has been
        // dismissed by the time it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<DataModel> shown = grid.getData();
        // After a change the grid holds one to six items. Only neighbours are compared, so no two
        // adjacent items may share an id.
        assertTrue(shown.size() >= 1 && shown.size() <= 6);
        for (int i = 1; i < shown.size(); i++) {
            assertNotEquals(shown.get(i - 1).getId(), shown.get(i).getId());
        }
        // The article that opens must be the first item now shown, not the first row of the
        // database.
        click(row(list(main), 0));
        ArticleDetailActivity detail = next(ArticleDetailActivity.class);
        assertEquals(shown.get(0).getTitle(), text(detail, R.id.title));
        assertEquals(shown.get(0).getContent(), text(detail, R.id.content));
    }
}
