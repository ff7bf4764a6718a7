/*
 * Holds the mods fragment layout: a root FrameLayout with a single RecyclerView. Both inflate
 * forms build the view tree and pass it to bind. bind looks up the list by id and returns the
 * holder only if the list is found. Otherwise it throws with the list's resource name.
 */
package invi.sibleit.emframe55.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import invi.sibleit.emframe55.R;

public final class FragmentModsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Private, so bind is the only way to create an instance, after it has checked the list for
   * null.
   */
  private FragmentModsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.itemsList;
      // The cast requires the view with this id to be a RecyclerView; another type throws
      // ClassCastException.
      RecyclerView itemsList = (RecyclerView) rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentModsBinding((FrameLayout) rootView, itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
