/*
 * Binds the fragment_member layout, which declares no variables, so the binding only locates its
 * three views and keeps a dirty flag that executeBindings clears without updating any view.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMemberBindingImpl extends FragmentMemberBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(cn.telmedex.user.R.id.sl_member, 1);
    sViewsWithIds.put(cn.telmedex.user.R.id.ry_member, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings would report true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (cn.telmedex.user.widget.StateLayout) bindings[1]
        );
    // The root's tag is cleared after mapBindings has used it, then setRootTag records this
    // binding on the root view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Swaps the flags to zero under the lock so a later hasPendingBindings returns false; with no
    // variables there is nothing to apply.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

  }
}
