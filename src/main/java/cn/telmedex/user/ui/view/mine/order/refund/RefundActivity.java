/*
 * Submits a refund request for one order line, made of a written reason and up to three photos.
 * initData reads the display fields, order number, record id and a type flag from the Intent, then
 * hands imagePaths and this activity to the layout binding, which calls openImagePicker and
 * submitRefund. A refundType of 1 goes to orderAgainRefund with "refund_sn"; any other value goes
 * to orderRefund with "order_sn" and "rec_id". Selected photos are uploaded first and the result
 * list is added as "img". On success the screen posts EventBus events, may open the refund detail
 * screen, and finishes.
 */
package cn.telmedex.user.ui.view.mine.order.refund;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RefundBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;
import cn.telmedex.user.util.ErrorHandler;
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

public class RefundActivity extends BaseActivity {
    private RefundBinding binding;
    private final int requestMode = 1;
    /**
     * An ObservableArrayList bound to the layout, so changing it updates the photo views with no
     * adapter call.
     */
    private ObservableArrayList<String> imagePaths = new ObservableArrayList<>();
    private ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * A single method-reference instance so the remove calls match the earlier add.
     */
    private final ImagePicker.OnImageSelectedListener imageSelectedListener = this::refreshImagePaths;

    private String orderSn;
    private long recId;
    /**
     * Read from the "type" extra with a default of 0; only 1 selects the re-apply request.
     */
    private int refundType;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView(ViewDataBinding bind) {
        this.binding = (RefundBinding) bind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "申请退款");
        String price = getIntent().getStringExtra("price");
        String goodsName = getIntent().getStringExtra("goodsName");
        String goodsSpec = getIntent().getStringExtra("goodsSpec");
        String goodsImage = getIntent().getStringExtra("goodsImage");
        orderSn = getIntent().getStringExtra("orderSn");

        recId = getIntent().getLongExtra("recId",-1);
        refundType = getIntent().getIntExtra("type",0);

        binding.setGoodsImage(goodsImage);
        binding.setGoodsName(goodsName);
        binding.setGoodsSpec(goodsSpec);
        binding.setPrice(price);
        // The layout gets both the path list and this activity, from which it calls
        // openImagePicker and submitRefund.
        binding.setImages(imagePaths);
        binding.setRefundActivity(this);
    }

    /**
     * position is the tapped cell index; an index below the photo count means an existing photo.
     */
    public void openImagePicker(int position) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        // At most three images can be selected for a refund.
        imagePicker.setSelectLimit(3);
        imagePicker.removeOnImageSelectedListener(imageSelectedListener);
        imagePicker.addOnImageSelectedListener(imageSelectedListener);
        // For example, with 2 photos, position 0 or 1 opens the preview and position 2 opens the
        // grid to add more.
        if (imagePaths.size() > position) {
            imagePicker.setSelectedImages(selectedItems);
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("extra_image_items", selectedItems);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("isOrigin", true);
            startActivityForResult(intent, 1003);
        } else {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("IMAGES", selectedItems);
            startActivityForResult(intent, requestMode);
        }
    }

    //图片列表刷新
    private void refreshImagePaths(int position, ImageItem item, boolean isAdd) {
        imagePaths.clear();
        for (ImageItem temp : selectedItems) {
            imagePaths.add(temp.path);
        }
    }

    public void submitRefund() {
        // The reason is read straight from the EditText rather than from an observable field.
        String reason = binding.editDescription.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort(this, "请输入退款原因");
            return;
        }
        if (imagePaths.size() > 0) {
            ImageUploader.getInstance()
                    .uploadImages(this, imagePaths.subList(0, imagePaths.size()), images -> submitRefundWithImages(reason, images));
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("reason", reason);
            // Without photos, the params are built here; with photos, submitRefundWithImages
            // builds the same keys plus "img".
            if (refundType == 1){
                params.put("refund_sn",orderSn);
                addDisposable(ApiByHttp.getInstance()
                        .initService(OrderService.class)
                        .orderAgainRefund(params)
                        .compose(new WumTransformer<>())
                        .subscribe(this::onAgainRefundSuccess, ErrorHandler::handleError));
            }else {
                params.put("order_sn", orderSn);
                params.put("rec_id", recId);
                addDisposable(ApiByHttp.getInstance()
                        .initService(OrderService.class)
                        .orderRefund(params)
                        .compose(new WumTransformer<>())
                        .subscribe(this::onRefundSuccess, ErrorHandler::handleError));
            }
        }
    }

    private void submitRefundWithImages(String reason, List images) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        params.put("img", images);
        if (refundType == 1){
            params.put("refund_sn",orderSn);
            addDisposable(ApiByHttp.getInstance()
                    .initService(OrderService.class)
                    .orderAgainRefund(params)
                    .compose(new WumTransformer<>())
                    .subscribe(this::onAgainRefundWithImagesSuccess, ErrorHandler::handleError));
        }else {
            params.put("rec_id", recId);
            params.put("order_sn",orderSn);
            addDisposable(ApiByHttp.getInstance()
                    .initService(OrderService.class)
                    .orderRefund(params)
                    .compose(new WumTransformer<>())
                    .subscribe(this::onRefundWithImagesSuccess, ErrorHandler::handleError));
        }
    }

    /**
     * The response map is posted on EventBus after the string event, but only when it is non-null;
     * the toast and finish happen in every case.
     */
    private void onAgainRefundWithImagesSuccess(Map map) throws Exception {
        if (map != null){
            EventBus.getDefault().post("orderAgainRefundSuccess ");
            EventBus.getDefault().post(map);
        }
        ToastUtils.showShort(this, "申请退款成功");
        finish();
    }

    /**
     * If the response carries a non-empty "order_sn", the refund detail screen opens with type 8
     * before this one closes.
     */
    private void onRefundWithImagesSuccess(Map map) throws Exception {
        EventBus.getDefault().post("orderRefundSuccess ");
        ToastUtils.showShort(this, "申请退款成功");
        if (map != null && !TextUtils.isEmpty((CharSequence) map.get("order_sn"))){
            Intent intent = new Intent(this, RefundOrderDetailActivity.class);
            intent.putExtra("orderSn",(String) map.get("order_sn"));
            intent.putExtra("type",8);
            startActivity(intent);
        }
        finish();
    }

    private void onAgainRefundSuccess(Map map) throws Exception {
        if (map != null){
            EventBus.getDefault().post("orderAgainRefundSuccess ");
            EventBus.getDefault().post(map);
        }
        ToastUtils.showShort(this, "申请退款成功");
        finish();
    }
    private void onRefundSuccess(Map map) throws Exception {
        EventBus.getDefault().post("orderRefundSuccess ");
        ToastUtils.showShort(this, "申请退款成功");
        if (map != null && !TextUtils.isEmpty((CharSequence) map.get("order_sn"))){
            Intent intent = new Intent(this, RefundOrderDetailActivity.class);
            intent.putExtra("orderSn",(String) map.get("order_sn"));
            intent.putExtra("type",8);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only grid results with data are handled; the preview return (1003) falls through here.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null || requestCode != requestMode) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The result replaces the previous selection, and the bound layout sees the new paths as
        // imagePaths is refilled.
        selectedItems.clear();
        imagePaths.clear();
        selectedItems.addAll(images);
        if (selectedItems == null) {
            return;
        }
        for (ImageItem imageItem : selectedItems) {
            imagePaths.add(imageItem.path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending uploads are disposed and the singleton picker's listener is removed when the
        // screen is destroyed.
        ImageUploader.getInstance().dispose();
        ImagePicker.getInstance().removeOnImageSelectedListener(imageSelectedListener);
    }
}
