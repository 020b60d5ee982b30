/*
 * A callback that receives the view and its list position, for image or address items.
 */
package cn.telmedex.user.listener;

import android.view.View;

/**
 * 列表项长按（图片、地址）
 */
public interface ImageClickListener {
    void onImageClick(View view, int position);
}
