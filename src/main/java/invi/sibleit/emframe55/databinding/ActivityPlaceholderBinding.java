/*
 * Gives typed access to the views of the placeholder activity layout: the root ConstraintLayout,
 * four buttons, a RelativeLayout and a FragmentContainerView. Both inflate overloads end in bind,
 * which finds each view by id in a fixed order. It builds the holder only when all six views are
 * present, so every public field is non-null. If a view is missing, bind throws and names the
 * resource of the first id it could not find. Callers pass getRoot to the activity as its content
 * view.
 */
package invi.sibleit.emframe55.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import invi.sibleit.emframe55.R;

public final class ActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemsNOTpressedxx;

  @NonNull
  public final Button itemsPressedxx;

  @NonNull
  public final RelativeLayout navButtonsXx;

  @NonNull
  public final FragmentContainerView navHostFragm;

  @NonNull
  public final Button selectNotPres;

  @NonNull
  public final Button selectedPressed;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemsNOTpressedxx, @NonNull Button itemsPressedxx,
      @NonNull RelativeLayout navButtonsXx, @NonNull FragmentContainerView navHostFragm,
      @NonNull Button selectNotPres, @NonNull Button selectedPressed) {
    this.rootView = rootView;
    this.itemsNOTpressedxx = itemsNOTpressedxx;
    this.itemsPressedxx = itemsPressedxx;
    this.navButtonsXx = navButtonsXx;
    this.navHostFragm = navHostFragm;
    this.selectNotPres = selectNotPres;
    this.selectedPressed = selectedPressed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, yet a non-null parent still supplies layout
    // params. Passing attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.itemsNOTpressedxx;
      Button itemsNOTpressedxx = (Button) rootView.findViewById(id);
      if (itemsNOTpressedxx == null) {
        break missingId;
      }

      id = R.id.itemsPressedxx;
      Button itemsPressedxx = (Button) rootView.findViewById(id);
      if (itemsPressedxx == null) {
        break missingId;
      }

      id = R.id.navButtonsXx;
      RelativeLayout navButtonsXx = (RelativeLayout) rootView.findViewById(id);
      if (navButtonsXx == null) {
        break missingId;
      }

      id = R.id.navHostFragm;
      FragmentContainerView navHostFragm = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragm == null) {
        break missingId;
      }

      id = R.id.selectNotPres;
      Button selectNotPres = (Button) rootView.findViewById(id);
      if (selectNotPres == null) {
        break missingId;
      }

      id = R.id.selectedPressed;
      Button selectedPressed = (Button) rootView.findViewById(id);
      if (selectedPressed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPlaceholderBinding((ConstraintLayout) rootView, itemsNOTpressedxx,
          itemsPressedxx, navButtonsXx, navHostFragm, selectNotPres, selectedPressed);
    }
    // getResourceName turns the numeric id into its full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
