/*
 * Shows the user's shipping addresses in a list loaded through AddressViewModel, and lets the user
 * pick, edit, add, delete or set a default address. The view model reports back through LiveData
 * as a Map keyed "addressEntities", "setDefaultAddress" or "deleteAddress", and handleResult
 * applies each result to the adapter at selectedPosition, which the click handlers set before any
 * request goes out. Adding and editing happen in AddressManageActivity, which posts the saved
 * AddressEntity back over EventBus, and onEvent uses isEdit to replace the selected row or append
 * a new one. Picking a row posts it in a map under "address" and closes the screen.
 */
package cn.telmedex.user.ui.view.mine.setting.address;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.AddressActivityBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.listener.ImageClickListener;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.address.AddressAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.view.mine.setting.address.manage.AddressManageActivity;
import cn.telmedex.user.ui.viewmodel.mine.setting.address.AddressViewModel;
import cn.telmedex.user.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity implements OnItemClickListener, ImageClickListener, AddressAdapter.OnAddressClickListener {
    private AddressActivityBinding binding;
    private AddressViewModel viewModel;
    private AddressAdapter addressAdapter;
    /**
     * Row last acted on, read later when an asynchronous result or EventBus event arrives, so it
     * must be set before the request or launch it belongs to.
     */
    private int selectedPosition;
    /**
     * 是否修改地址
     */
    private boolean isEdit = false;

    @Override
    protected void initView(ViewDataBinding contentView) {
        binding = (AddressActivityBinding) contentView;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        /**初始化事件总线*/
        EventBus.getDefault().register(this);

        initToolbar(binding.toolbar.toolbar, "收货地址");
        initAdapter();
        binding.setAddress(this);
        viewModel = initViewModel(AddressViewModel.class);
        // The load starts before the observer is attached; LiveData still hands its latest value
        // to a newly attached observer once the activity is active.
        viewModel.loadAddresses();
        viewModel.getLiveData().observe(this, this::handleResult);
    }

    /**
     * One map may carry several keys, and each is checked on its own. An empty address list shows
     * the empty state and leaves the adapter's data as it was, and a non-List value is ignored.
     */
    private void handleResult(Map map) {
        if (map == null) {
            return;
        }
        //加载收货地址
        if (null != map.get("addressEntities") && map.get("addressEntities") instanceof List) {
            List list = (List) map.get("addressEntities");
            if (list.size() > 0) {
                binding.stateLayout.showContent();
                addressAdapter.initDatas(list);
                addressAdapter.notifyDataSetChanged();
            } else {
                binding.stateLayout.showEmpty();
            }
        }
        //设置默认地址
        if (null != map.get("setDefaultAddress")) {
            // Relies on selectedPosition from onImageClick still pointing at the row whose id was
            // sent.
            addressAdapter.markDefaultAddress(selectedPosition);
        }
        //删除地址
        if (null != map.get("deleteAddress")) {
            ToastUtils.showShort(this, "删除地址成功");
            // The row is removed only after the server reports success, by the position stored
            // when the dialog opened.
            addressAdapter.removeData(selectedPosition);
            addressAdapter.notifyDataSetChanged();
            if (addressAdapter.getDatas().size() <= 0) {
                binding.stateLayout.showEmpty();
            }
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        addressAdapter = new AddressAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(addressAdapter);
        addressAdapter.setItemLongClickListener(this);
        addressAdapter.setAddressClickListener(this);
        addressAdapter.setItemClickListener(this);

    }

    /**
     * For an address that is already the default, the left button reads "取消" and setDefaultAddress
     * sends nothing. For example, is_default 1 gives "取消" and no request, while 0 gives "设为默认" and
     * a request with that row's id.
     */
    @Override
    public void onImageClick(View v, final int position) {
        this.selectedPosition = position;
        String leftText = "";
        if (((AddressEntity) addressAdapter.getData(position)).getIs_default() == 1) {
            leftText = "取消";
        } else {
            leftText = "设为默认";
        }
        new AlertDialog2.Builder(this)
                .setTitle("你可以选择")
                .setCancelText(leftText)
                .setConfirmText("删除地址")
                .setOnCancelClickListener(view -> {
                    setDefaultAddress(position, view);
                })
                .setOnConfirmClickListener(view -> {
                    deleteAddress(position, view);
                })
                .create()
                .show();
    }


    /**
     * 设置为默认地址
     *
     * @param position 按下的索引
     */
    private void setDefaultAddress(int position, View view) {
        if (((AddressEntity) addressAdapter.getData(position)).getIs_default() != 1) {
            viewModel.setDefaultAddress(((AddressEntity) addressAdapter.getData(position)).getId());
        }
    }

    /**
     * 删除地址
     *
     * @param position 按下的索引
     */
    private void deleteAddress(int position, View view) {
        viewModel.deleteAddress(((AddressEntity) addressAdapter.getData(position)).getId());
    }

    /**
     * isEdit set to true makes onEvent replace the row at selectedPosition with the entity sent
     * back, instead of appending it.
     */
    @Override
    public void onAddressClick(View view, int position) {
        selectedPosition = position;
        isEdit = true;
        Intent intent = new Intent(this, AddressManageActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("addressEntity", (Parcelable) addressAdapter.getData(position));
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("address", addressAdapter.getData(position));
        // Any subscriber for a Map receives the chosen address under the key "address".
        EventBus.getDefault().post(map);
        this.finish();
    }

    /**
     * 跳转到新增收货地址
     */
    public void startAddAddress() {
        // With isEdit false, the entity that comes back is appended as a new row.
        isEdit = false;
        startActivity(new Intent(this, AddressManageActivity.class));
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEntity addressEntity) {
        if (null == addressEntity) {
            return;
        }
        if (isEdit) {
            addressAdapter.setData(selectedPosition, addressEntity);
            addressAdapter.notifyDataSetChanged();
            if (addressEntity.getIs_default() == 1) {
                addressAdapter.markDefaultAddress(selectedPosition);
            }
        } else {
            // The list may have been empty before, so the content view is shown again.
            binding.stateLayout.showContent();
            addressAdapter.addData(addressEntity);
            addressAdapter.notifyDataSetChanged();
            if (addressEntity.getIs_default() == 1) {
                addressAdapter.markDefaultAddress(addressAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded by isRegistered, so unregister is never called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
