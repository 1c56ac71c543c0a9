/*
 * Helpers for Robolectric UI tests of the whole app. start grants the home permissions if asked
 * and builds the manifest's launcher activity, and later screens are built from the intents the
 * app records as started. idle drains the main looper after each step so posted work has run
 * before any assertion, and the other helpers find views, text, toasts and dialog buttons.
 */
package screen.movie.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its launcher does and drives it through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * start(true) grants exactly these; start(false) leaves all of them ungranted.
     */
    static final String[] HOME_PERMISSIONS = {Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO,
            Permission.ACCESS_FINE_LOCATION};

    /** The manifest's launcher activity, with the home permissions granted or not. */
    static Activity start(boolean granted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(HOME_PERMISSIONS);
        }
        // Resolved from the manifest, so the test follows whichever activity is declared the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(type);
    }

    static Intent nextStarted() {
        // Each call consumes one recorded start, and it returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextStarted();
        // With no start recorded, intent is null and this line throws NullPointerException rather
        // than failing the assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the new activity sees its extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 8000 pixels first; a row outside that area has no holder, and the call
        // then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void clickInDialog(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs from the matched text to its nearest clickable ancestor, since the text view
        // itself may not take clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The view whose text starts with this one (QMUI adds a mark to titles). */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        // Searches depth-first in child order, so the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
