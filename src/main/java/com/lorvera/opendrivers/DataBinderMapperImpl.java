/*
 * Connects the Android data binding library's layout resource ids and root-view tags to the
 * concrete binding classes for 28 layouts. getDataBinder turns an R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected
 * "layout/<name>_0" string, then builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding-variable ids from InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards, so the four places naming a layout (constant, forward
 * table, switch case, tag table) must stay in step.
 */
package com.lorvera.opendrivers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.databinding.ActivityBefourAcceptBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityDetailBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityIntroScreenBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityLastStepBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityLoginBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityMain2BindingImpl;
import com.lorvera.opendrivers.databinding.ActivityMainBasicUserBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityMainBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityMyRequestListingBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityMyRideListingBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityNewRideThreeBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityNewRideTwoBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityPhoneVerifyBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityQuickRegisterBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityRideDoneBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityRidePublishedBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityRideReadyBindingImpl;
import com.lorvera.opendrivers.databinding.ActivityRideUserBindingImpl;
import com.lorvera.opendrivers.databinding.ActivitySettingBindingImpl;
import com.lorvera.opendrivers.databinding.ActivitySponsorsipBindingImpl;
import com.lorvera.opendrivers.databinding.BottomSheetNewRideBindingImpl;
import com.lorvera.opendrivers.databinding.RowPremiumHomeBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarBasicUserBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarNewRideBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarRideReadyBindingImpl;
import com.lorvera.opendrivers.databinding.ToolbarSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 28 with no gaps or repeats, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder's "> 0" test is what
   * separates known layouts from unknown ones. A new constant must be nonzero and distinct from
   * the rest.
   */
  private static final int LAYOUT_ACTIVITYBEFOURACCEPT = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINTROSCREEN = 3;

  private static final int LAYOUT_ACTIVITYLASTSTEP = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN2 = 7;

  private static final int LAYOUT_ACTIVITYMAINBASICUSER = 8;

  private static final int LAYOUT_ACTIVITYMYREQUESTLISTING = 9;

  private static final int LAYOUT_ACTIVITYMYRIDELISTING = 10;

  private static final int LAYOUT_ACTIVITYNEWRIDETHREE = 11;

  private static final int LAYOUT_ACTIVITYNEWRIDETWO = 12;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 13;

  private static final int LAYOUT_ACTIVITYQUICKREGISTER = 14;

  private static final int LAYOUT_ACTIVITYRIDEDONE = 15;

  private static final int LAYOUT_ACTIVITYRIDEPUBLISHED = 16;

  private static final int LAYOUT_ACTIVITYRIDEREADY = 17;

  private static final int LAYOUT_ACTIVITYRIDEUSER = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSPONSORSIP = 20;

  private static final int LAYOUT_BOTTOMSHEETNEWRIDE = 21;

  private static final int LAYOUT_ROWPREMIUMHOME = 22;

  private static final int LAYOUT_TOOLBAR = 23;

  private static final int LAYOUT_TOOLBARBASICUSER = 24;

  private static final int LAYOUT_TOOLBARNEWRIDE = 25;

  private static final int LAYOUT_TOOLBARQUICKREGISTER = 26;

  private static final int LAYOUT_TOOLBARRIDEREADY = 27;

  private static final int LAYOUT_TOOLBARSETTING = 28;

  /**
   * Forward table from R.layout resource id to local constant, with capacity 28 matching the
   * number of layouts. It is filled by the static block below before any method of the class can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one resource id with its constant. Adding a layout also needs a constant
    // above, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for
    // it will return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_befour_accept, LAYOUT_ACTIVITYBEFOURACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_screen, LAYOUT_ACTIVITYINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_step, LAYOUT_ACTIVITYLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_basic_user, LAYOUT_ACTIVITYMAINBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_request_listing, LAYOUT_ACTIVITYMYREQUESTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ride_listing, LAYOUT_ACTIVITYMYRIDELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_ride_three, LAYOUT_ACTIVITYNEWRIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_ride_two, LAYOUT_ACTIVITYNEWRIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_register, LAYOUT_ACTIVITYQUICKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_done, LAYOUT_ACTIVITYRIDEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_published, LAYOUT_ACTIVITYRIDEPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_ready, LAYOUT_ACTIVITYRIDEREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_user, LAYOUT_ACTIVITYRIDEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsorsip, LAYOUT_ACTIVITYSPONSORSIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_new_ride, LAYOUT_BOTTOMSHEETNEWRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_premium_home, LAYOUT_ROWPREMIUMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_basic_user, LAYOUT_TOOLBARBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new_ride, LAYOUT_TOOLBARNEWRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_quick_register, LAYOUT_TOOLBARQUICKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_ride_ready, LAYOUT_TOOLBARRIDEREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_setting, LAYOUT_TOOLBARSETTING);
  }

  /**
   * Returns a binding for a single root view. The resource id is translated to a local constant,
   * then the view's tag must equal that layout's "_0" tag. For example, R.layout.activity_login
   * maps to 5, so the view must carry the tag "layout/activity_login_0" and an
   * ActivityLoginBindingImpl is returned. Any other tag throws IllegalArgumentException. An id
   * missing from the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so a known layout whose root
      // view has no tag fails with RuntimeException whichever case it would match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and the table only holds values 1 to
      // 28, which all have a case. A known layout therefore never falls through to the null return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBEFOURACCEPT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_befour_accept_0".equals(tag)) {
            return new ActivityBefourAcceptBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's tag actually sits on
          // the view when the wrong view is passed for this layout.
          throw new IllegalArgumentException("The tag for activity_befour_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROSCREEN: {
          if ("layout/activity_intro_screen_0".equals(tag)) {
            return new ActivityIntroScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTSTEP: {
          if ("layout/activity_last_step_0".equals(tag)) {
            return new ActivityLastStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBASICUSER: {
          if ("layout/activity_main_basic_user_0".equals(tag)) {
            return new ActivityMainBasicUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_basic_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREQUESTLISTING: {
          if ("layout/activity_my_request_listing_0".equals(tag)) {
            return new ActivityMyRequestListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_request_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRIDELISTING: {
          if ("layout/activity_my_ride_listing_0".equals(tag)) {
            return new ActivityMyRideListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ride_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRIDETHREE: {
          if ("layout/activity_new_ride_three_0".equals(tag)) {
            return new ActivityNewRideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ride_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRIDETWO: {
          if ("layout/activity_new_ride_two_0".equals(tag)) {
            return new ActivityNewRideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ride_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFY: {
          if ("layout/activity_phone_verify_0".equals(tag)) {
            return new ActivityPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREGISTER: {
          if ("layout/activity_quick_register_0".equals(tag)) {
            return new ActivityQuickRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEDONE: {
          if ("layout/activity_ride_done_0".equals(tag)) {
            return new ActivityRideDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEPUBLISHED: {
          if ("layout/activity_ride_published_0".equals(tag)) {
            return new ActivityRidePublishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_published is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEREADY: {
          if ("layout/activity_ride_ready_0".equals(tag)) {
            return new ActivityRideReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEUSER: {
          if ("layout/activity_ride_user_0".equals(tag)) {
            return new ActivityRideUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPONSORSIP: {
          if ("layout/activity_sponsorsip_0".equals(tag)) {
            return new ActivitySponsorsipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sponsorsip is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEWRIDE: {
          if ("layout/bottom_sheet_new_ride_0".equals(tag)) {
            return new BottomSheetNewRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_new_ride is invalid. Received: " + tag);
        }
        // Only the "_0" tag is accepted for each layout, so a view tagged with any other suffix is
        // rejected here just like an unrelated tag.
        case  LAYOUT_ROWPREMIUMHOME: {
          if ("layout/row_premium_home_0".equals(tag)) {
            return new RowPremiumHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_premium_home is invalid. Received: " + tag);
        }
        // The plain toolbar layout has its own constant and tag, "layout/toolbar_0", distinct from
        // the four named toolbar variants that follow, so each variant must be passed its own
        // resource id.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBASICUSER: {
          if ("layout/toolbar_basic_user_0".equals(tag)) {
            return new ToolbarBasicUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_basic_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNEWRIDE: {
          if ("layout/toolbar_new_ride_0".equals(tag)) {
            return new ToolbarNewRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARQUICKREGISTER: {
          if ("layout/toolbar_quick_register_0".equals(tag)) {
            return new ToolbarQuickRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_quick_register is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARRIDEREADY: {
          if ("layout/toolbar_ride_ready_0".equals(tag)) {
            return new ToolbarRideReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_ride_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSETTING: {
          if ("layout/toolbar_setting_0".equals(tag)) {
            return new ToolbarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null at once.
   * For a known layout, only the first view's tag is checked, and a null tag throws. This method
   * never returns a binding: every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, returning 0 for a null tag or a tag not in
   * InnerLayoutIdLookup. For example, "layout/toolbar_0" returns R.layout.toolbar, while
   * "layout/toolbar_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Only id 0 is registered, as "_all", so any other
   * id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list sized for and holding one entry: the base adapters mapper from the androidx
   * databinding library. A new instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse name table for binding-variable ids. As a nested class, it is initialized by the JVM
   * only when sKeys is first used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only an initial size; the static block stores a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 and name "_all" match BR._all, so convertBrIdToString(BR._all) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Like
   * InnerBrLookup, it is initialized on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with initial capacity 28, one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must match, character for character, the literal checked in the corresponding
      // getDataBinder case. Otherwise getLayoutId would map a tag to a layout whose binder then
      // rejects that same tag.
      sKeys.put("layout/activity_befour_accept_0", R.layout.activity_befour_accept);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_intro_screen_0", R.layout.activity_intro_screen);
      sKeys.put("layout/activity_last_step_0", R.layout.activity_last_step);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_main_basic_user_0", R.layout.activity_main_basic_user);
      sKeys.put("layout/activity_my_request_listing_0", R.layout.activity_my_request_listing);
      sKeys.put("layout/activity_my_ride_listing_0", R.layout.activity_my_ride_listing);
      sKeys.put("layout/activity_new_ride_three_0", R.layout.activity_new_ride_three);
      sKeys.put("layout/activity_new_ride_two_0", R.layout.activity_new_ride_two);
      sKeys.put("layout/activity_phone_verify_0", R.layout.activity_phone_verify);
      sKeys.put("layout/activity_quick_register_0", R.layout.activity_quick_register);
      sKeys.put("layout/activity_ride_done_0", R.layout.activity_ride_done);
      sKeys.put("layout/activity_ride_published_0", R.layout.activity_ride_published);
      sKeys.put("layout/activity_ride_ready_0", R.layout.activity_ride_ready);
      sKeys.put("layout/activity_ride_user_0", R.layout.activity_ride_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sponsorsip_0", R.layout.activity_sponsorsip);
      sKeys.put("layout/bottom_sheet_new_ride_0", R.layout.bottom_sheet_new_ride);
      sKeys.put("layout/row_premium_home_0", R.layout.row_premium_home);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_basic_user_0", R.layout.toolbar_basic_user);
      sKeys.put("layout/toolbar_new_ride_0", R.layout.toolbar_new_ride);
      sKeys.put("layout/toolbar_quick_register_0", R.layout.toolbar_quick_register);
      sKeys.put("layout/toolbar_ride_ready_0", R.layout.toolbar_ride_ready);
      sKeys.put("layout/toolbar_setting_0", R.layout.toolbar_setting);
    }
  }
}
