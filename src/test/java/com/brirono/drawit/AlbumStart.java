/*
 * Fills the emulated album folder on external storage with the files of the folder named by the
 * album system property. It then opens GridViewActivity and prints the grid's column count and
 * column width, and the name and pixel size of each laid-out cell.
 */
package com.brirono.drawit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.brirono.drawit.helper.AppConstant;
import com.lanvato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the album screen with Robolectric as the Android host, on a 1080 x 1920 px xhdpi screen:
 * mvn -q test -Dtest=AlbumStart -Dalbum=<folder>
 * The files of the folder are copied into the device's album folder first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-xhdpi")
public class AlbumStart {

    @Test
    public void start() throws IOException {
        File album = new File(Environment.getExternalStorageDirectory(), AppConstant.PHOTO_ALBUM);
        album.mkdirs();
        // The album property must name an existing folder: without it new File gets null and
        // throws, and listFiles gives null for a missing folder.
        for (File file : new File(System.getProperty("album")).listFiles()) {
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(album, file.getName()).toPath());
            }
        }

        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        // Running the queued main-looper tasks lets the grid lay out its children before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = activity.findViewById(R.id.grid_view);
        System.out.println("columns: " + grid.getNumColumns() + ", column width: "
                + grid.getColumnWidth() + " px");
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The grid only creates views for visible positions, so child i shows adapter position
            // getFirstVisiblePosition() + i.
            String path = (String) grid.getItemAtPosition(grid.getFirstVisiblePosition() + i);
            System.out.println("cell: " + new File(path).getName() + ", "
                    + grid.getChildAt(i).getWidth() + " x " + grid.getChildAt(i).getHeight() + " px");
        }
    }
}
