/*
 * Edits the current user's avatar, sex and region, and opens EditNicknameActivity for the
 * nickname. Each edit first sets editType and then sends the change through
 * UpdateUserInfoViewModel; the view model's LiveData reporting true picks the success toast from
 * editType, saves the user and posts it on EventBus. The activity is subscribed to those posts as
 * well, so its own posts and those from EditNicknameActivity both rebind the screen. The avatar
 * flow goes from album or camera, through the system crop (requestCrop), to an upload, and the
 * uploaded URL is then sent to the view model.
 */
package cn.telmedex.user.ui.view.mine.setting.info;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityEditUserInfoBinding;
import cn.telmedex.user.dialog.BottomMenuDialog;
import cn.telmedex.user.dialog.address.AddressSelectDialog;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.viewmodel.mine.setting.info.UpdateUserInfoViewModel;
import cn.telmedex.user.util.FileUtils;
import cn.telmedex.user.util.GalleryIntents;
import cn.telmedex.user.util.ImageUploader;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.ToastUtils;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改资料界面
 */

public class EditUserInfoActivity extends BaseActivity {

    private ActivityEditUserInfoBinding binding;
    private UserEntity userEntity;
    private UpdateUserInfoViewModel viewModel;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityEditUserInfoBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onUserEvent receives UserEntity posts
        // for the whole life of the screen.
        EventBus.getDefault().register(this);

        initToolbar(binding.layoutToolbar.toolbar, "修改资料");

        // With no stored user, a blank entity is used and the binding gets no user, so the later
        // setters still have an object to write to.
        userEntity = UserEntity.getUserEntity();
        if (userEntity != null) {
            binding.setUser(userEntity);
        } else {
            userEntity = new UserEntity();
        }

        refreshSexView();
        prepareHeadImageUri();

