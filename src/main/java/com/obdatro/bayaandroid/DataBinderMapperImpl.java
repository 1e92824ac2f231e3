/*
 * Turns layout ids and root view tags into binding objects for the fragment layouts. getDataBinder
 * first translates an R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the same layout before it builds the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to an R.layout id through InnerLayoutIdLookup,
 * and convertBrIdToString maps BR numbers back to names. collectDependencies returns the library's
 * base adapters mapper as its one dependency.
 */
package com.obdatro.bayaandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.databinding.FragmentAllCategoriesBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentBasicInfoBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentBuildBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentBusinessListBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentOnboardingBizTypeBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentOnboardingBlockBindingImpl;
import com.obdatro.bayaandroid.databinding.FragmentOnboardingTitlesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding class for seven fragment layouts from a layout id or a root view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 7 serve only as switch labels in getDataBinder; they are not the R.layout ids
   * themselves.
   */
  private static final int LAYOUT_FRAGMENTALLCATEGORIES = 1;

  private static final int LAYOUT_FRAGMENTBASICINFO = 2;

  private static final int LAYOUT_FRAGMENTBUILD = 3;

  private static final int LAYOUT_FRAGMENTBUSINESSLIST = 4;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIZTYPE = 5;

  private static final int LAYOUT_FRAGMENTONBOARDINGBLOCK = 6;

  private static final int LAYOUT_FRAGMENTONBOARDINGTITLES = 7;

  /**
   * Maps R.layout ids to local codes 1 to 7. SparseIntArray.get returns 0 for an unknown id, so 0
   * must never be a valid code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put pairs a layout resource id with its local code, and a layout left out here makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_all_categories, LAYOUT_FRAGMENTALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_build, LAYOUT_FRAGMENTBUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_business_list, LAYOUT_FRAGMENTBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_onboarding_biz_type, LAYOUT_FRAGMENTONBOARDINGBIZTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_onboarding_block, LAYOUT_FRAGMENTONBOARDINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatro.bayaandroid.R.layout.fragment_onboarding_titles, LAYOUT_FRAGMENTONBOARDINGTITLES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, fails the check below and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a case for returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLCATEGORIES: {
          // The tag must match exactly, including the _0 suffix. A root tagged
          // "layout/fragment_build_0" passed with the fragment_all_categories id therefore throws
          // instead of binding.
          if ("layout/fragment_all_categories_0".equals(tag)) {
            return new FragmentAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILD: {
          if ("layout/fragment_build_0".equals(tag)) {
            return new FragmentBuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_build is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSLIST: {
          if ("layout/fragment_business_list_0".equals(tag)) {
            return new FragmentBusinessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIZTYPE: {
          if ("layout/fragment_onboarding_biz_type_0".equals(tag)) {
            return new FragmentOnboardingBizTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_biz_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBLOCK: {
          if ("layout/fragment_onboarding_block_0".equals(tag)) {
            return new FragmentOnboardingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTITLES: {
          if ("layout/fragment_onboarding_titles_0".equals(tag)) {
            return new FragmentOnboardingTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_titles is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from the table, because every case above either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case here builds a binding from
    // several views, so a tagged known layout still ends in null.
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
    // Null tags and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_basic_info_0" gives R.layout.fragment_basic_info. A miss
    // returns null, which the check below turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "vm", matching BR, and any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and each value is the R.layout
     * id rather than the local code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_all_categories_0", com.obdatro.bayaandroid.R.layout.fragment_all_categories);
      sKeys.put("layout/fragment_basic_info_0", com.obdatro.bayaandroid.R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_build_0", com.obdatro.bayaandroid.R.layout.fragment_build);
      sKeys.put("layout/fragment_business_list_0", com.obdatro.bayaandroid.R.layout.fragment_business_list);
      sKeys.put("layout/fragment_onboarding_biz_type_0", com.obdatro.bayaandroid.R.layout.fragment_onboarding_biz_type);
      sKeys.put("layout/fragment_onboarding_block_0", com.obdatro.bayaandroid.R.layout.fragment_onboarding_block);
      sKeys.put("layout/fragment_onboarding_titles_0", com.obdatro.bayaandroid.R.layout.fragment_onboarding_titles);
    }
  }
}
