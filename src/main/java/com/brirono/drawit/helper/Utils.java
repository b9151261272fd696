package com.brirono.drawit.helper;

import android.content.Context;
import android.graphics.Point;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class Utils {

	private Context context;

	public Utils(Context context) {
		this.context = context;
	}

	// Reading file paths of the album's images; a missing or empty folder gives an empty list
	public ArrayList<String> getFilePaths() {
		ArrayList<String> filePaths = new ArrayList<String>();
		File directory = new File(Environment.getExternalStorageDirectory()
				+ File.separator + AppConstant.PHOTO_ALBUM);

		File[] listFiles = directory.listFiles();
		if (listFiles != null) {
			for (File file : listFiles) {
				if (IsSupportedFile(file.getName())) {
					filePaths.add(file.getAbsolutePath());
				}
			}
		}
		return filePaths;
	}

	// Check supported file extensions, in any case
	private boolean IsSupportedFile(String fileName) {
		String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
		return AppConstant.FILE_EXTN.contains(ext.toLowerCase(Locale.ROOT));
	}

	// Screen width in px
	public int getScreenWidth() {
		return getScreenSize().x;
	}

	// Screen height in px
	public int getScreenHeight() {
		return getScreenSize().y;
	}

	private Point getScreenSize() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		return point;
	}
}
