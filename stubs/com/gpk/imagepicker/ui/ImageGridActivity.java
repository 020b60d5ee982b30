// Stand-in for the image picker (com.gpk.imagepicker): the grid of the device's images to choose from.
package com.gpk.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gpk.imagepicker.ImagePicker;
import com.gpk.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the images in MediaStore, newest first, three to a row. The extra IMAGES (ArrayList of
 * ImageItem) gives the images chosen already. A tap toggles an image, up to the picker's select
 * limit; in single mode a tap returns that image at once. "完成" returns the choice with result code
 * ImagePicker.RESULT_CODE_ITEMS and extra ImagePicker.EXTRA_RESULT_ITEMS. Reading the images needs
 * the storage (or, from Android 13, media images) permission, which is asked for when missing.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";
    private static final int REQUEST_PERMISSION = 1;

    private ImagePicker imagePicker;
    private final List<ImageItem> images = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView doneButton;
    private int cellSize;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        ArrayList<ImageItem> chosen = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        imagePicker.setSelectedImages(chosen == null ? new ArrayList<>() : new ArrayList<>(chosen));

        float density = getResources().getDisplayMetrics().density;
        int spacing = (int) (2 * density);
        cellSize = (getResources().getDisplayMetrics().widthPixels - 2 * spacing) / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF303135);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        bar.setPadding(padding, 0, padding, 0);
        TextView back = barText("返回");
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = barText("图片");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        doneButton = barText("完成");
        doneButton.setOnClickListener(v -> returnSelection());
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        // A tap on a cell toggles that image here. In the library, a tap in multi mode opens the
        // preview, and only the check box toggles the selection. The grid here also has no camera
        // cell and no folder list.
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        updateDoneButton();
        loadImages();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        return view;
    }

    private void loadImages() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
            return;
        }
        images.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ImageItem item = new ImageItem();
                    item.path = cursor.getString(0);
                    if (item.path != null) {
                        images.add(item);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onImageClick(int position) {
        ImageItem item = images.get(position);
        ArrayList<ImageItem> selected = imagePicker.getSelectedImages();
        if (!imagePicker.isMultiMode()) {
            selected.clear();
            imagePicker.addSelectedImageItem(position, item, true);
            returnSelection();
            return;
        }
        boolean isSelected = selected.contains(item);
        if (!isSelected && selected.size() >= imagePicker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        imagePicker.addSelectedImageItem(position, item, !isSelected);
        adapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void updateDoneButton() {
        int count = imagePicker.getSelectedImages().size();
        doneButton.setEnabled(count > 0);
        doneButton.setText(count > 0 ? "完成(" + count + "/" + imagePicker.getSelectLimit() + ")" : "完成");
    }

    private void returnSelection() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(imagePicker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView imageView = new ImageView(ImageGridActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                CheckBox check = new CheckBox(ImageGridActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            }
            ImageItem item = images.get(position);
            ImageView imageView = (ImageView) cell.getChildAt(0);
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, imageView, cellSize, cellSize);
            ((CheckBox) cell.getChildAt(1)).setChecked(imagePicker.getSelectedImages().contains(item));
            return cell;
        }
    }
}
