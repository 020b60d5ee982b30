/*
 * Switches visibility among its children: the content children from the layout, and up to five
 * state views that are inflated lazily and appended as extra children. Each show method inflates
 * its view on first use, wires that view's button to a listener and calls show, which leaves
 * exactly one state view visible or, with null, every non-state child. showEmpty picks its view by
 * whether a go-shopping listener is set at the time of the call.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.telmedex.user.binding.EmptyCartBinding;
import cn.telmedex.user.binding.EmptyViewBinding;
import cn.telmedex.user.binding.LoadErrorBinding;
import cn.telmedex.user.binding.LoadingBinding;
import cn.telmedex.user.binding.NoOrderBinding;
import cn.telmedex.user.listener.LoadStatusListener;

/**
 * Wraps a list (the children declared in the layout) and switches between that content and an
 * empty, cart-empty, network-error or loading view laid over the same area. The state views are
 * inflated the first time they are shown.
 */
public class StateLayout extends FrameLayout {

    /**
     * These codes are passed to the listeners so that one handler can tell which view's button was
     * clicked.
     */
    private static final int STATE_EMPTY = 1;
    private static final int STATE_CART_EMPTY = 2;
    private static final int STATE_NET_ERROR = 3;

    /**
     * Each stays null until first shown; once added it is reused and never removed.
     */
    private View emptyView;
    private View noOrderView;
    private View cartEmptyView;
    private View netErrorView;
    private View loadingView;

    /**
     * Both listeners are read at click time, so they can be set before or after the views are
     * inflated.
     */
    private LoadStatusListener retryListener;
    private OnGotoShoppingClickListener gotoShoppingListener;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the layout's own children and hides every state view.
     */
    public void showContent() {
        show(null);
    }

    /**
     * Shows the empty view. With a "go shopping" listener set (the order list) the empty view
     * carries the go-shopping button.
     */
    public void showEmpty() {
        if (gotoShoppingListener != null) {
            if (noOrderView == null) {
                // Inflated without attaching, so the root keeps the layout params from its XML,
                // then added through addStateView.
                NoOrderBinding binding = NoOrderBinding.inflate(LayoutInflater.from(getContext()), this, false);
                binding.gotoShoppingText.setOnClickListener(v -> onGotoShoppingClick(v, STATE_EMPTY));
                noOrderView = addStateView(binding.getRoot());
            }
            show(noOrderView);
        } else {
            if (emptyView == null) {
                emptyView = addStateView(EmptyViewBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot());
            }
            show(emptyView);
        }
    }

    /**
     * Shows the empty-cart view with its "go shopping" button.
     */
    public void showCartEmpty() {
        if (cartEmptyView == null) {
            EmptyCartBinding binding = EmptyCartBinding.inflate(LayoutInflater.from(getContext()), this, false);
            binding.goShoppingText.setOnClickListener(v -> onGotoShoppingClick(v, STATE_CART_EMPTY));
            cartEmptyView = addStateView(binding.getRoot());
        }
        show(cartEmptyView);
    }

    /**
     * Shows the network-error view; its retry button calls the retry listener.
     */
    public void showNetError() {
        if (netErrorView == null) {
            LoadErrorBinding binding = LoadErrorBinding.inflate(LayoutInflater.from(getContext()), this, false);
            binding.retryText.setOnClickListener(v -> {
                if (retryListener != null) {
                    // The clicked view is passed on with the code. Nothing reloads here: the
                    // listener must do the work and call a show method again.
                    retryListener.onRetryClick(STATE_NET_ERROR, v);
                }
            });
            netErrorView = addStateView(binding.getRoot());
        }
        show(netErrorView);
    }

    /**
     * Shows the loading view.
     */
    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStateView(LoadingBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot());
        }
        show(loadingView);
    }

    public void setOnRetryClickListener(LoadStatusListener listener) {
        this.retryListener = listener;
    }

    public void setOnGotoShoppingClickListener(OnGotoShoppingClickListener listener) {
        this.gotoShoppingListener = listener;
    }

    private void onGotoShoppingClick(View view, int state) {
        // Checked again at click time because the listener can be set to null after the button was
        // wired.
        if (gotoShoppingListener != null) {
            gotoShoppingListener.onGotoShoppingClick(view, state);
        }
    }

    /**
     * Adds an inflated state view with the layout params of its layout's root.
     */
    private View addStateView(View view) {
        // Appended after the content children, so within the FrameLayout it draws on top of them.
        addView(view);
        return view;
    }

    private boolean isStateView(View view) {
        // Fields not yet inflated are null, and no child is null, so they never match.
        return view == emptyView || view == noOrderView || view == cartEmptyView
                || view == netErrorView || view == loadingView;
    }

    /**
     * Makes the given state view the only visible child; with null the content children are shown.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = stateView == null ? !isStateView(child) : child == stateView;
            // GONE rather than INVISIBLE so hidden children take no space; a content child hidden
            // by the page becomes visible again on showContent.
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Click on the "go shopping" button of the empty order list or the empty cart.
     */
    public interface OnGotoShoppingClickListener {
        void onGotoShoppingClick(View view, int state);
    }
}
