/*
 * Shows the signed-in user's rides in three tabs (published, assigned, history) that all share one
 * list adapter. onCreate builds the tabs and list, then fetches all three lists in one API call,
 * which is also repeated on swipe-to-refresh. The last parsed response is kept in
 * modelMyRidesList, so switching tabs only swaps which stored list the adapter shows. The network
 * callback and the tab listener both read tab_button to decide which list to show. Each row's
 * overflow menu opens the ride's details or the report dialog.
 */
package com.lorvera.opendrivers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.opendrivers.adapter.DriverListAdapter;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivityMyRequestListingBinding;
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

/**
 * This Class is used to enter My Request list activity
 */
public class MyRideRequestActivity extends BaseActivity
        implements View.OnClickListener, DataInterface {

    private ActivityMyRequestListingBinding binding;
    /**
     * The last successful response, shared by the tab listener and the network callback; it stays
     * null until the first response parses, so tabs picked before then show the empty state.
     */
    private ModelMyRidesList modelMyRidesList;
    private ArrayList<ModelRide> arrayAcceptedData, arrayHistoryData;
    private DriverListAdapter driverListAdapter;
    /**
     * Holds 1, 2 or 3 for tab positions 0, 1 and 2, so the response handler knows which list to
     * show.
     */
    private int tab_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_request_listing);

        // The adapter and tabs must exist before the request, because its callback writes into
        // them.
        setDataUi();

        new StatusBarWork(mActivity).statusBarBgColor();

        // Starts in the list state and hides the progress bar; the request below shows the bar
        // again.
        setData();

        getRideRequestData();

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Refetches all three lists; the response shows the one for the current tab_button.
            getRideRequestData();

            // Stops the swipe spinner at once, so only the progress bar marks the running request.
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    /**
     * This method is used to set the data
     */
    private void setDataUi() {
        // Tab position 0 is selected first, so the starting value matches it.
        tab_button = 1;
        arrayAcceptedData = new ArrayList<>();
        arrayHistoryData = new ArrayList<>();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts on an empty list; refreshListData later swaps in the list for the
        // selected tab.
        driverListAdapter = new DriverListAdapter(mActivity, MyRideRequestActivity.this, arrayAcceptedData, "MY_RIDE", MyRideRequestActivity.this, tab_button);
        binding.recyclerView.setAdapter(driverListAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.ivBack.setOnClickListener(MyRideRequestActivity.this);

        // Clears any tabs from the layout so that exactly the three tabs below exist, in the order
        // the position switch expects.
        binding.tabs.removeAllTabs();
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.tab_published));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.tab_assigned));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.tab_historial));
        // Switch the indicator and the shown list when a tab is selected
        binding.tabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tab_button = 1;
                        binding.tabs.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_tab_indicator_one));

                        // Shows the stored list only when it exists and holds rides; a null
                        // response, a null list or an empty list all show the empty state.
                        if (modelMyRidesList != null && modelMyRidesList.getArr_published_list() != null && modelMyRidesList.getArr_published_list().size() > 0) {
                            setData();
                            driverListAdapter.refreshListData(modelMyRidesList.getArr_published_list());
                        } else {
                            emptyCaseData();
                        }
                        break;
                    case 1:
                        tab_button = 2;
                        binding.tabs.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_tab_indicator_two));

                        if (modelMyRidesList != null && modelMyRidesList.getArr_assigned_list() != null && modelMyRidesList.getArr_assigned_list().size() > 0) {
                            setData();
                            driverListAdapter.refreshListData(modelMyRidesList.getArr_assigned_list());
                        } else {
                            emptyCaseData();
                        }
                        break;
                    case 2:
                        tab_button = 3;
                        binding.tabs.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_tab_indicator_three));

                        if (modelMyRidesList != null && modelMyRidesList.getArr_historical_list() != null && modelMyRidesList.getArr_historical_list().size() > 0) {
                            setData();
                            driverListAdapter.refreshListData(modelMyRidesList.getArr_historical_list());
                        } else {
                            emptyCaseData();
                        }
                        break;
                }
            }

            // Nothing is reset here; onTabSelected for the new tab sets the indicator and list.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab does not refetch or redraw; only a swipe refresh reloads the data.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * This method is used to set the click listener on views
     *
     * @param v : view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The clicked view's tag must hold an Integer row position, because listMenu casts
                // it to int to pick the ride.
                listMenu(v);
                break;
        }
    }

    /**
     * This method is used to set the data
     */
    public void setData() {
        // Also hides the progress bar, so a filled list never shows a spinner over it.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.ivIcon.setVisibility(View.GONE);
        binding.tvNoRequest.setVisibility(View.GONE);
    }

    /**
     * This method is used to set the empty case data
     */
    public void emptyCaseData() {
        // Does not touch the progress bar; callers that need it hidden do so themselves.
        binding.recyclerView.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);
        binding.tvNoRequest.setVisibility(View.VISIBLE);
    }

    /**
     * This method is used to show the popup menu
     */
    private void listMenu(View v) {
        final PopupMenu popup = new PopupMenu(mActivity, v);
        final MenuInflater inflater = popup.getMenuInflater();

        inflater.inflate(R.menu.menu_home, popup.getMenu());

        // The popup is shown first and its titles recolored after; each span covers the whole
        // title, from 0 to its length.
        popup.show();

        MenuItem menuSeeDetail = popup.getMenu().findItem(R.id.menu_see_details);
        SpannableString menuDetail = new SpannableString(menuSeeDetail.getTitle().toString());
        menuDetail.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, menuDetail.length(), 0);
        menuSeeDetail.setTitle(menuDetail);

        MenuItem menuReport = popup.getMenu().findItem(R.id.menu_report);
        SpannableString menuReportName = new SpannableString(menuReport.getTitle().toString());
        menuReportName.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_report_menu)), 0, menuReportName.length(), 0);
        menuReport.setTitle(menuReportName);

        popup.setOnMenuItemClickListener(item -> {
            // Uses the tag as an index into the list now shown by the adapter, so position 2 on
            // the history tab means the third historical ride.
            ModelRide modelRide = driverListAdapter.getArrayList().get((int) v.getTag());
            switch (item.getItemId()) {
                case R.id.menu_see_details:
                    // Opens the same details screen as a normal row click.
                    rideListClick(modelRide, (int) v.getTag());
                    break;
                case R.id.menu_report:
                    // Passes the progress bar and root layout so the report dialog can show
                    // loading and messages on this screen.
                    new DialogClasses().sideMenuTop(v, mActivity, binding.progressBar, binding.constraintLayout, modelRide.getId());
                    break;
            }
            return true;
        });

    }

    /**
     * This method is used to call api to get data
     */
    private void getRideRequestData() {
        // Without a connection it only shows an alert and returns, so the current list and view
        // state stay as they were.
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends a body like {"user_id": <id>}. If put fails, the error is printed and the
            // request is still sent with the object as it stands.
            jsonObject.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON object is turned into its string form and sent as the request body; the
        // callback runs later.
        MyApplication.getInstance().getAPIInterface().my_request_listing(RestService.requestBodyJsonObject(jsonObject + "")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    binding.progressBar.setVisibility(View.GONE);

                    // Switches to the empty state before parsing, so any path below that never
                    // calls setData (false success, an empty list for the current tab) leaves the
                    // empty view showing.
                    emptyCaseData();

                    if (response.isSuccessful()) {
                        String responseResult = response.body().string();
                        JSONObject jsonRootObject = new JSONObject(responseResult);
                        // A missing or non-boolean "success" field throws JSONException, which the
                        // catch below turns into the generic error message.
                        boolean status = jsonRootObject.getBoolean("success");
                        if (status) {
                            Type type = new TypeToken<ModelMyRidesList>() {
                            }.getType();
                            // Replaces the stored lists with the "data" object, so later tab
                            // switches show this response, not the previous one.
                            modelMyRidesList = new Gson().fromJson(String.valueOf(jsonRootObject.getJSONObject("data")), type);

                            // Example: if the assigned tab is open (tab_button 2) and the assigned
                            // list holds 3 rides, setData shows the list and the adapter gets
                            // those 3; if it is empty, the empty state from above stays.
                            if (tab_button == 1) {
                                if (modelMyRidesList.getArr_published_list() != null && modelMyRidesList.getArr_published_list().size() > 0) {
                                    setData();
                                    driverListAdapter.refreshListData(modelMyRidesList.getArr_published_list());
                                }
                            } else if (tab_button == 2) {
                                if (modelMyRidesList.getArr_assigned_list() != null && modelMyRidesList.getArr_assigned_list().size() > 0) {
                                    setData();
                                    driverListAdapter.refreshListData(modelMyRidesList.getArr_assigned_list());
                                }
                            } else if (tab_button == 3) {
                                if (modelMyRidesList.getArr_historical_list() != null && modelMyRidesList.getArr_historical_list().size() > 0) {
                                    setData();
                                    driverListAdapter.refreshListData(modelMyRidesList.getArr_historical_list());
                                }
                            }
                        }
                    } else {
                        // A non-2xx reply shows its HTTP status message; the view keeps the empty
                        // state set above.
                        Snackbar.make(binding.constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                    }
                } catch (Exception e) {
                    // Parsing or reading errors, including a null body, end here with a generic
                    // message and the empty state.
                    e.printStackTrace();
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only the spinner is hidden; the list or empty state from
                // before stays as it was.
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        });
    }

    /**
     * This method is used to open the details of the clicked ride
     */
    @Override
    public void rideListClick(ModelRide modelRide, int position) {
        Intent intent = new Intent(mActivity, RideDetailsActivity.class);
        // ModelRide must be Serializable or Parcelable for this putExtra overload;
        // RideDetailsActivity reads it back under the key "data".
        intent.putExtra("data", modelRide);
        startActivity(intent);
    }
}
