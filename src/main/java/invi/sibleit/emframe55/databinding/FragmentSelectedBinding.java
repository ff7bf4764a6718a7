/*
 * Holds the selected fragment layout: a root FrameLayout and one RecyclerView named selectedList.
 * Both inflate methods pass the new view to bind. bind finds the list by id and returns the
 * holder, or throws with the resource name when the list is absent. getRoot returns the
 * FrameLayout for the fragment to show.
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

public final class FragmentSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectedList;

  /**
   * Only bind calls this, after it has verified selectedList, so the field is never null.
   */
  private FragmentSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView selectedList) {
    this.rootView = rootView;
    this.selectedList = selectedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params even when attachToParent is false. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.selectedList;
      // An id that matches a non-RecyclerView view throws ClassCastException instead of the
      // missing-view error.
      RecyclerView selectedList = (RecyclerView) rootView.findViewById(id);
      if (selectedList == null) {
        break missingId;
      }

      // Binding a root that is not a FrameLayout throws ClassCastException here.
      return new FragmentSelectedBinding((FrameLayout) rootView, selectedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
