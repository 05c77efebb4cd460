/*
 * Final registration step. It collects the vehicle category, a registration number, an optional
 * referral code, acceptance of terms and a card photo, adds the personal fields handed over in the
 * intent, and sends everything as one multipart register call. A camera photo goes through a
 * permission check, createImageFile and onActivityResult; a gallery photo goes through
 * galleryIntent and a MediaStore path lookup. Both routes end by setting mCurrentPhotoPath, which
 * validation requires. On a successful response the returned user is stored and a home screen
 * chosen by role replaces the whole task.
 */
package com.lorvera.opendrivers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivityLastStepBinding;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.services.MyFcmListenerService;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.staticmethod.HideKeyboard;
import com.lorvera.opendrivers.staticmethod.ImageUtils;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LastStepRegistrationActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = LastStepRegistrationActivity.class.getSimpleName();
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int SELECT_FILE = 102;
    /**
     * Permission request codes that onRequestPermissionsResult uses to resume the matching camera
     * or gallery action.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 600;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 601;
    ActivityLastStepBinding binding;

    /**
     * mCurrentPhotoPath also acts as the "card photo chosen" flag: checkValidation refuses to
     * submit while it is empty. It is set when the camera returns a photo taken into
     * mCameraPhotoPath, or from the gallery result.
     */
    private String mCurrentPhotoPath = "", imageFileName = "", mCameraPhotoPath = "";
    /**
     * Filled from intent extras in onCreate; they keep their empty defaults when the intent
     * carries no "first_name" extra, and are sent as text parts in registerUserGo.
     */
    private String str_first_name = "", str_last_name = "", str_society_name = "",
            str_siret_number = "", str_phone = "", str_address = "", img_user = "";

    /**
     * device_gcm_id is filled by updateToken; m_androidId is read from Settings.Secure the first
     * time registerUserGo runs and kept afterwards.
     */
    private String device_gcm_id = "", m_androidId = "";
    byte[] byte_img;
    /**
     * Always one of "eco", "berline" or "van": setDataUi sets "eco" and checks its tab, and the
     * radio listener only assigns those three values.
     */
    private String vahicle_type;
    /**
     * Compressed copy of the profile picture from the earlier step; it stays null when img_user is
     * empty, and then the register call is sent without an "image" part.
     */
    private File userImageFile;
    /**
     * Remembers which dialog option started a permission request, so the permission result can
     * resume that same action once access is granted.
     */
    private String userChooseTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LastStepRegistrationActivity.this, R.layout.activity_last_step);
        // Binds the click listeners and selects the default "eco" tab before the radio listener is
        // attached, so that default is set directly, not through the listener.
        setDataUi();
        ContactUs.getOneSignalData(mActivity);
        updateToken();
        // Clears the fullscreen flag so the status bar is shown, then makes it transparent.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarWork statusBarWork = new StatusBarWork(mActivity);
        statusBarWork.statusBarTransparent();
        // Set up touch listener for non-text box views to hide keyboard.
        HideKeyboard.setupUI(binding.constraintLayout, mActivity);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (checkedId == R.id.tab_eco) {
                    vahicle_type = "eco";
                } else if (checkedId == R.id.tab_berline) {
                    vahicle_type = "berline";
                } else if (checkedId == R.id.tab_van) {
                    vahicle_type = "van";
                }
            }
        });

        // The presence of "first_name" is taken to mean every field was passed; note the phone
        // number comes under the key "str_phone" and the address under "address".
        if (getIntent().hasExtra("first_name")) {
            str_first_name = getIntent().getStringExtra("first_name");
            str_last_name = getIntent().getStringExtra("last_name");
            str_society_name = getIntent().getStringExtra("society_name");
            str_siret_number = getIntent().getStringExtra("siret_number");
            str_phone = getIntent().getStringExtra("str_phone");
            img_user = getIntent().getStringExtra("img_user");
            str_address = getIntent().getStringExtra("address");

            // A non-empty image path is compressed into a new file now, so the upload later reuses
            // that file instead of compressing again.
            if (!img_user.isEmpty()) {
                userImageFile = ImageUtils.getCompressBitmapWithNewFile(img_user);
            }
        }


    }

    private void setDataUi() {
        binding.includeLayout.toolbarTitle.setText(getResources().getString(R.string.tittle_last_step));
        binding.buttonFinish.setText(getResources().getString(R.string.btn_txt));
        binding.buttonFinish.setOnClickListener(this);
        binding.includeLayout.ivBack.setOnClickListener(this);
        binding.tvVtcClick.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.progressBar.setVisibility(View.GONE);
        binding.tabEco.setChecked(true);
        vahicle_type = "eco";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button_finish:
                checkValidation();
                break;
            case R.id.tv_vtc_click:
                new ContactUs().dialogVTS(mActivity);
                break;
            case R.id.cardView:
                selectImage();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: card photo, registration number, then the terms switch. The
     * first failure shows its snackbar, focuses the field where there is one, and stops; only when
     * all three pass is the request built.
     */
    private void checkValidation() {
        if (mCurrentPhotoPath.isEmpty()) {
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_empty_vtc_image), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            return;
        }
        if (binding.edtImmatriculation.getText().toString().trim().isEmpty()) {
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_vahicle_number), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.edtImmatriculation.requestFocus();
            return;
        }

        if (!binding.btnSwitch.isChecked()) {
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_tnc_message), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.btnSwitch.requestFocus();
            return;
        }
        registerUserGo();
    }

    private void updateToken() {
        // Fetches only while the token is still empty. Called on the main thread, runOnUiThread
        // runs the lambda at once, so the log shows the value just fetched.
        if (device_gcm_id.equals("")) {
            runOnUiThread(() -> device_gcm_id = MyFcmListenerService.getCurrentToken());
            Log.e(TAG, "currentFirebaseToken:::" + device_gcm_id);
        }
    }

    private void registerUserGo() {
        // The progress bar is shown here and hidden again on each early return and in both network
        // callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            binding.progressBar.setVisibility(View.GONE);
            DialogClasses.showDialogInternetAlert(mActivity);
            return;
        }
        if (device_gcm_id.equals("")) {
            runOnUiThread(() -> updateToken());
        }
        // The device id is read at most once per activity instance; a failure is only printed and
        // leaves the previous value.
        if (m_androidId == null || m_androidId.trim().equals("")) {
            try {
                m_androidId = Settings.Secure.getString(LastStepRegistrationActivity.this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                Log.e("m_androidId is ", m_androidId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JSONObject json_car_body = new JSONObject();

        // Each text value becomes a multipart form part. The keys, including "vahicle_type",
        // "vahicle_number" and "referal_code" as spelled, are the field names the server receives.
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("first_name", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_first_name));
        hashMap.put("last_name", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_last_name));
        hashMap.put("company_name", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_society_name));
        hashMap.put("siret_number", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_siret_number));
        hashMap.put("address", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_address));
        hashMap.put("phone", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), str_phone));

        hashMap.put("vahicle_type", RequestBody.create(MediaType.parse("multipart/form-data"), vahicle_type));
        hashMap.put("vahicle_number", RequestBody.create(MediaType.parse("multipart/form-data"), binding.edtImmatriculation.getText().toString().trim()));
        hashMap.put("referal_code", RequestBody.create(MediaType.parse("multipart/form-data"), binding.edtRefferalCode.getText().toString().trim()));
        hashMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
        // The push token and push user id are read from app preferences, with empty strings sent
        // when they were never stored.
        hashMap.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), new StorageUtil(mActivity).getSharedPreferences().getString("onesignal_pushtoken", "")));
        hashMap.put("onesignal_token", RequestBody.create(MediaType.parse("multipart/form-data"), new StorageUtil(mActivity).getSharedPreferences().getString("onesignal_userid", "")));
        hashMap.put("udid", RequestBody.create(MediaType.parse("multipart/form-data"), ContactUs.getAndroidId(mActivity)));
        // create multipart
        File imgFile = ImageUtils.getCompressBitmapWithNewFile(mCurrentPhotoPath);
        // A path with no readable picture behind it: ask for the card again.
        if (imgFile == null) {
            binding.progressBar.setVisibility(View.GONE);
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_empty_vtc_image), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            return;
        }
        // The card image goes in the "vtc_card_image" part under the compressed file's name, not
        // the name of the original photo.
        MultipartBody.Part aFile = MultipartBody.Part.createFormData("vtc_card_image", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));

        Call<ResponseBody> call;
        // Two register overloads: one with the profile picture as an extra "image" part, one
        // without it.
        if (userImageFile != null) {
            MultipartBody.Part aFileLicence = MultipartBody.Part.createFormData("image", userImageFile.getName(), RequestBody.create(MediaType.parse("image/*"), userImageFile));
            call = MyApplication.getInstance().getAPIInterface().register(hashMap, aFile, aFileLicence);
        } else {
            call = MyApplication.getInstance().getAPIInterface().register(hashMap, aFile);
        }

        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so they can update views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // The body can only be read once. It must be JSON with a boolean
                        // "success"; when that is true, its "data" object is mapped onto
                        // ModelUser.
                        String response1 = response.body().string();
                        JSONObject json = new JSONObject(response1);

                        if (json.getBoolean("success")) {

                            Type listType = new TypeToken<ModelUser>() {
                            }.getType();

                            ModelUser list = new Gson().fromJson(String.valueOf(json.getJSONObject("data")), listType);
                            new StorageUtil(mActivity).storeUserInfo(list);

                            Intent intent;
                            // Role 2 opens MainActivity and any other role opens
                            // MainBasicUserActivity. finishAffinity then closes this screen and
                            // the earlier registration screens, so back cannot return to the form.
                            if (list.getRole() == 2) {

                                intent = new Intent(getApplicationContext(), MainActivity.class);
                            } else {

                                intent = new Intent(getApplicationContext(), MainBasicUserActivity.class);
                            }
                            startActivity(intent);
                            finishAffinity();
                        } else {
                            // success false: the server's own "message" text is shown.
                            Snackbar.make(binding.constraintLayout, "" + json.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        // Non-2xx status: the HTTP reason phrase is shown.
                        Snackbar.make(binding.constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    // Missing keys, bad JSON or an unreadable body all end here, with a generic
                    // message.
                    e.printStackTrace();
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no connection or a timeout get the same generic
                // message.
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });

    }
    private void selectImage() {
        final CharSequence[] items = {getString(R.string.txt_choose_from_camera), getString(R.string.txt_choose_from_gallery)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.title_select_option));
        builder.setItems(items, (dialog, item) -> {
            // The tapped option is matched by its localized text. On API 23 and above, runtime
            // permissions are checked first and requested if missing, and the action is resumed
            // later in onRequestPermissionsResult. Below API 23 the action runs directly.
            if (items[item].equals(getString(R.string.txt_choose_from_camera))) {
                userChooseTask = getString(R.string.txt_choose_from_camera);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkCameraPermission()) {
                        requestCameraPermission();
                    } else {
                        takeRequestCameraOpen();
                    }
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
    private boolean checkCameraPermission() {
        int CameraPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int WriteExternalStoragePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ReadExternalStoragePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        // The camera route opens only when camera, write storage and read storage are all granted.
        return (CameraPermissionResult == PackageManager.PERMISSION_GRANTED) &&
                (WriteExternalStoragePermissionResult == PackageManager.PERMISSION_GRANTED) &&
                (ReadExternalStoragePermissionResult == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkGalleryPermission() {
        int ReadExternalPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int WriteExternalStoragePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery route needs both read and write storage granted.
        return ReadExternalPermissionResult == PackageManager.PERMISSION_GRANTED &&
                WriteExternalStoragePermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void galleryIntent() {
        // Picks from external image storage; the result comes back under SELECT_FILE and is
        // resolved to a file path there.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_FILE);
    }

    private void takeRequestCameraOpen() {
        try {
            Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens if no app can handle image capture, or if the target file could not
            // be created.
            if (takePhoto.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ignored) {

                }
                if (photoFile != null) {

                    // The content URI comes from FileProvider with the authority package name +
                    // ".provider", which must match a provider declared in the manifest for the
                    // camera app to be able to write the file.
                    takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, getApplicationContext().getPackageName() + ".provider", photoFile));
                    startActivityForResult(takePhoto, REQUEST_CAMERA);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestCameraPermission() {
        // Permissions are requested in the order camera, read, write; the result handler reads
        // index 0 as camera and index 1 as read, so this order must be kept.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
    }

    private void requestGalleryPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
    }

    /**
     * Creates a file in a folder named after the app under the public Pictures directory, named
     * IMG_ followed by a yyyyMMdd_HHmmss timestamp and .jpg. Returns null if the folder is missing
     * and cannot be created.
     */
    private File createImageFile() throws IOException {
        String mFolder = getString(R.string.app_name);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        imageFileName = "Profile_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), mFolder);

        if (!storageDir.exists())
            if (!storageDir.mkdirs()) {
                Log.d(mFolder, "Oops! Failed create " + mFolder + " directory");
                // A null return makes takeRequestCameraOpen skip launching the camera.
                return null;
            }
        File file = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        // The path is recorded before the camera runs because the camera writes to it via
        // EXTRA_OUTPUT and returns no data. It becomes the card photo only once a photo is taken.
        mCameraPhotoPath = file.getAbsolutePath();
        return file;
    }

    /* Checking Permission */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Camera branch: the capture opens only when both camera (index 0) and read storage
            // (index 1) are granted and the camera option started the request. Each denied
            // permission gets its own dialog offering the app's settings page.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0) {
                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (CameraPermission && ReadPermission) {
                        if (userChooseTask.equals(getString(R.string.txt_choose_from_camera))) {
                            takeRequestCameraOpen();
                        }
                    } else {
                        if (!CameraPermission) {
                            new AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.msg_camera_permission))
                                    .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The "package:" URI makes the settings screen open on
                                        // this app's details, where the user can grant the
                                        // permission by hand.
                                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(getString(R.string.btn_cancel), null)
                                    .show();
                        }
                        if (!ReadPermission) {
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
            }
            break;

            // Gallery branch: only the first result, read storage, decides whether the picker
            // opens.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
            }
            default:
                // Other request codes go to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The preview loads from the path set in createImageFile before launch.
            case REQUEST_CAMERA:
                // A cancelled capture leaves mCurrentPhotoPath as it was, so a photo chosen
                // earlier stays selected.
                if (resultCode == RESULT_OK) {
                    try {
                        // Only now does the camera's target path become the chosen card photo; the
                        // placeholder icon is hidden and the file is loaded into the preview.
                        mCurrentPhotoPath = mCameraPhotoPath;
                        binding.ivIconCamera.setVisibility(View.GONE);
                        Glide.with(mActivity).load(new File(mCurrentPhotoPath)).into(binding.ivDesh);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SELECT_FILE:
                // A cancelled pick, or one that returns no data, leaves the current photo
                // unchanged.
                if (resultCode == RESULT_OK)
                    onSelectFromGalleryResultNew(data);
                break;
        }


    }
    /**
     * Resolves the gallery URI to a filesystem path through the MediaStore DATA column. A null
     * intent, URI, cursor or path leaves the path and preview unchanged.
     */
    private void onSelectFromGalleryResultNew(Intent data) {

        Uri selectedImageUri = null;
        if (data != null) {
            selectedImageUri = data.getData();
        }
        Log.e("uri", selectedImageUri + "");
        if (selectedImageUri != null) {

            final String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getApplicationContext().getContentResolver().query(selectedImageUri, filePath, null, null, null);
            if (c != null) {
                // getColumnIndex gives -1 when the provider has no DATA column; the check on the
                // next line then yields null, as it does for an empty cursor.
                int columnIndex = c.getColumnIndex(filePath[0]);
                String path = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                // The cursor is closed before any early return, so it is released on both the
                // empty and the found path.
                c.close();
                if (path == null) {
                    return;
                }
                // From here the gallery path is the chosen card photo, so validation passes its
                // first check and registerUserGo compresses this file for upload.
                mCurrentPhotoPath = path;
                Log.d("mCurrentpath", "" + mCurrentPhotoPath);
                binding.ivIconCamera.setVisibility(View.GONE);
                Glide.with(mActivity).load(new File(mCurrentPhotoPath)).into(binding.ivDesh);
            }
        }
    }

}
