/*
 * Holds typed, non-null references to the views of the activity_setting layout: edit fields,
 * switches, clickable rows, headings, images, a progress bar and a scroll container, plus the
 * binding of its included toolbar. A subclass locates each view and hands it to the protected
 * constructor, which stores it in a final field and registers the toolbar binding as contained so
 * the two are linked. The static factories mirror those of the ride-user binding: the overloads
 * without a component supply DataBindingUtil's default component and forward to deprecated
 * overloads, which inflate or bind R.layout.activity_setting through ViewDataBinding.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

/**
 * Abstract: instances come only from the inflate and bind factories below, which return whatever
 * subclass the data binding library maps to activity_setting; callers then use these public final
 * fields in place of findViewById lookups.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The edt fields are AppCompatEditText, so callers read entered text through getText() on the
   * widget; this class neither reads nor writes any of them.
   */
  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtCarNumber;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtEntrepriseNo;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final TextView headingAbout;

  @NonNull
  public final TextView headingInformation;

  @NonNull
  public final TextView headingNotifications;

  /**
   * Exposed as a ToolbarSettingBinding, not as a view, so the toolbar's own views and its pending
   * bindings are reached through this nested binding.
   */
  @NonNull
  public final ToolbarSettingBinding includeLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * ivUser has the project's CircleAppCompatImageView type, unlike ivUser2 and the other plain
   * ImageView fields, so code that needs that subclass can use it without a cast.
   */
  @NonNull
  public final CircleAppCompatImageView ivUser;

  @NonNull
  public final ImageView ivUser2;

  /**
   * The ll fields are LinearLayout rows; any click or visibility handling is attached by the code
   * that owns this binding, not here.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBeWarned;

  @NonNull
  public final LinearLayout llConfidentiality;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llHastag;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llInsta;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llNewRequestNearby;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llPasserPremimum;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llReportBug;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llTermOfService;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final LinearLayout llWhatsNewInThisApp;

  /**
   * A plain ProgressBar reference; showing or hiding it is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The switch fields are SwitchCompat, so their checked state is read and set with isChecked and
   * setChecked; this class stores the references only.
   */
  @NonNull
  public final SwitchCompat switchBeWarned;

  @NonNull
  public final SwitchCompat switchIsPremium;

  @NonNull
  public final SwitchCompat switchNewRequestNearby;

  @NonNull
  public final SwitchCompat switchWhatsNewInThisApp;

  @NonNull
  public final TextView tvBuyPoint;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDeleteMyAccount;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvModifierImage;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewGrayOne;

  @NonNull
  public final View viewGrayThree;

  @NonNull
  public final View viewGrayTwo;

  @NonNull
  public final View viewWhiteOne;

  @NonNull
  public final View viewWhiteThree;

  @NonNull
  public final View viewWhiteTwo;

  /**
   * Parameters arrive in alphabetical order of field name, and a subclass must pass each view in
   * exactly this position: two arguments of the same type swapped, such as two LinearLayout rows,
   * would compile and silently bind the wrong view. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatEditText edtAddress,
      AppCompatEditText edtCarNumber, AppCompatEditText edtEmail,
      AppCompatEditText edtEntrepriseNo, AppCompatEditText edtFirstName,
      AppCompatEditText edtLastName, AppCompatEditText edtPhoneNumber, TextView headingAbout,
      TextView headingInformation, TextView headingNotifications,
      ToolbarSettingBinding includeLayout, ImageView iv1, ImageView ivAppIcon,
      CircleAppCompatImageView ivUser, ImageView ivUser2, LinearLayout llAddress,
      LinearLayout llBeWarned, LinearLayout llConfidentiality, LinearLayout llContactUs,
      LinearLayout llEnterprise, LinearLayout llFacebook, LinearLayout llHastag,
      LinearLayout llInfoLayout, LinearLayout llInsta, LinearLayout llInternet,
      LinearLayout llNewRequestNearby, LinearLayout llNotifications, LinearLayout llPasserPremimum,
      LinearLayout llRateApp, LinearLayout llReportBug, LinearLayout llTelephone,
      LinearLayout llTermOfService, LinearLayout llVersion, LinearLayout llVillage,
      LinearLayout llWhatsNewInThisApp, ProgressBar progressBar, ScrollView scrollView2,
      SwitchCompat switchBeWarned, SwitchCompat switchIsPremium, SwitchCompat switchNewRequestNearby,
      SwitchCompat switchWhatsNewInThisApp, TextView tvBuyPoint, TextView tvCarType,
      TextView tvCopyright, TextView tvDeleteMyAccount, TextView tvDisconnect,
      TextView tvModifierImage, TextView tvPoweredBy, TextView tvRestorePurchase,
      TextView tvVersion, View viewGrayOne, View viewGrayThree, View viewGrayTwo,
      View viewWhiteOne, View viewWhiteThree, View viewWhiteTwo) {
    // The base constructor must run before anything is assigned; it records the binding component
    // and the root view that the inherited methods use.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.edtAddress = edtAddress;
    this.edtCarNumber = edtCarNumber;
    this.edtEmail = edtEmail;
    this.edtEntrepriseNo = edtEntrepriseNo;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.headingAbout = headingAbout;
    this.headingInformation = headingInformation;
    this.headingNotifications = headingNotifications;
    this.includeLayout = includeLayout;
    // Runs right after includeLayout is assigned, because the call reads the field; registering it
    // as a contained binding ties the toolbar binding to this parent.
    setContainedBinding(this.includeLayout);
    this.iv1 = iv1;
    this.ivAppIcon = ivAppIcon;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.llAddress = llAddress;
    this.llBeWarned = llBeWarned;
    this.llConfidentiality = llConfidentiality;
    this.llContactUs = llContactUs;
    this.llEnterprise = llEnterprise;
    this.llFacebook = llFacebook;
    this.llHastag = llHastag;
    this.llInfoLayout = llInfoLayout;
    this.llInsta = llInsta;
    this.llInternet = llInternet;
    this.llNewRequestNearby = llNewRequestNearby;
    this.llNotifications = llNotifications;
    this.llPasserPremimum = llPasserPremimum;
    this.llRateApp = llRateApp;
    this.llReportBug = llReportBug;
    this.llTelephone = llTelephone;
    this.llTermOfService = llTermOfService;
    this.llVersion = llVersion;
    this.llVillage = llVillage;
    this.llWhatsNewInThisApp = llWhatsNewInThisApp;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.switchBeWarned = switchBeWarned;
    this.switchIsPremium = switchIsPremium;
    this.switchNewRequestNearby = switchNewRequestNearby;
    this.switchWhatsNewInThisApp = switchWhatsNewInThisApp;
    this.tvBuyPoint = tvBuyPoint;
    this.tvCarType = tvCarType;
    this.tvCopyright = tvCopyright;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
    this.tvDisconnect = tvDisconnect;
    this.tvModifierImage = tvModifierImage;
    this.tvPoweredBy = tvPoweredBy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvVersion = tvVersion;
    this.viewGrayOne = viewGrayOne;
    this.viewGrayThree = viewGrayThree;
    this.viewGrayTwo = viewGrayTwo;
    this.viewWhiteOne = viewWhiteOne;
    this.viewWhiteThree = viewWhiteThree;
    this.viewWhiteTwo = viewWhiteTwo;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(), the same component the other
   * non-deprecated overloads supply.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting under root, attaches the new tree only
    // when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below; the caller attaches the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, and without a parent the root's
    // layout parameters are not resolved against one until the tree is attached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component; the view must already hold the
    // activity_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves a binding for the layout id; the cast assumes view was inflated
    // from activity_setting, not from another layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
