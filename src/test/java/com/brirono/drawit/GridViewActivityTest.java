/*
 * Robolectric tests of GridViewActivity on a 540 x 960 dp xhdpi screen, which is 1080 x 1920 px.
 * They check that album images are listed and laid out as grid cells, that a missing album gives
 * an empty grid, and that the home arrow finishes the activity. openGrid and writeImage are shared
 * setup helpers, and each test builds its own activity.
 */
package com.brirono.drawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.brirono.drawit.helper.AppConstant;
import com.lanvato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-xhdpi")
public class GridViewActivityTest {

    /**
     * Idling the main looper runs the pending layout, so the grid's children exist and have sizes
     * when the caller inspects them.
     */
    private GridView openGrid() {
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.grid_view);
    }

    private File writeImage(File album, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(album, name))) {
            // An 8 x 8 PNG is enough for BitmapFactory to decode, so each cell ends up with a
            // drawable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new File(album, name);
    }

    @Test
    public void gridShowsTheAlbumImagesInThreeColumns() throws IOException {
        File album = new File(Environment.getExternalStorageDirectory(), AppConstant.PHOTO_ALBUM);
        album.mkdirs();
        File first = writeImage(album, "first.png");
        File second = writeImage(album, "second.JPG");
        // notes.txt must be skipped by the extension check, while second.JPG must be kept, so the
        // match has to ignore case; together they give the count of 2 below.
        new FileOutputStream(new File(album, "notes.txt")).close();

        GridView grid = openGrid();

        assertEquals(3, grid.getNumColumns());
        assertEquals(346, grid.getColumnWidth());
        assertEquals(2, grid.getCount());
        // The paths are compared as sets because listFiles gives no order, so the two images may
        // come back in either position.
        assertEquals(new HashSet<>(Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath())),
                new HashSet<>(Arrays.asList(grid.getItemAtPosition(0), grid.getItemAtPosition(1))));
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            assertEquals(346, cell.getWidth());
            assertEquals(626, cell.getHeight());
            assertNotNull(cell.getDrawable());
        }
    }

    @Test
    public void missingAlbumGivesAnEmptyGrid() {
        assertEquals(0, openGrid().getCount());
    }

    @Test
    public void homeArrowFinishesTheActivity() {
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();

        // An item other than home returns false and leaves the activity running.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
