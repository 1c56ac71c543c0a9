/*
 * Finds the six views ShowNoteActivity displays: the top bar, the time and title text, the rounded
 * image, the content text and the banner container. Each is looked up under a source view and
 * assigned to the activity's matching field; the one-argument constructor searches the window's
 * decor view. unbind nulls all six fields and, because it clears its target first, throws
 * IllegalStateException on a second call.
 */
package screen.movie.cast.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;

public class ShowNoteActivity_ViewBinding implements Unbinder {
  private ShowNoteActivity target;

  public ShowNoteActivity_ViewBinding(ShowNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all six ids or binding fails with an
   * exception that names the missing field.
   */
  public ShowNoteActivity_ViewBinding(ShowNoteActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShowNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.time = null;
    target.title = null;
    target.img = null;
    target.content = null;
    target.bannerView = null;
  }
}
