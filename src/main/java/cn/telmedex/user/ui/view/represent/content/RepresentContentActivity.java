/*
 * Loads a task's content by the "taskId" extra and shows its text and image list. It also builds a
 * shareable picture from the goods card plus a QR code of the goods link. loadContent fetches the
 * entity, then showContent fills the views and starts shareGoods. shareGoods loads the cover
 * asynchronously and hands the rendered card to buildShareImage, which sets shareBitmap. Because
 * the cover can arrive before or after the image list, both showContent and buildShareImage update
 * the save-button count. saveAllImages, onImageClick and saveImage all write JPEG files through
 * saveBitmap or ImageUtil.
 */
package cn.telmedex.user.ui.view.represent.content;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RepresentContentActivityBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.listener.ImageClickListener;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.adapter.represent.taskimage.TaskImageAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.represent.content.RepresentContentEntity;
import cn.telmedex.user.ui.entity.share.ShareGoodsEntity;
import cn.telmedex.user.util.ClipboardUtil;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.QrCodeUtils;
import cn.telmedex.user.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepresentContentActivity extends BaseActivity implements ImageClickListener {
    private RepresentContentActivityBinding binding;
    private TaskImageAdapter imageAdapter;
    /**
     * Bound to the layout as the save-button label. It holds the image count, including the share
     * picture once it exists.
     */
    private ObservableField<String> saveButtonText = new ObservableField<>("一键保存图片");
    /**
     * Bound as the visibility of the text section. It is set to GONE when the entity has no method
     * text.
     */
    private ObservableInt methodVisibility = new ObservableInt(View.VISIBLE);
    private LoadingDialog loadingDialog;
    private Bitmap shareBitmap;
    /**
     * Counts images that finished loading during one saveAllImages run. It is reset at the start
     * of each run.
     */
    private int savedCount = 0;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (RepresentContentActivityBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_represent_content;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            initToolbar(binding.toolbar.toolbar, "代言内容");
        } else {
            initToolbar(binding.toolbar.toolbar, "体验内容");
        }

        binding.setContent(saveButtonText);
        binding.setVisibility(methodVisibility);

        // Defaults to -1 when the extra is missing, and that value is still sent to the request.
        long taskId = getIntent().getLongExtra("taskId", -1);

        binding.setActivity(this);
        initRecyclerView();

        loadContent(taskId);
    }

    private void initRecyclerView() {
        imageAdapter = new TaskImageAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.setListener(this);
    }

    private void loadContent(long taskId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        // doOnTerminate closes the dialog on both success and error. The disposable is handed to
        // the base class through addDisposable.
        addDisposable(
                ApiByHttp.getInstance().initService(RepresentService.class)
                        .getRepresentContent(taskId)
                        .compose(new WumTransformer())
                        .doOnTerminate(this::dismissLoading)
                        .subscribe((Consumer<RepresentContentEntity>) this::showContent,
                                (Consumer<Throwable>) ErrorHandler::handleError)
        );
    }

    /**
     * Declared with throws Exception to fit RxJava's Action signature. The isShowing check avoids
     * dismissing a dialog that is already closed.
     */
    private void dismissLoading() throws Exception {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showContent(RepresentContentEntity entity) throws Exception {
        if (TextUtils.isEmpty(entity.getMethod())) {
            methodVisibility.set(View.GONE);
        }
        // The method text is stored in the binding, and shareContent later copies it to the
        // clipboard.
        binding.setTitle(entity.getMethod());

        shareGoods(entity.getGoods());

        if (!TextUtils.isEmpty(entity.getImg_method())) {
            // Example: "a.jpg,b.jpg,c.jpg" gives 3 entries, so the label shows 3, or 4 if
            // shareBitmap is ready. A trailing comma adds no entry, because split drops trailing
            // empty strings.
            if (entity.getImg_method().contains(",")) {
                String[] strings = entity.getImg_method().split(",");
                List<String> images = new ArrayList<>(Arrays.asList(strings));

                // The generated share image counts as one more picture to save
                String text = "一键保存图片（" + images.size() + "张）";
                if (shareBitmap != null) {
                    text = "一键保存图片（" + (images.size() + 1) + "张）";
                }
                saveButtonText.set(text);

                imageAdapter.initDatas(images);
                imageAdapter.notifyDataSetChanged();
            } else {
                List<String> images = new ArrayList<>();
                images.add(entity.getImg_method());

                String text = "一键保存图片（" + images.size() + "张）";
                if (shareBitmap != null) {
                    text = "一键保存图片（" + (images.size() + 1) + "张）";
                }
                saveButtonText.set(text);

                imageAdapter.initDatas(images);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onImageClick(View view, int position) {
        Glide.with(this)
                .asBitmap()
                .load(imageAdapter.getData(position))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@android.support.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        saveBitmap(resource, true);
                        return false;
                    }
                })
                .preload();
    }

    /**
     * Saves only the share picture, if it has been built. It returns true in every case.
     */
    public boolean saveImage() {
        if (shareBitmap != null) {
            String filePath = Environment.getExternalStorageDirectory() + File.separator + getPackageName() + File.separator + "share/images";
            String fileName = System.currentTimeMillis() + ".jpg";
            ImageUtil.saveBitmapToFile(this, shareBitmap, filePath, fileName);

            ToastUtils.showShort(this, "图片已保存至" + filePath + "文件夹");
        }
        return true;
    }

    /**
     * Copies the goods fields into a ShareGoodsEntity and fills a detached card view with them.
     * The view is captured only after the cover arrives, so the card image is present in the
     * capture.
     */
    private void shareGoods(RepresentContentEntity.Goods data) {
        if (data == null) return;
        ShareGoodsEntity entity = new ShareGoodsEntity();
        entity.setLink(data.getLink());
        entity.setName(data.getName());
        entity.setOur_shop_price(data.getOur_shop_price());
        entity.setRebate(data.getRebate());
        entity.setVirtual_sales(data.getVirtual_sales());
        entity.setPostage(data.getPostage());
        entity.setPlace_address(data.getPlace_address());
        entity.setCover(data.getCover());

        View view = getLayoutInflater().inflate(R.layout.layout_share_goods_view, null);
        final ImageView imageView = view.findViewById(R.id.iv_goods_img);
        TextView nameView = view.findViewById(R.id.tv_name);
        TextView rebateView = view.findViewById(R.id.tv_rebate);
        TextView priceView = view.findViewById(R.id.tv_price);
        TextView postageView = view.findViewById(R.id.tv_postage);
        TextView salesView = view.findViewById(R.id.tv_sales);
        TextView addressView = view.findViewById(R.id.tv_address);

        nameView.setText(entity.getName());
        rebateView.setText("￥" + entity.getRebate());
        priceView.setText("￥" + entity.getOur_shop_price());
        postageView.setText("快递：" + entity.getPostage());
        salesView.setText("月销" + entity.getVirtual_sales());
        addressView.setText(entity.getPlace_address());
        // Once the cover is loaded, the goods card is rendered to a bitmap
        Glide.with(this)
                .asBitmap()
                .load(entity.getCover())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@android.support.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageBitmap(resource);

                        Bitmap bitmap = ImageUtil.captureView(view);

                        buildShareImage(data.getLink(), bitmap);
                        return false;
                    }
                })
                .preload();
    }

    private void buildShareImage(String link, Bitmap bitmap) {
        View view = getLayoutInflater().inflate(R.layout.layout_share_goods_detail, null);
        ImageView goodsDetailView = view.findViewById(R.id.iv_goods_detail);
        ImageView qrView = view.findViewById(R.id.iv_qr);

        // The QR code encodes the goods link as a 55 dp square, converted to pixels for this
        // device.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(link, DensityUtil.dpToPx(this, 55.0F), DensityUtil.dpToPx(this, 55.0F), null);
        goodsDetailView.setImageBitmap(bitmap);
        qrView.setImageBitmap(qrBitmap);

        // Becomes the share picture and its on-screen preview. The label is raised by one only
        // when images are already listed. If the list is still empty, showContent adds the extra
        // one itself.
        shareBitmap = ImageUtil.captureView(view);
        if (shareBitmap != null) {
            binding.imageView.setImageBitmap(shareBitmap);

            // Example: with 2 listed images, the label changes to 3 once the share picture exists.
            if (imageAdapter.getItemCount() > 0) {
                String text = "一键保存图片（" + (imageAdapter.getItemCount() + 1) + "张）";
                saveButtonText.set(text);
            }
        }
    }

    public void shareContent() {
        String content = binding.getTitle();
        ClipboardUtil.copyToClipboard(this, content);
    }

    /**
     * The share picture is saved first without a toast. If the list is empty the dialog closes at
     * once. Otherwise each image is loaded, and the last successful load closes the dialog and
     * shows the toast.
     */
    public void saveAllImages() {
        savedCount = 0;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        if (shareBitmap != null) {
            saveBitmap(shareBitmap, false);
        }
        if (imageAdapter.getItemCount() == 0) {
            loadingDialog.dismiss();
        }

        for (String path : imageAdapter.getDatas()) {
            Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@android.support.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Any single failed load closes the dialog.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            savedCount++;

                            // Only the last saved image shows the toast
                            if (savedCount == imageAdapter.getItemCount()) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                saveBitmap(resource, true);
                            } else {
                                saveBitmap(resource, false);
                            }
                            return false;
                        }
                    })
                    .preload();
        }
    }

    /**
     * synchronized makes saves from several Glide callbacks run one at a time. Each file is named
     * by the current time in milliseconds under the package's share/images folder on external
     * storage.
     */
    private synchronized void saveBitmap(Bitmap bitmap, boolean isShowToast) {
        String filePath = Environment.getExternalStorageDirectory() + File.separator + getPackageName() + File.separator + "share/images";
        String fileName = System.currentTimeMillis() + ".jpg";
        ImageUtil.saveBitmapToFile(this, bitmap, filePath, fileName);

        if (isShowToast) {
            ToastUtils.showShort(this, "图片已保存至" + filePath + "文件夹");
        }
    }
}
