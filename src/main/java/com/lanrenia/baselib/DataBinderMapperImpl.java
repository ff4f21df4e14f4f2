/*
 * Resolves three layouts of this package to their binding classes: getDataBinder maps a public
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding. getLayoutId
 * and convertBrIdToString answer reverse lookups from the two nested tables. collectDependencies
 * returns two further mappers from other packages.
 */
package com.lanrenia.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.databinding.ActivityBaseMultilineTextBindingImpl;
import com.lanrenia.baselib.databinding.ActivityBaseSingleTextBindingImpl;
import com.lanrenia.baselib.databinding.ViewLottieAvatarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to mean
   * an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBASEMULTILINETEXT = 1;

  private static final int LAYOUT_ACTIVITYBASESINGLETEXT = 2;

  private static final int LAYOUT_VIEWLOTTIEAVATAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_multiline_text, LAYOUT_ACTIVITYBASEMULTILINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_single_text, LAYOUT_ACTIVITYBASESINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lottie_avatar, LAYOUT_VIEWLOTTIEAVATAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.view_lottie_avatar yields 3 and reaches the third case; a layout id not
    // registered here yields 0, skips the block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before the switch: a known layout whose root has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEMULTILINETEXT: {
          if ("layout/activity_base_multiline_text_0".equals(tag)) {
            return new ActivityBaseMultilineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_multiline_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESINGLETEXT: {
          if ("layout/activity_base_single_text_0".equals(tag)) {
            return new ActivityBaseSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_single_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOTTIEAVATAR: {
          if ("layout/view_lottie_avatar_0".equals(tag)) {
            return new ViewLottieAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lottie_avatar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids a null dereference
    // or an out-of-bounds index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 early; a string absent from the table, such as one ending in _1, also yields
    // 0 through the null check on the boxed result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from InnerBrLookup, so any id other than 0 or 1
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, these tables are filled only when first accessed, by JVM class
   * initialization, and not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mBaseEmptyViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_multiline_text_0", R.layout.activity_base_multiline_text);
      sKeys.put("layout/activity_base_single_text_0", R.layout.activity_base_single_text);
      sKeys.put("layout/view_lottie_avatar_0", R.layout.view_lottie_avatar);
    }
  }
}
