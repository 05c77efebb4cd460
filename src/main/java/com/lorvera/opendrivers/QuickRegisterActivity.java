/*
 * Collects a new user's first-step registration details and sends them as string extras to
 * LastStepRegistrationActivity. onCreate inflates the layout through data binding and routes the
 * back arrow, both photo views, the address field, the VTS link and the next button to onClick.
 * The photo and address pickers are started with startActivityForResult, and onActivityResult
 * stores their results in img_user or the address field, where checkValidation reads them when
 * next is pressed. When read access to external storage is missing it is requested first, and
 * onRequestPermissionsResult opens the photo picker once it is granted.
 */
package com.lorvera.opendrivers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;
import com.lorvera.opendrivers.databinding.ActivityQuickRegisterBinding;
import com.lorvera.opendrivers.staticmethod.ContactUs;

import java.io.File;
import java.util.Arrays;

/**
 * First registration step for a phone that has no account yet: names, company, SIRET, address
 * and an optional photo, handed on to LastStepRegistrationActivity with the verified phone.
 */
public class QuickRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * SELECT_FILE and PICK_ADDRESS let onActivityResult tell the photo result from the address
     * result.
     */
    private static final int SELECT_FILE = 102;
    private static final int PICK_ADDRESS = 103;
    /**
     * Request code passed to requestPermissions when reading external storage is not yet allowed.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 601;

    private ActivityQuickRegisterBinding binding;
    /**
     * Path of the chosen photo on the device; it stays empty when no photo is picked, and that
     * value is what gets sent on.
     */
    private String img_user = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before any listener is set, since every later method reaches its
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_register);
        binding.includeLayout.toolbarTitle.setText(R.string.tittle_quick_register);
        binding.includeLayout.ivBack.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);
        binding.ivUser2.setOnClickListener(this);
        binding.edtAddress.setOnClickListener(this);
        binding.tvUrNotVtsDriver.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user:
            case R.id.iv_user_2:
                // With permission already granted the gallery opens at once; otherwise only the
                // request is made, and the picker opens from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_FILE);
                } else {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                break;
            case R.id.edt_address:
                // Autocomplete limited to France, asking for the address and its coordinates;
                // onActivityResult uses only the address text.
                startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG))
                        .setCountry("fr").build(mActivity), PICK_ADDRESS);
                break;
            case R.id.tv_ur_not_vts_driver:
                new ContactUs().dialogVTS(mActivity);
                break;
            case R.id.btn_next:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {
        // Checks stop at the first empty field, so one message shows at a time; with both names
        // empty only alert_empty_name appears. SIRET, address and photo are passed on even when
        // empty.
        if (binding.edtName.getText().toString().trim().isEmpty()) {
            showMessage(R.string.alert_empty_name);
        } else if (binding.edtLname.getText().toString().trim().isEmpty()) {
            showMessage(R.string.alert_empty_first_name);
        } else if (binding.edtCompanyName.getText().toString().trim().isEmpty()) {
            showMessage(R.string.alert_empty_company_name);
        } else {
            Intent intent = new Intent(mActivity, LastStepRegistrationActivity.class);
            intent.putExtra("first_name", binding.edtName.getText().toString().trim());
            intent.putExtra("last_name", binding.edtLname.getText().toString().trim());
            intent.putExtra("society_name", binding.edtCompanyName.getText().toString().trim());
            intent.putExtra("siret_number", binding.edtNumberSiret.getText().toString().trim());
            // The phone number is passed through from the intent that started this activity;
            // getStringExtra gives null when that extra is absent.
            intent.putExtra("str_phone", getIntent().getStringExtra("str_phone"));
            intent.putExtra("img_user", img_user);
            intent.putExtra("address", binding.edtAddress.getText().toString().trim());
            startActivity(intent);
        }
    }

    private void showMessage(int message) {
        // The message is anchored to the root layout and stays up for the long Snackbar duration.
        Snackbar.make(binding.constraintLayout, getString(message), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, opens nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_FILE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the form as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_ADDRESS) {
            binding.edtAddress.setText(Autocomplete.getPlaceFromIntent(data).getAddress());
        } else if (requestCode == SELECT_FILE && data.getData() != null) {
            Uri uri = data.getData();
            // Resolves the picked content URI to a file path through the DATA column; only that
            // column is asked for, so it is index 0.
            Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (c != null) {
                // Only when a row exists is the path kept, the placeholder view hidden and the
                // photo loaded into ivUser with Glide.
                if (c.moveToFirst()) {
                    img_user = c.getString(0);
                    binding.ivUser2.setVisibility(View.GONE);
                    Glide.with(mActivity).load(new File(img_user)).into(binding.ivUser);
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }
        }
    }
}
