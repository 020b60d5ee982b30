/*
 * Shows product reviews: each row binds an EvaluateEntity.Data, sets its star rating, and fills a
 * nested three-column grid of review images through its own EvaluateImageAdapter. A visibility
 * value passed to the layout as ratingValue is GONE for the last row and VISIBLE for every other
 * row.
 */
package cn.telmedex.user.ui.adapter.shop.evaluate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemEvaluateBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.adapter.evaluateimage.EvaluateImageAdapter;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;

/**
 * 产品详情页  产品评价 适配器
 */
public class EvaluateAdapter extends BaseRecyclerAdapter<EvaluateEntity.Data> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<EvaluateEntity.Data> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluate, parent, false);
        return new EvaluateViewHolder(binding);
    }

    private class EvaluateViewHolder extends BaseRecyclerViewHolder {
        private ItemEvaluateBinding binding;

        @Override
        public void bindData(Object data) {
            bindEvaluate((EvaluateEntity.Data) data);
        }

        public EvaluateViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemEvaluateBinding) binding;
        }

        public void bindEvaluate(EvaluateEntity.Data entity) {
            // 最后一个item不显示
            ObservableInt ratingValue = new ObservableInt(View.GONE);
            // With five reviews, position 4 equals getItemCount() - 1 and gets GONE, while
            // positions 0 to 3 get VISIBLE.
            if (getAdapterPosition() == getItemCount() - 1) {
                ratingValue.set(View.GONE);
            } else {
                ratingValue.set(View.VISIBLE);
            }
            binding.setRatingValue(ratingValue);
            binding.setData(entity);
            // 评论星级
            binding.ratingBar.setStar(entity.getAver_grade());
            // 图片集
            EvaluateImageAdapter adapter = new EvaluateImageAdapter();
            Context context = binding.getRoot().getContext();
            // The grid has three columns, and its layout manager is replaced each time the row is
            // bound.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            binding.imageList.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so the inner image grid leaves scrolling to the
            // enclosing list.
            binding.imageList.setNestedScrollingEnabled(false);
            // Item decorations accumulate on a RecyclerView, so this check stops a reused holder
            // from adding another 10dp white spacer on each bind, which would keep widening the
            // gaps.
            if (binding.imageList.getItemDecorationCount() == 0) {
                GridDividerDecoration mSpaceDecoration = new GridDividerDecoration(DensityUtil.dp2px(context, 10.0F), ContextCompat.getColor(context, R.color.white));
                binding.imageList.addItemDecoration(mSpaceDecoration);
            }
            // The images are loaded before the adapter is attached, and the adapter is new for
            // each bind, so a recycled row does not show another review's images.
            adapter.initDatas(entity.getImgs());
            binding.imageList.setAdapter(adapter);
            // Flushes the pending bindings now so the text and visibility match this row before it
            // is drawn.
            binding.executePendingBindings();
        }
    }
}
