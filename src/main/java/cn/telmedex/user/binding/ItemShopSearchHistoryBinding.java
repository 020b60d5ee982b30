/*
 * Declares the data-binding holder for the item_shop_search_history layout, which exposes one
 * TextView and no bindable variables. The static factories inflate that layout or attach to an
 * already inflated view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers set the history text on historyText directly.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;

public abstract class ItemShopSearchHistoryBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor from the view passed in by the subclass.
     */
    @NonNull
    public final TextView historyText;



    protected ItemShopSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView historyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyText = historyText;
    }

    @NonNull
    public static ItemShopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemShopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopSearchHistoryBinding>inflate(inflater, R.layout.item_shop_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false returns a detached view.
        return DataBindingUtil.<ItemShopSearchHistoryBinding>inflate(inflater, R.layout.item_shop_search_history, null, false, bindingComponent);
    }

    public static ItemShopSearchHistoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view inflated from this layout and casts the result to this type.
     */
    public static ItemShopSearchHistoryBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSearchHistoryBinding) bind(bindingComponent, view, R.layout.item_shop_search_history);
    }
}
