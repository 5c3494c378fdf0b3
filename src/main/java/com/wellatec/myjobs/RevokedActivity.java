/*
 * Blocks a revoked app version with a screen whose only action opens a store listing, and whose
 * back action closes the app's activities instead of returning to them.
 */
package com.wellatec.myjobs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shown instead of the app when the app config marks the running version as revoked: the version
 * must not be used any more. The only way on is the update in the store; going back leaves the app.
 */
public class RevokedActivity extends AppCompatActivity {

    /**
     * Logs under the MY_J name, the same one AlertUtil uses.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoked);
        LOG.info("The app version is revoked");

        findViewById(R.id.revoked_update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with the market URI lets the system pick an app that handles store
                // links; this activity stays open underneath.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.wellatec.myjobs"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // the revoked app must not be shown again behind this screen
        finishAffinity();
    }
}
