/*
 * Runs the settings and profile screen: it reads the stored user, fills the form, and shows or
 * hides rows by the user's role. It lets the user take or pick a profile photo, asking for runtime
 * permissions first where needed, and sends the edited profile as a multipart request. It also
 * handles logout, account deletion, bug reports, premium switches and outside links. The photo
 * path moves through fields: createImageFile sets mCameraPhotoPath, onActivityResult copies it (or
 * a gallery path) into mCurrentPhotoPath, and editProfile uploads whatever mCurrentPhotoPath
 * holds. The link fields stay empty strings until getSettingData fills them from stored settings.
 */
package com.lorvera.opendrivers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.api.APICallServices;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.common_web_services.CommonWebServices;
import com.lorvera.opendrivers.databinding.ActivitySettingBinding;
import com.lorvera.opendrivers.interface_.GetPointInterface;
import com.lorvera.opendrivers.interface_.GetSettingDataInterface;
import com.lorvera.opendrivers.model.ModelPointDataPlan;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.model.SettingInfo;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.staticmethod.HideKeyboard;
import com.lorvera.opendrivers.staticmethod.ImageUtils;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every view wired in setDataUi, as the point-plan callback handed
 * to dialogGetPoint, and as the callback object handed to getGeneralData.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, GetPointInterface, GetSettingDataInterface {

    /**
     * Created in onCreate by setContentView; every view is reached through it, so no method that
     * touches views may run before onCreate has set it.
     */
    ActivitySettingBinding binding;
    private RadioGroup radio_group_gender;
    byte[] byte_img;
    /**
     * Read once from StorageUtil in onCreate. setDefaultData, setButtonAccording, checkValidation
     * and editProfile all read the role and stored fields from it. The editProfile success handler
     * parses into its own local ModelUser, so this field is not refreshed; the screen finishes
     * right after.
     */
    private ModelUser modelUser;
    private LinearLayout ll_main;
    /**
     * Remembers which chooser entry was tapped, so onRequestPermissionsResult can resume the same
     * action once the permission prompt returns.
     */
    private String userChooseTask;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; they differ from the
     * permission request codes below.
     */
    private static final int REQUEST_CAMERA = 101, SELECT_FILE = 102;
    /**
     * Kept so a new ReportBugDialog call can first dismiss a report dialog that is still showing.
     */
    private AlertDialog alertDialogReport;
    /**
     * Link and contact values start as empty strings and are filled by getSettingData. The
     * internet, Facebook and Instagram rows check for emptiness, so they do nothing until those
     * values arrive.
     */
    private String contact_us_email = "", term_n_condition = "", facebook_custom_link = "", site_url = "";
    /**
     * confidentiality_url is loaded into the full-screen web dialog for the confidentiality row;
     * like the fields above it, getSettingData assigns it.
     */
    private String confidentiality_url="", open_legal_url="", privacy_policy_url="", twitter_url="", insta_url="";

    /**
     * Passed to dialog_delete_logout and matched there; being constant strings, they can serve as
     * switch case labels.
     */
    private final String ACTION_LOGOUT = "logout";
    private final String ACTION_DELETE = "delete";

    /**
     * Permission request codes, matched in onRequestPermissionsResult; any other code is handed to
     * the superclass.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 600;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 601;
    /**
     * Path of the photo to upload. It is set when the camera returns a photo taken into
     * mCameraPhotoPath, or by the gallery lookup. It stays empty when no new photo was chosen, and
     * editProfile then sends no file.
     */
    private String mCurrentPhotoPath = "";
    /**
     * Set by createImageFile before the camera starts. It is copied into mCurrentPhotoPath only
     * when the camera reports RESULT_OK, so a cancelled capture leaves an earlier chosen photo in
     * place.
     */
    private String mCameraPhotoPath = "";
    private String imageFileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: modelUser must be loaded before setDefaultData reads it.
        // setDefaultData also runs before the switch listeners below are attached, so its
        // setChecked calls cannot trigger the premium dialog.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        modelUser = new StorageUtil(mActivity).getUserInfo();
        setDataUi();
        setDefaultData();
        APICallServices.isDemo.booleanValue();
        HideKeyboard.setupUI(binding.constraintLayout, mActivity);
        setActionTheme();
        // Passes this activity as the callback argument; the activity implements
        // GetSettingDataInterface, whose getSettingData fills the link fields.
        getGeneralData(this, binding.constraintLayout);

        // The user's toggle is ignored as such: the switch is always forced back to what
        // checkRestoreButton reports, and when that is false the premium dialog is offered.
        // Calling setChecked inside the listener fires it again only when the state really
        // changes.
        binding.switchIsPremium.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean is_restore = checkRestoreButton();

            if (is_restore) {
                binding.switchIsPremium.setChecked(true);
            } else {
                binding.switchIsPremium.setChecked(false);
                dialogPremium(binding.constraintLayout, binding.progressBar);
            }

        });

        // Turning this switch on is kept only when checkRestoreButton is true; otherwise it flips
        // back off and the premium dialog appears. Turning it off is always accepted.
        binding.switchBeWarned.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                boolean is_restore = checkRestoreButton();

                if (is_restore) {
                    binding.switchBeWarned.setChecked(true);
                } else {
                    binding.switchBeWarned.setChecked(false);
                    dialogPremium(binding.constraintLayout, binding.progressBar);
                }
            } else {
                binding.switchBeWarned.setChecked(false);
            }
        });

        // Shows the installed version name. A NameNotFoundException for the app's own package is
        // only logged, and the label keeps its layout text.
        try {
            String version = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Syncs the premium switch and the restore link with checkRestoreButton and hides the spinner.
     * The restore link shows only when the check is false, the role is not 3 and the stored user
     * has is_premium set. For example, check false, role 2 and premium true gives a visible link;
     * check true always hides it.
     */
    public void setButtonAccording() {
        boolean is_restore = checkRestoreButton();
        if (is_restore) {
            binding.progressBar.setVisibility(View.GONE);
            binding.switchIsPremium.setChecked(true);
            binding.tvRestorePurchase.setVisibility(View.GONE);
        } else {
            binding.switchIsPremium.setChecked(false);
            binding.progressBar.setVisibility(View.GONE);
            if (modelUser.getRole() == 3) {
                binding.tvRestorePurchase.setVisibility(View.GONE);
            } else {
                if (modelUser.isIs_premium()) {
                    binding.tvRestorePurchase.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRestorePurchase.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onStart() {
        // The spinner shown here is hidden by setButtonAccording, which is posted to run 2000 ms
        // later. Because this runs on every start, coming back from the store subscriptions page
        // repeats the check.
        super.onStart();
        binding.progressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this::setButtonAccording, 2000);
    }

    /**
     * Copies stored user values into the form and sets switch states. Role 2 shows the extra
     * business rows and runs setButtonAccording at once; every other role hides them. The role 2
     * branch does not touch llHastag or llPasserPremimum, so those keep their layout visibility.
     */
    private void setDefaultData() {
        binding.edtFirstName.setText(modelUser.getFirst_name());
        binding.edtLastName.setText(modelUser.getLast_name());
        binding.edtEmail.setText(modelUser.getEmail());
        binding.edtPhoneNumber.setText(modelUser.getPhone());
        binding.edtAddress.setText(modelUser.getAddress());

        binding.edtEntrepriseNo.setText(modelUser.getCompany_name());
        binding.edtCarNumber.setText(modelUser.getVahicle_number());
        binding.tvCarType.setText(modelUser.getVahicle_type());
        binding.tvCarType.setAllCaps(true);

        binding.switchIsPremium.setChecked(checkRestoreButton());
        binding.switchBeWarned.setChecked(modelUser.isBe_warned_first());
        binding.switchNewRequestNearby.setChecked(modelUser.isIs_ride_available());
        binding.switchWhatsNewInThisApp.setChecked(modelUser.isIs_notification_from_admin());

        // Puts the cursor at the end of the prefilled first name; requireNonNull throws if the
        // field returns no text.
        binding.edtFirstName.setSelection(Objects.requireNonNull(binding.edtFirstName.getText()).length());
        binding.tvBuyPoint.setOnClickListener(this);

        // An empty image string clears the avatar. Any other value is handed to Glide as the image
        // source.
        if (modelUser.getImage().equals("")) {
            binding.ivUser.setImageDrawable(null);
        } else {
            Glide.with(mActivity).load(modelUser.getImage())
                    .into(binding.ivUser);
        }

        if (modelUser.getRole() == 2) {
            binding.edtEntrepriseNo.setVisibility(View.VISIBLE);
            binding.edtCarNumber.setVisibility(View.VISIBLE);
            binding.llEnterprise.setVisibility(View.VISIBLE);
            binding.llNewRequestNearby.setVisibility(View.VISIBLE);
            binding.llBeWarned.setVisibility(View.VISIBLE);
            binding.tvBuyPoint.setVisibility(View.VISIBLE);
            if (modelUser.isIs_premium()) {
                binding.tvRestorePurchase.setVisibility(View.VISIBLE);
            } else {
                binding.tvRestorePurchase.setVisibility(View.GONE);
            }
            binding.viewWhiteOne.setVisibility(View.VISIBLE);
            binding.viewGrayOne.setVisibility(View.VISIBLE);
            binding.viewWhiteTwo.setVisibility(View.VISIBLE);
            binding.viewGrayTwo.setVisibility(View.VISIBLE);
            binding.llAddress.setVisibility(View.VISIBLE);
            setButtonAccording();
        } else {
            binding.llAddress.setVisibility(View.GONE);
            binding.llHastag.setVisibility(View.GONE);
            binding.edtCarNumber.setVisibility(View.GONE);
            binding.llEnterprise.setVisibility(View.GONE);
            binding.tvBuyPoint.setVisibility(View.GONE);
            binding.tvRestorePurchase.setVisibility(View.GONE);
            binding.llNewRequestNearby.setVisibility(View.GONE);
            binding.llPasserPremimum.setVisibility(View.GONE);
            binding.llBeWarned.setVisibility(View.GONE);
            binding.viewWhiteOne.setVisibility(View.GONE);
            binding.viewGrayOne.setVisibility(View.GONE);
            binding.viewWhiteTwo.setVisibility(View.GONE);
            binding.viewGrayTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Every view registered here is handled in onClick. The spinner starts hidden, and onStart
     * shows it again.
     */
    private void setDataUi() {
        binding.includeLayout.tvCancel.setOnClickListener(this);
        binding.llConfidentiality.setOnClickListener(this);
        binding.llTermOfService.setOnClickListener(this);
        binding.llContactUs.setOnClickListener(this);
        binding.llReportBug.setOnClickListener(this);
        binding.llInternet.setOnClickListener(this);
        binding.llInsta.setOnClickListener(this);
        binding.llFacebook.setOnClickListener(this);
        binding.tvDisconnect.setOnClickListener(this);
        binding.tvDeleteMyAccount.setOnClickListener(this);
        binding.llNotifications.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);
        binding.ivUser2.setOnClickListener(this);
        binding.includeLayout.tvSave.setOnClickListener(this);
        binding.llRateApp.setOnClickListener(this);
        binding.tvRestorePurchase.setOnClickListener(this);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Tints the system bars. On API 21 and up it also clears the translucent status flag and makes
     * both bars transparent over the gradient window background. setStatusBarColor only takes
     * effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is clear,
     * hence the flag calls first.
     */
    public void setActionTheme() {
        SystemBarTintManager tintManager = new SystemBarTintManager(
                mActivity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = mActivity.getWindow();
            Drawable background = mActivity.getResources().getDrawable(R.drawable.bg_gradient_toolbar);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(mActivity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(mActivity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids with no case are ignored.
        switch (view.getId()) {
            case R.id.ll_notifications:
                Intent intent = new Intent();
                // API 26 and up use the official package extra. API 21 to 25 pass the
                // "app_package" and "app_uid" extras to the same action. Older versions fall back
                // to the app details screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", mActivity.getPackageName());
                    intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                }
                mActivity.startActivity(intent);
                break;

            case R.id.tv_cancel:
                finish();
                break;

            case R.id.ll_confidentiality:
                dialogWebView(confidentiality_url, "Confidentialité");
                break;

            // Both avatar views open the same camera-or-gallery chooser.
            case R.id.iv_user:
            case R.id.iv_user_2:
                selectImage();
                break;

            case R.id.tv_save:
                // Save never calls editProfile directly; checkValidation does that once the
                // required fields pass.
                checkValidation();
                break;

            case R.id.ll_term_of_service:
                dialogWebView(term_n_condition, "Terms and Conditions");
                break;

            case R.id.ll_rate_app:
                launchMarket();
                break;

            case R.id.ll_contact_us:
                // The address comes from settings, the subject from resources, and the body is
                // empty.
                new ContactUs()
                        .contactUsEmailIntent(mActivity, new String[]{contact_us_email},
                                getString(R.string.txt_email_subject), "");
                break;

            case R.id.ll_report_bug:
                ReportBugDialog();
                break;

            case R.id.ll_internet:
                // The three link rows open the browser only once getSettingData has supplied a
                // non-empty URL.
                if (!site_url.isEmpty()) {
                    webViewIntent(site_url);
                }
                break;

            case R.id.ll_facebook:

                if (!facebook_custom_link.isEmpty()) {
                    webViewIntent(facebook_custom_link);
                }
                break;

            case R.id.ll_insta:

                if (!insta_url.isEmpty()) {
                    webViewIntent(insta_url);
                }
                break;

            case R.id.tv_disconnect:
                // Logout and account deletion share one confirmation dialog and differ only by the
                // action string.
                dialog_delete_logout(ACTION_LOGOUT);
                break;

            case R.id.tv_delete_my_account:
                dialog_delete_logout(ACTION_DELETE);
                break;

            case R.id.tv_buy_point:
                // This activity is passed as both listener arguments, and the chosen plan comes
                // back through onClickPoint.
                dialogGetPoint(mActivity, this, this, binding.progressBar);
                break;

            case R.id.tv_restore_purchase:
                // Opens the store's subscription page; when the user returns, onStart runs the
                // restore check again.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
                break;
        }
    }

    /**
     * The market scheme opens the store listing for this package. If no app handles it,
     * ActivityNotFoundException is caught and a toast is shown instead.
     */
    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "incapable de trouver l'application du marché", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks first name, then last name, then, only for role 2, company name. The first empty
     * field shows a snackbar, takes focus and stops the save. Trimming makes a field of only
     * spaces count as empty.
     */
    private void checkValidation() {
        if (Objects.requireNonNull(binding.edtFirstName.getText()).toString().trim().isEmpty()) {
            Snackbar.make(binding.constraintLayout,
                    getString(R.string.alert_empty_name),
                    BaseTransientBottomBar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.edtFirstName.requestFocus();
            return;
        } else if (Objects.requireNonNull(binding.edtLastName.getText()).toString().trim().isEmpty()) {
            Snackbar.make(binding.constraintLayout,
                    getString(R.string.alert_empty_first_name),
                    BaseTransientBottomBar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.edtLastName.requestFocus();
            return;

        } else if (modelUser.getRole() == 2) {
            if (Objects.requireNonNull(binding.edtEntrepriseNo.getText()).toString().trim().isEmpty()) {
                Snackbar.make(binding.constraintLayout,
                        getString(R.string.alert_empty_company_name),
                        BaseTransientBottomBar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
                binding.edtEntrepriseNo.requestFocus();
                return;
            } else {
                editProfile();
            }
        } else {
            editProfile();
        }
    }

    /**
     * Builds the confirmation for either action; message stays null for a string other than the
     * two constants.
     */
    private void dialog_delete_logout(String action) {

        String btn_no = getString(R.string.btn_no);
        String btn_yes = getString(R.string.btn_yes);
        String message = null;

        switch (action) {
            case ACTION_DELETE:
                message = getString(R.string.txt_delete_your_profile);
                break;
            case ACTION_LOGOUT:
                message = getString(R.string.txt_alert_want_to_logout);
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);

        builder.setTitle(getString(R.string.alert_));

        // "No" is the positive button and "Yes" the negative one; the click handlers are set after show()
        builder.setPositiveButton(btn_no, null);
        builder.setNegativeButton(btn_yes, null);

        //Creating dialog box
        AlertDialog alert = builder.create();

        // AlertDialog creates its buttons only on show(), so getButton is called after this line;
        // before it, the buttons would be null.
        alert.show();

        Button btnPositive = (alert).getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setTextColor(getResources().getColor(R.color.btn_action_positive));

        Button btnNegative = (alert).getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextColor(getResources().getColor(R.color.btn_action_negative));

        btnPositive.setAllCaps(false);
        btnNegative.setAllCaps(false);
        btnPositive.setTextSize(16);
        btnNegative.setTextSize(16);

        // A listener set directly on the button replaces the dialog's auto-dismiss, so each
        // handler cancels the dialog itself.
        btnPositive.setOnClickListener(view -> alert.cancel());
        btnNegative.setOnClickListener(view -> {
            alert.cancel();
            if (action.equals(ACTION_DELETE)) {
                // The screen stays until the reply: success leaves for the login screen, and a
                // failure is shown here.
                deleteUserAccount();
            }

            // Logout is left entirely to UpdateDeviceToken, which receives the root layout and
            // spinner for its feedback.
            if (action.equals(ACTION_LOGOUT)) {
                UpdateDeviceToken(2, binding.constraintLayout, binding.progressBar);
            }

        });
    }

    private void webViewIntent(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Only one report dialog is open at a time. Send posts the trimmed text through userReport
     * only when the field is not empty, and either button then closes the dialog.
     */
    public void ReportBugDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing())
            alertDialogReport.dismiss();
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText edtReport = dialogView.findViewById(R.id.edt_text);
        edtReport.setHint(getString(R.string.hint_report_bug));
        builder.setTitle(getString(R.string.lbl_bug_report));
        builder.setView(dialogView);
        builder.setMessage(getString(R.string.lbl_bug_report_message))
                .setPositiveButton(getString(R.string.btn_send_), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (!edtReport.getText().toString().isEmpty()) {
                            new CommonWebServices().userReport(mActivity,
                                    binding.constraintLayout, binding.progressBar,
                                    edtReport.getText().toString().trim());
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // The buttons are styled after show(), since they exist only once the dialog is shown.
        alertDialogReport = builder.create();
        alertDialogReport.show();
        Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface typeface2 = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);

        Button nbutton = alertDialogReport.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.colorRed));
        nbutton.setTypeface(typeface);
        Button nbutton1 = alertDialogReport.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton1.setTextColor(getResources().getColor(R.color.color_option_menu));
        nbutton1.setTypeface(typeface2);

    }

    /**
     * Opens the URL in a full-screen dialog with JavaScript on and the keyboard kept hidden; the
     * back icon only dismisses the dialog.
     */
    private void dialogWebView(String url, String title) {
        Dialog dialog = new Dialog(mActivity, R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_fullscr_webview);
        ImageView ivBack = dialog.findViewById(R.id.iv_back);
        TextView toolbar_title = dialog.findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        WebView webView = dialog.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        Objects.requireNonNull(dialog.getWindow())
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ivBack.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Items are matched by their label text, and the choice is saved in userChooseTask. On API 23
     * and up, permissions are checked first. Below that they are granted at install, so the action
     * starts at once.
     */
    private void selectImage() {
        final CharSequence[] items = {
                getString(R.string.txt_choose_from_camera),
                getString(R.string.txt_choose_from_gallery)};

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.title_select_option));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.txt_choose_from_camera))) {
                userChooseTask = getString(R.string.txt_choose_from_camera);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkCameraPermission())
                        requestCameraPermission();
                    else
                        takeRequestCameraOpen();
                } else {
                    takeRequestCameraOpen();
                }
            } else if (items[item].equals(getString(R.string.txt_choose_from_gallery))) {
                userChooseTask = getString(R.string.txt_choose_from_gallery);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkGalleryPermission()) {
                        requestGalleryPermission();
                    } else {
                        galleryIntent();
                    }
                } else {
                    galleryIntent();
                }
            }
        });
        builder.show();
    }

    /**
     * The camera path needs all three permissions: camera, write storage and read storage.
     */
    private boolean checkCameraPermission() {
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * The gallery path needs both storage permissions.
     */
    private boolean checkGalleryPermission() {
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The pick result comes back in onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent photo_gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photo_gallery, SELECT_FILE);
    }

    /**
     * Starts only if some camera app can handle the intent. A target file is made first and shared
     * through FileProvider, and its authority must match the provider declared for this package.
     * With EXTRA_OUTPUT, the camera writes the photo into that file. If the file cannot be made,
     * nothing is launched and no message appears.
     */
    private void takeRequestCameraOpen() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri imageUri = FileProvider.getUriForFile(mActivity, getApplicationContext().getPackageName() + ".provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestCameraPermission() {
        // Results come back in this order, CAMERA, READ and WRITE at indexes 0, 1 and 2, which
        // onRequestPermissionsResult relies on.
        ActivityCompat.requestPermissions(mActivity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, MY_PERMISSIONS_REQUEST_CAMERA);

    }

    private void requestGalleryPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
    }

    /**
     * Makes the picture directory under the public Pictures folder, named after app_name, and
     * returns null if it cannot be created. The name pattern is IMG_ plus yyyyMMdd_HHmmss plus
     * .jpg, so two captures in the same second share a name. Side effect: mCameraPhotoPath is set
     * to the new path.
     */
    private File createImageFile() throws IOException {
        String app_name = getString(R.string.app_name);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        imageFileName = "Profile_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app_name);
        File file = null;
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            Log.d(app_name, "Oops! Failed create " + app_name + " directory");
            return null;
        }
        file = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        mCameraPhotoPath = file.getAbsolutePath();
        return file;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //noinspection SwitchIntDef
        switch (requestCode) {
            // Checks index 0, camera, and index 1, read storage; the write result at index 2 is
            // not checked. If both are granted, the camera opens only when the pending choice was
            // the camera. An empty result array, as for an interrupted request, does nothing.
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length > 0) {
                    boolean result_one = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean result_two = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (result_one && result_two) {
                        if (userChooseTask.equals(getString(R.string.txt_choose_from_camera))) {
                            takeRequestCameraOpen();
                        }
                    } else {
                        // Each denied permission gets its own dialog, so both may appear. OK opens
                        // the app details settings in a new task, with no history and no recents
                        // entry.
                        if (!result_one) {
                            new AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.msg_camera_permission))
                                    .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(getString(R.string.btn_cancel), null)
                                    .show();
                        }
                        if (!result_two) {
                            new AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.msg_image_storage_permission))
                                    .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(getString(R.string.btn_cancel), null)
                                    .show();
                        }
                    }
                }
                break;
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // Only index 0, read storage, decides; on grant, the gallery opens if that was the
                // pending choice.
                if (grantResults.length > 0) {
                    boolean result2 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (result2) {
                        if (userChooseTask.equals(getString(R.string.txt_choose_from_gallery))) {
                            galleryIntent();
                        }
                    } else {
                        new AlertDialog.Builder(this)
                                .setMessage(getString(R.string.msg_access_storage_permission))
                                .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(intent);
                                })
                                .setNegativeButton(getString(R.string.btn_cancel), null)
                                .show();
                    }
                }
                break;
            default:
                // Codes this screen did not issue go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK leave both photo paths unchanged. The camera case is the
        // last one, so it needs no break.
        switch (requestCode) {
            case SELECT_FILE:
                if (resultCode == Activity.RESULT_OK) {
                    onSelectFromGalleryResultNew(data);
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The camera has already written to mCameraPhotoPath, so the image is
                        // loaded from that file rather than from data.
                        mCurrentPhotoPath = mCameraPhotoPath;
                        // The secondary avatar view is hidden once a local photo preview is shown
                        // in the main one.
                        binding.ivUser2.setVisibility(View.GONE);
                        Glide.with(mActivity)
                                .load(new File(mCurrentPhotoPath))
                                .into(binding.ivUser);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }


    private void onSelectFromGalleryResultNew(Intent data) {
        // Turns the picked content Uri into a file path through the DATA column. The path is then
        // used both for preview and for the upload in editProfile. If there is no Uri, cursor or
        // path, the previous path is kept.
        Uri uri = (data != null) ? data.getData() : null;
        Log.e("uri", uri + "");
        if (uri != null) {
            // The DATA column gives a file-system path. getColumnIndex returns -1 if the provider
            // lacks the column, and the path then stays null.
            String[] projection = {MediaStore.Images.Media.DATA};
            final Cursor cursor = getApplicationContext().getContentResolver().query(uri,
                    projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                // The cursor is closed before the null check returns, so no branch leaves it open.
                cursor.close();
                if (path == null) {
                    return;
                }
                mCurrentPhotoPath = path;
                Log.d("mCurrentpath", "" + mCurrentPhotoPath);
                binding.ivUser2.setVisibility(View.GONE);
                Glide.with(mActivity)
                        .load(new File(mCurrentPhotoPath))
                        .into(binding.ivUser);
            }
        }
    }

    /**
     * The spinner shows first; when offline, it is hidden again, an alert is shown, and no request
     * is made. Names, company, email and the role 2 address come from the form. Siret, vehicle and
     * phone come from the stored user, and the switches are sent as "true" or "false". A photo
     * part is added only when mCurrentPhotoPath is set and compression returns a file.
     */
    private void editProfile() {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            binding.progressBar.setVisibility(View.GONE);
            DialogClasses.showDialogInternetAlert(mActivity);
            return;
        }

        HashMap<String, RequestBody> params = new HashMap<>();

        // The user id is read fresh from storage and turned into text by string concatenation; an
        // id of 42 is sent as "42".
        params.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + new StorageUtil(mActivity).getUserInfo().getUser_id()));

        params.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                binding.edtFirstName.getText().toString().trim()));

        params.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                binding.edtLastName.getText().toString().trim()));
        params.put("siret_number", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + modelUser.getSiret_number()));


        params.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                binding.edtEntrepriseNo.getText().toString().trim()));

        // The address part is sent only for role 2, matching the only role for which the address
        // row is visible.
        if (modelUser.getRole() == 2)
            params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"),
                    binding.edtAddress.getText().toString().trim()));

        params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"),
                binding.edtEmail.getText().toString().trim()));

        params.put("vahicle_type", RequestBody.create(MediaType.parse("multipart/form-data"),
                modelUser.getVahicle_type()));

        params.put("vahicle_number", RequestBody.create(MediaType.parse("multipart/form-data"),
                modelUser.getVahicle_number()));


        // Concatenating with "" turns the boolean into the text "true" or "false".
        params.put("is_premium", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + binding.switchIsPremium.isChecked()));


        params.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"),
                modelUser.getPhone()));

        params.put("is_ride_available", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + binding.switchNewRequestNearby.isChecked()));

        params.put("be_warned_first", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + binding.switchBeWarned.isChecked()));

        params.put("is_notification_from_admin", RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + binding.switchWhatsNewInThisApp.isChecked()));

        File finalFile = null;

        if (!mCurrentPhotoPath.isEmpty()) {
            // The photo is compressed into a new file. If that returns null, the request goes out
            // without a photo.
            finalFile = ImageUtils.getCompressBitmapWithNewFile(mCurrentPhotoPath);
        }

        Call<ResponseBody> call;

        // Two API overloads: one with the profile_pic part and one with text parts only.
        if (finalFile != null) {
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("profile_pic", finalFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), finalFile));
            call = MyApplication.getInstance().getAPIInterface().editProfile(params, fileToUpload);
        } else {
            call = MyApplication.getInstance().getAPIInterface().editProfile(params);
        }

        // Retrofit runs these callbacks on the main thread on Android, so they can touch views
        // directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                binding.progressBar.setVisibility(View.GONE);

                try {

                    if (response.isSuccessful()) {

                        // The body can be read once; it is parsed as JSON with a boolean "success"
                        // and a "message".
                        String jsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        boolean success = jsonObject.getBoolean("success");

                        if (success) {

                            Type listType = new TypeToken<ModelUser>() {
                            }.getType();
                            // On success, the "data" object is parsed into a user and saved as the
                            // new stored profile before the screen closes.
                            ModelUser modelUser = new Gson().fromJson(String.valueOf(jsonObject.getJSONObject("data")), listType);
                            new StorageUtil(mActivity).storeUserInfo(modelUser);
                            Snackbar.make(binding.constraintLayout,
                                    jsonObject.getString("message") + "",
                                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            finish();

                        } else {
                            Snackbar.make(binding.constraintLayout,
                                    jsonObject.getString("message") + "",
                                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }

                    } else {
                        Snackbar.make(binding.constraintLayout,
                                getString(R.string.something_went_wrong),
                                Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(binding.constraintLayout,
                            getString(R.string.something_went_wrong),
                            Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.constraintLayout,
                        getString(R.string.something_went_wrong),
                        Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }

    /**
     * The offline check comes before the spinner, so an offline tap shows only the alert.
     */
    private void deleteUserAccount() {

        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();

        // The body is {"user_id": id}; if put fails, an empty JSON object is sent.
        try {
            jsonObject.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyApplication.getInstance().getAPIInterface()
                .delete_user_account(RestService.requestBodyJsonObject("" + jsonObject))
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        try {
                            binding.progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                String jsonResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(jsonResponse);
                                boolean success = jsonObject.getBoolean("success");
                                // On success, stored data is cleared and the login screen starts
                                // with CLEAR_TOP. finishAffinity closes every activity of this
                                // task affinity, so the user cannot go back to a deleted account's
                                // screens.
                                if (success) {
                                    Snackbar.make(binding.constraintLayout,
                                            jsonObject.getString("message") + "",
                                            Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE).show();
                                    new StorageUtil(mActivity).clearCache();
                                    Intent mIntent = new Intent(mActivity, LoginActivity.class);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(mIntent);
                                    mActivity.finishAffinity();
                                } else {
                                    Snackbar.make(binding.constraintLayout,
                                            jsonObject.getString("message") + "",
                                            Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE).show();
                                }
                            } else {
                                // A non-2xx reply shows the HTTP reason phrase, not the server's
                                // JSON message.
                                Snackbar.make(binding.constraintLayout,
                                        "" + response.message(),
                                        Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Snackbar.make(binding.constraintLayout,
                                    getString(R.string.something_went_wrong),
                                    Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        Snackbar.make(binding.constraintLayout,
                                getString(R.string.something_went_wrong),
                                Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                });
    }

    /**
     * Forwards the chosen plan and its dialog to purchaseClick, with this screen's layout and
     * spinner for feedback.
     */
    @Override
    public void onClickPoint(ModelPointDataPlan modelPointDataPlan, Dialog dialog) {
        purchaseClick(mActivity, modelPointDataPlan, binding.constraintLayout, binding.progressBar, dialog);
    }

    @Override
    public void getSettingData() {
        SettingInfo settingInfo = new StorageUtil(mActivity).getSettingInfo();
        facebook_custom_link = settingInfo.getFacebook_custom_link();
        insta_url = settingInfo.getInstagram_custom_link();
        site_url = settingInfo.getSite_url();
        contact_us_email = settingInfo.getContact_us_email();
        term_n_condition = settingInfo.getTerms_conditions();
        confidentiality_url=settingInfo.getConfidentialite();
        open_legal_url=settingInfo.getOpen_legal();
        privacy_policy_url=settingInfo.getPrivacy_policy();
    }
}
