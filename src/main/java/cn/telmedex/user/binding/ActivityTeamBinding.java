/*
 * Declares the binding for the team screen layout. A subclass constructor hands in the toolbar
 * include and three CircleBarView progress views, which are kept as final public fields. The team
 * entity and the activity are bindable variables that only subclass setters write, and the getters
 * read them back. The static inflate and bind factories resolve activity_team through
 * DataBindingUtil and cast the result to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;
import cn.telmedex.user.ui.view.mine.team.TeamActivity;
import cn.telmedex.user.widget.progress.CircleBarView;

public abstract class ActivityTeamBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final CircleBarView progressFirst;

  @NonNull
  public final CircleBarView progressSecond;

  @NonNull
  public final CircleBarView progressThird;

  @Bindable
  protected TeamEntity team;

  @Bindable
  protected TeamActivity activity;

  protected ActivityTeamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, CircleBarView progressFirst,
      CircleBarView progressSecond, CircleBarView progressThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Ties the included toolbar binding to this one, so its pending bindings are run as part of
    // this binding.
    setContainedBinding(this.toolbar);
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.progressThird = progressThird;
  }

  /**
   * Implemented by a subclass, which stores the value in the team field and schedules a rebind.
   */
  public abstract void setTeam(@Nullable TeamEntity team);

  @Nullable
  public TeamEntity getTeam() {
    return team;
  }

  public abstract void setActivity(@Nullable TeamActivity activity);

  @Nullable
  public TeamActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil maps activity_team to a subclass of this type.
    return (ActivityTeamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_team, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view to the
    // hierarchy.
    return (ActivityTeamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_team, null, false, bindingComponent);
  }

  public static ActivityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_team instead of inflating a new tree.
    return (ActivityTeamBinding)bind(bindingComponent, view, R.layout.activity_team);
  }
}
