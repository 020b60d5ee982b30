/*
 * Collects a goods review for one order line (three star ratings, a text body and up to nine
 * photos), sends it to the order service and closes the screen. initData binds the record id,
 * image and name from the launching Intent, and the rating listeners store each grade in a field.
 * The photo grid shows the selected paths plus a trailing empty entry that acts as the add cell.
 * Tapping a cell opens the picker, whose results arrive in onActivityResult or the picker listener
 * and are rebuilt into imagePaths. On submit the fields are validated; if there are photos they
 * are uploaded first and the returned list is sent as "img", otherwise the request goes out
 * directly, and success posts an EventBus string and finishes.
 */
package cn.telmedex.user.ui.view.mine.order.evaluate;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.EvaluateBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.adapter.evaluateimage.EvaluateImageAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GridDividerDecoration;
import cn.telmedex.user.util.ImageUploader;
import cn.telmedex.user.util.ToastUtils;

import com.gpk.imagepicker.ImagePicker;
import com.gpk.imagepicker.bean.ImageItem;
import com.gpk.imagepicker.ui.ImageGridActivity;
import com.gpk.imagepicker.ui.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {

    private EvaluateBinding binding;
    /**
     * Two-way bound to the review text through setDescObservable in initData; submitEvaluate reads
     * the typed text from here.
     */
    private ObservableField<String> contents = new ObservableField<>();
    /**
     * Each grade stays 0 until its rating bar reports a change, and submitEvaluate treats 0 as not
     * yet rated.
     */
    private float descGrade;
    private float mannerGrade;
    private float logisticsGrade;

    private EvaluateImageAdapter imageAdapter;
    /**
     * Request code for the picker grid; onActivityResult only accepts results with this code, so
     * returns from the preview (started with 1003) are ignored there.
     */
    private final int requestMode = 1;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Kept as one instance so the remove-then-add in onItemClick and the removal in onDestroy act
     * on the same object.
     */
    private final ImagePicker.OnImageSelectedListener imageSelectedListener =
            (view, item, isAdd) -> refreshImagePaths(view, item, isAdd);

    private long recId;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView(ViewDataBinding bind) {
        this.binding = (EvaluateBinding) bind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarBinding.toolbar, "评论");
        setToolbarRightMenuText("发表");
        setToolbarRightClickListener(this);

        // -1 when the Intent has no "recId" extra; the value is sent unchanged as "rec_id".
        recId = getIntent().getLongExtra("recId", -1);
        String goodsImg = getIntent().getStringExtra("goodsImg");
        String goodsName = getIntent().getStringExtra("goodsName");
        binding.setDescObservable(contents);
        binding.setImageUrl(goodsImg);
        binding.setTitleText(goodsName);
        binding.ratingDesc.setOnRatingChangeListener(rating -> setDescGrade(rating));
        binding.ratingService.setOnRatingChangeListener(rating -> setMannerGrade(rating));
        binding.ratingLogistics.setOnRatingChangeListener(rating -> setLogisticsGrade(rating));
        initImageGrid();
        // The empty string is the add-photo placeholder, so with no photos the grid holds just
        // this one cell.
        imageAdapter.addData("");
        imageAdapter.notifyDataSetChanged();
    }

    private void setDescGrade(float rating){
        this.descGrade = rating;
    }

    private void setMannerGrade(float i) {
        this.mannerGrade = i;
    }

    private void setLogisticsGrade(float j) {
        this.logisticsGrade = j;
    }

    private void initImageGrid() {
        imageAdapter = new EvaluateImageAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.evaluateImgList.setLayoutManager(manager);
        binding.evaluateImgList.setNestedScrollingEnabled(false);
        // 10dp dividers in white between the three columns.
        GridDividerDecoration decoration = new GridDividerDecoration(DensityUtil.dp2px(this, 10.0F), ContextCompat.getColor(this, R.color.white));
        binding.evaluateImgList.addItemDecoration(decoration);
        binding.evaluateImgList.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        submitEvaluate();
    }

    private void submitEvaluate() {
        // Checks run in this order and the first failure shows a toast and returns, so nothing is
        // sent until text and all three grades are set.
        if (TextUtils.isEmpty(contents.get())){
            ToastUtils.showShort(this,"请输入评论内容");
            return;
        }
        if (descGrade == 0){
            ToastUtils.showShort(this,"请为商品描述打分");
            return;
        }
        if (mannerGrade == 0){
            ToastUtils.showShort(this,"请为服务打分");
            return;
        }
        if (logisticsGrade == 0){
            ToastUtils.showShort(this,"请为物流打分");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("rec_id", recId);
        params.put("contents", contents.get());
        params.put("desc_grade", descGrade);
        params.put("manner_grade", mannerGrade);
        params.put("logistics_grade", logisticsGrade);
        // With photos, the request is only sent from the upload callback, using the list the
        // uploader returns.
        if (imagePaths.size() > 0) {
            ImageUploader.getInstance().uploadImages(this, imagePaths, o -> submitEvaluateWithImages(params, o));
        } else {
            addDisposable(ApiByHttp.getInstance()
                    .initService(OrderService.class)
                    .goodsDvaluate(params)
                    .compose(new WumTransformer<>())
                    .subscribe(this::onEvaluateSuccess, ErrorHandler::handleError));
        }
    }

    /**
     * params is the map built in submitEvaluate, so "img" is added next to the text and grades
     * already in it.
     */
    private void submitEvaluateWithImages(Map<String, Object> params, List o) throws Exception {
        params.put("img", o);
        addDisposable(ApiByHttp.getInstance()
                .initService(OrderService.class)
                .goodsDvaluate(params)
                .compose(new WumTransformer<>())
                .subscribe(this::onEvaluateSuccessWithImages, ErrorHandler::handleError));
    }

    /**
     * Same outcome as the no-photo path: the "goodsEvaluateSuccess" event lets EventBus
     * subscribers react before this screen closes.
     */
    private void onEvaluateSuccessWithImages(Object o) throws Exception {
        ToastUtils.showShort(this, "评论成功");
        EventBus.getDefault().post("goodsEvaluateSuccess");
        finish();
    }

    private void onEvaluateSuccess(Object o) throws Exception {
        ToastUtils.showShort(this, "评论成功");
        EventBus.getDefault().post("goodsEvaluateSuccess");
        finish();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // An empty entry is the add cell and opens the grid; any other entry is a photo and opens
        // the preview at that position.
        String path = (String) imageAdapter.getData(position);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        // 9 matches the threshold at which the add cell is dropped from the grid.
        imagePicker.setSelectLimit(9);
        // Removing first keeps only one registration even though item clicks repeat.
        imagePicker.removeOnImageSelectedListener(imageSelectedListener);
        imagePicker.addOnImageSelectedListener(imageSelectedListener);
        if (TextUtils.isEmpty(path)) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            // Passing the current selection lets the grid start with those images already checked.
            intent.putExtra("IMAGES", selectedItems);
            startActivityForResult(intent, requestMode);
        } else {
            imagePicker.setSelectedImages(selectedItems);
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("extra_image_items", selectedItems);
            // The placeholder is always last, so a photo's grid position equals its index in
            // selectedItems.
            intent.putExtra("selected_image_position", position);
            intent.putExtra("isOrigin", true);
            startActivityForResult(intent, 1003);
        }
    }

    //图片列表刷新
    private void refreshImagePaths(int positionOrResultCode, ImageItem item, boolean isAdd) {
        // The list is rebuilt from selectedItems and the callback arguments are not used; for
        // example, 4 selected images give 5 cells and 9 give 9 with no add cell.
        imagePaths.clear();
        for (ImageItem temp : selectedItems) {
            imagePaths.add(temp.path);
        }
        imageAdapter.initDatas(imagePaths);
        if (imagePaths.size() < 9) {
            imageAdapter.addData("");
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a grid result carrying data is ignored.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null || requestCode != requestMode) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The new picker result replaces the whole previous selection instead of being appended to
        // it.
        selectedItems.clear();
        imagePaths.clear();
        selectedItems.addAll(images);
        if (selectedItems == null){
            return;
        }
        for (ImageItem imageItem : selectedItems) {
            imagePaths.add(imageItem.path);
        }
        imageAdapter.initDatas(imagePaths);
        if (imagePaths.size() < 9) {
            imageAdapter.addData("");
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is a singleton, so the listener is removed to stop it referring to this
        // finished activity.
        ImageUploader.getInstance().dispose();
        ImagePicker.getInstance().removeOnImageSelectedListener(imageSelectedListener);
    }

}
