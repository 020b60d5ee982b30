/*
 * Fills the inner grid of a product group row with ClassifyContentEntity.Data items, one layout
 * binding per cell. Each cell gets its data, its adapter position and this adapter as listener.
 * Clicks return through dispatchItemClick to the OnItemClickListener, which ClassifyContentAdapter
 * sets each time it binds a group.
 */
package cn.telmedex.user.ui.adapter.shop.classify.content;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ClassifyContentItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;

/**
 * 分类内容列表
 */
public class ClassifyDataAdapter extends BaseRecyclerAdapter<ClassifyContentEntity.Data> {

    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createClassifyDataViewHolder(parent, viewType);
    }

    /**
     * Inflates item_shop_classify_content without attaching it, because the RecyclerView adds the
     * cell view itself.
     */
    @NonNull
    public BaseRecyclerViewHolder<ClassifyContentEntity.Data> createClassifyDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassifyContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_shop_classify_content, parent, false);
        return new ClassifyDataViewHolder(binding);
    }

    private class ClassifyDataViewHolder extends BaseRecyclerViewHolder {
        private ClassifyContentItemBinding binding;

        public ClassifyDataViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ClassifyContentItemBinding) binding;
        }

        public void bindClassifyData(ClassifyContentEntity.Data data) {
            binding.setData(data);
            // The position is taken at bind time and indexes the list passed to initDatas, which
            // the outer adapter uses to find the tapped Data.
            binding.setPosition(getAdapterPosition());
            binding.setListener(ClassifyDataAdapter.this);
            binding.executePendingBindings();
        }

        @Override
        public void bindData(Object entity) {
            bindClassifyData((ClassifyContentEntity.Data) entity);
        }
    }

    /**
     * With no listener set the click is ignored; otherwise the position is forwarded as is.
     */
    public void dispatchItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
