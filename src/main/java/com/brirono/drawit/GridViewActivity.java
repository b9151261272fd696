/*
 * Shows image files in a grid with a fixed number of columns. onCreate finds the grid, creates
 * Utils, sizes the grid with InitilizeGridLayout, loads file paths from Utils and hands them to a
 * GridViewImageAdapter. The adapter is built after the layout step because it is given the
 * computed column width and height. The action bar's home button acts as Back.
 */
package com.brirono.drawit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.GridView;

import com.brirono.drawit.adapter.GridViewImageAdapter;
import com.brirono.drawit.helper.AppConstant;
import com.brirono.drawit.helper.Utils;
import com.lanvato.R;

import java.util.ArrayList;

public class GridViewActivity extends Activity {


	// Grid view
    private GridView gridView;

 // Grid column size
    private int columnWidth;
    private int columnHeight;
    
 // Paths of Images
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private GridViewImageAdapter adapter;

    private Utils utils;
    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view);
        
        gridView = findViewById(R.id.grid_view);

        // Must exist before InitilizeGridLayout runs, because that step reads the screen size from
        // it.
        utils = new Utils(this);

        // Initilizing Grid View
        InitilizeGridLayout();

        // loading all image paths
        imagePaths = utils.getFilePaths();

        // Gridview adapter
        adapter = new GridViewImageAdapter(GridViewActivity.this, imagePaths,
                columnWidth, columnHeight);

        // setting grid view adapter
        gridView.setAdapter(adapter);
        
		// Shows the Up arrow; the tap arrives in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		
	}
	
	
	private void InitilizeGridLayout() {
        Resources r = getResources();
        // Converts the dp padding constant to pixels for this screen's density, e.g. 5 dp at
        // density 3 gives 15 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                AppConstant.GRID_PADDING, r.getDisplayMetrics());

        // Leaves NUM_OF_COLUMNS + 1 gaps, one on each edge and one between each pair of columns,
        // then splits the rest. With a 1080 px screen and 15 px padding: (1080 - 4 * 15) / 3 = 340
        // px per column.
        columnWidth = (int) ((utils.getScreenWidth() - ((AppConstant.NUM_OF_COLUMNS + 1) * padding)) / AppConstant.NUM_OF_COLUMNS);
        // Applies the same gap sum to the screen height to give the tile height passed to the
        // adapter.
        columnHeight = (int) (utils.getScreenHeight() - ((AppConstant.NUM_OF_COLUMNS + 1) * padding)) / AppConstant.NUM_OF_COLUMNS;

        gridView.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
        // Without stretching, each column stays exactly columnWidth, so the cells match the size
        // the adapter was given.
        gridView.setStretchMode(GridView.NO_STRETCH);
        // The outer padding and the spacing below use the same value, so the gaps match the ones
        // subtracted above.
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
        gridView.setFastScrollEnabled(true);
        
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up returns to the previous screen, just as the Back key does.
                super.onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
