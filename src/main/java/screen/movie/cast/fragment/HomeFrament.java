/*
 * Drives the home screen, which has three parts: a three-column grid of stored DataModel rows, a
 * list of DLNA devices found on the network, and buttons that cast photos, videos or audio to a
 * connected device. Every button click and grid tap only records its target in mView or mItem and
 * calls showVideoAd. The actual action runs later in fragmentAdClose, which reads both fields and
 * then clears them. Device discovery starts in initDlna, once permissions are granted and
 * DLNAManager reports onConnected. Casting is gated by isConnected, which only onConnect and
 * onDisconnect change.
 */
package screen.movie.cast.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.tencent.smtt.sdk.QbSdk;
import com.toupin.lib.screening.DLNAManager;
import com.toupin.lib.screening.DLNAPlayer;
import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNADeviceConnectListener;
import com.toupin.lib.screening.listener.DLNARegistryListener;
import com.toupin.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import screen.movie.cast.App;
import screen.movie.cast.R;
import screen.movie.cast.activty.ArticleDetailActivity;
import screen.movie.cast.activty.MoreActivity;
import screen.movie.cast.activty.ProjectionScreenActivity;
import screen.movie.cast.activty.WjActivity;
import screen.movie.cast.ad.AdFragment;
import screen.movie.cast.adapter.DevicesAdapter;
import screen.movie.cast.adapter.HomeAdapter;
import screen.movie.cast.decoration.GridSpaceItemDecoration;
import screen.movie.cast.entity.DataModel;
import screen.movie.cast.util.DeviceInfoManager;
import screen.movie.cast.util.MyPermissionsUtils;
import screen.movie.cast.util.SQLdm;
import screen.movie.cast.util.ThisUtils;
import screen.movie.cast.util.Utils;
import screen.movie.cast.view.DividerItemDecoration;

public class HomeFrament extends AdFragment implements DLNADeviceConnectListener {

