/*
 * Keeps a single selection across a list of category menu items and draws each item through data
 * binding. initDatas fills a position-to-checked map with only the first item checked, and each
 * view holder reads that map when it binds. dispatchItemClick moves the check to the clicked
 * position, redraws the list and then passes the click to the registered listener.
 */
package cn.telmedex.user.ui.adapter.classify.menu;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ClassifyMenuItemBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类型: 类别菜单数据的适配器
 */
public class ClassifyMenuAdapter extends BaseRecyclerAdapter<ClassifyMenuEntity> {

    /**
     * Maps adapter position to whether that menu item is checked; bindEntity reads it for every
     * row instead of storing the state on the entity.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    private OnItemClickListener itemClickListener;

    @Override
    public void initDatas(List datas) {
        for (int i = 0; i < datas.size(); i++) {
            checkedStates.put(i, false);
        }
        // Set after the reset loop so the first menu starts selected; with three items the map
        // becomes {0=true, 1=false, 2=false}.
        checkedStates.put(0, true);// 默认选中第一项菜单
        super.initDatas(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ClassifyMenuEntity>
    createMenuViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassifyMenuItemBinding menuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_shop_classify_menu, parent, false);
        return new ClassifyMenuViewHolder(menuItemBinding);
    }

    /**
     * Unchecks every position and then checks the given one, so selecting 2 in a four-item list
     * gives {0=false, 1=false, 2=true, 3=false}. The full refresh makes each visible row rebind
     * and read its new checkbox state.
     */
    private void selectPosition(int position) {
        for (int i = 0; i < getDatas().size(); i++) {
            checkedStates.put(i, false);
        }
        checkedStates.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Selection is updated before the listener runs, so the callback already sees the new checked
     * position.
     */
    public void dispatchItemClick(View view, int position) {
        selectPosition(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    private class ClassifyMenuViewHolder extends BaseRecyclerViewHolder<ClassifyMenuEntity> {

        private ClassifyMenuItemBinding binding;

        @Override
        public void bindData(ClassifyMenuEntity entity) {
            bindEntity(entity);
        }

        public ClassifyMenuViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            binding = (ClassifyMenuItemBinding) viewDataBinding;
        }

        public void bindEntity(ClassifyMenuEntity entity) {
            binding.mCheckBox.setChecked(checkedStates.get(getAdapterPosition()));
            binding.setPosition(getAdapterPosition());
            binding.setMenu(entity);
            binding.setListener(ClassifyMenuAdapter.this);
            binding.executePendingBindings();
        }
    }
}
