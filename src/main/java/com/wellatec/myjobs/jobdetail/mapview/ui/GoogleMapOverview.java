/*
 * Wraps a Google Maps MapView that draws field boundary polygons, field information markers and
 * machine location markers, and reports taps and camera stops to a single MapOverviewListener.
 * loadMap requests the map asynchronously. onMapReady stores the GoogleMap, applies padding and
 * registers this view for camera, polygon, marker and map click events; most other methods
 * dereference that map, so they need onMapReady to have run first. Field markers are tracked in
 * two maps kept in step, while machine markers sit in a map keyed by machine id and carry their
 * MachineLocationMarker as the marker tag. dispatchTouchEvent records the last touch so that click
 * handlers, which get no screen position, can work out where the tap landed.
 */
package com.wellatec.myjobs.jobdetail.mapview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewAnimationListener;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewListener;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.field.Location;
import com.wellatec.myjobs.jobdetail.mapview.field.MachineLocationMarker;
import com.wellatec.myjobs.jobdetail.mapview.ui.marker.GoogleMapMarkerElement;
import com.wellatec.myjobs.jobdetail.mapview.uimodel.MapMachineDetails;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides google map interaction with the purpose of providing updates on user actions
 * via a registered {@link MapOverviewListener}.
 */
public class GoogleMapOverview extends MapView implements MapOverview,
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnPolygonClickListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Nullable
    private MapOverviewListener mMapOverviewListener = null;

    @Nullable
    private GoogleMap mGoogleMap = null;

    /**
     * Keyed by the Google marker id string, so a clicked Marker can be mapped back to its field
     * and marker view; only field markers are stored here, which is how onMarkerClick tells field
     * markers from machine markers.
     */
    @NonNull
    private Map<String, GoogleMapMarkerElement> mMarkerElementMap = new HashMap<>();
    /**
     * Maps field id to Google marker id and is the reverse of mMarkerElementMap; both are written
     * in showMapMarkerForField and cleared together in hideMapMarkerForField, so one field has at
     * most one marker.
     */
    private Map<String, String> mFieldIdentifierMap = new HashMap<>();

    /**
     * Screen position of the most recent touch, overwritten on every dispatchTouchEvent; before
     * any touch it is (0,0), which onPolygonClick would project to the map's top-left corner.
     */
    @NonNull
    private Point mLastMapClickPosition = new Point(0, 0);

    /**
     * A private copy of the latest touch event, taken only while field markers exist; this class
     * owns it and must recycle it when replacing or consuming it.
     */
    @Nullable
    private MotionEvent mLastMotionEvent = null;

    @ColorInt
    private int mPolygonStrokeColor = Color.BLACK;
    /**
     * Zero as an ARGB int is fully transparent, so polygons are drawn as outlines only until a
     * fill color is set.
     */
    private int mPolygonFillColor = 0;
    /**
     * Applied on all four sides when fitting bounds in showMapSegmentIncludingBoundaries; zero
     * lets boundaries touch the map edges.
     */
    private int mMapEdgePadding = 0;
    /**
     * Stored so onMapReady can apply padding that was set before the map became available.
     */
    private int mBottomPadding = 0;
    /**
     * Duration in milliseconds for the animated scroll in moveCameraByPixels.
     */
    private static final int CAMERA_ANIMATION_DURATION = 500;


    /**
     * Passed unchanged to PolygonOptions.strokeJointType for every boundary polygon.
     */
    private static final int POLYGON_STROKE_JOINT_TYPE = 2;

    /**
     * Blur radius, x offset and y offset for the shadow under field markers; with a 200x100 marker
     * bitmap, addShadow returns a 201x103 bitmap.
     */
    private static final int SHADOW_SIZE = 3;
    private static final int SHADOW_X_TRANSLATION = 1;
    private static final int SHADOW_Y_TRANSLATION = 3;

    private MyJobsAppConfig mAppConfig;

    private FeatureToggleHandler mFeatureToggleHandler;

    /**
     * Maintains the marker for selected and updated machine locations - <ObjectId, Marker>.
     */
    private Map<Long, Marker> mMachineMarkerMap = new HashMap<>();

    /**
     * Each constructor passes its arguments to MapView and resolves the app config (zoom level)
     * and the feature toggle handler through ClassManager; keep all three in step, since Android
     * picks one depending on how the view is inflated.
     */
    public GoogleMapOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        mFeatureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, context);
    }

    public GoogleMapOverview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        mFeatureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, context);
    }

    public GoogleMapOverview(Context context) {
        super(context);
        mAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        mFeatureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, context);
    }

    /**
     * Initializes the GoogleMap.
     *
     * @see GoogleMap for more information
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before anything else because the listener callback and showCurrentPlace below
        // both rely on mGoogleMap being non-null.
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // Reapplies any bottom padding set through setMapBottomPadding before the map existed.
        mGoogleMap.setPadding(0, 0, 0, mBottomPadding);
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnPolygonClickListener(this);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);

        // inform the listening classes
        if (mMapOverviewListener != null) {
            mMapOverviewListener.onMapReady();
        }
        // Runs after the listener is told, and enables the my-location layer only if fine location
        // permission is granted at this moment.
        showCurrentPlace();
    }

    @Override
    public void onCameraIdle() {
        // inform the listening classes
        if (mMapOverviewListener != null) {
            mMapOverviewListener.onCameraMovementEnded();
        }
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        if (mMapOverviewListener != null) {
            // The tag is the Location set in drawBoundariesOnMap; polygons without a tag are
            // ignored.
            Location location = (Location) polygon.getTag();
            if (location != null) {
                String fieldId = location.getFieldId();
                // Google Maps gives no tap position for polygon clicks, so the screen point
                // recorded in dispatchTouchEvent is projected back to latitude and longitude.
                LatLng clickPosition = mGoogleMap.getProjection().fromScreenLocation(mLastMapClickPosition);
                Coordinate clickCoordinate = new Coordinate(clickPosition.latitude, clickPosition.longitude);
                mMapOverviewListener.onBoundaryClicked(fieldId, clickCoordinate);
            }
        }
    }

    /**
     * Sets the listener object.
     *
     * @param mapOverviewListener Listener which will get the user events from the map object
     */
    @Override
    public void setListener(@NonNull MapOverviewListener mapOverviewListener) {
        mMapOverviewListener = mapOverviewListener;
    }

    /**
     * Sets the color of the polygons stroke.
     *
     * @param color The color which will be used for polygon stroke.
     */
    @Override
    public void setPolygonStrokeColor(@ColorInt int color) {
        mPolygonStrokeColor = color;
    }

    /**
     * Sets the color of the Polygon's fill.
     *
     * @param color The color which will be used to fill the polygon.
     */

    @Override
    public void setPolygonFillColor(int color) {
        mPolygonFillColor = color;
    }

    /**
     * Sets the padding for the map in pixel which represents the left, right, top and bottom
     * size of the padding. The padding will be applied equal to each of the 4 sides. The padding is
     * used while showing the map segment for a specific field including its information window.
     *
     * @param edgePadding The padding as integer value in pixel.
     */
    @Override
    public void setMapEdgePadding(int edgePadding) {
        mMapEdgePadding = edgePadding;
    }

    /**
     * Sets the bottom padding for the map in pixels. This will be necessary while the bottom part
     * of the screen shows other elements (actionsheet).
     *
     * @param bottomPadding The padding as integer value in pixel at the bottom.
     */
    @Override
    public void setMapBottomPadding(int bottomPadding) {
        // Kept even when the map is not ready yet, so onMapReady can apply it later; when the map
        // exists it is applied at once.
        mBottomPadding = bottomPadding;

        if (mGoogleMap != null) {
            mGoogleMap.setPadding(0, 0, 0, bottomPadding);
        }
    }

    @Override
    public void loadMap() {
        // Triggers onMapReady asynchronously; calls that use mGoogleMap should wait for that
        // callback.
        getMapAsync(this);
    }

    @Override
    public Coordinate getCurrentCameraPosition() {
        // Reads the camera target, the point at the map's center, allowing for padding; needs
        // onMapReady to have run.
        LatLng currentPosition = mGoogleMap.getCameraPosition().target;
        return new Coordinate(currentPosition.latitude, currentPosition.longitude);
    }

    @Override
    public void centerPositionOnMap(android.location.Location position, boolean animationNeeded) {
        // Re-checks location permission each time, so the blue my-location dot follows a
        // permission granted after the map loaded.
        showCurrentPlace();
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
        if (animationNeeded) {
            // Both branches use the same configured zoom level; only the camera transition
            // differs.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mAppConfig.getCurrentPositionZoomLevel()));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mAppConfig.getCurrentPositionZoomLevel()));
        }
    }

    @Override
    public void moveCameraByPixels(float deltaX, float deltaY, boolean animationNeeded, final MapOverviewAnimationListener mapOverviewAnimationListener) {
        if (animationNeeded) {
            // Scrolls by screen pixels; positive deltaX moves the view right and positive deltaY
            // moves it down.
            mGoogleMap.animateCamera(CameraUpdateFactory.scrollBy(deltaX, deltaY), CAMERA_ANIMATION_DURATION, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // The listener is called on both finish and cancel, so the caller is told once
                    // either way when the animation stops, for example when a user gesture
                    // interrupts it.
                    callAnimationListener(mapOverviewAnimationListener);
                }

                @Override
                public void onCancel() {
                    callAnimationListener(mapOverviewAnimationListener);
                }
            });
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.scrollBy(deltaX, deltaY));
        }
    }

    /**
     * Null-tolerant, so callers may pass no animation listener.
     */
    private void callAnimationListener(final MapOverviewAnimationListener mapOverviewAnimationListener) {
        if (mapOverviewAnimationListener != null) {
            mapOverviewAnimationListener.onAnimationFinished();
        }
    }

    @Override
    public void showMapSegmentIncludingBoundaries(List<Location> locationboundaries, List<MachineLocationMarker> machineLocationMarkers, boolean animationNeeded) {
        // Collects every boundary vertex and machine position into one LatLngBounds so a single
        // camera update fits all of them.
        LatLngBounds.Builder latLonBuilder = LatLngBounds.builder();

        // extend bounds by locations
        if (CollectionUtils.isEmpty(locationboundaries)) {
            LOG.debug("Boundary list is empty.");
        } else {
            LOG.trace("Boundary list contains elements. Building latitude longitude bounds.");
            for (Location locationBoundary : locationboundaries) {
                List<Coordinate> coordinateList = locationBoundary.getBoundary().getCoordinateList();
                for (Coordinate coordinate : coordinateList) {
                    LatLng latLng = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
                    LOG.debug("Include latitude " + coordinate.getLatitude() + " and longitude " + coordinate.getLongitude() + " to latLonBuilder");
                    latLonBuilder.include(latLng);
                }
            }
        }

        // extend bounds by machine location
        if (CollectionUtils.isEmpty(machineLocationMarkers)) {
            LOG.debug("Machine location list is empty.");
        } else {
            LOG.trace("Machine location marker list contains elements. Building latitude longitude bounds.");
            for (MachineLocationMarker machineLocationMarker : machineLocationMarkers) {
                LatLng latLng = new LatLng(machineLocationMarker.getCoordinate().getLatitude(), machineLocationMarker.getCoordinate().getLongitude());
                LOG.debug("Include latitude " + machineLocationMarker.getCoordinate().getLatitude() + " and longitude " + machineLocationMarker.getCoordinate().getLongitude() + " to latLonBuilder");
                latLonBuilder.include(latLng);
            }
        }

        // LatLngBounds.Builder.build throws if no point was included, so the camera is left
        // unchanged when both lists are empty.
        if (CollectionUtils.isEmpty(locationboundaries) && CollectionUtils.isEmpty(machineLocationMarkers)) {
            LOG.debug("Machine location and Boundary list are empty. Zoom in disabled");
        } else {
            LatLngBounds latLngBounds = latLonBuilder.build();
            if (animationNeeded) {
                // mMapEdgePadding is the pixel margin kept between the fitted bounds and the map
                // edges.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mMapEdgePadding));
            } else {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mMapEdgePadding));
            }
        }
    }

    @Override
    public void drawBoundariesOnMap(List<Location> locationBoundaries) {
        LOG.trace("Adding boundaries to Map.");
        // One clickable polygon per Location, styled with the colors set at call time; later color
        // changes do not restyle polygons that are already drawn.
        for (Location locationBoundary : locationBoundaries) {
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.strokeColor(mPolygonStrokeColor);
            polygonOptions.fillColor(mPolygonFillColor);
            polygonOptions.strokeJointType(POLYGON_STROKE_JOINT_TYPE);
            polygonOptions.clickable(true);

            List<Coordinate> coordinateList = locationBoundary.getBoundary().getCoordinateList();
            for (Coordinate coordinate : coordinateList) {
                LatLng latLng = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
                LOG.debug("Add latitude " + coordinate.getLatitude() + " and longitude " + coordinate.getLongitude() + " to polygonOptions");
                polygonOptions.add(latLng);
            }

            Polygon polygon = mGoogleMap.addPolygon(polygonOptions);
            // The Location is kept as the polygon tag so onPolygonClick can report its field id.
            polygon.setTag(locationBoundary);
        }
    }

    @Override
    public void showMapMarkerForField(String fieldId, View markerView, Coordinate coordinate) {
        // A field that already has a marker is skipped, so repeated calls never stack markers;
        // call hideMapMarkerForField first to replace one.
        if (!mFieldIdentifierMap.containsKey(fieldId)) {
            // the information window layout is shown as the marker image:
            // 1. convert the layout into bitmap
            // 2. pass it to bitmap descriptor
            // 3. define the marker with bitmap descriptor

            // convert layout into bitmap

            Bitmap bitmap = convertInfoWindowViewToBitmap(markerView);
            // The shadow adds SHADOW_X_TRANSLATION and SHADOW_Y_TRANSLATION pixels to the bitmap's
            // width and height.
            Bitmap shadowBitmap = addShadow(bitmap, bitmap.getHeight(), bitmap.getWidth(), Color.BLACK, SHADOW_SIZE, SHADOW_X_TRANSLATION, SHADOW_Y_TRANSLATION);
            LatLng latLng = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
            BitmapDescriptor drawable = BitmapDescriptorFactory.fromBitmap(shadowBitmap);
            // The marker uses the default anchor at the bottom center of the image, which
            // calculateClickPositionForMarker depends on.
            Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(drawable));

            GoogleMapMarkerElement markerElement = new GoogleMapMarkerElement(fieldId, marker, markerView);

            // put marker into field map so we can check on interaction to which field the marker belongs
            mMarkerElementMap.put(marker.getId(), markerElement);

            // put field information into a special map which uses field as a key for figuring out
            // which marker image needs to be updated on field details
            mFieldIdentifierMap.put(fieldId, marker.getId());
        }
    }

    @Override
    public void showMachineLocationMarker(List<MachineLocationMarker> machineLocationMarkers) {
        // Each machine icon must be a BitmapDrawable because its bitmap is extracted by a cast.
        for (MachineLocationMarker machineLocationMarker : machineLocationMarkers) {
            LatLng latLng = new LatLng(machineLocationMarker.getCoordinate().getLatitude(), machineLocationMarker.getCoordinate().getLongitude());

            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(getOverlay(((BitmapDrawable) machineLocationMarker.getIcon()).getBitmap(), false))
                    .anchor(0.5f, 1.0f));
            // The tag carries the MachineLocationMarker that updateMachineMarker,
            // getMachineDetails and showMapMachineDetails read back.
            marker.setTag(machineLocationMarker);
            // Markers are keyed by machine id. Adding the same id again removes the marker
            // already on the map.
            Marker previousMarker = mMachineMarkerMap.put(machineLocationMarker.getId(), marker);
            if (previousMarker != null) {
                previousMarker.remove();
            }
        }
    }

    /**
     * Take the original image and create new image with circle and the original image in between it.
     *
     * @param icon        The image drawn in the center of the circle, may be null.
     * @param toBeUpdated Whether the circle is drawn in the highlight color instead of white.
     * @return The descriptor of the combined image.
     */

    private BitmapDescriptor getOverlay(Bitmap icon, boolean toBeUpdated) {
        // The side length of a square image in pixels, 42 times the scaled density; at a scaled
        // density of 2.0 the circle is 84x84.
        int scaledDensity = (int) (42 * (getContext().getResources().getDisplayMetrics().scaledDensity));
        Bitmap mutableBitmap = Bitmap.createBitmap(scaledDensity, scaledDensity, Bitmap.Config.ARGB_8888);

        Canvas cr = new Canvas(mutableBitmap);

        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        // Selected machines get the highlight color; all others get white.
        drawable.getPaint().setColor(getResources().getColor(toBeUpdated ? R.color.john_wellatec_yellow : android.R.color.white));

        drawable.setIntrinsicWidth(scaledDensity);
        drawable.setIntrinsicHeight(scaledDensity);
        // The oval fills the whole square bitmap, so it is drawn as a circle.
        drawable.setBounds(0, 0, cr.getWidth(), cr.getHeight());

        drawable.draw(cr);

        // The circle is copied onto a second bitmap of the same size and config, and the icon is
        // drawn on top of that copy.
        Bitmap finalBitmap = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight(), mutableBitmap.getConfig());
        Canvas finalCanvas = new Canvas(finalBitmap);
        finalCanvas.drawBitmap(mutableBitmap, 0f, 0f, null);

        if (icon != null) {
            // Centers the icon; with an 84 px circle and a 48 px icon, both offsets are (84-48)/2
            // = 18. A larger icon gives negative offsets and is clipped.
            Float widthOffset = (mutableBitmap.getWidth() - icon.getWidth()) / 2f;
            Float heightOffset = (mutableBitmap.getHeight() - icon.getHeight()) / 2f;
            finalCanvas.drawBitmap(icon, widthOffset, heightOffset, null);
        }
        return BitmapDescriptorFactory.fromBitmap(finalBitmap);
    }

    /**
     * Moves an existing machine marker to a newly reported location and refreshes its last-seen
     * text; updates for machines with no marker on the map are ignored.
     */
    public void updateMachineMarker(MachineLocation machineLocationMarker, long selectedMarkerId) {
        Marker machineLocationMarkerOnMap = mMachineMarkerMap.get(machineLocationMarker.getObjectId());
        if (machineLocationMarkerOnMap == null) {
            return;
        }
        MachineLocationMarker currentMarker = (MachineLocationMarker) machineLocationMarkerOnMap.getTag();
        // The tag's id must match the lookup key; only then are the marker position and the tag's
        // coordinate and time updated together.
        if (currentMarker.getId() == machineLocationMarker.getObjectId()) {
            machineLocationMarkerOnMap.setPosition(new LatLng(machineLocationMarker.getPoint().getLat(), machineLocationMarker.getPoint().getLon()));
            currentMarker.setCoordinate(new Coordinate(machineLocationMarker.getPoint().getLat(), machineLocationMarker.getPoint().getLon()));
            // Formats the event timestamp relative to the current time for display.
            currentMarker.setLastUpdatedTime(TimeUtil.getLastSyncTime(machineLocationMarker.getEventTimestamp(), new Date(), getContext()));
            machineLocationMarkerOnMap.setTag(currentMarker);
            if (mMapOverviewListener != null) {
                mMapOverviewListener.updateLastSeenTime(currentMarker.getLastUpdatedTime());
            }
            // The camera follows the machine only when the MAP_FOLLOW_SELECTED_MACHINE feature is
            // on and this machine is the selected one.
            if (mFeatureToggleHandler.isFeatureEnabled("MAP_FOLLOW_SELECTED_MACHINE") && selectedMarkerId == currentMarker.getId()) {
                showUpdatedMachineLocation(machineLocationMarkerOnMap);
            }
        }
    }

    /**
     * Jumps to the marker's stored coordinate without animation, at the configured
     * current-position zoom.
     */
    private void showUpdatedMachineLocation(Marker machineLocationMarkerOnMap) {
        MachineLocationMarker marker = (MachineLocationMarker) machineLocationMarkerOnMap.getTag();
        LatLng latLng = new LatLng(marker.getCoordinate().getLatitude(), marker.getCoordinate().getLongitude());
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mAppConfig.getCurrentPositionZoomLevel()));
    }

    @Override
    public void hideMapMarkerForField(String fieldId) {
        // Unknown field ids are ignored, so calling this twice is harmless.
        if (mFieldIdentifierMap.containsKey(fieldId)) {
            String markerId = mFieldIdentifierMap.get(fieldId);
            GoogleMapMarkerElement storedMarkerElement = mMarkerElementMap.get(markerId);

            if (storedMarkerElement != null && storedMarkerElement.getMarker() != null) {
                storedMarkerElement.getMarker().remove();
            }

            // remove field information and marker, too
            mFieldIdentifierMap.remove(fieldId);
            mMarkerElementMap.remove(markerId);
        }
    }

    @Override
    public boolean isMapMarkerShownForField(String fieldId) {
        // True only between showMapMarkerForField and hideMapMarkerForField for that field.
        return mFieldIdentifierMap.containsKey(fieldId);
    }

    @NonNull
    private Bitmap convertInfoWindowViewToBitmap(View markerView) {
        // measure layout
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.AT_MOST);
        markerView.measure(widthMeasureSpec, heightMeasureSpec);

        // draw layout onto bitmap
        Bitmap markerBitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.draw(canvas);
        return markerBitmap;
    }

    private void showCurrentPlace() {
        setShowMyLocationWithState(PermissionUtil.isFineLocationAccessGranted(getContext()));
    }

    private void setShowMyLocationWithState(boolean permissionState) {
        LOG.info("Updating location with permissionState: " + permissionState);
        if (mGoogleMap == null) {
            LOG.warn("GoogleMap is null, cannot update location.");
        } else {
            // The built-in my-location button stays hidden whether or not the location layer is
            // enabled.
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            try {
                // setMyLocationEnabled throws SecurityException without location permission, which
                // is caught and logged rather than crashing.
                mGoogleMap.setMyLocationEnabled(permissionState);
            } catch (SecurityException e) {
                LOG.warn("Location permission not granted with exception: " + e.getMessage());
            }
        }
    }

    /**
     * Uses the last recorded touch event to calculate the click position relative to the marker
     * view, so the listener can position its information window there. Returns null if no touch
     * event was recorded.
     */
    @Nullable
    private Point calculateClickPositionForMarker(Marker marker, View markerView) {
        // Worked example: marker at screen (500,800), marker view 200x100 and a touch at (480,750)
        // give x = 480-500+100 = 80 and y = 750-800+100 = 50, so the result is (80,50).
        Point markerClickPosition = null;
        if (mLastMotionEvent != null) {
            Point markerScreenPosition = mGoogleMap.getProjection().toScreenLocation(marker.getPosition());

            // shift the click position so it is relative to the marker view, which is anchored
            // at its bottom center on the marker position
            mLastMotionEvent.offsetLocation(-markerScreenPosition.x + (markerView.getWidth() / 2),
                    -markerScreenPosition.y + markerView.getHeight());

            markerClickPosition = new Point((int) mLastMotionEvent.getX(), (int) mLastMotionEvent.getY());
            // The copy is consumed after one use, so a second marker click without a new touch
            // returns null.
            mLastMotionEvent.recycle();
            mLastMotionEvent = null;
        }
        return markerClickPosition;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true below consumes the click, so the map does not center on the marker or
        // open a default info window.
        LOG.info("\nUSER ACTION \nMarker clicked. Sending event to listening component.");
        if (mMapOverviewListener != null) {
            Coordinate markerCoordinate = new Coordinate(marker.getPosition().latitude, marker.getPosition().longitude);
            GoogleMapMarkerElement markerElement = mMarkerElementMap.get(marker.getId());
            // Markers not found among the field markers are treated as machine markers, whose tag
            // must be a MachineLocationMarker.
            if (markerElement != null) {
                Point clickPosition = calculateClickPositionForMarker(marker, markerElement.getMarkerView());
                mMapOverviewListener.onMarkerClicked(markerElement.getFieldId(), markerCoordinate, markerElement.getMarkerView(), clickPosition);
            } else {
                MapMachineDetails mapMachineDetails = getMachineDetails(marker);
                mMapOverviewListener.showMachineDetails(mapMachineDetails);
                // Redraws all machine icons so that only the clicked machine is highlighted.
                showMapMachineDetails(mapMachineDetails.getId());
            }
        }
        return true;
    }

    /**
     * Copies the display fields from the marker's MachineLocationMarker tag into a new
     * MapMachineDetails.
     */
    private MapMachineDetails getMachineDetails(Marker marker) {
        MachineLocationMarker machineLocationMarker = (MachineLocationMarker) marker.getTag();
        MapMachineDetails mapMachineDetails = new MapMachineDetails();
        mapMachineDetails.setEventTimeStamp(machineLocationMarker.getLastUpdatedTime());
        mapMachineDetails.setMachineName(machineLocationMarker.getMachineName());
        mapMachineDetails.setMakeModel(machineLocationMarker.getMakeModel());
        mapMachineDetails.setIcon(machineLocationMarker.getIcon());
        mapMachineDetails.setOperatorName(machineLocationMarker.getOperatorName());
        mapMachineDetails.setId(machineLocationMarker.getId());
        return mapMachineDetails;
    }

    /**
     * Rebuilds every machine marker's icon, highlighting only the marker whose id equals markerId;
     * an id matching no machine leaves all icons white.
     */
    public void showMapMachineDetails(long markerId) {
        for (Map.Entry<Long, Marker> markerEntry : mMachineMarkerMap.entrySet()) {
            Marker marker = markerEntry.getValue();
            long id = ((MachineLocationMarker) markerEntry.getValue().getTag()).getId();
            marker.setIcon(getOverlay(((BitmapDrawable) ((MachineLocationMarker) markerEntry.getValue().getTag()).getIcon()).getBitmap(), id == markerId));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Iterates over a copy because hideMapMarkerForField removes entries from
        // mFieldIdentifierMap, which would break iteration over the live map.
        Map<String, String> fieldIdentifierMapCopy = new HashMap<>(mFieldIdentifierMap);
        Set<String> fieldSet = fieldIdentifierMapCopy.keySet();
        for (String fieldId : fieldSet) {
            hideMapMarkerForField(fieldId);
        }

        // inform the listener
        if (mMapOverviewListener != null) {
            mMapOverviewListener.hideMapDetail();
        }
        // Passing -1 clears the highlight unless some machine has that id.
        showMapMachineDetails(-1);
    }

    /**
     * Remembers the last touch position and, while field markers are shown, a copy of the last
     * touch event, which is used to calculate the click position on a marker.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recorded for every touch before the map handles it, so it is current when onPolygonClick
        // runs.
        mLastMapClickPosition = new Point((int) event.getX(), (int) event.getY());

        // A copy is kept only while field markers exist, because only field-marker clicks use it;
        // MotionEvent.obtain is needed since the system reuses the original event after dispatch.
        if (mMarkerElementMap.size() > 0) {
            if (mLastMotionEvent != null) {
                // The previous copy is returned to the pool before being replaced.
                mLastMotionEvent.recycle();
            }
            mLastMotionEvent = MotionEvent.obtain(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /** Draws the given bitmap on top of a blurred shadow shifted by dx and dy. */
    private Bitmap addShadow(Bitmap bm, int dstHeight, int dstWidth, int color, int size, float dx, float dy) {
        // Works on an alpha-only mask one dx wider and one dy taller than the source, so the
        // shifted copy fits.
        Bitmap dstBitmap = Bitmap.createBitmap(dstWidth + (int) dx, dstHeight + (int) dy, Bitmap.Config.ALPHA_8);

        Matrix m = new Matrix();

        Matrix m1 = new Matrix(m);
        m1.postTranslate(dx, dy);
        Canvas tempCanvas = new Canvas(dstBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempCanvas.drawBitmap(bm, m, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // SRC_OUT keeps the shifted image only where the unshifted one left the mask transparent,
        // leaving a crescent along the offset edges.
        tempCanvas.drawBitmap(bm, m1, paint);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The crescent mask is then drawn blurred by size pixels in the given color onto a
        // full-color bitmap.
        paint.setMaskFilter(blurMaskFilter);
        paint.setFilterBitmap(true);
        Bitmap midBitmap = Bitmap.createBitmap(dstWidth + (int) dx, dstHeight + (int) dy, Bitmap.Config.ARGB_8888);
        Canvas midCanvas = new Canvas(midBitmap);
        midCanvas.drawBitmap(dstBitmap, 0, 0, paint);
        // The source is drawn over the shadow, shifted by dx horizontally and not shifted
        // vertically.
        midCanvas.drawBitmap(bm, 0 + dx, 0, null);
        // The temporary mask is freed at once; only midBitmap is returned to the caller.
        dstBitmap.recycle();
        return midBitmap;
    }
}
