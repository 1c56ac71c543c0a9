/*
 * Wires HomeFrament's view fields and click handling to an inflated layout. The constructor looks
 * up each required view by id and stores the six annotated fields on the target. It also gives
 * fourteen views a debouncing click listener that forwards to target.onClick. It keeps its own
 * reference to each clicked view so that unbind can detach the listeners. unbind nulls the
 * target's fields, removes every listener and drops all references, and it can succeed only once.
 */
package screen.movie.cast.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import screen.movie.cast.R;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null.
   */
  private HomeFrament target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener without another
   * lookup.
   */
  private View clLyView;

  private View delView;

  private View qibLbView;

  private View ivPhotoView;

  private View ivVideoView;

  private View ivAudioView;

  private View ivFileView;

  private View tvPhotoView;

  private View tvVideoView;

  private View tvAudioView;

  private View tvFileView;

  private View tvChangeView;

  private View moreView;

  private View connectView;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing from source or
    // the view has another type, so a layout change names the field that broke.
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.cl_ly, "field 'cl_ly' and method 'onClick'");
    target.cl_ly = Utils.castView(view, R.id.cl_ly, "field 'cl_ly'", ConstraintLayout.class);
    clLyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_lb, "field 'qib_lb' and method 'onClick'");
    target.qib_lb = Utils.castView(view, R.id.qib_lb, "field 'qib_lb'", QMUIAlphaImageButton.class);
    qibLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining eleven views are click targets only. Their description names just the method,
    // and no field on the target is set.
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClick'");
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onClick'");
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio, "method 'onClick'");
    ivAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file, "method 'onClick'");
    ivFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onClick'");
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "method 'onClick'");
    tvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect, "method 'onClick'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    // The first call nulls target, so a second unbind throws IllegalStateException instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer holds the views after unbinding.
    target.wifiName = null;
    target.list = null;
    target.rv = null;
    target.cl_ly = null;
    target.del = null;
    target.qib_lb = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding clicks
    // to the fragment.
    clLyView.setOnClickListener(null);
    clLyView = null;
    delView.setOnClickListener(null);
    delView = null;
    qibLbView.setOnClickListener(null);
    qibLbView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    ivFileView.setOnClickListener(null);
    ivFileView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    tvFileView.setOnClickListener(null);
    tvFileView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
