/*
 * Form for adding or editing one shipping address, bound to an AddressEntity through data binding.
 * The intent's "isEdit" extra chooses the mode: in edit mode the passed entity is edited,
 * otherwise a new entity starts with an empty province, city and area. saveAddress sends the
 * entity as a map to update or insert it, and handleResult reacts to "updateAddress" or
 * "insertAddress" by finishing and posting the entity on EventBus for the address list screen.
 */
package cn.telmedex.user.ui.view.mine.setting.address.manage;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.AddressManageBinding;
import cn.telmedex.user.dialog.address.AddressSelectDialog;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.viewmodel.mine.setting.address.manage.AddressManageViewModel;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.JsonUtils;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址管理界面
 */
public class AddressManageActivity extends BaseActivity {

    private AddressManageBinding binding;
    private AddressManageViewModel viewModel;
    private AddressEntity addressEntity;
    private boolean isEdit;

    @Override
    protected void initView(ViewDataBinding contentView) {
        binding = (AddressManageBinding) contentView;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Only read in edit mode; in add mode it is replaced by a new entity just below.
        addressEntity = (AddressEntity) getIntent().getParcelableExtra("addressEntity");

        String title = isEdit ? "编辑收货地址" : "新建收货地址";
        initToolbar(binding.titleBar.toolbar, title);

        if (!isEdit) {
            addressEntity = new AddressEntity();
            addressEntity.setProvince("");
            addressEntity.setCity("");
            addressEntity.setArea("");
        }
        //将id赋值给地址id字段
        addressEntity.setAddress_id(addressEntity.getId());

        binding.setAddress(addressEntity);
        binding.setActivity(this);

        viewModel = initViewModel(AddressManageViewModel.class);
        viewModel.getLiveData().observe(this, this::handleResult);
    }

    private void handleResult(Map map) {
        if (map == null) {
            return;
        }

        if (null != map.get("updateAddress")) {
            finish();
            ToastUtils.showShort(this, "修改收货地址成功");
            EventBus.getDefault().post(addressEntity);
        }

        if (null != map.get("insertAddress")) {
            finish();
            ToastUtils.showShort(this, "添加收货地址成功");
            // The insert result is turned into a string and parsed as a long to become the new id,
            // so the list screen can later set this address as default or delete it by id.
            addressEntity.setId(NumberUtils.toLong(String.valueOf(map.get("insertAddress"))));
            EventBus.getDefault().post(addressEntity);
        }
    }

    /**
     * 保存地址
     */
    public void saveAddress() {
        // The checkbox state becomes is_default: checked gives 1, unchecked gives 0.
        if (binding.selectAllCheckBox.isChecked()) {
            addressEntity.setIs_default(1);
        } else {
            addressEntity.setIs_default(0);
        }

        if (isEdit) {
            viewModel.updateAddress(JsonUtils.toObjectMap(addressEntity));
        } else {
            viewModel.insertAddress(JsonUtils.toObjectMap(addressEntity));
        }
    }

    /**
     * 显示区域选择器
     */
    public void showAreaPicker() {
        AddressSelectDialog dialog = new AddressSelectDialog(this);
        dialog.show();
        // The listener is set after show; each selection writes straight into the bound entity.
        dialog.setAddressListener(this::onAreaSelected);
    }


    /**
     * 区域选择完毕
     */
    private void onAreaSelected(Province province, City city, County country, Street street) {
        // Only the province, city and county names are stored; the street is not used.
        addressEntity.setProvince(province.name);
        addressEntity.setCity(city.name);
        addressEntity.setArea(country.name);
    }
}
