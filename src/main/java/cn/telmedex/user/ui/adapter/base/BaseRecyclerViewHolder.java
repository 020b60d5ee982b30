/*
 * Base row holder that uses the root view of a data-binding layout as the item view and leaves
 * filling the row to bindData.
 */
package cn.telmedex.user.ui.adapter.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 通用列表项
 */

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * DataBinding 方式
     */
    public BaseRecyclerViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
    }

    public abstract void bindData(T data);
}
