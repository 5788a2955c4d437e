/*
 * Robolectric tests of Text_screen that launch it through the launcher intent, drive its views by
 * clicks and check the preview TextView and the result intent it finishes with. Each click is
 * followed by idling the main looper so posted work, such as showing the colour dialog, runs
 * before the asserts. The colour tests draw the picker's wheel into a bitmap and compare the pixel
 * under a touch with the colour the screen applies, which needs native graphics mode. The result
 * extras checked are pass, color, fonts and caller.
 */
package talvitia.newyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.apps.zone.birthday.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScreenTest {

    /** Starts the activity that the manifest's launcher intent names, with extra riding along. */
    private static Text_screen launch(String extra) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test starts whatever activity the manifest marks as launcher; the cast on return
        // fails unless that activity is Text_screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null extra still adds the key; done() passes "frame 7" and expects it back unchanged.
        intent.putExtra("caller", extra);
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state, so its views
        // can be clicked.
        return (Text_screen) Robolectric.buildActivity(start, intent).setup().get();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickFont(Text_screen activity, int position) {
        GridView grid = activity.findViewById(R.id.fontstyle);
        // Calls the grid's item-click listener directly with no view; the position doubles as the
        // id, as in FontAdapter.getItemId.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void start() throws Exception {
        Text_screen activity = launch(null);
        // All editing controls show at start, while the font grid stays hidden until font_style is
        // tapped.
        for (int id : new int[]{R.id.edited_text, R.id.text_h, R.id.close, R.id.font_style, R.id.color_p, R.id.done}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.fontstyle).getVisibility());
    }

    @Test
    public void typing() throws Exception {
        Text_screen activity = launch(null);
        EditText input = activity.findViewById(R.id.text_h);
        TextView preview = activity.findViewById(R.id.edited_text);
        input.setText("Happy");
        assertEquals("Happy", preview.getText().toString());
        input.setText("");
        // Clearing the input leaves the preview on its last text, so an empty string never blanks
        // it.
        assertEquals("Happy", preview.getText().toString());
    }

    @Test
    public void fonts() throws Exception {
        Text_screen activity = launch(null);
        tap(activity, R.id.font_style);
        GridView grid = activity.findViewById(R.id.fontstyle);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // 29 is the length of FontAdapter's list: f1 to f30 without f23.
        assertEquals(29, grid.getAdapter().getCount());
        TextView preview = activity.findViewById(R.id.edited_text);
        // A tap on each cell loads the asset that the cell names, and it is a real font (a file that
        // is missing or no font gives Typeface.DEFAULT).
        for (int position = 0; position < 29; position++) {
            pickFont(activity, position);
            // The screen must store exactly the adapter's path for every position, so grid and
            // screen never disagree.
            assertEquals(grid.getAdapter().getItem(position), activity.Selected_font);
            assertNotSame(Typeface.DEFAULT, preview.getTypeface());
        }
        // Position 2 has an upper-case extension and position 22 is f24, the first name after the
        // gap, so an off-by-one between the two lists fails here.
        pickFont(activity, 2);
        assertEquals("fonts/f3.TTF", activity.Selected_font);
        pickFont(activity, 22);
        assertEquals("fonts/f24.TTF", activity.Selected_font);
        tap(activity, R.id.done);
        // Done returns the last font picked, not the first.
        assertEquals("fonts/f24.TTF", shadowOf(activity).getResultIntent().getStringExtra("fonts"));
    }

    /** Opens the picker, touches the wheel at xPart of its width and returns the colour drawn there. */
    private static int touchWheel(Text_screen activity, float xPart) {
        tap(activity, R.id.color_p);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View wheel = shadowOf(dialog).getView();
        // The wheel is drawn into its own bitmap so the test knows which colour lies under the
        // touch point.
        Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(drawn));
        // y sits 5 px below centre so the point is not on the horizontal line through the centre,
        // where sector edges can lie; the drawn pixel and the touched colour then agree.
        int x = (int) (wheel.getWidth() * xPart), y = wheel.getHeight() / 2 + 5;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The pixel comes from the drawing made before the touch, so it is independent of what the
        // touch did.
        return drawn.getPixel(x, y);
    }

    @Test
    public void color() throws Exception {
        Text_screen activity = launch(null);
        TextView preview = activity.findViewById(R.id.edited_text);
        int before = preview.getCurrentTextColor();
        int picked = touchWheel(activity, 0.75f);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Choose color", shadowOf(dialog).getTitle().toString());
        // Touching the wheel alone does not recolour the preview; only the positive button applies
        // the colour.
        assertEquals(before, preview.getCurrentTextColor());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, preview.getCurrentTextColor());
        assertFalse(dialog.isShowing());

        // A colour touched and then cancelled is neither shown nor returned.
        assertNotEquals(picked, touchWheel(activity, 0.25f));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(picked, preview.getCurrentTextColor());

        // A font must be picked first, since done refuses to finish without one.
        pickFont(activity, 0);
        tap(activity, R.id.done);
        // The result carries the confirmed colour, not the cancelled one.
        assertEquals(picked, shadowOf(activity).getResultIntent().getIntExtra("color", 0));
    }

    @Test
    public void done() throws Exception {
        Text_screen activity = launch("frame 7");
        ((EditText) activity.findViewById(R.id.text_h)).setText("Hello");
        tap(activity, R.id.done);
        // Text without a font is refused with a toast and the screen stays open.
        assertEquals("Please select Text", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pickFont(activity, 0);
        tap(activity, R.id.done);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hello", result.getStringExtra("pass"));
        // No colour was picked, so black is what reaches the result.
        assertEquals(Color.BLACK, result.getIntExtra("color", 0));
        assertEquals("fonts/f1.ttf", result.getStringExtra("fonts"));
        // The caller extra comes back unchanged.
        assertEquals("frame 7", result.getStringExtra("caller"));
    }

    @Test
    public void close() throws Exception {
        Text_screen activity = launch(null);
        tap(activity, R.id.close);
        assertTrue(activity.isFinishing());
        // Close ends the screen as cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
