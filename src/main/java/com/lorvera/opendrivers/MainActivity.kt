/*
 * Drives the home screen: a side drawer, a list of nearby ride requests loaded from the server,
 * and a bottom sheet for proposing or editing a ride. On each start it checks the fine location
 * permission, reads the last known location and writes it onto the stored user. It then either
 * posts that location to the dashboard endpoint (stored role 2) or switches the screen into the
 * basic-user layout. Taps from the drawer, header, list rows and the sheet all go through one
 * onClick, which gates most actions on modelUser.isStatus() and otherwise shows the
 * pending-approval dialog. The sheet's address fields open Places autocomplete, whose results come
 * back through onActivityResult and are packed by validationData into an intent for
 * NewRideStepSecondActivity.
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
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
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

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lorvera.opendrivers.adapter.DriverListHomeAdapter
import com.lorvera.opendrivers.adapter.PointPlanListAdapter
import com.lorvera.opendrivers.api.APICallServices
import com.lorvera.opendrivers.api.RestService
import com.lorvera.opendrivers.appController.MyApplication
import com.lorvera.opendrivers.staticmethod.HideKeyboard
import com.lorvera.opendrivers.custom.StatusBarWork
import com.lorvera.opendrivers.databinding.ActivityMainBinding
import com.lorvera.opendrivers.interface_.DataInterfaceHome
import com.lorvera.opendrivers.interface_.DataSetAfterSubscription
import com.lorvera.opendrivers.interface_.UserDataRefershInterface
import com.lorvera.opendrivers.model.ModelPointDataPlan
import com.lorvera.opendrivers.model.ModelRide
import com.lorvera.opendrivers.model.ModelUser
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat
import com.lorvera.opendrivers.staticmethod.CheckInternetConection
import com.lorvera.opendrivers.staticmethod.CommonMethod
import com.lorvera.opendrivers.staticmethod.DialogClasses
import com.lorvera.opendrivers.storage.StorageUtil
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Objects

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import stn.app.dateandtimepickercustom.SingleDateAndTimePicker

/**
 * Implements the click listener for its own views plus three callback interfaces, so the list
 * adapter and CommonMethod.getProfileData can call straight back into this activity with this as
 * the target.
 */
class MainActivity : BaseActivity(), View.OnClickListener, DataInterfaceHome, UserDataRefershInterface, DataSetAfterSubscription {

    /**
     * Set first thing in onCreate; every view access goes through it, so any method here that runs
     * before setContentView would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Built in setDataUi and added as a drawer listener; besides the usual toggle it shifts and
     * shrinks the main content while the drawer slides.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    // for location
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 101

    /**
     * Passed with the autocomplete intent for the source field so onActivityResult can tell which
     * field the picked place belongs to.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST = 101

    /**
     * Request code for the destination pick; onActivityResult compares against both codes to
     * choose the field it fills.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND = 102

    /**
     * Cached copy of the stored user, first read in onCreate and then replaced by dataRefersh and
     * on swipe refresh. Click handlers read it with !!, so they rely on onCreate having loaded it.
     */
    private var modelUser: ModelUser? = null

    /**
     * Created anew on each openBottomDialog call; the view fields below are looked up from the
     * newest sheet, so they always point at the sheet most recently opened.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var edt_first_address: TextView? = null

    private var edt_second_address: TextView? = null

    private var btnNext: Button? = null

    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Filled from an autocomplete pick or from the ride being edited; it can still be null when
     * validationData builds its intent.
     */
    private var destination_latLng: LatLng? = null

    /**
     * Set from the current location only when its address resolves, otherwise from an autocomplete
     * pick or the edited ride.
     */
    private var source_latLng: LatLng? = null

    /**
     * Locality from the geocoder for the destination pick; cleared to null when that lookup fails.
     */
    private var destination_city: String? = null

    /**
     * Locality for the source, set by getAddressFromLatLng, by the source autocomplete result or
     * by the edited ride.
     */
    private var source_city: String? = null

    /**
     * getAddressFromLatLng stores the full geocoder line here, while onActivityResult stores the
     * shortened display text, so the value sent on depends on how the source was chosen.
     */
    private var source_full_address: String? = null

    private var destination_full_address: String? = null

    /**
     * Journey time in yyyy-MM-dd HH:mm:ss form; seeded from the picker when the sheet opens and
     * rewritten on every picker change.
     */
    private var str_selected_time: String? = null

    /**
     * Rides shown in the list, replaced wholesale by each dashboard response. Views in the list
     * carry their index here as a tag, and checkSubscription compares its size with the user's max
     * ride count.
     */
    var arrayList: ArrayList<ModelRide> = ArrayList()

    /**
     * Created in setDataUi over arrayList and given a new list only when a dashboard response is
     * non-empty.
     */
    private var driverListAdapter: DriverListHomeAdapter? = null

    /**
     * Looked up from each new sheet; its current date seeds str_selected_time and its listener
     * keeps that string in step with the user's choice.
     */
    private var singleDateAndTimePicker: SingleDateAndTimePicker? = null

