/*
 * Robolectric tests of the recommend screen's list and of the home tiles' FixedRateRelativeLayout.
 * They cover how the tiles' heights follow their widths, and how a tile's drawing is clipped to
 * rounded corners.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.dream.floatball.view.FixedRateRelativeLayout;

import threedroid.gesture.control.R;

/** The recommend screen, and the home tiles' fixed-ratio, rounded layouts. */
@RunWith(RobolectricTestRunner.class)
public class RecommendAndLayoutsTest {

    @Test
    public void recommendScreenListsFourItemsUnderItsToolbar() {
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        // setup() lays the list out, so getChildCount counts the rows actually attached, and all
        // four must fit.
        RecyclerView list = activity.findViewById(R.id.recommand_list);
        assertTrue(list.getItemDecorationAt(0) instanceof DividerItemDecoration);
        assertTrue(list.getItemAnimator() instanceof DefaultItemAnimator);

        // Paired by index: row i must show names[i], texts[i] and an icon.
        int[] names = {R.string.privicy_name, R.string.editor_name, R.string.shi_name, R.string.zhouyi_name};
        int[] texts = {R.string.privicy_content, R.string.editor_content, R.string.shi_content, R.string.zhouyi_content};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(activity.getString(names[i]), ((TextView) row.findViewById(R.id.recommend_name)).getText().toString());
            assertEquals(activity.getString(texts[i]), ((TextView) row.findViewById(R.id.recommend_content)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.recommend_icon)).getDrawable());
        }
    }

    @Test
    public void fixedRateLayoutTakesItsHeightFromItsWidthOrElseFromItsChildren() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View note = home.findViewById(R.id.box_note);
        // The note tile is width ÷ 1.5, truncated, so a width of 300 gives 200. The store tile is
        // width ÷ 4 in integer division, so 300 gives 75.
        assertEquals((int) (note.getWidth() / 1.5f), note.getHeight());
        View store = home.findViewById(R.id.box_app);
        assertEquals(store.getWidth() / 4, store.getHeight());

        // A layout built in code takes its height from its children. A 20 px child under an
        // AT_MOST 500 spec gives a height of 20.
        FixedRateRelativeLayout plain = new FixedRateRelativeLayout(RuntimeEnvironment.getApplication());
        View child = new View(plain.getContext());
        plain.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, 20);
        plain.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(20, plain.getMeasuredHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTilesClipTheirContentToRoundedCorners() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tile = home.findViewById(R.id.box_note);
        // The tile is drawn off-screen into a bitmap of its own size.
        Bitmap bitmap = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(bitmap));
        int colour = home.getColor(R.color.tile_note);
        // Beside the text, and off the corners.
        assertEquals(colour, bitmap.getPixel(tile.getWidth() / 2, 2));
        // Opposite corners must not show the tile colour, because drawing is clipped to the
        // rounded outline.
        assertNotEquals(colour, bitmap.getPixel(0, 0));
        assertNotEquals(colour, bitmap.getPixel(tile.getWidth() - 1, tile.getHeight() - 1));
    }
}
