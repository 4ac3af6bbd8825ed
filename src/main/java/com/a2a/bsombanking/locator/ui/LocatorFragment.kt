/*
 * Shows lookup locations as markers on a Google map beside a tabbed list, filters the lists by
 * typed text, and hands a chosen location to the Maps app for directions. onViewCreated registers
 * the permission launcher, asks for the map asynchronously, wires the menu, observers and tabs,
 * and starts with the list visible and the map hidden. Once the map arrives, onMapReady keeps it,
 * styles it, asks for location permission, draws markers from the current lookup result and
 * attaches the search watcher. A granted permission leads to the last known location and a camera
 * move there. googleMap and locationManager stay null until those callbacks run, so every use of
 * them is null-safe.
 */
package com.a2a.bsombanking.locator.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import app.dispatch2.ActionCallback
import app.dispatch2.CallbackDispatcher
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda
import com.a2a.bsombanking.locator.adapter.LocatorAdapter
import com.a2a.core.extenstion.hide
import com.a2a.core.extenstion.addOnTabSelectedListener as onTabSelected
import com.a2a.core.extenstion.setVisible
import com.a2a.core.extenstion.setupMenu
import com.a2a.datasource.lookup.model.Lookup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import app.databinding.FragmentLocatorBinding as LocatorBinding
import java.util.Locale
import app.lookup.LookupViewModel

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onViewCreated delivers the map to
 * onMapReady.
 */
class LocatorFragment : Hilt_LocatorFragment<LocatorBinding>(LocatorBinding::inflate), OnMapReadyCallback {

    /**
     * Null until onMapReady runs; addMarkers and centerOnLocation do nothing while it is null.
     */
    var googleMap: GoogleMap? = null
    lateinit var menu: Menu
    var nearBranchesAdapter = LocatorAdapter()
    var allBranchesAdapter = LocatorAdapter()
    var nearAtmAdapter = LocatorAdapter()
    var allAtmAdapter = LocatorAdapter()

