/*
 * Maps the app's four data-binding layouts to binding objects and back. getDataBinder turns a
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and only then builds the matching binding class. getLayoutId goes the other way,
 * from a root tag string to the resource id. convertBrIdToString names the ids of BR.
 * collectDependencies lists the base adapters' mapper, so its layouts and ids are searched as
 * well.
 */
package invi.sibleit.emframe55;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.databinding.FragmentInfoBindingImpl;
import invi.sibleit.emframe55.databinding.ItemBindingImpl;
import invi.sibleit.emframe55.databinding.SelectedItemBindingImpl;
import invi.sibleit.emframe55.databinding.SolFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the id
   * is not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTINFO = 1;

  private static final int LAYOUT_ITEM = 2;

  private static final int LAYOUT_SELECTEDITEM = 3;

  private static final int LAYOUT_SOLFRAG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_item, LAYOUT_SELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sol_frag, LAYOUT_SOLFRAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, get gives 0, the if is skipped
    // and null is returned, so another mapper can be asked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException. A non-null tag that differs from the exact string for
      // its layout throws IllegalArgumentException. A layout id is never enough alone.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDITEM: {
          if ("layout/selected_item_0".equals(tag)) {
            return new SelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLFRAG: {
          if ("layout/sol_frag_0".equals(tag)) {
            return new SolFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sol_frag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the app's layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_0" gives R.layout.item, while any string not put below gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 are not in the array, and SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes fill their tables on first use, not when the mapper itself is
   * loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.mod, "mod");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.vmu, "vmu");
      sKeys.put(BR.vrum, "vrum");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/selected_item_0", R.layout.selected_item);
      sKeys.put("layout/sol_frag_0", R.layout.sol_frag);
    }
  }
}
