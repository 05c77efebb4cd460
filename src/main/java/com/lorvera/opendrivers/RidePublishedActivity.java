/*
 * Shows one of two confirmation layouts, chosen by the "from" extra, and sends the user from its
 * continue button to the home screen of their role. Both layouts expose btnContinue, so one
 * onClick serves either.
 */
package com.lorvera.opendrivers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.databinding.ActivityRideDoneBinding;
import com.lorvera.opendrivers.databinding.ActivityRidePublishedBinding;
import com.lorvera.opendrivers.storage.StorageUtil;

/**
 * The confirmation after a ride is published (extra "from" = "published") or completed ("done");
 * its button leads back to the home of the user's role.
 */
public class RidePublishedActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than "done", a missing extra included, shows the published layout.
        if ("done".equals(getIntent().getStringExtra("from"))) {
            ActivityRideDoneBinding binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_done);
            binding.btnContinue.setOnClickListener(this);
        } else {
            ActivityRidePublishedBinding binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_published);
            binding.btnContinue.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Role read from stored user info: role 2 opens MainActivity, any other role
                // MainBasicUserActivity; finishAffinity then closes this activity and those below
                // it in the task.
                boolean driver = new StorageUtil(mActivity).getUserInfo().getRole() == 2;
                startActivity(new Intent(mActivity, driver ? MainActivity.class : MainBasicUserActivity.class));
                finishAffinity();
                break;
        }
    }
}
