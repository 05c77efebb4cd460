package com.lorvera.opendrivers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.databinding.ActivityRideDoneBinding;
import com.lorvera.opendrivers.databinding.ActivityRidePublishedBinding;
import com.lorvera.opendrivers.storage.StorageUtil;

/**
 * The confirmation after a ride is published (extra "from" = "published") or completed ("done");
 * its button leads back to the home of the user's role.
 */
public class RidePublishedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View btnContinue;
        if ("done".equals(getIntent().getStringExtra("from"))) {
            ActivityRideDoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_done);
            btnContinue = binding.btnContinue;
        } else {
            ActivityRidePublishedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_published);
            btnContinue = binding.btnContinue;
        }
        btnContinue.setOnClickListener(v -> {
            boolean driver = new StorageUtil(this).getUserInfo().getRole() == 2;
            startActivity(new Intent(this, driver ? MainActivity.class : MainBasicUserActivity.class));
            finishAffinity();
        });
    }
}
