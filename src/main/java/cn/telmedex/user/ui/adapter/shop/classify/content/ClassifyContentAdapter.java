/*
 * Shows merchant product groups, each row holding a three-column nested grid built from that
 * group's data list. Every bind creates a new ClassifyDataAdapter for the inner grid and routes
 * its item clicks back to this adapter. This adapter turns the inner position into the matching
 * ClassifyContentEntity.Data and passes it to the CategoryClickListener, and drops the click while
 * none is set.
 */
package cn.telmedex.user.ui.adapter.shop.classify.content;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ClassifyProductItemBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;

/**
 * 商家商品列表
 */
public class ClassifyContentAdapter extends BaseRecyclerAdapter<ClassifyContentEntity> {

    private CategoryClickListener categoryClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createClassifyViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ClassifyContentEntity> createClassifyViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassifyProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.item_shop_classify_product, parent, false);
        return new ClassifyViewHolder(binding);
    }

    private class ClassifyViewHolder extends BaseRecyclerViewHolder {
        private ClassifyProductItemBinding binding;

        public ClassifyViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ClassifyProductItemBinding) binding;
        }

        public void bindClassifyContent(ClassifyContentEntity content) {
            binding.setContent(content);

            // A new layout manager and inner adapter are built on every bind, so a recycled row
            // never shows the previous group's items; the cost is one allocation of each per bind.
            GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot()
                    .getContext(),3);
            binding.mRecyclerView.setLayoutManager(layoutManager);
            ClassifyDataAdapter dataAdapter = new ClassifyDataAdapter();
            dataAdapter.initDatas(content.getData());
            binding.mRecyclerView.setAdapter(dataAdapter);
            // The lambda captures this bind's content, so a click at inner position 2 resolves to
            // content.getData().get(2) of the group now shown, not of a group bound earlier to
            // this holder.
            dataAdapter.setItemClickListener((view, position) -> {
                onChildItemClick(content, view, position);
            });
            binding.executePendingBindings();
        }

        private void onChildItemClick(ClassifyContentEntity content, View view, int position) {
            if (ClassifyContentAdapter.this.categoryClickListener != null){
                // The inner position indexes the same list that was given to the inner adapter's
                // initDatas, so it maps straight to the tapped Data entry.
                ClassifyContentAdapter.this.categoryClickListener.onCategoryClick(view,content.getData().get(position));
            }
        }

        @Override
        public void bindData(Object entity) {
            bindClassifyContent((ClassifyContentEntity) entity);
        }
    }


    public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * Hands over the tapped Data itself rather than a position, since the outer row position alone
     * would not say which inner item was tapped.
     */
    public interface CategoryClickListener {
        void onCategoryClick(View view, ClassifyContentEntity.Data classifyData);
    }


}
