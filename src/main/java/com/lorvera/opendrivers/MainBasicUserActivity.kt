/*
 * Runs the home screen for a basic user: a three-tab ride list loaded from the server, a header
 * with profile and share actions, and a bottom sheet to propose a new ride or modify one.
 * getRideRequestData posts the stored user id, keeps the parsed ModelMyRidesList and shows the
 * list that matches tab_button; later tab changes read from that kept result instead of fetching
 * again. The bottom sheet collects a source, a destination and a date, and validationData forwards
 * them to NewRideStepSecondActivity. The source and destination come from Places autocomplete
 * through onActivityResult, or the source from the last device location. Location permission is
 * checked on every onStart, and any fix obtained is written into the stored user profile.
 */
package com.lorvera.opendrivers

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lorvera.opendrivers.adapter.DriverListAdapter
import com.lorvera.opendrivers.api.APICallServices
import com.lorvera.opendrivers.api.RestService
import com.lorvera.opendrivers.appController.MyApplication
import com.lorvera.opendrivers.staticmethod.HideKeyboard
import com.lorvera.opendrivers.custom.StatusBarWork
import com.lorvera.opendrivers.databinding.ActivityMainBasicUserBinding
import com.lorvera.opendrivers.interface_.DataInterface
import com.lorvera.opendrivers.interface_.UserDataRefershInterface
import com.lorvera.opendrivers.model.ModelMyRidesList
import com.lorvera.opendrivers.model.ModelPointDataPlan
import com.lorvera.opendrivers.model.ModelRide
import com.lorvera.opendrivers.model.ModelUser
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat
import com.lorvera.opendrivers.staticmethod.CheckInternetConection
import com.lorvera.opendrivers.staticmethod.CommonMethod
import com.lorvera.opendrivers.staticmethod.ContactUs
import com.lorvera.opendrivers.staticmethod.DialogClasses
import com.lorvera.opendrivers.storage.StorageUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import stn.app.dateandtimepickercustom.SingleDateAndTimePicker

/**
 * Implements DataInterface through rideListClick, which the adapter calls with this activity. It
 * implements UserDataRefershInterface through dataRefersh, which CommonMethod.getProfileData calls
 * back. Its View.OnClickListener serves both the header views and the bottom sheet views.
 */