    /**
     * Assigned only in the permission result callback, so it stays null if permission is refused.
     */
    var locationManager: LocationManager? = null
    lateinit var mLocationManager: LocationManager
    // The one listener the location updates go to, so that they can be removed with the view.
    val locationListener = LocatorLocationListener(this)

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    lateinit var requestPermissionSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Scoped to this fragment by viewModels(), so the lookup result and tab flag survive view
     * recreation within the fragment.
     */
    val viewModel: LookupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Coarse accuracy at medium power lets getBestProvider pick a network-style
                    // provider when GPS is unavailable; the true flag limits the choice to enabled
                    // providers.
                    val criteria = Criteria().apply {
                        accuracy = Criteria.ACCURACY_COARSE
                        powerRequirement = Criteria.POWER_MEDIUM
                    }
                    locationManager =
                        requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // If no enabled provider matches the criteria, getBestProvider returns null
                    // and nothing is centered.
                    locationManager?.getBestProvider(criteria, true)?.also { provider ->
                        if (ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@also
                        }
                        // Only the cached last fix is used, with no fresh request, so a device
                        // with no recent fix returns null and the camera stays where it is.
                        locationManager?.getLastKnownLocation(provider)?.let { location ->
                            centerOnLocation(location)
                        }
                    }
                }
            }

        requestPermissionSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // NO-OP
            }

        // The map fragment is a child of this fragment, so it is looked up in
        // childFragmentManager; if it is missing, onMapReady never runs.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment?

        mapFragment?.getMapAsync(this)

        setupMenu(R.menu.locator_menu, FragmentLambda(this, 4), ActionCallback(this, 8))

        viewModel.networkStatus.observe(viewLifecycleOwner, LocatorResultsCallback(this, 0)::invoke)

        viewModel.lookupResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 6))

        with(binding.tabLayout) {
            // The list tab is added first and selected, so the screen opens on the list.
            addTab(newTab().setText(R.string.locator_branch_list), true)
            // tabCount is already 1 here, so the select flag is false and the first tab keeps the
            // selection.
            addTab(
                newTab().setText(R.string.locator_menu_collapse),
                tabCount == 0
            )
            // Kind 1 makes LocatorCallback take its tab branch: position 1 sets the binding's
            // second-tab flag, and position 0 sets isFirstTabSelected to true.
            onTabSelected(true, LocatorCallback(this@LocatorFragment, 1))
        }

        binding.mapContainer.hide()
        binding.nestedScroll.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Does nothing when permission was never granted, because locationManager is still null
        // then.
        locationManager?.removeUpdates(locationListener)
        super.onDestroyView()
    }

    /**
     * In night mode the bitwise mask isolates the night bits of uiMode, and only then is the dark
     * raw style applied.
     */
    override fun onMapReady(map: GoogleMap) {
        // Dark map style in night mode
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.locator_dark_map_style)
            )
        }
        // Must be stored before addMarkers below, which draws through googleMap and would
        // otherwise draw nothing.
        googleMap = map

        // Modify the UI element's layout parameters
        try {
            // Any failure in this block is swallowed, such as a view not found, a null element or
            // params that are not RelativeLayout params (the cast then throws), so the map still
            // finishes setting up.
            val mapView = binding.mapContainer.findViewById<View>("1".toInt())
            val rootView = mapView.parent as View
            val element = rootView.findViewById<View>("2".toInt())

            val layoutParams = element?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            // The rule is cleared with 0 and then set again with TRUE before the margins are
            // applied.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            layoutParams.setMargins(0, 1200, 180, 0)
        } catch (_: Exception) {
        }

        // Launched only after the map exists, so the grant callback can move the camera right
        // away.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        // Draws only what is loaded at this moment; if lookupResult is still null, no markers are
        // drawn and no search watcher is added here.
        viewModel.lookupResult.value?.let { addMarkers(it) }

        viewModel.lookupResult.value?.let {
            binding.etSearch.addTextChangedListener(SearchTextWatcher(it, 0, this))
        }

        viewModel.isFirstTabSelected.observe(viewLifecycleOwner, AccountDetailsCallback(this, 5))
    }

    /**
     * Makes one marker icon from the drawable, clears the map, then adds one marker per lookup.
     */
    fun addMarkers(list: List<Lookup>) {
        var bitmap: Bitmap? = null
        requireContext().getDrawable(R.drawable.map_marker_account_list)?.let { drawable ->
            when {
                // A BitmapDrawable is used directly; any other drawable is painted onto a new
                // bitmap of its intrinsic size.
                drawable is BitmapDrawable && drawable.bitmap != null -> {
                    bitmap = (drawable as BitmapDrawable).bitmap
                }
                else -> {
                    // Drawables with no intrinsic size report a value of 0 or less, so a 1x1
                    // bitmap is used to keep createBitmap from failing.
                    bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    }
                    val canvas = Canvas(bitmap!!)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
        }

        googleMap?.run {
            // Clearing first keeps repeated calls from stacking duplicate markers.
            clear()

            list.forEach {
                // The anchor (0.5, 1.0) puts the bottom centre of the icon on the point.
                // Coordinates that fail to parse become 0.0, so "abc" or "" places the marker at
                // 0,0 rather than throwing.
                val markerOptions = MarkerOptions()
                    .anchor(0.5F, 1.0F)
                    .flat(false)
                    .rotation(0.0F)
                    .infoWindowAnchor(0.5F, 0.0F)
                    .alpha(1.0F)
                    .visible(true)
                    .zIndex(0.0F)
                    .position(LatLng(it.latitude.toDoubleOrNull() ?: 0.00, it.longitude.toDoubleOrNull() ?: 0.00))
                    .title(it.toString())

                // If the drawable could not be loaded, bitmap stays null and the map's default
                // marker is used.
                bitmap?.let { icon ->
                    BitmapDescriptorFactory.fromBitmap(icon)?.let {
                        markerOptions.icon(it)
                    }
                }

                addMarker(
                    markerOptions
                )
            }
        }
    }

    /**
     * Each call adds another watcher to the same field, and watchers from earlier calls stay
     * attached.
     */
    fun addSearchWatcher(list: List<Lookup>, adapter: LocatorAdapter, view: AppCompatTextView) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // NO-OP
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // NO-OP
            }

            override fun afterTextChanged(editable: Editable?) {
                // Matching is a full, case-insensitive equality against eDesc or aDesc, not a
                // substring test: "main" matches "Main" but not "Main Branch". Empty text restores
                // the whole list.
                val list = if (editable.toString().isNotEmpty()) {
                    list.filter {
                        it.eDesc.equals(editable.toString(), true) ||
                            it.aDesc.equals(editable.toString(), true)
                    }
                } else {
                    list
                }
                adapter.replaceItems(list)
                // The given view is shown only when the filter leaves nothing, as an empty-state
                // message.
                view.setVisible(list.isEmpty())
            }
        })
    }

    fun updateMenuVisibility() {
        // The menu may not be assigned yet when this runs, so reading it unguarded would throw.
        if (::menu.isInitialized) {
            // Both items must exist: item 0 shows while the list is shown, and item 1 shows
            // otherwise.
            if (menu.size() > 1) {
                menu.getItem(0).isVisible = viewModel.isListShown
                menu.getItem(1).isVisible = !viewModel.isListShown
            }
        }
    }

    /** A tapped location opens its directions. */
    fun onLocationSelected(lookup: Lookup) = LocatorCallback(this, 0).invoke(lookup)

    fun centerOnLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        googleMap?.run {
            // Stops any running camera animation so the instant move below is not overridden.
            stopAnimation()
        }
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    fun openDirections(lookup: Lookup) {
        val mLatLng = LatLng(
            lookup.latitude.ifEmpty { "0.0" }.toDouble(),
            lookup.longitude.ifEmpty { "0.0" }.toDouble()
        )
        // Create a URI from the latitude and longitude
        val gmmIntentUri = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?f=d&daddr=${mLatLng.latitude},${mLatLng.longitude}&dirflg=d&layer=t"
        ).toUri()

        // Create an Intent to open Google Maps
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Set the package to Google Maps app
        mapIntent.setPackage("com.google.android.apps.maps")

        // Verify that the intent will resolve to an activity
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            // Starts only when the Maps app resolves the intent; otherwise the tap does nothing.
            startActivity(mapIntent)
        }
    }
}
