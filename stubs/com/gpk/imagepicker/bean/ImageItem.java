// Stand-in for the image picker (com.gpk.imagepicker): one picked image.
package com.gpk.imagepicker.bean;

import java.io.Serializable;

/**
 * Two items are the same image when their paths are equal.
 */
public class ImageItem implements Serializable {
    public String path;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