class MainBasicUserActivity : BaseActivity(), View.OnClickListener, DataInterface,
    UserDataRefershInterface {
    lateinit var binding: ActivityMainBasicUserBinding

    private var driverListAdapter: DriverListAdapter? = null
    private var modelUser: ModelUser? = null
    /**
     * Last successful server result. The tab listener reads its three lists directly, so switching
     * tabs shows this data without a new request until the next getRideRequestData.
     */
    private var modelMyRidesList: ModelMyRidesList? = null
    /**
     * Ride being modified, taken from the "data" extra. When it is non-null, validationData copies
     * the sheet values into it and forwards it as "model_ride". The dismiss listener clears it
     * only when the "edit" extra is present.
     */
    private var modelRide:ModelRide?=null
    /**
     * Matches the selected tab as position + 1 (0→1, 1→2, 2→3). It is passed to the adapter once
     * at construction and read by getRideRequestData when a response arrives.
     */
    private var tab_button = 0
    /**
     * True only when launched with a "data" extra; it makes back finish this screen instead of
     * asking to leave the app.
     */
    private var isModify:Boolean=false
    private var arrPointData: ArrayList<ModelPointDataPlan>? = null
    /**
     * Empty list handed to the adapter at construction; real data later comes through
     * refreshListData.
     */
    private var arrayAcceptedData: ArrayList<ModelRide>? = null
    private var arrayHistoryData: ArrayList<ModelRide>? = null

    //For bottom sheet
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Bottom sheet views, looked up again on every openBottomDialog call, so they always point at
     * the latest sheet.
     */
    private var edt_first_address: TextView? = null
    private var edt_second_address: TextView? = null
    private var ll_bottom_sheet: LinearLayout? = null
    private var singleDateAndTimePicker: SingleDateAndTimePicker? = null
    private var btnNext: Button? = null
    /**
     * Source fields are filled by getAddressFromLatLng, by the first autocomplete result or by the
     * edit branch of openBottomDialog, and read only by validationData.
     */
    private var source_full_address: String? = null
    private var source_city: String? = null
    private var source_latLng: LatLng? = null
    /**
     * Destination fields are filled only by the second autocomplete result or by the edit branch
     * of openBottomDialog.
     */
    private var destination_full_address: String? = null
    private var destination_city: String? = null
    private var destination_latLng: LatLng? = null
    /**
     * Journey time kept as "yyyy-MM-dd HH:mm:ss"; it is set from the picker when the sheet opens
     * and updated on each picker change.
     */
    private var str_selected_time: String? = null

    /**
     * Both autocomplete codes return through onActivityResult. The permission code shares the
     * value 101 but comes back through onRequestPermissionsResult instead, so the two never meet
     * in the same callback.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST = 101
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND = 102
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 101
    /**
     * Stays null until getLastLocation gets a fix; openBottomDialog skips the current-address
     * prefill while it is null.
     */
    protected var mLastLocation: Location? = null
    private var mHandler: Handler? = null
    /**
     * Created in onCreate; getLastLocation dereferences it with !!, which holds because onStart
     * always follows onCreate.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    var arrayList = ArrayList<ModelRide>()
    /**
     * Order matters here: the layout is bound first, then any admin notice from a notification
     * launch is shown, then the UI, Places and the location client are set up, the ride list is
     * fetched, and finally the sheet opens when a ride to modify was passed in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_basic_user)
        if (intent.extras!=null){
        // A launch from an admin notification must carry "title" and "message"; the !! throws if
        // either is missing. "link" is optional and defaults to an empty string.
        if (intent.getStringExtra("notify_type")== "notify_type_admin"){
            val title= intent.getStringExtra("title")!!
            val message= intent.getStringExtra("message")!!
            val link= intent.getStringExtra("link") ?: ""

            val builder=AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)

            // The "En savoir plus" button is added only for a non-empty link, so a notice without
            // a link offers only "Fermer".
            if (link.isNotEmpty()){
                builder.setPositiveButton("En savoir plus", DialogInterface.OnClickListener { dialog, which ->

                    dialogWebView(link, title, binding.progressBar)
                })

            }

            builder.setNegativeButton("Fermer", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })

            builder.create().show()
        }}
        StatusBarWork(mActivity).statusBarTransparent()
        HideKeyboard.setupUI(binding.coordinatorLayout, mActivity)
        val commonMethod = CommonMethod()
        // Asks for fresh profile data; the result arrives later through dataRefersh, so the stored
        // copy read on the next line may still be the older one.
        commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
        modelUser = StorageUtil(mActivity).getUserInfo()
        setDataUi()

        // The Places SDK must be initialized before pickPlaceFirst or pickPlaceSecond build an
        // autocomplete intent; the guard avoids initializing it twice in one process.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.map_api_key))
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        getRideRequestData()

        // Pull-to-refresh fetches the rides and the profile again. The spinner is stopped at once,
        // and progressBar shows the pending fetch instead.
        binding.swipeRefresh.setOnRefreshListener {
            getRideRequestData()
            val commonMethod = CommonMethod()

            commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
            modelUser = StorageUtil(mActivity).getUserInfo()
            binding.swipeRefresh.isRefreshing = false
        }

        // Modify mode: this runs in onCreate before onStart has fetched a location, so
        // mLastLocation is still null and the sheet opens without the current-address prefill. Its
        // fields are filled from modelRide only when the "edit" extra is also true.
        if (intent.hasExtra("data")){
            modelRide=intent.getParcelableExtra<ModelRide>("data")
            isModify=true
            openBottomDialog()
        }

    }

    /**
     * Both receivers are unregistered here and registered in onResume, always in pairs;
     * unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * pairing must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        applicationContext.unregisterReceiver(mMessageReceiver)
        applicationContext.unregisterReceiver(adminReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Both receivers listen on the same "notification" action, so one broadcast both shows the
        // admin notice and reloads the ride list.
        applicationContext.registerReceiver(mMessageReceiver, IntentFilter("notification"))
        applicationContext.registerReceiver(adminReceiver, IntentFilter("notification"))
    }

    // Shows the admin notice of a "notification" broadcast
    private val adminReceiver = BasicUserMessageReceiver(this)

    // Reloads the ride list when a "notification" broadcast arrives
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getRideRequestData()
        }
    }

    /**
     * A modify screen was opened on top of another screen and just closes. The home screen instead
     * asks before closing the whole task.
     */
    override fun onBackPressed() {
        if (isModify){
            finish()
        }else{
            moveOutFromApp()
        }
    }

    /**
     * Asks to confirm leaving; "yes" calls finishAffinity, which finishes this activity and the
     * ones below it in the task. The dialog is not cancelable, so only the two buttons close it.
     */
    private fun moveOutFromApp() {
        val status_dialog_exit = AlertDialog.Builder(mActivity)
        status_dialog_exit.setMessage(R.string.msg_exit_app).setCancelable(false).setPositiveButton(R.string.btn_yes,{dialog, id ->
            finishAffinity()
        }).setNegativeButton(R.string.btn_no, DialogInterface.OnClickListener { dialog, id ->
            dialog.cancel()
        })
        val dialog_exit = status_dialog_exit.create()
        dialog_exit.show()
        val face = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_bold)

        // getButton returns the buttons only after show(), so the styling has to come after
        // dialog_exit.show().
        val buttonNegative = dialog_exit.getButton(DialogInterface.BUTTON_NEGATIVE)
        dialog_exit.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        buttonNegative.setTextColor(ContextCompat.getColor(mActivity,R.color.color_details_menu))
        buttonNegative.typeface = face

        val buttonPositive = dialog_exit.getButton(DialogInterface.BUTTON_POSITIVE)
        dialog_exit.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        buttonPositive.setTextColor(ContextCompat.getColor(mActivity,R.color.btn_action_negative))
        buttonPositive.typeface = face
    }

    /**
     * Permission is checked again each time the screen becomes visible. If it is granted, a new
     * last location is read; if not, the request flow starts and getLastLocation runs from
     * onRequestPermissionsResult.
     */
    override fun onStart() {
        super.onStart()
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            getLastLocation()
        }

        val commonMethod = CommonMethod()
        commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
    }

    /**
     * Callback from CommonMethod.getProfileData. It replaces modelUser and loads the avatar only
     * when the image string is non-empty, so an empty one keeps the current picture. A null image
     * throws at the !!.
     */
    override fun dataRefersh(modelUser: ModelUser) {
        this.modelUser = modelUser
        if (!modelUser.image!!.isEmpty()) {
            Glide.with(mActivity).load(modelUser.image).placeholder(ContextCompat.getDrawable(mActivity, R.drawable.ic_default_user)).diskCacheStrategy(
            DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).skipMemoryCache(false).into(binding.includeLayout.ivUser)
        }
    }

    /**
     * Only fine location is checked and requested; coarse-only access counts as not granted.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * When the system says a rationale should be shown, the request waits for the user to tap OK
     * on an indefinite snackbar; otherwise the system dialog is requested at once.
     */
    private fun requestPermissions() {
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            showSnackbar(R.string.msg_location_access, android.R.string.ok,
                View.OnClickListener {
                    startLocationPermissionRequest()
                })
        } else {
            Log.i(TAG, "Requesting permission")
            startLocationPermissionRequest()
        }
    }

    /**
     * Only REQUEST_PERMISSIONS_REQUEST_CODE is handled. An empty result array means the request
     * was interrupted and nothing happens; a denial opens dialogLocation, whose OK requests the
     * permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.size <= 0 -> {
                    Log.i(TAG, "User interaction was cancelled.")
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    getLastLocation()
                }
                else -> {
                    dialogLocation()
                }
            }
        }
    }

    /**
     * The permission is checked before every call path that reaches this method, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // lastLocation can complete with a null result when the device has no recent fix; that
        // case is only logged and mLastLocation keeps its previous value.
        mFusedLocationClient!!.lastLocation
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful && task.result != null) {
                    mLastLocation = task.result
                    // The fix is written into the stored profile as strings. The ?. means a null
                    // modelUser skips these two assignments, but storeUserInfo is still called.
                    modelUser?.latitude = mLastLocation?.latitude.toString()
                    modelUser?.longitude = mLastLocation?.longitude.toString()
                    StorageUtil(mActivity).storeUserInfo(modelUser)
                } else {
                    Log.w(TAG, "getLastLocation:exception", task.exception)
                }
            }
    }

    /**
     * Takes longitude before latitude and swaps them for the Geocoder, so callers must pass them
     * in that order. Besides returning the display text, it sets source_full_address and
     * source_city as a side effect. It throws IOException when the geocoder returns no match.
     */
    @Throws(IOException::class)
    fun getAddressFromLatLng(longitude: Double, latitude: Double): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses: List<Address> = geocoder.getFromLocation(latitude, longitude, 1)!!
        if (addresses.isEmpty()) throw IOException("No address for this location")
        val address: String? =
            addresses[0].getAddressLine(0) //0 to obtain first possible address
        val city: String? = addresses[0].getLocality()
        val state: String? = addresses[0].getAdminArea()
        val country: String? = addresses[0].getCountryName()
        val postalCode: String? = addresses[0].getPostalCode()
        val knownName: String? = addresses[0].getFeatureName()
        source_full_address = address
        source_city = city
        // Only the returned text drops ", France"; source_full_address keeps the full line. For
        // example "Rue A, Nice, France" is returned as "Rue A, Nice" while "Rue A, Nice, France"
        // is stored.
        var displayAddress = address
        if (displayAddress!!.contains(", France")) {
            displayAddress = displayAddress.replace(", France", "")
        }

        return displayAddress
    }

    /**
     * Stays on screen until its action is tapped or it is swiped away, because it uses
     * LENGTH_INDEFINITE.
     */
    private fun showSnackbar(
        mainTextStringId: Int, actionStringId: Int,
        listener: View.OnClickListener,
    ) {
        Snackbar.make(binding.coordinatorLayout, getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE).setAction(getString(actionStringId), listener).show()
    }

    /**
     * Shown after a denial. Its OK button starts the permission request again, so the user can
     * keep retrying from this dialog.
     */
    private fun dialogLocation() {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(getString(R.string.msg_location_access))
            .setTitle(getString(R.string.location_access_tittle))
        dialog.setPositiveButton("OK") { dialogInterface, b ->
            Log.i(TAG, "Clicked")
            startLocationPermissionRequest()
        }
        val dialogView = dialog.create()
        dialogView.show()
    }

    /**
     * Builds the list and the tabs. The first tab is added before the listener is attached, so
     * onTabSelected does not run for it; the first list shown comes from getRideRequestData with
     * tab_button = 1.
     */
    private fun setDataUi() {
        binding.progressBar?.visibility = View.VISIBLE
        tab_button = 1
        arrayAcceptedData = ArrayList()
        arrayHistoryData = ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The adapter gets this activity both as context and as its DataInterface, and starts on
        // the empty arrayAcceptedData with tab_button 1.
        driverListAdapter = DriverListAdapter(mActivity,this,
            arrayAcceptedData,
            "MY_RIDE",
            this,
            tab_button,)
        binding.recyclerView.adapter = driverListAdapter
        binding.recyclerView.isNestedScrollingEnabled = false

        val myTabLayout = binding.includeLayout.toolbar.findViewById<TabLayout>(R.id.tabs)!!

        // Clearing first keeps the three tabs from being added twice if this method runs again.
        myTabLayout.removeAllTabs()

        myTabLayout.tabMode = TabLayout.MODE_FIXED

        myTabLayout.addTab(myTabLayout.newTab().setText(R.string.tab_published))

        myTabLayout.addTab(myTabLayout.newTab().setText(R.string.tab_assigned))

        myTabLayout.addTab(myTabLayout.newTab().setText(R.string.tab_historial))

        myTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each branch sets tab_button, the empty-state text and the indicator shape, then
                // shows the matching cached list or the empty state when that list is null or
                // empty.
                when (tab.position) {
                    0 -> {
                        tab_button = 1
                        binding.tvNoRequest.text=resources.getString(R.string.tv_no_request)
                        binding.includeLayout.toolbar.findViewById<TabLayout>(R.id.tabs)!!.setSelectedTabIndicator(ContextCompat.getDrawable(mActivity,R.drawable.shape_tab_indicator_one))
                        // The list is checked again before use, so a tab change before the first
                        // response arrives just shows the empty state.
                        if (modelMyRidesList!=null && modelMyRidesList?.arr_published_list!=null && modelMyRidesList?.arr_published_list?.size!!>0){
                            setData()
                            driverListAdapter!!.refreshListData(modelMyRidesList!!.arr_published_list)
                        }else{
                            emptyCaseData()
                        }
                    }
                    1 -> {
                        tab_button = 2
                        binding.tvNoRequest.text=resources.getString(R.string.tv_no_request)
                        binding.includeLayout.toolbar.findViewById<TabLayout>(R.id.tabs)!!.setSelectedTabIndicator(ContextCompat.getDrawable(mActivity,R.drawable.shape_tab_indicator_two))
                        if (modelMyRidesList!=null && modelMyRidesList?.arr_assigned_list!=null && modelMyRidesList?.arr_assigned_list?.size!!>0){
                            setData()
                            driverListAdapter!!.refreshListData(modelMyRidesList!!.arr_assigned_list)
                        }else{
                            emptyCaseData()
                        }
                    }
                    2 -> {
                        tab_button = 3
                        binding.tvNoRequest.text="Aucune course passée pour le moment."
                        binding.includeLayout.toolbar.findViewById<TabLayout>(R.id.tabs)!!.setSelectedTabIndicator(resources.getDrawable(R.drawable.shape_tab_indicator_three))
                        if (modelMyRidesList!=null && modelMyRidesList?.arr_historical_list!=null && modelMyRidesList?.arr_historical_list?.size!!>0){
                            setData()
                            driverListAdapter!!.refreshListData(modelMyRidesList!!.arr_historical_list)
                        }else{
                            emptyCaseData()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // These clicks go to onClick, which checks the account status before opening settings or
        // sharing.
        binding.includeLayout.ivUser.setOnClickListener(this)
        binding.includeLayout.ivShare.setOnClickListener(this)
        binding.llSuggestRace.setOnClickListener(this)
        mHandler = Handler()

        binding.swipeRefresh.setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                val commonMethod = CommonMethod()

                commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
                if (StorageUtil(mActivity).userInfo.role == 2) { if (mLastLocation != null) {
                }
                }
                binding.swipeRefresh.isRefreshing = false
                modelUser = StorageUtil(mActivity).getUserInfo()
            }
        )
    }

    /**
     * Switches to the list view. It also hides the progress bar, which emptyCaseData leaves as it
     * is.
     */
    fun setData() {
        binding.progressBar?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.ivIcon.visibility = View.GONE
        binding.tvNoRequest.visibility = View.GONE
    }

    /**
     * Switches to the empty state. The caller sets the message text first.
     */
    fun emptyCaseData() {
        binding.recyclerView.visibility = View.GONE
        binding.ivIcon.visibility = View.VISIBLE
        binding.tvNoRequest.visibility = View.VISIBLE
    }

    /**
     * Handles clicks from any view given this activity as its listener. For cardView and iv_more,
     * the view's tag must hold the Int row position or the cast throws.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_user -> {

                // modelUser must be loaded here; an unapproved account (isStatus false) gets the
                // pending-validation dialog instead of the action.
                if (modelUser!!.isStatus) {

                    launchActivity(SettingActivity::class.java)
                } else {

                    dialogRemainApproval()
                }
            }
            R.id.iv_share -> {

                if (modelUser!!.isStatus) {
                    val contactUs = ContactUs()
                    contactUs.shareData(mActivity, modelUser?.referal_code)
                } else {

                    dialogRemainApproval()
                }
            }
            R.id.iv_more -> openOptionMenu(v!!)
            R.id.btn_read_more ->
                if (modelUser!!.isStatus) {
                    dialogPremium(binding.coordinatorLayout, binding.progressBar)
                } else {
                    dialogRemainApproval()
                }
            R.id.tv_share_app -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                var shareBodyText: String =
                    "J'utilise Ridelink pour partager mes demandes de course facilement avec tous les chauffeurs de la  \n" +
                            "\nhttp://www.ridelink.example et fait toi aussi une demande d'inscription en quelques secondes."
                // Role 2 gets a text with their referral code; every other role keeps the general
                // invitation.
                if (modelUser!!.role==2)
                    shareBodyText= "Rejoins moi sur Ridelink pour que l'on puisse s'échanger des courses rapidement !\n" +
                            "\nVoici mon code de parrainage cela te donnera des point pour prendre tes premières courses gratuitement : ${modelUser!!.referal_code}" +
                            "\n\nPlus de détails sur http://www.ridelink.example"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "Rejoins moi sur Ridelink")
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    shareBodyText)
                sharingIntent.putExtra(Intent.EXTRA_EMAIL,
                    "http://www.ridelink.example")
                sharingIntent.putExtra(Intent.EXTRA_STREAM,
                    "http://www.ridelink.example")
                startActivity(Intent.createChooser(sharingIntent,
                    resources.getString(R.string.share)))
            }

            R.id.cardView -> {
                val position=v!!.tag as Int
                val intent = Intent(mActivity, RideDetailsBeforeAcceptActivity::class.java)
                // Reads the row from arrayList by the tag position, not from the adapter's list.
                intent.putExtra("data", arrayList[position])
                startActivity(intent)
            }
            R.id.edt_first_address -> pickPlaceFirst()
            R.id.edt_second_address -> pickPlaceSecond()
            // Role 2 may open the sheet only when approved and gets the pending dialog otherwise.
            // Any other role opens it whatever its status.
            R.id.ll_suggest_race -> {
                if (StorageUtil(mActivity).userInfo.role==2 && modelUser!!.isStatus){
                    openBottomDialog()
                }else if (StorageUtil(mActivity).userInfo.role==2 && !modelUser!!.isStatus){
                    dialogRemainApproval()
                }else{
                    openBottomDialog()
                }

            }
        }
    }

    private fun dialogRemainApproval() {
        val builder=AlertDialog.Builder(this)

        builder.setMessage("Votre compte est en attente de validation. Vous ne pouvez pas ajouter ou prendre de nouvelles courses. Ce processus peut prendre jusqu'à 48h.").setTitle("Validation en attente")
        builder.setPositiveButton("J'ai compris", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        builder.create().show()
    }

    /**
     * Colors the two item titles with spans. Both actions read v.tag as the row index into the
     * adapter's own list, so the anchor view must carry that position.
     */
    fun openOptionMenu(v: View) {

        val popup = PopupMenu(v.context, v)
        popup.menuInflater.inflate(R.menu.menu_home, popup.menu)
        val details: MenuItem = popup.menu.findItem(R.id.menu_see_details)
        val report: MenuItem = popup.menu.findItem(R.id.menu_report)

        val s = SpannableString(resources.getString(R.string.menu_see_details))
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.color_details_menu)), 0, s.length, 0)

        details.setTitle(s)

        val report_color = SpannableString(resources.getString(R.string.menu_report))
        report_color.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.color_report_menu)), 0, report_color.length, 0)

        report.setTitle(report_color)


        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_report -> {
                        val position=v.tag as Int
                        val dialogClasses = DialogClasses()
                        dialogClasses.sideMenuTop(v,
                            mActivity,
                                binding.progressBar,
                                binding.coordinatorLayout,
                                driverListAdapter!!.arrayList[position].id)
                        popup.dismiss()
                    }
                    R.id.menu_see_details -> {
                        val position=v.tag as Int
                        val intent=Intent(mActivity, RideDetailsBeforeAcceptActivity::class.java)
                        intent.putExtra("data",driverListAdapter!!.arrayList[position])
                        startActivity(intent)
                        popup.dismiss()
                    }
                }
                return true
            }
        })
        popup.show()
    }

    /**
     * Each call builds a new sheet and rebinds the field views. The two address texts start as the
     * placeholders "Aéroport Nice" and "Cannes" in the hint color; the source is then replaced by
     * the geocoded current address, and in edit mode both are replaced by the ride being modified.
     */
    fun openBottomDialog() {
        var address: String? = null
        // Geocoding failure only logs; address stays null and the source keeps its placeholder.
        if (mLastLocation != null) try {
            address =
                getAddressFromLatLng(mLastLocation!!.longitude, mLastLocation!!.latitude)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        bottomSheetDialog = BottomSheetDialog(mActivity, R.style.CustomBottomSheetDialogTheme)
        val sheetView: View = mActivity.layoutInflater.inflate(R.layout.bottom_sheet_new_ride, null)
        bottomSheetDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog!!.setContentView(sheetView)
        edt_first_address = bottomSheetDialog!!.findViewById<TextView>(R.id.edt_first_address)
        edt_second_address = bottomSheetDialog!!.findViewById<TextView>(R.id.edt_second_address)
        btnNext = bottomSheetDialog!!.findViewById<Button>(R.id.btn_next)
        val tv_tittle = bottomSheetDialog!!.findViewById<TextView>(R.id.tv_tittle_bottom_sheet)
        val tv_point_text = bottomSheetDialog!!.findViewById<TextView>(R.id.tv_point_text)


        tv_point_text?.visibility=View.GONE
        singleDateAndTimePicker =
            bottomSheetDialog!!.findViewById<SingleDateAndTimePicker>(R.id.singleDateAndTimePicker)
        ll_bottom_sheet = bottomSheetDialog!!.findViewById<LinearLayout>(R.id.ll_bottom_sheet)
        edt_first_address?.setSelected(true)
        edt_second_address?.setSelected(true)
        // validationData treats these exact texts as unset, so the sheet cannot continue until
        // both placeholders are replaced.
        edt_first_address?.setText("Aéroport Nice")

        edt_second_address?.setText("Cannes")
        tv_tittle?.text = "Proposer une course"
        edt_first_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color_18))
        edt_second_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color_18))

        // The prefilled source also needs coordinates, taken from the same fix, so validationData
        // can forward source_latLng.
        if (address!=null){
            edt_first_address?.setText(address)
            edt_first_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color))
            source_latLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
        }

        // Seeds the time from the picker's current date, so the null check in validationData
        // passes even if the user never touches the picker.
        str_selected_time = ChangeDateFormat.getDateTimeFromMillisecond("yyyy-MM-dd HH:mm:ss", singleDateAndTimePicker!!.date.time)

        singleDateAndTimePicker?.setListener(object : SingleDateAndTimePicker.Listener {
            // The displayed text is parsed with the picker's "EEE dd MMM yyyy HH:mm" pattern and
            // rewritten with seconds added.
            override fun onDateChanged(displayed: String, date: Date) {
                str_selected_time = ChangeDateFormat.getDateFormatFromOneToOther(displayed,
                    "EEE dd MMM yyyy HH:mm",
                    "yyyy-MM-dd HH:mm:ss")
            }
        })

        // Tapping either address routes through onClick to pickPlaceFirst or pickPlaceSecond.
        edt_first_address?.setOnClickListener(this)
        edt_second_address?.setOnClickListener(this)

        //Next Step//

        btnNext?.setOnClickListener {

            validationData()
        }

        bottomSheetDialog!!.show()

        if (intent.hasExtra("edit")){
            if (intent.getBooleanExtra("edit",false)){
                if (modelRide!=null){
                    tv_tittle?.text="Modifier la course"

                    source_full_address = modelRide!!.source_address
                    destination_full_address = modelRide!!.destination_address
                    source_city = modelRide!!.source_city
                    destination_city = modelRide!!.destination_city

                    edt_first_address?.text = source_full_address
                    edt_second_address?.text = destination_full_address
                    edt_first_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color))
                    edt_second_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color))


                    val source_lat = modelRide!!.source_lat
                    val source_lng = modelRide!!.source_lng
                    val destination_lat = modelRide!!.destination_lat
                    val destination_lng = modelRide!!.destination_lng

                    source_latLng = LatLng(source_lat.toDouble(), source_lng.toDouble())
                    destination_latLng = LatLng(destination_lat.toDouble(), destination_lng.toDouble())
                    str_selected_time = modelRide?.date_of_journey

                    // The pattern has no seconds, but parse(String) stops once the pattern is
                    // matched, so a stored "yyyy-MM-dd HH:mm:ss" value still parses and its
                    // trailing seconds are ignored.
                    singleDateAndTimePicker?.setDefaultDate(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(str_selected_time!!))

                }
            }
        }

        // Clearing modelRide on dismiss means a sheet opened later from the suggest button starts
        // a new ride, and validationData then sends no "model_ride".
        bottomSheetDialog!!.setOnDismissListener {
            if (intent.hasExtra("edit") && modelRide!=null){
                modelRide=null
            }
        }
    }

     /**
      * Checks run in order and stop at the first failure: source text, destination text, time.
      * Each failure shows a snackbar on the sheet's window. Only the visible texts are checked,
      * while the extras sent come from the stored source and destination fields.
      */
     private fun validationData() {
        if (edt_first_address?.text.toString().trim()==""|| edt_first_address?.text.toString().trim()=="Aéroport Nice") {
            Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.msg_starting_address), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show()
            edt_first_address?.requestFocus()
        }else if (edt_second_address?.text.toString().trim()=="" || edt_second_address?.text.toString().trim()=="Cannes") {
            Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.msg_destination_address), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show()
            edt_second_address?.requestFocus()
        } else if (str_selected_time == null) {
            Snackbar.make(bottomSheetDialog!!.window!!.decorView,
                getString(R.string.msg_date_time), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show()
        } else {
            val intent = Intent(mActivity, NewRideStepSecondActivity::class.java)
            intent.putExtra("source_address", source_full_address)
            intent.putExtra("source_city", source_city)
            intent.putExtra("destination_address", destination_full_address)
            intent.putExtra("destination_city", destination_city)
            intent.putExtra("date_time", str_selected_time)
            // LatLng is Parcelable, so the coordinates travel as objects; a side never picked
            // arrives as null.
            intent.putExtra("source_latLng", source_latLng)
            intent.putExtra("destination_latLng", destination_latLng)

            // In modify mode the edited ride is updated in place and sent as well. Its coordinates
            // are stored as strings; for example, a latitude of 43.7 becomes "43.7".
            if (modelRide!=null){
                modelRide!!.source_address=source_full_address
                modelRide!!.source_city=source_city
                modelRide!!.destination_address=destination_full_address
                modelRide!!.destination_city=destination_city
                modelRide!!.date_of_journey=str_selected_time
                modelRide!!.source_lat=source_latLng?.latitude.toString()
                modelRide!!.source_lng=source_latLng?.longitude.toString()
                modelRide!!.destination_lat=destination_latLng?.latitude.toString()
                modelRide!!.destination_lng=destination_latLng?.longitude.toString()

                intent.putExtra("model_ride", modelRide)
            }
            startActivity(intent)
        }
    }

    /**
     * Restricts results to addresses in France, or in India when APICallServices.isDemo is set.
     * ADDRESS and LAT_LNG must stay in the field list because onActivityResult reads both with !!.
     */
    private fun pickPlaceFirst() {
        val fields = listOf(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG)
        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountry(if (APICallServices.isDemo) "in" else "fr")
            .setTypeFilter(TypeFilter.ADDRESS)
            .build(this)
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST)
    }

    private fun pickPlaceSecond() {
        val fields = listOf(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG)
        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountry(if (APICallServices.isDemo) "in" else "fr")
            .setTypeFilter(TypeFilter.ADDRESS)
            .build(this)
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND)
    }

    /**
     * The two request codes fill the source or the destination fields in the same way. The
     * coordinates come from the Place, and the city comes from a separate geocoder lookup on those
     * coordinates. The text shown and stored has ", France" removed, so "Rue A, Cannes, France"
     * becomes "Rue A, Cannes".
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST) {
            when (resultCode) {
                RESULT_OK -> {
                    // Kotlin's assert only fires when JVM assertions are enabled, so the !! on the
                    // next line is what actually rejects null data.
                    assert(data != null)
                    val place: Place = Autocomplete.getPlaceFromIntent(data!!)
                    val address = place.address
                    val latitude = place.latLng!!.latitude.toString()
                    val longitude = place.latLng!!.longitude.toString()

                    val geocoder = Geocoder(mActivity, Locale.getDefault())
                    var state_name: String? = ""
                    var city_name: String? = ""
                    // A geocoding failure clears the city, so no earlier city goes with the new
                    // address. The address and coordinates are still taken from the Place.
                    try {
                        // An empty result makes addresses[0] throw, which the catch turns into a
                        // null source_city like any other failure.
                        val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
                        state_name = addresses[0].getAdminArea()
                        city_name = addresses[0].getLocality()
                        Log.e("address", "stateName:-$state_name")
                        Log.e("address", "cityName:-$city_name")
                        source_city = city_name
                    } catch (e: Exception) {
                        source_city = null
                    }
                    source_latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                    Log.e("lat:-", "" + latitude)
                    Log.e("lng:-", "" + longitude)
                    var displayAddress = address
                    if (displayAddress!!.contains(", France")) {
                        displayAddress = displayAddress.replace(", France", "")
                    }
                    edt_first_address?.text = displayAddress
                    source_full_address = displayAddress
                    edt_first_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color))
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    assert(data != null)
                    val status: Status = Autocomplete.getStatusFromIntent(data!!)
                    Log.i("PlaceAutocomplete", status.statusMessage ?: "")
                    Log.i("PlaceAutocomplete", status.statusCode.toString() + "")
                }
                RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND) {
            // Same steps as the first branch, but they fill the destination fields and the second
            // address view.
            when (resultCode) {
                RESULT_OK -> {
                    assert(data != null)
                    val place: Place = Autocomplete.getPlaceFromIntent(data!!)
                    val address = place.address
                    val latitude = place.latLng!!.latitude.toString()
                    val longitude = place.latLng!!.longitude.toString()

                    val geocoder = Geocoder(mActivity, Locale.getDefault())
                    var state_name: String? = ""
                    var city_name: String? = ""
                    try {
                        val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
                        state_name = addresses[0].getAdminArea()
                        city_name = addresses[0].getLocality()
                        Log.e("address", "stateName:-$state_name")
                        Log.e("address", "cityName:-$city_name")
                        destination_city = city_name
                    } catch (e: Exception) {
                        destination_city = null
                    }
                    destination_latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                    var displayAddress = address
                    if (displayAddress!!.contains(", France")) {
                        displayAddress = displayAddress.replace(", France", "")
                    }
                    edt_second_address?.text = displayAddress
                    destination_full_address = displayAddress
                    edt_second_address?.setTextColor(ContextCompat.getColor(mActivity,R.color.tittle_color))
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    assert(data != null)
                    val status: Status = Autocomplete.getStatusFromIntent(data!!)
                    Log.i("PlaceAutocomplete", status.statusMessage ?: "")
                    Log.i("PlaceAutocomplete", status.statusCode.toString() + "")
                }
                RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        bp?.release()
    }

    /**
     * Called by the adapter for a row tap. It opens RideDetailsActivity whatever the tab, which is
     * a different screen from the cardView path.
     */
    override fun rideListClick(modelRide: ModelRide, tab_button: Int) {
        val intent = Intent(mActivity, RideDetailsActivity::class.java)
        intent.putExtra("data", modelRide)
        startActivity(intent)
    }

    /**
     * Without a connection it shows the alert and returns, leaving the list as it was. Otherwise
     * it posts {"user_id": …} and handles the reply on the main thread through Retrofit's
     * callback.
     */
    private fun getRideRequestData() {
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this)
            return
        }

        binding.progressBar?.visibility = View.VISIBLE
        val obj = JSONObject()
        try {
            val storageUtil = StorageUtil(mActivity)
            val model_user = storageUtil.userInfo
            obj.put("user_id", model_user.user_id)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val service = MyApplication.getInstance().apiInterface
        service.my_request_listing(RestService.requestBodyJsonObject("$obj")).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>,
                response: Response<ResponseBody>) {
                try {
                    binding.progressBar?.visibility = View.GONE
                    // The empty state is shown first and replaced by setData only when the current
                    // tab's list is non-empty. A false "success" or an empty list therefore leaves
                    // the empty state with no message.
                    emptyCaseData()
                    if (response.isSuccessful) {
                        assert(response.body() != null)
                        // The body stream can be read only once, so its text is parsed a single
                        // time here.
                        val jsonObject = JSONObject(response.body()!!.string())
                        if (jsonObject.getBoolean("success")) {

                            val listType = object : TypeToken<ModelMyRidesList>() {}.type
                            modelMyRidesList = Gson().fromJson(jsonObject.getJSONObject("data").toString(), listType)

                            // tab_button is read when the response arrives, so a tab changed while
                            // the request was pending gets its own list shown.
                            if (tab_button == 1) {
                                if (modelMyRidesList!!.arr_published_list != null && modelMyRidesList!!.arr_published_list.size>0){
                                    setData()
                                    driverListAdapter?.refreshListData(modelMyRidesList!!.arr_published_list)
                                }

                            }else if (tab_button==2){
                                if (modelMyRidesList!!.arr_assigned_list != null && modelMyRidesList!!.arr_assigned_list.size>0){
                                    setData()
                                    driverListAdapter?.refreshListData(modelMyRidesList!!.arr_assigned_list)
                                }

                            }
                            else if (tab_button==3){

                                if (modelMyRidesList!!.arr_historical_list != null && modelMyRidesList!!.arr_historical_list.size>0){
                                    setData()
                                    driverListAdapter?.refreshListData(modelMyRidesList!!.arr_historical_list)
                                }

                            }
                        }
                    } else {
                        // Non-2xx replies show the HTTP reason phrase; parse or JSON errors fall
                        // to the catch below and show the generic message.
                        Snackbar.make(binding.coordinatorLayout,
                            "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
                    }

                } catch (e: java.lang.Exception) {

                    e.printStackTrace()
                    Snackbar.make(binding.coordinatorLayout,
                        getString(R.string.something_went_wrong),
                        Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
                }
            }

            // A network failure hides the progress bar but does not call emptyCaseData, so
            // whatever list was showing stays visible.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.progressBar?.visibility = View.GONE
                Snackbar.make(binding.coordinatorLayout,
                    getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
            }
        })
    }

}