    // Refreshes the ride list when a notification broadcast arrives.
    private val mMessageReceiver = object : BroadcastReceiver() {
        // Reloads only when a location is known and the stored user's role is 2; any other
        // broadcast is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (mLastLocation != null && StorageUtil(mActivity).getUserInfo().getRole() == 2) {
                getDashBoardData(mLastLocation!!.getLongitude(), mLastLocation!!.getLatitude())
            }
        }
    }

    // The fuller receiver: it also cancels the notification and shows the admin notice.
    private val messageReceiver = MainMessageReceiver(this)

    /**
     * True only when the activity was started with a ride under the "data" extra; back then just
     * finishes this screen instead of asking to leave the app.
     */
    private var isModify: Boolean = false

    /**
     * The ride being edited. When non-null, validationData overwrites its fields and forwards it;
     * the sheet's dismiss listener clears it when an "edit" extra is present.
     */
    private var modelRide: ModelRide? = null

    // fusedLocationProviderClient
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Represents a geographical location.
     */
    var mLastLocation: Location? = null

    private var mHandler: Handler? = null

    /**
     * Point plans parsed from point_plan_list; kept here and also persisted through
     * StorageUtil.storePointInfo.
     */
    private var arrPointData: ArrayList<ModelPointDataPlan>? = null

    private var arrListProduct: List<String>? = null

    private var mRunnable: Runnable? = null

    private var play_store_subcription_price: String? = null

    private var ll_bottom_sheet: LinearLayout? = null

    private var recyclerView: RecyclerView? = null

    private var pointPlanListAdapter: PointPlanListAdapter? = null

    /**
     * Order matters: the binding must exist before the status bar, keyboard and drawer setup touch
     * views. The profile fetch starts before the stored user is read, so modelUser holds whatever
     * is stored at that moment until dataRefersh delivers the fresh user. dataRemove puts up the
     * empty state until a dashboard response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        StatusBarWork(mActivity).statusBarTransparent()
        HideKeyboard.setupUI(binding.drawerLayout, mActivity)
        val commonMethod = CommonMethod()
        commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
        modelUser = StorageUtil(mActivity).getUserInfo()
        setDataUi()
        dataRemove()
        //Check google place is initialized or not
        if (!Places.isInitialized()) {
            // Places is set up once per process; the autocomplete intents built in pickPlaceFirst
            // and pickPlaceSecond need it initialized first.
            Places.initialize(applicationContext, getString(R.string.map_api_key))
        }
        // Created here so getLastLocation, first run from onStart, has a client to use.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        /**
         * Opened with an existing ride to modify.
         */
        if (intent.hasExtra("data")) {
            // The parcelable ride under "data" marks this launch as a modification.
            modelRide = intent.getParcelableExtra("data") as ModelRide?
            isModify = true
            // mLastLocation is still null at this point because getLastLocation only runs from
            // onStart, so the sheet opens without a current address; the edit branch inside
            // openBottomDialog fills the fields only when the "edit" extra is true.
            openBottomDialog()
        }

        // Opened from an admin notification: its notice shows once the screen is up.
        if (intent.hasExtra("notify_type")) {
            // Posting defers the runnable until after onCreate has returned, so it runs on a later
            // pass of the main looper.
            Handler().post(NotificationIntentRunnable(this))
        }

        // Reading point plan data from server
        fetchPointPlanList(this)

        // Gives the profile fetch and first dashboard load a second before the premium card is
        // decided; checkSubscription reads both arrayList and modelUser!!.
        val r = Runnable { checkSubscription() }
        Handler().postDelayed(r, 1000)
    }

    /**
     * Paired with the registration in onResume, so notification broadcasts reach the screen only
     * while it is in the foreground; unregistering a receiver that was never registered throws
     * IllegalArgumentException, so the two calls must stay in step.
     */
    override fun onPause() {
        super.onPause()
        applicationContext.unregisterReceiver(messageReceiver)
    }

    /**
     * Registered on the application context with the "notification" action; onPause removes it
     * again.
     */
    override fun onResume() {
        super.onResume()
        applicationContext.registerReceiver(messageReceiver, IntentFilter("notification"))
    }

    /**
     * In modify mode this screen sits on top of another one, so finishing returns there instead of
     * offering to leave the app.
     */
    override fun onBackPressed() {
        if (isModify) {
            finish()
            return
        }
        moveOutFromApp()
    }

    /**
     * This dialog shown when requester user want to move back from the app.
     */
    private fun moveOutFromApp() {
        // setCancelable(false) forces a choice; yes calls finishAffinity, which closes this
        // activity and every one below it in the same task.
        val alertDialog: AlertDialog = AlertDialog.Builder(mActivity)
                .setMessage(R.string.msg_exit_app)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_yes, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        finishAffinity()
                    }
                }).setNegativeButton(R.string.btn_no, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).create()
        // The dialog's buttons exist only after show(), so the font and color styling below must
        // come after this call or getButton returns null.
        alertDialog.show()

        //Assigning custom font to dialog components.
        val face: Typeface? = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_bold)
        val negativeButton: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setAllCaps(false)
        negativeButton.setTextColor(ContextCompat.getColor(mActivity, R.color.color_details_menu))
        negativeButton.setTypeface(face)
        val positiveButton: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setAllCaps(false)
        positiveButton.setTextColor(ContextCompat.getColor(mActivity, R.color.btn_action_negative))
        positiveButton.setTypeface(face)
    }

    /**
     * Clears the selected state of the drawer entries so none stays highlighted when the user
     * returns. Location is read on every start: without permission the request flow begins and
     * getLastLocation runs later from onRequestPermissionsResult. The profile is also fetched
     * again here, on top of the fetch in onCreate.
     */
    override fun onStart() {
        super.onStart()
        binding.tvFitPremium.setSelected(false)
        binding.tvMyClasses.setSelected(false)
        binding.tvSetting.setSelected(false)
        binding.llWillBe.setSelected(false)
        binding.tvShareApp.setSelected(false)
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            getLastLocation()
        }
        val commonMethod = CommonMethod()
        commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this)
    }

    /**
     * Called back by CommonMethod.getProfileData with the fresh user. The avatar is loaded with
     * Glide only when the image string is non-empty; otherwise the fallback ivUser2 is shown.
     * Premium visibility is checked again one second later against the new user.
     */
    override fun dataRefersh(modelUser: ModelUser) {
        this.modelUser = modelUser
        binding.tvUserName.setText(modelUser.getFirst_name() + " " + modelUser.getLast_name())
        binding.tvPoint.setText(modelUser.getPoint().toString() + " pts")
        if (modelUser.getImage().length != 0) {
            Glide.with(mActivity).load(modelUser.getImage()).into(binding.ivUser)
            binding.ivUser2.setVisibility(View.GONE)
        } else {
            binding.ivUser2.setVisibility(View.VISIBLE)
        }
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                checkSubscription()
            }
        }, 1000)
    }

    /**
     * Checking permission granted or not
     */
    private fun checkPermissions(): Boolean {
        // Only fine location counts; a device where just coarse location is granted still goes
        // through the request flow.
        val permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Start permissions requests.
     */
    private fun startLocationPermissionRequest() {
        // The answer arrives in onRequestPermissionsResult under the same request code.
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Shows the rationale snackbar first when the system asks for one, and the request starts only
     * after its action is tapped; otherwise the request starts at once.
     */
    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            showSnackbar(R.string.msg_location_access, android.R.string.ok,
                    View.OnClickListener {
                        // Request permission
                        startLocationPermissionRequest()
                    })
        } else {
            Log.i(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
           startLocationPermissionRequest()
        }
    }

    /**
     * Shows the message until its action is tapped.
     */
    private fun showSnackbar(mainTextStringId: Int, actionStringId: Int, listener: View.OnClickListener?) {
        // LENGTH_INDEFINITE keeps it on the coordinator layout until the action is tapped or
        // another snackbar replaces it.
        Snackbar.make(binding.coordinatorLayout, getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE).setAction(getString(actionStringId), listener).show()
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        // Only the first result is read, since exactly one permission is requested. A denial opens
        // dialogLocation, whose OK asks again, so every denial that still allows a prompt loops
        // back here.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                getLastLocation()
            } else {
                // Permission denied.
                dialogLocation()
            }
        }
    }

    /**
     * The lint warning is suppressed because the shown callers reach this only after
     * checkPermissions passes or a grant comes back.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        mFusedLocationClient!!.getLastLocation()
                .addOnCompleteListener(this, object : OnCompleteListener<Location> {
                    override fun onComplete(task: Task<Location>) {
                        // The result is null when the device has no last known location; then
                        // nothing is stored and the list is not loaded.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult()
                            // The coordinates are written onto the stored user as strings, and the
                            // stored copy is read back so the branch below uses the persisted
                            // role.
                            modelUser?.setLatitude(mLastLocation?.latitude.toString())
                            modelUser?.setLongitude(mLastLocation?.longitude.toString())
                            StorageUtil(mActivity).storeUserInfo(modelUser)
                            val mUser = StorageUtil(mActivity).getUserInfo()
                            // Role 2 loads rides near the location; every other role gets the
                            // basic-user layout instead of a request.
                            if (mUser.getRole() == 2) {
                                getDashBoardData(mLastLocation!!.getLongitude(), mLastLocation!!.getLatitude())

                            } else {
                                forBasicUser()
                            }

                        } else {
                            Log.w(TAG, "getLastLocation:exception", task.getException())

                        }
                    }
                })
    }

    /**
     * Takes longitude first, then passes latitude and longitude to the geocoder in that order. It
     * also sets source_full_address to the full line and source_city to the locality, then returns
     * the line without ", France"; for example "1 Main St, Nice, France" becomes "1 Main St,
     * Nice".
     */
    @Throws(IOException::class)
    fun getAddressFromLatLng(longitude: Double, latitude: Double): String {
        val geocoder: Geocoder = Geocoder(this, Locale.getDefault())
        //Here 1 represent max location result to returned, by documents it recommended 1 to 5
        val addresses: List<Address> = geocoder.getFromLocation(latitude, longitude, 1) as List<Address>
        // Turning an empty result into IOException lets openBottomDialog's catch treat it the same
        // as a geocoder failure.
        if (addresses.isEmpty()) throw IOException("No address for this location")
        val address = addresses[0].getAddressLine(0)
        val city = addresses[0].getLocality()
        val state = addresses[0].getAdminArea()
        val country = addresses[0].getCountryName()
        val postalCode = addresses[0].getPostalCode()
        val knownName = addresses[0].getFeatureName()

        source_full_address = address
        val displayAddress = if (address!!.contains(", France")) address.replace(", France", "") else address
        source_city = city
        return displayAddress
    }


    /**
     * Shown after a denial; its only button asks for the permission again and the dialog has no
     * cancel action.
     */
    private fun dialogLocation() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(this.getString(R.string.msg_location_access)).setTitle(this.getString(R.string.location_access_tittle))
        builder.setPositiveButton("OK", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                Log.i(TAG,"Clicked")
                startLocationPermissionRequest()
            }
        })
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Wires the list adapter to arrayList, the drawer with its animation, every click target to
     * this activity's onClick, and swipe to refresh.
     */
    private fun setDataUi() {
        driverListAdapter = DriverListHomeAdapter(mActivity, this, arrayList, "HOME", this)
        binding.recyclerView.setAdapter(driverListAdapter)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        drawerToggle = object : ActionBarDrawerToggle(mActivity, binding.drawerLayout, findViewById<View>(R.id.toolbar) as Toolbar, R.string.open, R.string.close) {
            // Divisors for the content scaling: width shrinks by up to a tenth and height by up to
            // a sixth when the drawer is fully open.
            private val scaleFactor: Float = 10f
            private val scaleFactor1: Float = 6f

            /**
             * Sliding animation in drawer.
             */
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Worked example: a 300 px drawer at slideOffset 0.5 shifts the content 150 px and
                // scales it to 0.95 wide and about 0.917 high; fully open it reaches 0.9 by about
                // 0.833.
                val slideX: Float = drawerView.getWidth() * slideOffset
                binding.content.setTranslationX(slideX)
                binding.content.setScaleX(1 - (slideOffset / scaleFactor))
                binding.content.setScaleY(1 - (slideOffset / scaleFactor1))
            }

            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                // Square corners when closed; onDrawerOpened and the menu button set the card
                // radius back to 20.
                binding.contentCardview.setRadius(0f)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                binding.contentCardview.setRadius(20f)
            }
        }
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.setDrawerElevation(0f)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.includeLayout.iv1.setOnClickListener(this)
        binding.rowPremiumHome.btnReadMore.setOnClickListener(this)
        binding.rowPremiumHome.ivStar.setOnClickListener(this)
        binding.tvMyRequest.setOnClickListener(this)
        binding.tvMyClasses.setOnClickListener(this)
        binding.tvFitPremium.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.llWillBe.setOnClickListener(this)
        binding.includeLayout.ivGift.setOnClickListener(this)
        binding.tvShareApp.setOnClickListener(this)
        binding.llSuggestRace.setOnClickListener(this)
        mHandler = Handler()

        // The refresh spinner is stopped right away rather than when the requests finish; the
        // progress bar covers the dashboard load instead. Role 2 without a known location
        // refreshes only the profile.
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                val commonMethod = CommonMethod()
                commonMethod.getProfileData(mActivity, binding.coordinatorLayout, this@MainActivity)
                val mUser = StorageUtil(mActivity).getUserInfo()
                if (mUser.getRole() == 2) {
                    if (mLastLocation != null) {
                        getDashBoardData(mLastLocation!!.getLongitude(), mLastLocation!!.getLatitude())
                    }

                } else {
                    forBasicUser()
                }

                binding.swipeRefresh.setRefreshing(false)
                // Rereads the stored user so later clicks use it; dataRefersh replaces it again
                // when the profile callback runs.
                modelUser = StorageUtil(mActivity).getUserInfo()
            }
        })
    }

    /**
     * Empty state: list and premium card hidden, the empty icon and message shown, the suggest
     * button kept visible.
     */
    fun dataRemove() {
        binding.recyclerView.setVisibility(View.GONE)
        binding.rowPremiumHome.cardView.setVisibility(View.GONE)
        binding.llSuggestRace.setVisibility(View.VISIBLE)
        binding.ivIcon.setVisibility(View.VISIBLE)
        binding.tvNoRequest.setVisibility(View.VISIBLE)
    }

    /**
     * Non-empty state; the premium card is left as it was, since checkSubscription decides it.
     */
    fun dataSet() {
        binding.recyclerView.setVisibility(View.VISIBLE)
        binding.llSuggestRace.setVisibility(View.VISIBLE)
        binding.ivIcon.setVisibility(View.GONE)
        binding.tvNoRequest.setVisibility(View.GONE)
        binding.progressBar.setVisibility(View.GONE)
    }

    /**
     * Besides the empty state with the basic-user message, hides the points label and the drawer
     * entries tied to premium, classes and sponsorship.
     */
    fun forBasicUser() {
        binding.progressBar.setVisibility(View.GONE)
        binding.recyclerView.setVisibility(View.GONE)
        binding.rowPremiumHome.cardView.setVisibility(View.GONE)
        binding.llSuggestRace.setVisibility(View.VISIBLE)
        binding.ivIcon.setVisibility(View.VISIBLE)
        binding.tvNoRequest.setVisibility(View.VISIBLE)
        binding.tvNoRequest.setText(getString(R.string.msg_home_for_basic_user))
        binding.tvPoint.setVisibility(View.GONE)
        binding.tvFitPremium.setVisibility(View.GONE)
        binding.tvMyClasses.setVisibility(View.GONE)
        binding.llWillBe.setVisibility(View.GONE)
    }

    /**
     * Single dispatcher for the drawer, header, list rows and the bottom sheet's address fields;
     * views are told apart by id. Most branches need modelUser!!.isStatus() and fall back to the
     * pending-approval dialog.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.iv_1 -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding.contentCardview.setRadius(20f)
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            // The popup reads the ride's index from this view's tag, so the adapter has to set it.
            R.id.iv_more -> {
                openOptionMenu(v!!)
            }
            R.id.btn_read_more -> {
                if (modelUser!!.isStatus()) {
                    dialogPremium(binding.coordinatorLayout, binding.progressBar)
                } else {
                    dialogRemainApproval()
                }
            }
            R.id.iv_gift -> {
                if (modelUser!!.isStatus()) {
                    startActivity(Intent(mActivity, SponsorShipActivity::class.java))
                } else {
                    dialogRemainApproval()
                }

            }
            // Marks this drawer entry as the only selected one before opening the premium dialog.
            R.id.tv_fit_premium -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                binding.tvFitPremium.setSelected(true)
                binding.tvMyRequest.setSelected(false)
                binding.tvMyClasses.setSelected(false)
                binding.tvSetting.setSelected(false)
                binding.llWillBe.setSelected(false)
                binding.tvShareApp.setSelected(false)

                if (modelUser!!.isStatus()) {
                    dialogPremium(binding.coordinatorLayout, binding.progressBar)
                } else {
                    dialogRemainApproval()
                }
            }
            R.id.tv_my_request -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                if (modelUser!!.isStatus()) {
                    startActivity(Intent(mActivity, MyRideRequestActivity::class.java))
                } else {
                    dialogRemainApproval()
                }
            }
            R.id.tv_my_classes -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                if (modelUser!!.isStatus()) {
                    startActivity(Intent(mActivity, MyRideListingActivity::class.java))
                } else {
                    dialogRemainApproval()
                }
            }
            R.id.tv_setting -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                startActivity(Intent(mActivity, SettingActivity::class.java))
            }
            R.id.ll_will_be -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                if (modelUser!!.isStatus()) {
                    startActivity(Intent(mActivity, SponsorShipActivity::class.java))
                } else {
                    dialogRemainApproval()
                }
            }
            R.id.tv_share_app -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                val sendIntent: Intent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.setType("text/plain")
                var messageBody = ""
                // Role 2 users share a message that includes their referral code. Every other role
                // shares a general invitation.
                messageBody = if (modelUser!!.getRole() == 2) "Rejoins moi sur Rideo pour que l'on puisse s'échanger des courses rapidement !\n\n" + "Voici mon code de parrainage cela te donnera des point pour prendre tes premières courses gratuitement : " + modelUser!!.getReferal_code() + "\n\n" + "Plus de détails sur http://www.rideo.example" else {
                    "J'utilise Rideo pour partager mes demandes de course facilement avec tous les chauffeurs de la région et toucher des commissions sur chaque course effectuée.\n\n" + "Télécharge l'application sur\n" + "http://www.rideo.example et fait toi aussi une demande d'inscription en quelques secondes."
                }
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rejoins moi sur Rideo")
                sendIntent.putExtra(Intent.EXTRA_TEXT, messageBody)
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("http://www.rideo.example"))
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("http://www.rideo.example"))
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)))
            }
            // The row's tag is its index into arrayList. Status "1" opens the details screen shown
            // before acceptance and any other status opens the full details; the popup menu and
            // rideListClick use the same rule.
            R.id.cardView -> {
                val position: Int = v!!.getTag() as Int
                val obj: ModelRide = arrayList[position]
                if (obj.getStatus() == "1") {
                    val intent = Intent(mActivity, RideDetailsBeforeAcceptActivity::class.java)
                    intent.putExtra("data", arrayList[position])
                    startActivity(intent)
                } else {
                    val intent = Intent(mActivity, RideDetailsActivity::class.java)
                    intent.putExtra("data", arrayList[position])
                    startActivity(intent)
                }

            }
            // These ids belong to the bottom sheet; openBottomDialog sets this activity as their
            // click listener.
            R.id.edt_first_address -> pickPlaceFirst()
            R.id.edt_second_address -> pickPlaceSecond()
            // Role 2 users need approval before proposing a ride; other roles open the sheet
            // directly.
            R.id.ll_suggest_race -> {
                val mUser = StorageUtil(mActivity).getUserInfo()
                if (mUser.getRole() == 2) {
                    if (modelUser!!.isStatus()) {
                        openBottomDialog()
                    } else {
                        dialogRemainApproval()
                    }
                } else {
                    openBottomDialog()
                }
            }

        }
    }

    /**
     * The only way out is its dismiss button; the text tells the user the account is awaiting
     * validation.
     */
    private fun dialogRemainApproval() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Votre compte est en attente de validation. Vous ne pouvez pas ajouter ou prendre de nouvelles courses. Ce processus peut prendre jusqu'à 48h.").setTitle("Validation en attente")
        builder.setPositiveButton("J'ai compris", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Menu titles are replaced with spanned text so each entry gets its own color. Both actions
     * read the anchor view's tag as the index into arrayList, so the list must not have changed
     * since the row was bound.
     */
    fun openOptionMenu(v: View) {
        val popup = PopupMenu(v.context, v)
        popup.getMenuInflater().inflate(R.menu.menu_home, popup.menu)
        val menu_see_details: MenuItem = popup.menu.findItem(R.id.menu_see_details)
        val menu_report: MenuItem = popup.menu.findItem(R.id.menu_report)
        var s = SpannableString(resources.getString(R.string.menu_see_details))
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_details_menu)), 0, s.length, 0)
        menu_see_details.setTitle(s)
        s = SpannableString(resources.getString(R.string.menu_report))
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_report_menu)), 0, s.length, 0)
        menu_report.setTitle(s)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val itemId: Int = item.getItemId()
                if (itemId == R.id.menu_see_details) {
                    val position: Int = v.tag as Int
                    val obj = arrayList[position]
                    if (obj.getStatus() == "1") {
                        val intent = Intent(mActivity, RideDetailsBeforeAcceptActivity::class.java)
                        intent.putExtra("data", arrayList[position])
                        startActivity(intent)
                    } else {
                        val intent = Intent(mActivity, RideDetailsActivity::class.java)
                        intent.putExtra("data", arrayList[position])
                        startActivity(intent)
                    }
                    popup.dismiss()
                } else if (itemId == R.id.menu_report) {
                    val position: Int = v.tag as Int
                    val dialog = DialogClasses()
                    dialog.sideMenuTop(v, mActivity, binding.progressBar, binding.coordinatorLayout, arrayList[position].getId())
                    popup.dismiss()
                }
                return true
            }
        })

        popup.show() //showing popup menu

    }

    /**
     * Builds a fresh sheet on each call. The source field gets the current address when one
     * resolves, otherwise the preset text in the lighter color; validationData rejects both preset
     * texts, so the user must supply real addresses. With a true "edit" extra and a ride, the
     * fields, coordinates and picker date are then replaced by the ride's values.
     */
    fun openBottomDialog() {
        var currentAddress: String? = null;
        if(mLastLocation !=null) {

            // Without a known location, or an address for it, the source field keeps its
            // placeholder.
            try {
                currentAddress = getAddressFromLatLng(mLastLocation!!.getLongitude(), mLastLocation!!.getLatitude())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        this.bottomSheetDialog = BottomSheetDialog(mActivity, R.style.CustomBottomSheetDialogTheme)
        val view = mActivity.layoutInflater.inflate(R.layout.bottom_sheet_new_ride, null)

        val window = bottomSheetDialog!!.window

        if (window != null) {
            // A transparent window background lets the sheet layout's own background show through.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        bottomSheetDialog!!.setContentView(view)
        edt_first_address = bottomSheetDialog!!.findViewById(R.id.edt_first_address) as? TextView
        edt_second_address = bottomSheetDialog!!.findViewById(R.id.edt_second_address) as? TextView
        btnNext = bottomSheetDialog!!.findViewById(R.id.btn_next) as? Button
        val tvTittleBottomSheet = bottomSheetDialog!!.findViewById(R.id.tv_tittle_bottom_sheet) as? TextView
        singleDateAndTimePicker = bottomSheetDialog!!.findViewById(R.id.singleDateAndTimePicker) as? SingleDateAndTimePicker
        ll_bottom_sheet = bottomSheetDialog!!.findViewById(R.id.ll_bottom_sheet) as? LinearLayout
        edt_first_address?.setSelected(true) // for edittext scrolling
        edt_second_address?.setSelected(true)

        // validationData compares against these exact strings to detect an untouched field, so
        // changing them means changing the checks there too.
        edt_first_address?.setText("Aéroport Nice")
        edt_second_address?.setText("Cannes")
        tvTittleBottomSheet?.setText("Proposer une course")
        edt_first_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color_18))
        edt_second_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color_18))
        /**
         *
         * Here am fetching current location and set as source address
         */
       if(currentAddress !=null) {
           // The darker color marks a filled field; source_latLng is set here only, so a failed
           // lookup leaves it as it was.
           edt_first_address?.setText(currentAddress)
            edt_first_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color))
            source_latLng =  LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
        }

        //Default time from the date picker
        str_selected_time = ChangeDateFormat.getDateTimeFromMillisecond("yyyy-MM-dd HH:mm:ss", singleDateAndTimePicker!!.getDate().time)
        singleDateAndTimePicker?.setListener(object : SingleDateAndTimePicker.Listener {
            override fun onDateChanged(displayed: String?, date: Date?) {
                // The displayed text in EEE dd MMM yyyy HH:mm form is parsed back into the
                // yyyy-MM-dd HH:mm:ss form sent on.
                str_selected_time = ChangeDateFormat.getDateFormatFromOneToOther(displayed, "EEE dd MMM yyyy HH:mm", "yyyy-MM-dd HH:mm:ss")
            }
        })
        edt_first_address?.setOnClickListener(this)
        edt_second_address?.setOnClickListener(this)
        btnNext?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                validationData()
            }
        })
        // Shown before the edit values are filled, so the edited ride's data overwrites the
        // defaults set above.
        bottomSheetDialog!!.show()

        /**
         * Here checking last user requested ride has come for edit if true then binding value
         **/
        if (intent.hasExtra("edit") && intent.getBooleanExtra("edit", false) && modelRide != null) {
            // str_selected_time keeps the ride's own string; the picker only gets a Date parsed
            // with yyyy-MM-dd HH:mm, and parse ignores any text after the minutes.
            tvTittleBottomSheet?.setText("Modifier la course")
            source_full_address = modelRide!!.getSource_address()
            destination_full_address = modelRide!!.getDestination_address()
            source_city = modelRide!!.getSource_city()
            destination_city = modelRide!!.getDestination_city()
            edt_first_address?.setText(source_full_address)
            edt_second_address?.setText(destination_full_address)
            edt_first_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color))
            edt_second_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color))
            source_latLng = LatLng(modelRide!!.getSource_lat().toDouble(), modelRide!!.getSource_lng().toDouble())
            destination_latLng = LatLng(modelRide!!.getDestination_lat().toDouble(), modelRide!!.getDestination_lng().toDouble())
            str_selected_time = modelRide?.getDate_of_journey()
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(str_selected_time!!)
            singleDateAndTimePicker?.setDefaultDate(date)

        }
        bottomSheetDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(p0: DialogInterface?) {
                // Clearing the ride means a sheet opened later from the suggest button starts as a
                // new ride, since the edit branch needs modelRide to be non-null.
                if (intent.hasExtra("edit") && modelRide != null) {
                    modelRide = null
                }
            }
        })

    }

    /**
     * Checks run in order: source present and not the preset text, destination likewise, then a
     * chosen time. The first failure shows a snackbar on the sheet's decor view so it appears
     * above the sheet, and nothing is sent.
     */
    private fun validationData() {

        if (edt_first_address?.getText().toString().trim().length == 0 || edt_first_address?.getText().toString().trim() == "Aéroport Nice") {
            val snackbar = Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.msg_starting_address), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE)
            snackbar.show()
            edt_first_address?.requestFocus()

        } else if (edt_second_address?.getText().toString().trim().length == 0 || edt_second_address?.getText().toString().trim() == "Cannes"
        ) {
            val snackbar = Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.msg_destination_address), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE)
            snackbar.show()
            edt_second_address?.requestFocus()
        } else if (this.str_selected_time == null) {
            val snackbar = Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.msg_date_time), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE)
            snackbar.show()
        } else {
            // Each value goes as its own extra; the two LatLng values are parcelable.
            val intent = Intent(mActivity, NewRideStepSecondActivity::class.java)
            intent.putExtra("source_address", source_full_address)
            intent.putExtra("source_city", source_city)
            intent.putExtra("destination_address", destination_full_address)
            intent.putExtra("destination_city", destination_city)
            intent.putExtra("date_time", str_selected_time)
            // A null value is allowed and is stored as a null extra.
            intent.putExtra("source_latLng", source_latLng)
            intent.putExtra("destination_latLng", destination_latLng)
            // When editing, the ride object carries the new values too. Coordinates are stored as
            // strings, so a null LatLng is written as the text "null".
            if (modelRide != null) {
                modelRide?.setSource_address(source_full_address)
                modelRide?.setSource_city(source_city)
                modelRide?.setDestination_address(destination_full_address)
                modelRide?.setDestination_city(destination_city)
                modelRide?.setDate_of_journey(str_selected_time)
                modelRide?.setSource_lat(source_latLng?.latitude.toString())
                modelRide?.setSource_lng(source_latLng?.longitude.toString())
                modelRide?.setDestination_lat(destination_latLng?.latitude.toString())
                modelRide?.setDestination_lng(destination_latLng?.longitude.toString())
                intent.putExtra("model_ride", modelRide)
            }
            startActivity(intent)
        }
    }


    /**
     * Asks for address, id and coordinates; onActivityResult reads only the address and
     * coordinates. The country filter limits suggestions to one country.
     */
    private fun pickPlaceFirst() {

        val fields: List<Place.Field> = listOf(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG)

        // Start the autocomplete intent.
        val intent: Intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry(if (APICallServices.isDemo) "in" else "fr") // France, or India in demo mode
                .build(this)
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST)
    }

    /**
     * Same search as pickPlaceFirst, but the result comes back under the destination request code.
     */
    private fun pickPlaceSecond() {
        val fields: List<Place.Field> = listOf(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG)

        // Start the autocomplete intent.
        val intent: Intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry(if (APICallServices.isDemo) "in" else "fr") // France, or India in demo mode
                .build(this)
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND)
    }

    /**
     * Both branches do the same work for their own field: take the address and coordinates from
     * the Place, look up the locality with the geocoder, strip ", France" for display and mark the
     * field as filled. A cancelled pick matches neither result code and leaves the field and its
     * stored values unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_FIRST) {
            if (resultCode == RESULT_OK) {
                assert(data != null)
                val place: Place = Autocomplete.getPlaceFromIntent(data!!)
                val address: String? = place.getAddress()
                // Coordinates go through strings and back to Double; requireNonNull throws
                // NullPointerException when the place has no LatLng.
                val latitude: String = "" + Objects.requireNonNull(place.getLatLng()?.latitude)
                val longitude: String = "" + Objects.requireNonNull(place.getLatLng()?.longitude)
                val geocoder: Geocoder = Geocoder(mActivity, Locale.getDefault())
                // Geocoder failures, including an empty result list, are swallowed. source_city
                // is then cleared, so no earlier city goes with the new address.
                try {
                    val addresses: List<Address> = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
                    val stateName: String? = addresses.get(0).getAdminArea()
                    val cityName: String? = addresses.get(0).getLocality()
                    Log.e("address", "stateName:-$stateName")
                    Log.e("address", "cityName:-$cityName")
                    source_city = cityName
                } catch (e: java.lang.Exception) {
                    source_city = null
                }
                // Set whether or not the geocoder lookup worked, so coordinates always follow the
                // picked place.
                source_latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                Log.e("lat:-", "" + latitude)
                Log.e("lng:-", "" + longitude)
                var displayAddress: String? = address
                if (address!!.contains(", France")) {
                    displayAddress = address.replace(", France", "")
                }
                edt_first_address?.setText(displayAddress)
                // Here the stored source is the shortened display text, unlike the full line
                // getAddressFromLatLng stores.
                source_full_address = displayAddress
                edt_first_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color))
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                assert(data != null)
                val status: Status = Autocomplete.getStatusFromIntent(data!!)
                Log.i("PlaceAutocomplete", status.getStatusMessage() ?: "")
                Log.i("PlaceAutocomplete", status.getStatusCode().toString() + "")
            }
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_SECOND) {
            if (resultCode == RESULT_OK) {
                assert(data != null)
                val place: Place = Autocomplete.getPlaceFromIntent(data!!)
                val address: String? = place.getAddress()
                val latitude: String = "" + Objects.requireNonNull(place.getLatLng()?.latitude)
                val longitude: String = "" + Objects.requireNonNull(place.getLatLng()?.longitude)
                val geocoder: Geocoder = Geocoder(mActivity, Locale.getDefault())
                // Same handling as the first address. On failure destination_city is cleared.
                try {
                    val addresses: List<Address> = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
                    val stateName: String? = addresses.get(0).getAdminArea()
                    val cityName: String? = addresses.get(0).getLocality()
                    Log.e("address", "stateName:-$stateName")
                    Log.e("address", "cityName:-$cityName")
                    destination_city = cityName
                } catch (e: java.lang.Exception) {
                    destination_city = null
                }
                // Destination coordinates follow the pick even when the city lookup failed.
                destination_latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                var displayAddress: String? = address
                if (address!!.contains(", France")) {
                    displayAddress = address.replace(", France", "")
                }
                edt_second_address?.setText(displayAddress)
                destination_full_address = displayAddress
                edt_second_address?.setTextColor(ContextCompat.getColor(mActivity, R.color.tittle_color))
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                assert(data != null)
                val status: Status = Autocomplete.getStatusFromIntent(data!!)
                Log.i("PlaceAutocomplete", status.getStatusMessage() ?: "")
                Log.i("PlaceAutocomplete", status.getStatusCode().toString() + "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bp != null) {
            bp!!.release()
        }
    }

    /**
     * This api call for reading all demand request which is closest to driver's location
     */
    fun getDashBoardData(longitude: Double, latitude: Double) {
        // Longitude comes first in the parameters and every shown caller passes getLongitude then
        // getLatitude. Without a connection an alert is shown and no request is made, so the list
        // stays as it was.
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this)
            return
        }
        binding.progressBar.setVisibility(View.VISIBLE)
        // The body sends the stored user id with latitude and longitude as strings.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userid", StorageUtil(mActivity).getUserInfo().getUser_id())
            jsonObject.put("latitude", "" + latitude)
            jsonObject.put("longitude", "" + longitude)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val myApplication: MyApplication? = MyApplication.getInstance()
        // Retrofit runs these callbacks on the Android main thread, so they change views directly.
        myApplication!!.getAPIInterface().dashboard(RestService.requestBodyJsonObject("$jsonObject")).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    binding.progressBar.setVisibility(View.GONE)
                    // dataRemove runs on every response, so an error or an empty result leaves the
                    // empty state; only a non-empty list switches back through dataSet.
                    dataRemove()
                    if (response.isSuccessful()) {
                        assert(response.body() != null)
                        val jsonObjects: JSONObject = JSONObject(response.body()!!.string())
                        if (jsonObjects.getBoolean("success")) {
                            val listType: Type = object : TypeToken<ArrayList<ModelRide?>?>() {}.getType()
                            //creating model data from json string using Gson
                            arrayList = Gson().fromJson(jsonObjects.getJSONArray("data").toString(), listType)
                            if (arrayList.size > 0) {
                                driverListAdapter?.refreshListData(arrayList)
                                dataSet()
                            }
                        }
                    } else {
                        // A non-2xx reply shows the HTTP status message from the response.
                        Snackbar.make(binding.coordinatorLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(binding.coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                binding.progressBar.setVisibility(View.GONE)
                Snackbar.make(binding.coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
            }
        })
    }
