/*
 * Shows the given strings as a menu in a full-screen PopupWindow with a transparent background,
 * listed in a RecyclerView. The constructor does all setup: it inflates the layout, binds this
 * window as menuData, creates the adapter with this window as its click listener, and loads the
 * items. A row click reaches onItemClick through MoreMenuAdapter.dispatchItemClick; onItemClick
 * passes view and position to the caller's listener and then dismisses. close and cancel both just
 * dismiss.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.MoreMenuBinding;
import cn.telmedex.user.binding.MoreMenuBottomBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;

import java.util.Arrays;
import java.util.List;

public class MoreMenuDialog extends PopupWindow implements OnItemClickListener {

    private MoreMenuBottomBinding binding;
    private MoreMenuAdapter adapter;
    /**
     * The caller's listener. It is separate from the adapter's field of the same name, which
     * initRecyclerView points at this window.
     */
    private OnItemClickListener itemClickListener;
    private String[] items;

    public MoreMenuDialog(Context context, String[] items) {
        this.items = items;
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_more_menu_bottom, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input such as the back key, and outside touches are
        // allowed to reach it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Color 0 is fully transparent, so only the inflated layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);

        binding.setMenuData(this);
        // Must run before the check below, because it creates the adapter that receives the items.
        initRecyclerView(context);

        // A null or empty array leaves the adapter without data, and the list shows no rows.
        if (items!=null && items.length>0) {
            List<String> datas = Arrays.asList(items);
            adapter.initDatas(datas);
        }
    }

    private void initRecyclerView(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MoreMenuAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 关闭主窗口
     */
    public void close() {
        dismiss();
    }

    public void cancel() {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // With no caller listener a click neither forwards nor dismisses, and the popup stays
        // open.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
            dismiss();
        }
    }

    public class MoreMenuAdapter extends BaseRecyclerAdapter<String> {

        private OnItemClickListener itemClickListener;

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @NonNull
        public BaseRecyclerViewHolder<String> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            MoreMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_more_menu, parent, false);
            return new MoreMenuViewHolder(binding);
        }

        private class MoreMenuViewHolder extends BaseRecyclerViewHolder {
            private MoreMenuBinding binding;

            @Override
            public void bindData(Object data) {
                bind((String) data);
            }

            public MoreMenuViewHolder(ViewDataBinding binding) {
                super(binding);
                this.binding = (MoreMenuBinding) binding;
            }

            public void bind(String title) {
                ObservableInt obv = new ObservableInt(View.VISIBLE);
                // Only the row at adapter position 0 binds GONE. Other rows keep the initial
                // VISIBLE, since a new ObservableInt is created on each bind.
                if (getAdapterPosition() == 0) {
                    obv.set(View.GONE);
                }
                binding.setVisibility(obv);
                binding.setTitle(title);

                binding.setPosition(getAdapterPosition());
                binding.setListener(MoreMenuAdapter.this);
                // Applies the bound values at once, so a reused holder does not keep the previous
                // row's title until the next frame.
                binding.executePendingBindings();
            }
        }

        public void dispatchItemClick(View view, int pos) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, pos);
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