        binding.setActivity(this);
        viewModel = initViewModel(UpdateUserInfoViewModel.class);
        viewModel.getLiveData().observe(this, this::onUpdateResult);
    }

    /**
     * 1 means avatar, 2 sex, 3 region. It is set when a dialog opens, not when a choice is
     * confirmed, so the toast follows the last dialog opened.
     */
    private int editType;

    private void onUpdateResult(Boolean result) {
        // A null or false result skips both saving and broadcasting the local changes.
        if (result == null || !result) {
            return;
        }

        switch (editType) {
            case 1:
                ToastUtils.showShort(this, "修改头像成功");
                break;
            case 2:
                ToastUtils.showShort(this, "修改性别成功");
                break;
            case 3:
                ToastUtils.showShort(this, "修改地址成功");
                break;
        }

        userEntity.saveUserData();
        // This activity is a subscriber too, so this post also reaches its own onUserEvent.
        EventBus.getDefault().post(userEntity);

    }

    /**
     * cameraUri is built once in prepareHeadImageUri; cropUri is created on first use in
     * onActivityResult.
     */
    private Uri cameraUri;
    private Uri cropUri;
    private File headImageFile;
    private final int requestCamera = 17;
    private final int requestCrop = 18;
    private final int requestAlbum = 19;


    private void prepareHeadImageUri() {
        if (cameraUri == null) {
            // From Android 7.0 the camera gets a FileProvider content URI under the app's
            // authority; older versions get a URI from FileUtils.getImageUri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                File parentDir = FileUtils.getPublicDir("head");
                if (parentDir != null) {
                    headImageFile = new File(parentDir, "headImage.jpg");
                    cameraUri = FileProvider.getUriForFile(getApplicationContext(),
                            "cn.telmedex.user.fileprovider", headImageFile);
                }
            } else {
                cameraUri = FileUtils.getImageUri("head", "headImage.jpg");
            }
        }
    }
    /**
     * 显示修改头像对话框
     */
    public void showHeadImageDialog() {
        editType = 1;
        String[] items = {"相册上传", "拍照上传"};
        BottomMenuDialog dialog = new BottomMenuDialog(this, items);
        dialog.show();
        dialog.setOnItemClickListener(this::onHeadImageOptionClick);
    }

    /**
     * Option 0 opens the album and option 1 the camera; both results come back through
     * onActivityResult.
     */
    private void onHeadImageOptionClick(View view, int position) {
        switch (position) {
            case 0:
                startActivityForResult(GalleryIntents.getInstance().createAlbumIntent(), requestAlbum);
                break;
            case 1:
                startActivityForResult(GalleryIntents.getInstance().createCameraIntent(cameraUri), requestCamera);
                break;
            default:
                break;
        }
    }

    private void uploadHeadImage(String filepath) {
        List<String> list = new ArrayList<>();
        list.add(filepath);
        ImageUploader.getInstance().uploadImages(this, list, this::onHeadImageUploaded);
    }

    /**
     * The uploader's callback list holds one URL here, since exactly one path was uploaded.
     */
    private void onHeadImageUploaded(List<String> uploadedImages) throws Exception {
        userEntity.setHead_img(uploadedImages.get(0));
        viewModel.updateHeadImage(uploadedImages.get(0));
    }


    /**
     * 打开用户昵称设置界面
     */
    public void openNicknameEditor() {
        Intent intent = new Intent(this, EditNicknameActivity.class);
        if (!TextUtils.isEmpty(userEntity.getNickname())) {
            intent.putExtra("nickname", userEntity.getNickname());
        }
        startActivity(intent);
    }

    /**
     * 显示修改性别对话框
     */
    public void showSexDialog() {
        editType = 2;
        String[] items = {"男", "女", "保密"};
        BottomMenuDialog dialog = new BottomMenuDialog(this, items);
        dialog.show();
        dialog.setOnItemClickListener((view, position) -> onSexSelected(items, view, position));
    }

    /**
     * The list position maps to a stored code: 0 (男) gives 1, 1 (女) gives 2, and 2 (保密) keeps the
     * default 0. The label and background change at once, before the server replies.
     */
    private void onSexSelected(String[] items, View view, int position) {
        int sex = 0;
        String s = items[position];
        binding.textView.setText(s);
        switch (position) {
            case 0:
                sex = 1;
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_man_bg);
                break;
            case 1:
                sex = 2;
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_woman_bg);
                break;
            case 2:
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_unknow_bg);
                break;
        }

        viewModel.updateGender(sex);
        userEntity.setSex(sex);
    }

    /**
     * The reverse of the mapping in onSexSelected; a code other than 0, 1 or 2 leaves the view as
     * it is.
     */
    public void refreshSexView() {
        switch (userEntity.getSex()) {
            case 0:
                binding.textView.setText("保密");
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_unknow_bg);
                break;
            case 1:
                binding.textView.setText("男");
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_man_bg);
                break;
            case 2:
                binding.textView.setText("女");
                binding.textView.setBackgroundResource(R.drawable.shape_user_sex_woman_bg);
                break;
        }

    }

    /**
     * 显示修改地区对话框
     */
    public void showSiteDialog() {
        editType = 3;
        AddressSelectDialog dialog = new AddressSelectDialog(this);
        // The region is stored as province, city and district names joined by hyphens (for example
        // "P-C-D"); the street is not used.
        dialog.setAddressLevel(3);
        dialog.show();
        dialog.setAddressListener((province, city, district, street) ->
                onSiteSelected(province, city, district, street));
    }

    private void onSiteSelected(Province province, City city, com.smarttop.library.bean.County district, Street street) {
        String site = province.name + "-" + city.name + "-" + district.name;
        viewModel.updateSite(site);
        userEntity.setSite(site);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEntity ues) {
        // Both the entity reference and the binding are replaced, so later edits work on the
        // object that was posted.
        userEntity = ues;
        binding.setUser(ues);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activity result stops here, whatever the request was.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case requestCamera:
                // The camera photo written to cameraUri is cropped into cropUri, and the crop
                // comes back as requestCrop.
                if (cropUri == null) {
                    cropUri = FileUtils.getImageUri("head", "headImage.jpg");
                }
                startActivityForResult(GalleryIntents.getInstance().createCropIntent(cameraUri, cropUri), requestCrop);
                break;
            case requestCrop:
                // If resolving the cropped file's path fails, the error is printed and nothing is
                // uploaded.
                try {
                    String path = ImageUtils.getPathFromUri(this, cropUri);
                    uploadHeadImage(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestAlbum:
                if (data != null) {
                    // 先删除原本的文件
                    File file = new File(FileUtils.getPublicDir("head"), "headImage.jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    if (cropUri == null) {
                        cropUri = FileUtils.getImageUri("head", "headImage.jpg");
                    }
                    startActivityForResult(GalleryIntents.getInstance().createCropIntent(data.getData(), cropUri), requestCrop);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