/**
 * This api calling for storing all point plan data locally
 * */
private fun fetchPointPlanList(mainActivity: MainActivity) {
    // Runs once from onCreate. On success it replaces arrPointData and persists it through
    // StorageUtil.storePointInfo; any failure only shows a snackbar and leaves the earlier stored
    // plans in place.
    if (!CheckInternetConection.isInternetConnection(this)) {
        DialogClasses.showDialogInternetAlert(this)
        return
    }
    binding.progressBar.setVisibility(View.VISIBLE)
    val myApplication: MyApplication? = MyApplication.getInstance()
    myApplication!!.getAPIInterface().point_plan_list().enqueue(object : Callback<ResponseBody?> {
        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            binding.progressBar.setVisibility(View.GONE)
            try {
                if (response.isSuccessful()) {
                    assert(response.body() != null)
                    val jsonObjects: JSONObject = JSONObject(response.body()!!.string())
                    if (jsonObjects.getBoolean("success")) {
                        arrPointData = ArrayList()
                        val listType: Type = object : TypeToken<ArrayList<ModelPointDataPlan?>?>() {}.getType()
                        //creating model data from json string using Gson
                        arrPointData = Gson().fromJson(jsonObjects.getJSONArray("data").toString(), listType)
                        StorageUtil(mActivity).storePointInfo(arrPointData)
                    }
                } else {
                    Snackbar.make(binding.coordinatorLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(binding.coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
            }
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            binding.progressBar.setVisibility(View.GONE)
            Snackbar.make(binding.coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show()
        }
    })
}

    /**
     * Adapter callback. Unapproved users get the approval dialog; for approved users a equal to 1
     * opens the details by the same status rule as onClick, and any other value opens the premium
     * prompt.
     */
    override fun rideListClick(modelRide: ModelRide?, a: Int) {
        if (modelUser!!.isStatus()) {
            if (a == 1) {
                if (modelRide!!.getStatus() == "1") {

                    val intent = Intent(mActivity, RideDetailsBeforeAcceptActivity::class.java)
                    intent.putExtra("data", modelRide)
                    startActivity(intent)
                }
                else {
                    val intent = Intent(mActivity, RideDetailsActivity::class.java)
                    intent.putExtra("data", modelRide)
                    startActivity(intent)
                }

            } else {
                dialogPleasePremium(mActivity, binding.coordinatorLayout, binding.progressBar)
            }
        } else {
            dialogRemainApproval()
        }
    }

    /**
     * Update UI After purchased subscription plan
     */
    override fun setDataAftersubscription() {
        // Hides the premium card and the drawer's premium entry once a purchase has been reported.
        binding.rowPremiumHome.cardView.setVisibility(View.GONE)
        binding.tvFitPremium.setVisibility(View.GONE)
        binding.rowPremiumHome.cardView.setVisibility(View.GONE)
    }

    /**
     * Checking user has subscription or not
     */
    fun checkSubscription() {
        // If requester user has subscription then don;t need to show the Become Premium button.
        if (checkRestoreButton()) {
            // checkRestoreButton() drives both blocks: a true result hides the card and the
            // drawer's premium entry.
            binding.rowPremiumHome.cardView.setVisibility(View.GONE)
            binding.tvFitPremium.setVisibility(View.GONE)
        } else {
            binding.tvFitPremium.setVisibility(View.VISIBLE)
        }

        // If requester user has subscription then don;t need to show the subscription warning message on demand listing screen
        if (arrayList.size > modelUser!!.getMax_ride() && !checkRestoreButton()) {
            // The comparison is strict: with max ride 3 and no subscription, 5 listed rides show
            // the card and 3 rides keep it hidden.
            binding.rowPremiumHome.cardView.setVisibility(View.VISIBLE)
        } else {
            binding.rowPremiumHome.cardView.setVisibility(View.GONE)
        }
    }

}
