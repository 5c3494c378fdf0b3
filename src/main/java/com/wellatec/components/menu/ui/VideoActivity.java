/*
 * Plays one video whose URI comes from the "VIDEO_PATH" intent extra on first launch, or from the
 * saved state after recreation. A media controller is attached, and a progress bar stays up until
 * playback is ready or fails. onPause records the playback position and pauses. onPostResume seeks
 * back to that position and starts again, so playback continues after the user leaves and returns.
 * Any options item, including the toolbar back arrow, closes the activity.
 */
package com.wellatec.components.menu.ui;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link VideoActivity} shows the Demo videos.
 */
public class VideoActivity extends AppCompatActivity {
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG          = LoggerFactory.getLogger(APP_MENU_TAG);

    private VideoView mVideoView;
    private ProgressBar mProgressBar;
    /**
     * Holds milliseconds from getCurrentPosition and lives only in this instance, so a recreated
     * activity begins again at 0.
     */
    private int mStopPosition;
    private Uri mVideoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Follows the sensor so the screen rotates freely. Rotation can recreate the activity,
        // which is why the URI is written in onSaveInstanceState.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        setContentView(R.layout.activity_video);

        // Must run before setUpVideoView, which hands mVideoUri to the VideoView.
        setVideoPath(savedInstanceState);
        this.mVideoView = findViewById(R.id.videoView);
        this.mProgressBar = findViewById(R.id.video_progressbar);

        styleToolbar();
        setUpVideoView();
    }

    @Override
    protected void onPostResume() {
        LOG.trace("onPostResume() was called");
        super.onPostResume();
        LOG.debug("Video will be played at Position:" + this.mStopPosition);
        // On the first resume mStopPosition is still 0, so playback starts from the beginning.
        // After a pause at 12000 ms it resumes at 12000.
        this.mVideoView.seekTo(this.mStopPosition);
        this.mVideoView.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same key that setVideoPath reads back from the bundle on recreation.
        outState.putString("VIDEO_PATH", this.mVideoUri.toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        LOG.info("\nUSER ACTION \nBack button was selected in demo video view");
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        LOG.trace("onPause() was called");
        super.onPause();
        this.mStopPosition = this.mVideoView.getCurrentPosition();
        LOG.debug("Current Position is:" + this.mStopPosition);
        this.mVideoView.pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nDemo video");
    }

    private void setVideoPath(Bundle savedInstanceState) {
        // Saved state takes priority over the intent: the first launch reads the extra, later
        // recreations read the bundle, and an intent with no extras leaves mVideoUri null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.mVideoUri = null;
            } else {
                this.mVideoUri = Uri.parse(extras.getString("VIDEO_PATH"));
            }
        } else {
            this.mVideoUri = Uri.parse(savedInstanceState.getString("VIDEO_PATH"));
        }
    }

    private void styleToolbar() {
        LOG.trace("styleToolbar() was called");
        Toolbar toolbar = findViewById(R.id.toolbar_video);
        // Clears the title so no text appears next to the back arrow.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            LOG.error("support action bar is null, back arrow will not be shown");
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setUpVideoView() {
        MediaController controller = new MediaController(this);
        // Anchoring to the VideoView positions the playback controls over the video.
        controller.setAnchorView(this.mVideoView);
        this.mVideoView.setMediaController(controller);

        this.mVideoView.setVideoURI(this.mVideoUri);
        this.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                LOG.debug("Video is ready to play");
                // The progress bar stays visible from creation until either preparation or an
                // error, whichever comes first.
                mProgressBar.setVisibility(View.GONE);
                mVideoView.start();
            }
        });


        this.mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LOG.error("No video uri was found");
                mProgressBar.setVisibility(View.GONE);
                // Returning false reports the error as unhandled, so VideoView goes on with its
                // own default error handling.
                return false;
            }
        });
    }
}
