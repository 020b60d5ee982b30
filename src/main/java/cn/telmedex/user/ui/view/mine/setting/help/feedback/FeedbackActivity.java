/*
 * Collects a feedback report (a problem type, up to 150 characters of text, a contact phone and
 * optional images) and submits it to the server. The problem types are fetched when the screen
 * opens and shown as tags, and the chosen tag's id is kept in typeId, which stays -1 until the
 * types arrive. The text and phone fields are observable values bound to the layout, and two text
 * watchers keep the submit button's look in step with them. On submit, any picked images are
 * uploaded first, and the returned list is added to the same request map before the feedback call
 * is sent.
 */
package cn.telmedex.user.ui.view.mine.setting.help.feedback;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FeedbackActivityBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemTypeEntity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ImageUploader;
import cn.telmedex.user.util.ToastUtils;

import com.gpk.imagepicker.bean.ImageItem;
import com.gpk.imagepicker.ImagePicker;
import com.gpk.imagepicker.ui.ImageGridActivity;
import com.gpk.imagepicker.ui.ImagePreviewActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建议反馈界面
 */

public class FeedbackActivity extends BaseActivity {

    /**
     * Set in initView and read by almost every other method, including the text watchers.
     */
    private FeedbackActivityBinding binding;
    /**
     * Feedback text shared with the layout; the content watcher writes a cut-down copy back when
     * input passes 150 characters, and submitFeedback reads it.
     */
    private ObservableField<String> content = new ObservableField<>("");
    private ObservableField<String> phone = new ObservableField<>("");

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FeedbackActivityBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.includedBinding.toolbar, "建议反馈");

        // Hands the observable fields and this activity to the layout, so later set() calls on
        // them show up on screen without touching views directly.
        binding.setExtra(wordCount);
        binding.setContact(phone);
        binding.setContent(content);
        binding.setTags(imagePaths);
        binding.setActivity(this);

        // The request runs in the background, so typeId stays -1 and submitting does nothing until
        // a non-empty list arrives.
        loadProblemTypes();
    }

    /**
     * Public because the activity is handed to the binding, which lets the layout attach this
     * watcher to the content field.
     */
    public TextWatcher createContentWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int max = 150;

                // Example: pasting 160 characters sets content to the first 150 and the counter to
                // "150/150"; shorter input only updates the counter, such as "42/150".
                if (s.toString().length() > max) {
                    String substring = s.toString().substring(0, max);
                    content.set(substring);
                    wordCount.set(substring.length() + "/150");
                } else {
                    wordCount.set(s.toString().length() + "/150");
                }

                // The incoming text stands in for the content, while the phone comes from the
                // stored field; the button looks active only when both are non-empty. This styling
                // doesn't block anything, because submitFeedback repeats its own checks.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(phone.get())) {
                    binding.submitText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.submitText.setBackgroundResource(R.drawable.shape_help_feedback_select_bg);
                } else {
                    binding.submitText.setTextColor(Color.parseColor("#999999"));
                    binding.submitText.setBackgroundResource(R.drawable.shape_help_feedback_unselect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Mirror of the content watcher: here the incoming text is the phone and the content comes
     * from the stored field, so editing either field updates the button.
     */
    public TextWatcher createPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(content.get()) && !TextUtils.isEmpty(s)) {
                    binding.submitText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.submitText.setBackgroundResource(R.drawable.shape_help_feedback_select_bg);
                } else {
                    binding.submitText.setTextColor(Color.parseColor("#999999"));
                    binding.submitText.setBackgroundResource(R.drawable.shape_help_feedback_unselect_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Counter text shown under the content field, in the form "<length>/150".
     */
    private ObservableField<String> wordCount = new ObservableField<>("0/150");
    private final int maxImageCount = 1;
    /**
     * Paths of the picked images; the layout shows them, and submitFeedback uploads them.
     */
    private ObservableArrayList<String> imagePaths = new ObservableArrayList<>();
    /**
     * Picker items that match imagePaths; they are passed back to the picker so the current
     * selection shows as preselected.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * -1 means no problem type is known yet, and submitFeedback returns silently while it holds.
     */
    private long typeId = -1;
    /**
     * Kept in one field so that the same instance can be removed before it is re-added and removed
     * again in onDestroy; the picker is a shared singleton, so this stops listeners from piling
     * up.
     */
    private final ImagePicker.OnImageSelectedListener imageSelectedListener =
            (position, item, isAdd) -> onImagesPicked(position, item, isAdd);

    private void loadProblemTypes() {
        // addDisposable ties the subscription to the activity; results go to onProblemTypesLoaded,
        // and failures go to ErrorHandler.
        addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                .getProblemType()
                .compose(new WumTransformer<>())
                .subscribe(this::onProblemTypesLoaded, ErrorHandler::handleError));
    }

    private void onProblemTypesLoaded(List<ProblemTypeEntity> problemTypeEntities) throws Exception {
        // A null or empty list builds no tags, which leaves typeId at -1.
        if (problemTypeEntities != null && problemTypeEntities.size() > 0) {
            initProblemTypeTags(problemTypeEntities);
        }
    }

    private void initProblemTypeTags(final List<ProblemTypeEntity> list) {
        // Each tag inflates one item_problem_type TextView and shows the entity's type text.
        TagAdapter<ProblemTypeEntity> tagAdapter = new TagAdapter<ProblemTypeEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ProblemTypeEntity o) {
                TextView tagView = (TextView) getLayoutInflater()
                        .inflate(R.layout.item_problem_type, parent, false);
                tagView.setText(o.getType());
                return tagView;
            }
        };
        binding.tagLayout.setAdapter(tagAdapter);
        binding.tagLayout.setOnTagClickListener((view, position, parent) ->
                onProblemTagClick(list, view, position, parent));

        // Preselects the first tag and copies its id, so a user who never taps a tag submits the
        // first type; for example, types with ids 5 and 7 start with typeId 5.
        tagAdapter.setSelectedList(new int[]{0});
        typeId = list.get(0).getId();
    }

    /**
     * The list is the same one given to the adapter, so a tag's position indexes straight into it.
     */
    private boolean onProblemTagClick(List<ProblemTypeEntity> list, View view, int position, FlowLayout parent) {
        long id = list.get(position).getId();
        typeId = id;
        return true;
    }

    /**
     * Checks run in a fixed order (type, then content, then phone), and each failure stops before
     * any request is built.
     */
    public void submitFeedback() {
        if (typeId == -1) {
            return;
        }

        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort(this, "请输入反馈内容");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone.get());
        map.put("type_id", typeId);
        map.put("contents", content.get());

        // With images, the feedback call waits for the upload callback, which adds the uploaded
        // list under "imgs"; subList(0, size) covers every picked path.
        if (imagePaths.size() > 0) {
            ImageUploader.getInstance().uploadImages(this, imagePaths.subList(0, imagePaths.size()),
                    uploadedImages -> uploadImagesAndSubmit(map, uploadedImages));
        } else {
            addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                    .feedBack(map)
                    .compose(new WumTransformer<>())
                    .subscribe(this::onSubmitSuccess, ErrorHandler::handleError));
        }

    }

    /**
     * Runs only after the image upload has finished, so the request carries both the form fields
     * and the uploaded image list.
     */
    private void uploadImagesAndSubmit(Map<String, Object> map, List<String> uploadedImages) throws Exception {
        map.put("imgs", uploadedImages);
        addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                .feedBack(map)
                .compose(new WumTransformer<>())
                .subscribe(this::onSubmitWithImagesSuccess, ErrorHandler::handleError));
    }

    /**
     * A successful submit shows a toast and closes the screen.
     */
    private void onSubmitWithImagesSuccess(Object o) throws Exception {
        ToastUtils.showShort(this, "反馈成功");
        finish();
    }

    private void onSubmitSuccess(Object o) throws Exception {
        ToastUtils.showShort(this, "反馈成功");
        finish();
    }

    /**
     * Resets the shared picker's options on every call: multiple selection, no cropping and a
     * limit of 3. An index inside imagePaths opens the preview for that image with request 1003;
     * any other index opens the picking grid with request 1.
     */
    public void openImagePicker(int index) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(3);
        imagePicker.removeOnImageSelectedListener(imageSelectedListener);
        imagePicker.addOnImageSelectedListener(imageSelectedListener);

        if (imagePaths.size() > index) {
            imagePicker.setSelectedImages(selectedImages);
            Intent intent1 = new Intent(this, ImagePreviewActivity.class);
            intent1.putExtra("extra_from_items", true);
            intent1.putExtra("extra_image_items", selectedImages);
            intent1.putExtra("selected_image_position", index);
            intent1.putExtra("isOrigin", true);
            startActivityForResult(intent1, 1003);
        } else {
            // 打开选择,本次允许选择的数量
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("IMAGES", selectedImages);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Ignores its arguments and rebuilds imagePaths from selectedImages, so the displayed paths
     * follow whatever the picker has placed in that list.
     */
    private void onImagesPicked(int position, ImageItem item, boolean b) {
        imagePaths.clear();
        for (ImageItem selectedImage : selectedImages) {
            imagePaths.add(selectedImage.path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1) {
                ArrayList<ImageItem> images =
                        (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //对本地选择的图片进行赋值
                selectedImages.clear();
                imagePaths.clear();
                selectedImages.addAll(images);
                if (selectedImages != null) {
                    for (ImageItem entity : selectedImages) {
                        imagePaths.add(entity.path);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The uploader and the picker are singletons that outlive this screen, so pending uploads
        // are disposed of and the listener is detached here.
        ImageUploader.getInstance().dispose();
        ImagePicker.getInstance().removeOnImageSelectedListener(imageSelectedListener);
    }
}