    @BindView(R.id.wifi_name)
    TextView wifiName;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cl_ly)
    ConstraintLayout cl_ly;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.qib_lb)
    QMUIAlphaImageButton qib_lb;

    private int curItemType = 0;

    private DevicesAdapter mDevicesAdapter;
    /**
     * Replaced, not filled, by each non-empty discovery result. The device list click handler
     * indexes into it by position.
     */
    private List<DeviceInfo> alldevices = new ArrayList<>();
    private DLNAPlayer mDLNAPlayer;
    private boolean isinit = false;
    private boolean isConnected = false;
    private DeviceInfo mDeviceInfo = new DeviceInfo();
    private DLNARegistryListener mDLNARegistryListener;
    /**
     * Device the user picked in the device list. The qib_lb button connects to it and does nothing
     * while it is null.
     */
    private DeviceInfo deviceInfo;
    private HomeAdapter mAdapter;
    /**
     * Grid item waiting for the ad to close. It is opened in detail only when no button view is
     * pending.
     */
    private DataModel mItem;
    /**
     * Button clicked before the ad was shown. fragmentAdClose switches on its id and then resets
     * it to null.
     */
    private View mView;
    private int clickPosition = -1;
    private int pos = -1;

    /**
     * Media picker launcher registered in onAttach. The request code of each launch selects the
     * branch taken in the result callback.
     */
    private ActivityResultLauncher<PickerMediaParameter> mLauncher;

    @Override
    protected void init() {
        initList();
        DLNAManager.setIsDebugMode(false);

        // DLNAManager is initialized only when all three permissions are granted (all == true). A
        // partial grant or a denial shows the noPermission dialog instead.
        XXPermissions.with(requireActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // initDlna waits for onConnected, because it registers the device
                            // listener on this manager and starts browsing.
                            DLNAManager.getInstance().init(App.getContext(), new DLNAStateCallback() {
                                @Override
                                public void onConnected() {
                                    initDlna();
                                }

                                @Override
                                public void onDisconnected() {

                                }
                            });
                        } else {
                            noPermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        noPermission();
                    }
                });

        mDevicesAdapter = new DevicesAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mDevicesAdapter);
        // The device list is vertical. Its divider decoration gets HORIZONTAL, 7 dp converted to
        // pixels through Utils.dip2px, and white.
        rv.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.HORIZONTAL, Utils.dip2px(getContext(), 7),
                ContextCompat.getColor(mContext, R.color.white)));

        // Tapping a device only selects it: it stores the entry as deviceInfo, gives the adapter
        // the selected position and redraws every row. Connecting waits for the qib_lb button.
        mDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceInfo = alldevices.get(position);
            mDevicesAdapter.setPos(position);
            mDevicesAdapter.notifyDataSetChanged();
        });
    }

    private void initList() {
        final List<DataModel> rows = SQLdm.queryWallpaperList();
        // Requires at least six stored rows, since subList throws IndexOutOfBoundsException
        // otherwise. The result is a view backed by rows.
        final List<DataModel> list = rows.subList(0, 6);
        mAdapter = new HomeAdapter(list);
        // With three columns, six items form two rows. GridSpaceItemDecoration receives the span
        // count and spacings of 13 dp and 18 dp converted to pixels.
        this.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.list.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(getContext(), 13),
                QMUIDisplayHelper.dp2px(getContext(), 18)));
        this.list.setAdapter(mAdapter);
        // A grid tap records the item and shows the ad. The detail screen opens later, in
        // fragmentAdClose.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because an ActivityResult launcher must be registered before the
        // fragment is created. startToTp launches it later.
        mLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                // Request codes 1, 2 and 3 come from startToTp's picture, video and audio launches
                // and are passed on as the cast type. Only the first picked item's path is used,
                // and any other code is ignored.
                switch (result.getRequestCode()) {
                    case 1:
                        ProjectionScreenActivity.Companion.show(getContext(), result.getResultData().get(0).getPath(), 1);
                        break;

                    case 2:
                        ProjectionScreenActivity.Companion.show(getContext(), result.getResultData().get(0).getPath(), 2);
                        break;

                    case 3:
                        ProjectionScreenActivity.Companion.show(getContext(), result.getResultData().get(0).getPath(), 3);
                        break;
                }
            }
        });
    }

    @Override
    protected void fragmentAdClose() {
        // Posted to the grid's view, so the action runs later from the main thread's queue rather
        // than inside the ad-close call itself.
        list.post(new Runnable() {
            @Override
            public void run() {
                // A pending button click takes precedence over a pending grid item. When both are
                // null, only the reset below happens.
                if (mView != null) {
                    switch (mView.getId()) {
                        case R.id.iv_photo:
                        case R.id.tv_photo:
                            // Each photo, video or audio icon shares a branch with its label, and
                            // the three branches map to cast types 1, 2 and 3.
                            startToTp(1);
                            break;

                        case R.id.iv_video:
                        case R.id.tv_video:
                            startToTp(2);
                            break;

                        case R.id.iv_audio:
                        case R.id.tv_audio:
                            startToTp(3);
                            break;

                        case R.id.iv_file:
                        case R.id.tv_file:
                            // File browsing needs only storage permission, not a connected device.
                            // TBS settings are applied before WjActivity opens with type 2.
                            MyPermissionsUtils.requestPermissionsTurn(requireActivity(),
                                    new MyPermissionsUtils.HavePermissionListener() {
                                        @Override
                                        public void havePermission() {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("use_speedy_classloader", true);
                                            map.put("use_dexloader_service", true);
                                            QbSdk.initTbsSettings(map);
                                            Intent intent = new Intent(getContext(), WjActivity.class);
                                            intent.putExtra("type", 2);
                                            startActivity(intent);
                                        }
                                    }, Permission.MANAGE_EXTERNAL_STORAGE);
                            break;

                        case R.id.del:
                            cl_ly.setVisibility(View.GONE);
                            break;

                        case R.id.tv_change:
                            // Refills the grid with randomly drawn stored rows.
                            loadView();
                            break;

                        case R.id.more:
                            startActivity(new Intent(getContext(), MoreActivity.class));
                            break;

                        case R.id.connect:
                            // Opens the device panel cl_ly only while no device is connected;
                            // otherwise it only shows a toast.
                            if (isConnected) {
                                Toast.makeText(getContext(), "设备已连接", Toast.LENGTH_SHORT).show();
                            } else {
                                cl_ly.setVisibility(View.VISIBLE);
                            }
                            break;

                        case R.id.qib_lb:
                            if (deviceInfo != null) {
                                // The result arrives through onConnect or onDisconnect, because
                                // initDlna registered this fragment as the player's connect
                                // listener.
                                mDLNAPlayer.connect(deviceInfo);
                            }
                            break;

                        case R.id.cl_ly:
                            cl_ly.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    if (mItem != null) {
                        ArticleDetailActivity.showDetail(getContext(), mItem);
                    }
                }
                // Both fields are cleared after every dispatch, so the next ad close cannot replay
                // an old action.
                mView = null;
                mItem = null;
            }
        });
    }

    private void loadView() {
        // The loading indicator stays up for 200 ms, the delay before the new list is applied.
        showLoading("");
        List<DataModel> data = SQLdm.queryWallpaperList();
        List<DataModel> models = new ArrayList<>();
        int lastPos = -1;
        // Draws six random indexes and skips only an index equal to the one drawn just before it.
        // For example, draws 4, 4, 1, 3, 1, 5 add 4, 1, 3, 1, 5: five items, with the non-adjacent
        // 1 repeated.
        for (int i = 0; i < 6; i++) {
            int randomPos = ThisUtils.getRandomNum(0, data.size() - 1);
            if (lastPos != randomPos) {
                models.add(data.get(randomPos));
            }
            lastPos = randomPos;
        }

        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // setNewInstance swaps the grid's whole data list for the newly drawn models.
                mAdapter.setNewInstance(models);
            }
        }, 200);
    }

    private void startToTp(int type) {
        // Without a connection no picker opens. The device panel is shown instead, so the user can
        // connect first.
        if (isConnected) {
            MyPermissionsUtils.requestPermissionsTurn(requireActivity(),
                    new MyPermissionsUtils.HavePermissionListener() {
                        @Override
                        public void havePermission() {
                            // The type chooses the picker's media kind and its request code, and
                            // the onAttach callback maps that code back to the same cast type.
                            if (type == 1) {
                                mLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                            } else if (type == 2) {
                                mLauncher.launch(new PickerMediaParameter().video().requestCode(2));
                            } else {
                                mLauncher.launch(new PickerMediaParameter().audio().requestCode(3));
                            }
                        }
                    }, Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            Toast.makeText(mContext, "请先连接设备", Toast.LENGTH_SHORT).show();
            cl_ly.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void turnSystemPermissionBack() {
        super.turnSystemPermissionBack();
        // After the base handling, DLNA init is retried only if all three permissions are now
        // granted. This path also fills in the Wi-Fi name.
        if (XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO, Permission.ACCESS_FINE_LOCATION)) {
            DLNAManager.getInstance().init(App.getContext(), new DLNAStateCallback() {
                @Override
                public void onConnected() {
                    initDlna();
                    // Concatenating with the empty string turns a null SSID into the text "null"
                    // rather than passing null to setText.
                    wifiName.setText("" + DeviceInfoManager.getWifiSSID(mActivity));
                }

                @Override
                public void onDisconnected() {

                }
            });
        }
    }

    private void initDlna() {
        // A new player is created on every call, and this fragment receives its connect results.
        mDLNAPlayer = new DLNAPlayer(mContext);
        mDLNAPlayer.setConnectListener(this);

        // Removes the listener from any earlier initDlna call before registering a new one, so
        // repeated calls do not stack listeners.
        DLNAManager.getInstance().unregisterListener(mDLNARegistryListener);
        mDLNARegistryListener = new DLNARegistryListener() {
            @Override
            public void onDeviceChanged(List<DeviceInfo> deviceInfos) {
                // A null or empty result keeps the previous device list, so an empty scan never
                // clears the list. The adapter is refreshed either way.
                if (deviceInfos != null && deviceInfos.size() != 0) {
                    alldevices = deviceInfos;
                }
                Log.i("8899", "onDeviceChanged: ");
                mDevicesAdapter.setNewInstance(alldevices);
                mDevicesAdapter.notifyDataSetChanged();
            }
        };
        DLNAManager.getInstance().registerListener(mDLNARegistryListener);
        // Browsing starts after the listener is registered, so devices reported from the start
        // reach it.
        DLNAManager.getInstance().startBrowser();
        isinit = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registry listener so that discovery stops calling into this fragment once it
        // is destroyed.
        DLNAManager.getInstance().unregisterListener(mDLNARegistryListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * All fourteen listed views route here. The click is only recorded and the ad shown;
     * fragmentAdClose performs the action.
     */
    @OnClick({R.id.iv_photo, R.id.iv_video, R.id.iv_audio, R.id.iv_file, R.id.tv_photo,
            R.id.tv_video, R.id.tv_audio, R.id.tv_file, R.id.tv_change, R.id.more, R.id.connect,
            R.id.cl_ly, R.id.del, R.id.qib_lb})
    public void onClick(View view) {
        mView = view;
        showVideoAd();
    }

    private void noPermission() {
        // Offers to cancel or to open the permission settings for the same three permissions
        // requested in init.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("权限")
                .setMessage("您拒绝了部分权限，会导致您无法体验应用功能")
                .addAction("取消",
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .addAction("去授权", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        XXPermissions.startPermissionActivity(requireActivity(), new String[]{Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO, Permission.ACCESS_FINE_LOCATION});
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only DLNAPlayer.CONNECTED is treated as a successful connection. It stores the device
     * app-wide, hides the panel and sets isConnected, which gates casting. Any other code is
     * ignored here.
     */
    @Override
    public void onConnect(DeviceInfo deviceInfo, int errorCode) {
        if (errorCode == DLNAPlayer.CONNECTED) {
            App.getContext().setDeviceInfo(deviceInfo);
            mDeviceInfo = deviceInfo;
            Toast.makeText(getContext(), "连接设备成功", Toast.LENGTH_SHORT).show();
            cl_ly.setVisibility(View.GONE);
            isConnected = true;
        }
    }

    @Override
    public void onDisconnect(DeviceInfo deviceInfo, int errorCode, int type) {
        // Any disconnect, whatever its error code or type, clears isConnected and shows a failure
        // toast, so casting asks for a device again.
        isConnected = false;
        Toast.makeText(mActivity, "连接设备失败", Toast.LENGTH_SHORT).show();
    }
}
