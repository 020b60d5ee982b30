package cn.telmedex.user.ui.view.mine.collection;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentCollectionBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter;
import cn.telmedex.user.ui.adapter.mine.collection.CollectionGoodsAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;
import cn.telmedex.user.ui.view.mine.task.audit.TaskAuditActivity;
import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;
import cn.telmedex.user.ui.view.mine.task.finish.TaskFinishActivity;
import cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity;
import cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.mine.collection.CollectionViewModel;
import cn.telmedex.user.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one collection list. An "index" of 0 loads goods; 1 loads endorsements. Any other value
 * attaches the endorsement adapter but starts no load.
 */
public class CollectionFragment extends BaseFragment {

    private CollectionViewModel viewModel;

    private FragmentCollectionBinding binding;

    private CollectionGoodsAdapter goodsAdapter;
    private CollectionRepresentAdapter representAdapter;

    /**
     * Row of the cancel most recently confirmed. When the cancel reply arrives, this row is
     * removed, so a second confirm before the reply overwrites the first.
     */
    private int cancelPosition;

    private OnCountChangedListener countListener;

    private int tabType = 0;

    public interface OnCountChangedListener {
        void onCountChanged(int pos, int count);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentCollectionBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            tabType = getArguments().getInt("index", 0);
        }
        // initRecycler reads tabType to pick the adapter, so the arguments must be read first.
        initRecycler();
        viewModel = initViewModel(CollectionViewModel.class);
        if (tabType == 0) {
            viewModel.loadGoodsCollection();
        } else if (tabType == 1){
            viewModel.loadRepresentCollection();
        }
        // The map may carry several keys; each non-null key is handled on its own, in this order.
        viewModel.getLiveData().observe(this, map -> {
            if (map != null) {
                if (map.get("collectionGoods") != null) {
                    binding.stateLayout.showContent();
                    List<CollectionGoodsEntity> goodsList = (List<CollectionGoodsEntity>) map.get("collectionGoods");
                    // 通知宿主Activity 数量变化
                    if (countListener != null) {
                        // The count is reported before the empty check, so an empty result still
                        // reports 0.
                        countListener.onCountChanged(tabType, goodsList.size());
                    }
                    if (goodsList.size() > 0) {
                        goodsAdapter.initDatas(goodsList);
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        binding.stateLayout.showEmpty();
                    }
                }
                if (map.get("collectionRepresent") != null) {
                    binding.stateLayout.showContent();
                    List<CollectionRepresentEntity> representList = (List<CollectionRepresentEntity>) map.get("collectionRepresent");
                    // 通知宿主Activity 数量变化
                    if (countListener != null) {
                        countListener.onCountChanged(tabType, representList.size());
                    }
                    if (representList.size() > 0) {
                        representAdapter.initDatas(representList);
                        representAdapter.notifyDataSetChanged();
                    } else {
                        binding.stateLayout.showEmpty();
                    }
                }
                if (map.get("cancelGoodsCollection") != null) {
                    ToastUtils.showShort(getActivity(), "取消收藏成功");
                    // The row is removed by the position saved at confirm time, not by anything in
                    // the reply.
                    goodsAdapter.removeData(cancelPosition);
                    goodsAdapter.notifyDataSetChanged();
                    if (goodsAdapter.getDatas().size() <= 0) {
                        binding.stateLayout.showEmpty();
                    }
                }
                if (map.get("cancelTaskCollection") != null) {
                    ToastUtils.showShort(getActivity(), "取消收藏成功");
                    representAdapter.removeData(cancelPosition);
                    representAdapter.notifyDataSetChanged();
                    if (representAdapter.getDatas().size() <= 0) {
                        binding.stateLayout.showEmpty();
                    }
                }
            }
        });
    }

    private void initRecycler() {
        goodsAdapter = new CollectionGoodsAdapter();
        representAdapter = new CollectionRepresentAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        if (tabType == 0) {
            binding.recyclerView.setAdapter(goodsAdapter);
        } else {
            binding.recyclerView.setAdapter(representAdapter);
        }
        goodsAdapter.setListener((view, position) -> {
            openGoodsDetail(view, position);
        });
        goodsAdapter.setCancelListener((view, position) -> {
            confirmCancelGoods(view, position);
        });
        representAdapter.setListener((view, position) -> {
            openTaskDetail(view, position);
        });
        // The cast fixes which listener interface the lambda implements.
        representAdapter.setCancelListener((CollectionRepresentAdapter.OnCollectionCancelClickListener) (view, position) -> {
            confirmCancelTask(view, position);
        });
    }

    // region 商品收藏
    private void openGoodsDetail(View view, int position) {
        Intent intent = new Intent(getContext(), ShopProductDetailActivity.class);
        intent.putExtra("id", goodsAdapter.getData(position).getGood_id());
        startActivity(intent);
    }

    private void confirmCancelGoods(View view, int position) {
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity())
                .setTitle("你确定取消收藏该商品吗？")
                .setOnConfirmClickListener(view1 -> {
                    // position is captured when the row is clicked, not when the dialog is
                    // confirmed.
                    cancelGoods(position, view1);
                });
        AlertDialog2 alertDialog = builder.create();
        alertDialog.show();
    }

    private void cancelGoods(int position, View view) {
        cancelPosition = position;
        viewModel.cancelGoodsCollection(goodsAdapter.getData(position).getGood_id());
    }
    // endregion

    // region 代言收藏
    private void openTaskDetail(View view, int position) {
        Class taskDetailActivity;
        String status = representAdapter.getData(position).getStatus();
        // A switch on a String throws NullPointerException for a null status. Any unlisted status
        // opens TaskSubmitActivity.
        switch (status) {
            case "未领取":
                taskDetailActivity = RepresentDetailActivity.class;
                break;
            case "待审核":
                taskDetailActivity = TaskAuditActivity.class;
                break;
            case "待完成":
                taskDetailActivity = TaskSubmitActivity.class;
                break;
            case "未通过":
                taskDetailActivity = TaskFailActivity.class;
                break;
            case "已完成":
                taskDetailActivity = TaskFinishActivity.class;
                break;
            default:
                taskDetailActivity = TaskSubmitActivity.class;
                break;
        }
        Intent intent = new Intent(getContext(), taskDetailActivity);
        intent.putExtra("taskId", representAdapter.getData(position).getTask_id());
        // is_exper 1 maps to type 0; every other value maps to type 1.
        intent.putExtra("type", representAdapter.getData(position).getIs_exper() == 1 ? 0 : 1);
        if (tabType == 1) {
            intent.putExtra("failContent", representAdapter.getData(position).getRemark());
        }
        startActivity(intent);
    }

    private void confirmCancelTask(View view, int position) {
        // is_exper 1 words the prompt as "代言"; any other value words it as "体验".
        String text = representAdapter.getData(position).getIs_exper() == 1 ? "代言" : "体验";
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity())
                .setTitle("你确定取消收藏该" + text + "吗？")
                .setOnConfirmClickListener(view1 -> {
                    cancelTask(position, view1);
                });
        AlertDialog2 alertDialog = builder.create();
        alertDialog.show();
    }

    private void cancelTask(int position, View view) {
        cancelPosition = position;
        // The cancel is sent by task id; the row stays until the "cancelTaskCollection" reply
        // arrives.
        viewModel.cancelTaskCollection(representAdapter.getData(position).getTask_id());
    }
    // endregion

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_collection;
    }

    public void setCountListener(OnCountChangedListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Events arrive on the main thread. Each instance handles the events of its own tabType: task
     * events in the endorsement tab (1), goods events in the goods tab (0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (tabType == 1 && "taskCollectionSuccess".equals(event)) {
            viewModel.loadRepresentCollection();
        } else if (tabType == 1 && "taskCancelCollectionSuccess".equals(event)) {
            viewModel.loadRepresentCollection();
        } else if (tabType == 0 && "goodsCollectionSuccess".equals(event)) {
            viewModel.loadGoodsCollection();
        } else if (tabType == 0 && "goodsCancelCollectionSuccess".equals(event)) {
            viewModel.loadGoodsCollection();
        }
    }

    @Override
    public void onDestroy() {
        // The check keeps unregister paired with the register in initData, including when initData
        // never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
