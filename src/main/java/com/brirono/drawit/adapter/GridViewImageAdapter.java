/*
 * Feeds a GridView one image cell per file path. getCount and getItem read the path list given to
 * the constructor. getView builds or reuses an ImageView, sets it to the fixed width and height,
 * center-crops it and fills it with the bitmap decoded from that path.
 */
package com.brirono.drawit.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class GridViewImageAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<String> filePaths;
	private int imageWidth;
	private int imageHeight;

	public GridViewImageAdapter(Activity activity, ArrayList<String> filePaths,
			int imageWidth, int imageHeight) {
		this.activity = activity;
		this.filePaths = filePaths;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	public int getCount() {
		return filePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return filePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled view can be cast because this adapter only ever returns ImageViews, and its
		// size, scale type and bitmap are all set again below for the new position.
		if (convertView == null) {
			imageView = new ImageView(activity);
		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageHeight));
		imageView.setImageBitmap(BitmapFactory.decodeFile(filePaths.get(position)));

		return imageView;
	}
}
