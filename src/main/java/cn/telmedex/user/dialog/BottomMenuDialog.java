/*
 * Shows the given strings as rows of a RecyclerView in a full-width sheet anchored to the bottom
 * of the screen. The item layout receives MenuAdapter as its listener, and the adapter's
 * dispatchItemClick forwards to this dialog's onItemClick. onItemClick hands the view and position
 * to the caller's listener and then dismisses. The dialog is also bound as the layout's viewModel,
 * which exposes onCancel for closing.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.BottomMenuItemBinding;
import cn.telmedex.user.binding.DialogBottomMenuBinding;
import cn.telmedex.user.dialog.base.BaseDialog;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;

import java.util.Arrays;
import java.util.List;

public class BottomMenuDialog extends BaseDialog implements OnItemClickListener {

    private DialogBottomMenuBinding binding;
    private String[] items;
    /**
     * The caller's listener. It is distinct from MenuAdapter's field of the same name, which
     * initList points at this dialog.
     */
    private OnItemClickListener itemClickListener;
    private Context context;

    public BottomMenuDialog(@NonNull Context context, String[] items) {
        super(context, R.style.BottomDialogTheme);
        this.items = items;
        this.context = context;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_menu, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, together with bottom gravity, place the window along the
        // bottom edge, as tall as its rows.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        binding.setViewModel(this);
        // items must not be null here. Arrays.asList keeps array order, so a reported position
        // equals the index into the caller's array; for example, with items {"A", "B"} a tap on B
        // gives position 1.
        initList(Arrays.asList(items));
    }

    private void initList(List<String> lists) {
        MenuAdapter adapter = new MenuAdapter();
        adapter.initDatas(lists);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Without a caller listener the click is ignored and the sheet stays open; with one, the
        // listener runs before dismiss.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
            dismiss();
        }
    }

    public class MenuAdapter extends BaseRecyclerAdapter<String> {

        private OnItemClickListener itemClickListener;

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @NonNull
        public BaseRecyclerViewHolder<String> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            BottomMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bottom_menu,
                    parent, false);
            return new MenuViewHolder(binding);
        }

        private class MenuViewHolder extends BaseRecyclerViewHolder {

            private BottomMenuItemBinding binding;

            @Override
            public void bindData(Object data) {
                bind((String) data);
            }

            public MenuViewHolder(ViewDataBinding binding) {
                super(binding);
                this.binding = (BottomMenuItemBinding) binding;
            }

            public void bind(String title) {
                ObservableInt obv = new ObservableInt(View.VISIBLE);
                // The row at adapter position 0 binds GONE as its visibility and every other row
                // binds VISIBLE. With three items, only the first row gets GONE.
                if (getAdapterPosition() == 0) {
                    obv.set(View.GONE);
                } else {
                    obv.set(View.VISIBLE);
                }
                binding.setVisibility(obv);
                binding.setTitle(title);
                // Position and the adapter as listener let the row report its own index when
                // clicked.
                binding.setPosition(getAdapterPosition());
                binding.setListener(MenuAdapter.this);
                // Applies the variables immediately rather than on the next frame, so a reused
                // holder does not briefly show the previous row's title.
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
