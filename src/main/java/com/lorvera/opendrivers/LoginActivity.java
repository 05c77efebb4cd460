/*
 * Login entry screen where the continue button opens PhoneNumberActivity, the terms link opens the
 * terms URL in a fullscreen web dialog, and the other link hands off to ContactUs.dialogVTS.
 * onCreate inflates the layout and wires the three click listeners. It then calls getGeneralData
 * with this activity and the root layout. getSettingData copies URLs and the contact email from
 * the stored SettingInfo into fields. The terms dialog therefore opens whatever term_n_condition
 * holds at the moment the link is tapped.
 */
package com.lorvera.opendrivers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.databinding.ActivityLoginBinding;
import com.lorvera.opendrivers.interface_.GetSettingDataInterface;
import com.lorvera.opendrivers.model.SettingInfo;
import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.storage.StorageUtil;

import java.util.Objects;

public class LoginActivity extends BaseActivity
    implements View.OnClickListener, GetSettingDataInterface {

  /**
   * Settings values overwritten by getSettingData; they start as empty strings rather than null.
   */
  private String contact_us_email = "";
  private String term_n_condition = "";
  private String facebook_custom_link = "";
  private String site_url = "";
  private String confidentiality_url = "";
  private String open_legal_url = "";
  private String privacy_policy_url = "";
  private String twitter_url = "";
  private String insta_url = "";

  ActivityLoginBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    setDataUi();
    getGeneralData(this, binding.constraintLayout);
  }

  private void setDataUi() {
    binding.btnContinue.setOnClickListener(this);
    binding.tvVtc.setOnClickListener(this);
    binding.tvTnc.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    switch (id) {
      case R.id.btn_continue:
        launchActivity(PhoneNumberActivity.class);
        break;
      case R.id.tv_tnc:
        dialogWebView(term_n_condition, "Terms and Conditions");
        break;
      case R.id.tv_vtc:
        new ContactUs().dialogVTS(mActivity);
        break;
    }
  }

  /**
   * Builds a fullscreen Dialog from dialog_fullscr_webview, sets the toolbar title and loads the
   * first parameter as a URL (not as text) with JavaScript enabled. The soft keyboard stays hidden
   * for the dialog window, and the back icon only dismisses the dialog.
   */
  private void dialogWebView(String terms_n_conditions, String toolbar_title) {
    Dialog dialog = new Dialog(mActivity, R.style.DialogFullscreen);
    dialog.setContentView(R.layout.dialog_fullscr_webview);

    ImageView iv_back = dialog.findViewById(R.id.iv_back);
    TextView title = dialog.findViewById(R.id.toolbar_title);
    title.setText(toolbar_title);
    WebView webView = dialog.findViewById(R.id.webView);

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    webView.loadUrl(terms_n_conditions);
    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    iv_back.setOnClickListener(view -> {
      dialog.dismiss();
    });

    dialog.show();
  }

  @Override
  public void getSettingData() {
    StorageUtil storageUtil = new StorageUtil(mActivity);
    SettingInfo settingInfo = storageUtil.getSettingInfo();
    facebook_custom_link = settingInfo.getFacebook_custom_link();
    site_url = settingInfo.getSite_url();
    contact_us_email = settingInfo.getContact_us_email();
    term_n_condition = settingInfo.getTerms_conditions();
    confidentiality_url = settingInfo.getConfidentialite();
    open_legal_url = settingInfo.getOpen_legal();
    privacy_policy_url = settingInfo.getPrivacy_policy();
  }
}
