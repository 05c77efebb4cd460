/*
 * Shows the driver's own rides in two tabs, accepted and historical, both filled from one
 * my_ride_listing request. onCreate builds the list and tabs, sets the initial visibility and
 * sends the request. The response is parsed with Gson into modelMyRidesList, which later tab
 * switches reuse without a new request. tab_button records which tab is shown, chooses the list a
 * response fills, and is forwarded to RideDetailsActivity. setData and emptyCaseData toggle
 * between the list and the empty-state views, and swipe-to-refresh repeats the request.
 */
package com.lorvera.opendrivers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.opendrivers.adapter.DriverListAdapter;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivityMyRideListingBinding;
import com.lorvera.opendrivers.interface_.DataInterface;
import com.lorvera.opendrivers.model.ModelMyRidesList;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRideListingActivity extends BaseActivity
    implements View.OnClickListener, DataInterface {

  ActivityMyRideListingBinding binding;
  /**
   * Backing list given to DriverListAdapter at construction; refreshListData later supplies the
   * lists held in modelMyRidesList.
   */
  private ArrayList<ModelRide> arrayPublishedData;
  DriverListAdapter driverListAdapter;
  /**
   * 1 while the accepted tab is shown, 2 for the historical tab.
   */
  private int tab_button;
  /**
   * Last parsed response; it stays null until a successful request, so tab switches before then
   * show the empty state.
   */
  private ModelMyRidesList modelMyRidesList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_ride_listing);
    setDataUi();
    new StatusBarWork(mActivity).statusBarBgColor();
    // emptyCaseData followed by setData leaves an empty list visible with the icon and message
    // hidden; getRideData then shows progress and resets the views when the response arrives.
    emptyCaseData();
    setData();
    getRideData();
    // Refresh repeats the full request; the pull indicator is cleared as soon as the call is
    // queued, and progressBar shows loading while the call runs.
    binding.swipeRefresh.setOnRefreshListener(() -> {
      getRideData();
      binding.swipeRefresh.setRefreshing(false);
    });
  }

  private void setDataUi() {
    tab_button = 1;
    arrayPublishedData = new ArrayList<>();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    // The adapter receives the shared arrayPublishedData, the "MY_RIDE" mode string, this activity
    // as DataInterface, and the starting tab_button of 1.
    driverListAdapter = new DriverListAdapter(mActivity, this, arrayPublishedData, "MY_RIDE", this, tab_button);
    binding.recyclerView.setAdapter(driverListAdapter);
    binding.recyclerView.setNestedScrollingEnabled(false);

    binding.ivBack.setOnClickListener(this);
    binding.tabs.removeAllTabs();
    binding.tabs.setTabMode(TabLayout.MODE_FIXED);

    binding.tabs.addTab(binding.tabs.newTab().setText(R.string.tab_accepted));
    binding.tabs.addTab(binding.tabs.newTab().setText(R.string.tab_historial));
    binding.tabs.addOnTabSelectedListener(
        new TabLayout.BaseOnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 maps to tab_button 1 with the accepted list, and position 1 to tab_button
            // 2 with the historical list. A null modelMyRidesList or a null or empty list shows
            // the empty state instead.
            int position = tab.getPosition();

            switch (position) {
              case 0:
                tab_button = 1;
                binding.tabs.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_tab_indicator_one));

                if (modelMyRidesList != null && modelMyRidesList.getArr_accepted_list() != null
                        && modelMyRidesList.getArr_accepted_list().size() > 0) {
                  setData();
                  driverListAdapter.refreshListData(modelMyRidesList.getArr_accepted_list());
                } else {
                  emptyCaseData();
                }

                break;
              case 1:
                tab_button = 2;
                binding.tabs.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_tab_indicator_three));

                if (modelMyRidesList != null && modelMyRidesList.getArr_historical_list() != null
                        && modelMyRidesList.getArr_historical_list().size() > 0) {
                  setData();
                  driverListAdapter.refreshListData(modelMyRidesList.getArr_historical_list());
                } else {
                  emptyCaseData();
                }

                break;
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    switch (id) {
      case R.id.iv_back:
        finish();
        break;
      // For the more icon, the clicked view both anchors the popup and carries the row index in
      // its tag.
      case R.id.iv_more:
        listMenu(view);
        break;
    }
  }

  /**
   * Also hides progressBar, which emptyCaseData leaves as it is, so the empty-state path hides
   * progress separately.
   */
  public void setData() {
    binding.progressBar.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);
    binding.ivIcon.setVisibility(View.GONE);
    binding.tvNoRequest.setVisibility(View.GONE);
  }

  public void emptyCaseData() {
    binding.recyclerView.setVisibility(View.GONE);
    binding.ivIcon.setVisibility(View.VISIBLE);
    binding.tvNoRequest.setVisibility(View.VISIBLE);
  }

  /*---  Show List Menu ---*/
  private void listMenu(View v) {
    PopupMenu popupMenu = new PopupMenu(mActivity, v);
    popupMenu.getMenuInflater().inflate(R.menu.menu_home, popupMenu.getMenu());
    popupMenu.show();

    MenuItem item = popupMenu.getMenu().findItem(R.id.menu_see_details);
    // Each of the two menu items has its whole title recoloured through a span: the positive
    // colour for details and the report colour for report.
    SpannableString s = new SpannableString(item.getTitle().toString());
    s.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)),
                    0,
                    s.length(),
                    0);
    item.setTitle(s);

    MenuItem item1 = popupMenu.getMenu().findItem(R.id.menu_report);
    SpannableString s1 = new SpannableString(item1.getTitle().toString());
    s1.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_report_menu)),
                    0,
                    s1.length(),
                    0);
    item1.setTitle(s1);

    popupMenu.setOnMenuItemClickListener(
        item2 -> {
          // The anchor view's tag must hold an Integer index into the adapter's current list; the
          // cast unboxes it, so a missing tag throws NullPointerException. "See details" opens
          // details with the current tab, and "report" passes the ride id to
          // DialogClasses.sideMenuTop.
          ModelRide modelRide = driverListAdapter.getArrayList().get((int) v.getTag());
          switch (item2.getItemId()) {
            case R.id.menu_see_details:
              rideListClick(modelRide, tab_button);
              break;
            case R.id.menu_report:
              new DialogClasses().sideMenuTop(v, mActivity, binding.progressBar, binding.constraintLayout, modelRide.getId());
              break;
          }
          return true;
        });
  }

  private void getRideData() {
    // When offline, the internet alert is shown and no request is sent, so progress and the
    // current views stay unchanged.
    if (!CheckInternetConection.isInternetConnection(this)) {
      DialogClasses.showDialogInternetAlert(this);
      return;
    }
    binding.progressBar.setVisibility(View.VISIBLE);

    JSONObject mainObj = new JSONObject();
    // A JSONException is only printed, and the request still goes out with whatever mainObj holds.
    try {
      mainObj.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Call<ResponseBody> response =
        MyApplication.getInstance()
            .getAPIInterface()
            .my_ride_listing(RestService.requestBodyJsonObject(mainObj.toString()));
    response.enqueue(
        new Callback<ResponseBody>() {
          @Override
          public void onResponse(
              Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // Every response first hides progress and shows the empty state. Only success=true
                // plus a non-empty list for the current tab switches back to the list, so
                // success=false or an empty list leaves the empty state with no message.
                binding.progressBar.setVisibility(View.GONE);
                emptyCaseData();
              if (response.isSuccessful()) {
                // A null body, or a missing "success" or "data" key, throws into the catch below,
                // which shows the generic error Snackbar.
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.getBoolean("success");

                if (success) {

                  Type type = new TypeToken<ModelMyRidesList>() {}.getType();
                  // The data object is turned back into a string and parsed by Gson into
                  // ModelMyRidesList, replacing the result that tab switches read.
                  modelMyRidesList =
                          new Gson().fromJson(String.valueOf(jsonObject.getJSONObject("data")), type);

                  if (tab_button == 1) {

                    if (modelMyRidesList.getArr_accepted_list() != null
                            && modelMyRidesList.getArr_accepted_list().size() > 0) {

                      setData();
                      driverListAdapter.refreshListData(modelMyRidesList.getArr_accepted_list());
                    }
                  } else if (tab_button == 2) {
                    if (modelMyRidesList.getArr_historical_list() != null
                            && modelMyRidesList.getArr_historical_list().size() > 0) {
                      setData();
                      driverListAdapter.refreshListData(modelMyRidesList.getArr_historical_list());
                    }
                  }

                }
              } else {
                // For a non-2xx response, the HTTP status message is shown and modelMyRidesList
                // keeps its previous value.
                Snackbar.make(
                                binding.constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
              }
            } catch (Exception e) {
              e.printStackTrace();
              Snackbar.make(
                  binding.constraintLayout,
                  getString(R.string.something_went_wrong),
                  Snackbar.LENGTH_LONG)
                  .setActionTextColor(Color.WHITE).show();
            }
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {
            // On a transport failure only progress is hidden, so whichever list or empty state was
            // shown before stays.
            binding.progressBar.setVisibility(View.GONE);
            Snackbar.make(
                    binding.constraintLayout,
                    getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
          }
        });
  }

  @Override
  public void rideListClick(ModelRide modelRide, int i) {

    Intent intent = new Intent(mActivity, RideDetailsActivity.class);
    intent.putExtra("data", modelRide);
    intent.putExtra("tab_button", i);
    startActivity(intent);

  }
}
