package com.brirono.drawit.helper;

import java.util.Arrays;
import java.util.List;

/**
 * NUM_OF_COLUMNS and GRID_PADDING together set each grid cell's size, so changing either one
 * resizes every thumbnail.
 */
public class AppConstant {
	
	 // Number of columns of Grid View
    public static final int NUM_OF_COLUMNS = 3;
 
    // Gridview image padding
    public static final int GRID_PADDING = 5; // in dp
 
    // Image directory
    public static final String PHOTO_ALBUM = "Finger Draw";
 
    // supported file formats
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg",
            "png");
    
    // FILE NAME
    public static final List<String> File_NAME = Arrays.asList();
    String name;
}
