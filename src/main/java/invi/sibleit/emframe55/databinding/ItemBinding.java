/*
 * Abstract binding for the item row layout. It exposes the postbox check box found by id. It holds
 * two variables: mod, the row's Item, and vmu, the list's ViewModelMain. The concrete class
 * implements their setters, so that each change marks the binding dirty. inflate goes through
 * ViewDataBinding with the default component. The mapper then picks the concrete class from the
 * root tag.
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
import invi.sibleit.emframe55.ViewModelMain;

/**
 * Data binding for item, one row of its list; the concrete binding is ItemBindingImpl.
 */
public abstract class ItemBinding extends ViewDataBinding {
  /**
   * postbox has an id but no bound expression, so code reaches it through this field.
   */
  @NonNull
  public final CheckBox postbox;

  @Bindable
  protected Item mMod;

  @Bindable
  protected ViewModelMain mVmu;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox postbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postbox = postbox;
  }

  public abstract void setMod(@Nullable Item mod);

  @Nullable
  public Item getMod() {
    return mMod;
  }

  public abstract void setVmu(@Nullable ViewModelMain vmu);

  @Nullable
  public ViewModelMain getVmu() {
    return mVmu;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
