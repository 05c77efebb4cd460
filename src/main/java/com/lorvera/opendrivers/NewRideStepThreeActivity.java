/*
 * Third step of the ride form: it shows and collects a passenger name, phone, flight number,
 * public note and an optional commission with its PayPal email and rate. onCreate sets up the
 * commission spinner, then, when a model_ride extra is present, fills the form from it. Both the
 * back icon and the next button write the fields into the model and return it with RESULT_OK, so
 * the calling screen always gets the edits back. For role 2 users, turning the commission switch
 * on depends on checkHavingPlanOrNot.
 */
package com.lorvera.opendrivers;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivityNewRideThreeBinding;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.staticmethod.HideKeyboard;
import com.lorvera.opendrivers.storage.StorageUtil;

public class NewRideStepThreeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    ActivityNewRideThreeBinding binding;
    private ModelRide modelRide;
    private ModelUser modelUser;

    /**
     * Commission rates shown in the spinner; the index chosen in the spinner picks the entry here.
     */
    String[] arr_commission_amount = new String[]{"5%", "7.5%", "10%", "15%"};
    /**
     * Rate currently chosen in the spinner, e.g. "10%"; setDataReturn strips the percent sign
     * before storing it.
     */
    private String spinner_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ride_three);
        modelUser = new StorageUtil(mActivity).getUserInfo();
        setDataUi();
        new StatusBarWork(mActivity).statusBarTransparent();
        HideKeyboard.setupUI(binding.constraintLayout, mActivity);

        if (getIntent().hasExtra("model_ride")) {
            modelRide = getIntent().getParcelableExtra("model_ride");
            setDefaultData();
        }

        // Lets the note field scroll inside the scrolling parent
        binding.edtPublicNote.setOnTouchListener((view, motionEvent) -> {
            // Stops the scrolling parent from taking the touch while the note is touched, and
            // gives it back on ACTION_UP; returning false lets the EditText still handle the
            // event.
            if (view.getId() ==R.id.edt_public_note) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK){
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
            }
            return false;
        });

        // This switch controls the commission. For role 2, a tap is kept only when
        // checkHavingPlanOrNot returns true; otherwise it is forced off and dialogPremium is
        // shown.
        binding.switchPaymentBoard.setOnClickListener(view -> {
            if(modelUser.getRole() == 2){
                if(!checkHavingPlanOrNot()) {
                    binding.switchPaymentBoard.setChecked(false);
                    dialogPremium(binding.constraintLayout, binding.progressBar);
                }
            }
        });
    }

    /**
     * Fills the form from the received ride; runs only when a model_ride extra was passed.
     */
    private void setDefaultData(){
        binding.edtName.setText(modelRide.getLast_name_first_name());
        // An empty stored phone leaves the field blank.
        if(!modelRide.getPhone().isEmpty()) binding.edtTelephone.setText(modelRide.getPhone());
        binding.edtPlane.setText(modelRide.getFlight_number_notes());


        if(modelRide.isCommissions()){
            // The stored rate has no percent sign, so it is added to match the spinner entries:
            // "7.5" becomes "7.5%" and selects index 1. A rate not in the list keeps the default
            // 10%.
            String dumy = String.valueOf(modelRide.getCommissionamount());
            if(!dumy.contains("%")) dumy += "%";
            for (int i = 0; i < arr_commission_amount.length; i++) {
            if (dumy.equals(arr_commission_amount[i])) {
                    binding.spinner.setSelection(i);
                    spinner_amount = arr_commission_amount[i];
                }
            }
        }

        binding.edtPaypal.setText(modelRide.getPaypalemail());
        binding.edtPublicNote.setText(modelRide.getNote());
        if (modelRide.isCommissions()) {
            binding.switchPaymentBoard.setChecked(true);
        } else {
            binding.switchPaymentBoard.setChecked(false);
        }

        // The upper-case filter on the flight number is applied only here, so it is active only
        // when a ride was passed in.
        binding.edtPlane.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
    }


    private void setDataUi() {
        binding.includeLayout.toolbarTitle.setText(R.string.txt_info_additional);
        binding.includeLayout.ivBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.spinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arr_commission_amount);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        // Index 2 is "10%"; spinner_amount is set by hand so it holds a value before
        // onItemSelected first fires.
        binding.spinner.setSelection(2);
        binding.spinner.setDropDownWidth(150);
        spinner_amount = arr_commission_amount[2] + "";

        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_next:
                Intent intent = new Intent();
                intent.putExtra("model_ride", setDataReturn());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Writes the form back into the received model and returns it. An empty phone field keeps the
     * model's earlier phone. With the switch off, the PayPal email and rate are cleared; with it
     * on, "7.5%" is stored as "7.5".
     */
    private ModelRide setDataReturn() {
        modelRide.setLast_name_first_name(binding.edtName.getText().toString().trim());
        if (!binding.edtTelephone.getText().toString().trim().isEmpty()) modelRide.setPhone(binding.edtTelephone.getText().toString().trim());
        modelRide.setFlight_number_notes(binding.edtPlane.getText().toString().trim());
        modelRide.setNote(binding.edtPublicNote.getText().toString().trim());
        if (binding.switchPaymentBoard.isChecked()) {
            modelRide.setCommissions(true);
            modelRide.setPaypalemail(binding.edtPaypal.getText().toString().trim());
            if(spinner_amount.contains("%")) {
                spinner_amount = spinner_amount.replace("%", "");
                modelRide.setCommissionamount(spinner_amount.trim());
            } else {
                modelRide.setCommissionamount(spinner_amount.trim());
            }
        } else {
            modelRide.setCommissions(false);
            modelRide.setPaypalemail("");
            modelRide.setCommissionamount("");
        }
        return modelRide;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int itemPosition, long id) {
        spinner_amount = arr_commission_amount[itemPosition] + "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
