/*
 * Abstract data-binding holder for the fragment_info layout. It exposes eleven views as final
 * fields plus a bindable ViewModelInfo in mVrum. A subclass finds the views, implements setVrum
 * and keeps them in step with the model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, whose mapper chooses the concrete class. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package invi.sibleit.emframe55.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.R;
import invi.sibleit.emframe55.ViewModelInfo;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView asfd;

  @NonNull
  public final RelativeLayout backMastah;

  @NonNull
  public final RelativeLayout carder;

  @NonNull
  public final TextView descriptionFFF;

  @NonNull
  public final Button dwnload;

  @NonNull
  public final CheckBox isFavourite;

  @NonNull
  public final ImageView picFaaa;

  @NonNull
  public final LinearLayout relations;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView viewPager;

  /**
   * Stays null until setVrum runs. Protected so the subclass can assign it, and getVrum simply
   * returns it.
   */
  @Bindable
  protected ViewModelInfo mVrum;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come already located from the root.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView asfd, RelativeLayout backMastah, RelativeLayout carder, TextView descriptionFFF,
      Button dwnload, CheckBox isFavourite, ImageView picFaaa, LinearLayout relations,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asfd = asfd;
    this.backMastah = backMastah;
    this.carder = carder;
    this.descriptionFFF = descriptionFFF;
    this.dwnload = dwnload;
    this.isFavourite = isFavourite;
    this.picFaaa = picFaaa;
    this.relations = relations;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mVrum and schedule a rebind, because getVrum reads
   * only that field.
   */
  public abstract void setVrum(@Nullable ViewModelInfo vrum);

  @Nullable
  public ViewModelInfo getVrum() {
    return mVrum;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers rarely need the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_info and returns the binding that the
    // data-binding mapper creates for that layout.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a base ViewDataBinding; the cast holds because the mapper builds
    // this class's subclass for this layout id.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
