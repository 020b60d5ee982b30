// Stand-in for the image picker (com.gpk.imagepicker): the shared picker settings and the current selection.
package com.gpk.imagepicker;

import com.gpk.imagepicker.bean.ImageItem;
import com.gpk.imagepicker.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings read by ImageGridActivity and ImagePreviewActivity. The selection list is the caller's
 * own list (setSelectedImages keeps the reference), and every change to it is reported to the
 * listeners.
 */
public class ImagePicker {
    /** Result code of ImageGridActivity when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: ArrayList of the chosen ImageItems. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Preview extras. */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private final List<OnImageSelectedListener> listeners = new ArrayList<>();

    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * This stand-in has no crop step; the app always turns cropping off.
     */
    public void setCrop(boolean crop) {
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectedImages(ArrayList<ImageItem> selectedImages) {
        this.selectedImages = selectedImages == null ? new ArrayList<>() : selectedImages;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void addOnImageSelectedListener(OnImageSelectedListener l) {
        listeners.add(l);
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener l) {
        listeners.remove(l);
    }

    /**
     * Adds the item to, or removes it from, the selection and tells every listener.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
        for (OnImageSelectedListener l : new ArrayList<>(listeners)) {
            l.onImageSelected(position, item, isAdd);
        }
    }
}
