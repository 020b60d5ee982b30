/*
 * Renders one row per specification type, each holding a flow layout of selectable value tags, and
 * remembers which tag is chosen in each row. Binding a row builds a TagAdapter over the entity's
 * attributes and restores the tag recorded in selectedValues for that row position. A tag click
 * updates selectedValues, keyed by row position with the tag index as value, and reports the type
 * name, row, attribute id and checked state to the registered OnItemValueClickListener. Callers
 * can seed or read the selection map through setSelectedValues and getSelectedValues.
 */
package cn.telmedex.user.ui.adapter.shop.detail.specifications;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemShopProductSpecificationsBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.shop.product.detail.specifications.ProductSpecificationsEntity;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 产品详情页 商品参数 规格属性
 */
public class SpecificationsAdapter extends BaseRecyclerAdapter<ProductSpecificationsEntity> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<ProductSpecificationsEntity> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopProductSpecificationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_product_specifications, parent, false);
        return new SpecificationsViewHolder(binding);
    }

    private class SpecificationsViewHolder extends BaseRecyclerViewHolder {
        private ItemShopProductSpecificationsBinding binding;

        @Override
        public void bindData(Object data) {
            bindSpecifications((ProductSpecificationsEntity) data);
        }

        public SpecificationsViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemShopProductSpecificationsBinding) binding;
        }

        public void bindSpecifications(ProductSpecificationsEntity entity) {
            binding.setSpecifications(entity);
            // A new TagAdapter is built on every bind, so the tags match this entity's attribute
            // list even when the holder was recycled from another row.
            TagAdapter<ProductSpecificationsEntity.Attr> tagAdapter = new TagAdapter<ProductSpecificationsEntity.Attr>(entity.getAttr()) {
                @Override
                public View getView(FlowLayout parent, int position, ProductSpecificationsEntity.Attr value) {
                    // Each tag is a TextView inflated from item_shop_product_specifications_value
                    // that shows the attribute's value text.
                    TextView textView = (TextView) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.item_shop_product_specifications_value, parent, false);
                    textView.setText(value.getValue());
                    return textView;
                }
            };
            binding.tagFlowLayout.setAdapter(tagAdapter);
            // Restores the saved choice for this row: with selectedValues {1=2}, binding row 1
            // marks its third tag as selected, while a row with no entry starts with nothing
            // selected.
            if (selectedValues != null && selectedValues.get(getAdapterPosition()) != null) {
                tagAdapter.setSelectedList(new int[]{selectedValues.get(getAdapterPosition())});
            }
            // The click listener is replaced on each bind so the lambda captures the entity now
            // shown in this row.
            binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> onAttrClicked(entity, view, position, parent));
            binding.executePendingBindings();
        }

        private boolean onAttrClicked(ProductSpecificationsEntity entity, View view, int position, FlowLayout parent) {
            // Nothing is recorded unless a listener is registered, so without one selectedValues
            // stays unchanged by clicks.
            if (listener != null) {
                Set<Integer> selectedList = binding.tagFlowLayout.getSelectedList();
                // The map is created lazily on the first handled click.
                if (selectedValues == null) {
                    selectedValues = new HashMap<>();
                }
                // The size of the flow layout's selected set decides the outcome: a non-empty set
                // records the tapped tag index for this row, an empty set removes the row's entry.
                if (selectedList.size() > 0) {
                    selectedValues.put(getAdapterPosition(), position);
                } else {
                    selectedValues.remove(getAdapterPosition());
                }
                // The reported id is looked up by tag index in the entity's attribute list, and
                // checked is true when the selected set is non-empty.
                listener.onItemValueClick(view, entity.getName(), getAdapterPosition(), entity.getAttr().get(position).getId(), selectedList.size() > 0);
            }
            // Returns true for every click, whether or not a listener is set.
            return true;
        }
    }

    /**
     * 规格选择监听
     */
    public interface OnItemValueClickListener {
        /**
         * 规格选择监听
         *
         * @param view     当前规格属性view
         * @param type     规格属性类型名称
         * @param position 当前规格属性View所在的position
         * @param id       当前规格属性的id
         * @param checked  当前规格属性是否选中
         */
        void onItemValueClick(View view, String type, int position, long id, boolean checked);
    }

    private OnItemValueClickListener listener;

    public void setItemValueClickListener(OnItemValueClickListener listener) {
        this.listener = listener;
    }

    /**
     * 选中的规格属性值, key-positon, value-选中的规格属性值 的位置
     */
    private Map<Integer, Integer> selectedValues = null;

    /**
     * 设置选中的规格属性值
     *
     * @param values 选中的规格属性值, key-positon, value-选中的规格属性值 的位置
     */
    public void setSelectedValues(Map<Integer, Integer> values) {
        // A null argument is ignored and keeps the current map, so this method cannot be used to
        // clear the selection.
        if (values == null) {
            return;
        }
        selectedValues = values;
        // Rebinds every row so each one restores its selected tag from the new map.
        notifyDataSetChanged();
    }

    public Map<Integer, Integer> getSelectedValues() {
        // Returns the map itself, not a copy; it is null until a map is set or a click with a
        // listener registered creates one.
        return selectedValues;
    }
}
