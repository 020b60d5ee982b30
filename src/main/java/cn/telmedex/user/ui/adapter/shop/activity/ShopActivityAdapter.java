/*
 * Binds merchant activity rows through data binding, handing each row its position and the adapter
 * itself as listener. Clicks come back through dispatchItemClick, which forwards the view and
 * position to the OnItemClickListener given to setItemClickListener. Clicks are dropped while no
 * listener is set.
 */
package cn.telmedex.user.ui.adapter.shop.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopActivityItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.activity.ShopActivityEntity;

/**
 * 商家活动列表
 */
public class ShopActivityAdapter extends BaseRecyclerAdapter<ShopActivityEntity> {

    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createActivityViewHolder(parent, viewType);
    }

    /**
     * Inflates item_shop_activity without attaching it, because the RecyclerView adds the row view
     * itself.
     */
    @NonNull
    public BaseRecyclerViewHolder<ShopActivityEntity> createActivityViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopActivityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_activity, parent, false);
        return new ActivityViewHolder(binding);
    }

    private class ActivityViewHolder extends BaseRecyclerViewHolder {
        private ShopActivityItemBinding binding;

        public ActivityViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ShopActivityItemBinding) binding;
        }

        /**
         * The position is read at bind time, so a click that later reaches dispatchItemClick
         * carries this row's index. executePendingBindings applies the values at once rather than
         * on the next frame, so the row is drawn with its data.
         */
        public void bindActivity(ShopActivityEntity entrance) {
            binding.setPosition(getAdapterPosition());
            binding.setListener((ShopActivityAdapter.this));
            binding.setData(entrance);
            binding.executePendingBindings();
        }

        @Override
        public void bindData(Object entity) {
            bindActivity((ShopActivityEntity) entity);
        }
    }

    /**
     * The position is passed through unchanged; looking up the entity is left to the listener.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setItemClickListener( OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
