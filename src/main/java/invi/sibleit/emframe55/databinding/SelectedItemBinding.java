/*
 * Abstract binding for the selected_item row layout. It exposes the postbox check box found by id.
 * It holds two variables: mod, the row's Item, and viewmodel, the marked list's ViewModelSelected.
 * Both setters are left to the concrete class, which marks the binding dirty on each change.
 * inflate builds the binding through ViewDataBinding with the default component, and the mapper
 * then chooses the concrete class by the root tag.
 */
package invi.sibleit.emframe55.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.Item;
import invi.sibleit.emframe55.R;
import invi.sibleit.emframe55.ViewModelSelected;

/**
 * Data binding for selected_item, one row of its list; the concrete binding is SelectedItemBindingImpl.
 */
public abstract class SelectedItemBinding extends ViewDataBinding {
  /**
   * postbox carries no bound expression, so it is reached only through this field.
   */
  @NonNull
  public final CheckBox postbox;

  @Bindable
  protected Item mMod;

  @Bindable
  protected ViewModelSelected mViewmodel;

  protected SelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox postbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postbox = postbox;
  }

  public abstract void setMod(@Nullable Item mod);

  @Nullable
  public Item getMod() {
    return mMod;
  }

  public abstract void setViewmodel(@Nullable ViewModelSelected viewmodel);

  @Nullable
  public ViewModelSelected getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectedItemBinding>inflateInternal(inflater, R.layout.selected_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
