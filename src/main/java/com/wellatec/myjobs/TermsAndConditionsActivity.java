/*
 * Shows a terms and conditions web page inside an activity. onCreate reads the redirect URL from
 * the launching intent and configures a web view fragment with it, enabling JavaScript and zoom.
 * It then wraps that fragment in a toolbar container, which is in turn wrapped in a menu
 * container. Only the outer menu container is added to the layout, and only on first creation.
 */
package com.wellatec.myjobs;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.common.ui.LoginOrgSelectionToolbarContainerFragment;
import com.wellatec.myjobs.menu.ui.TermsAndConditionsFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TermsAndConditionsActivity extends AppCompatActivity {
    /**
     * Uses the shared "MY_J" logger name that the other classes here also use.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        // An absent extra yields an empty string. getExtras() is dereferenced directly, so the
        // launching intent must carry an extras bundle.
        String clickUrlTermsAndConditions = getIntent().getExtras().getString("REDIRECT_TERMS_AND_CONDITIONS_URL", "");
        LOG.debug("Terms and conditions redirect url: " + clickUrlTermsAndConditions);

        // Create the web view fragment.
        TermsAndConditionsFragment termsAndConditionsFragment = new TermsAndConditionsFragment();
        // Set the redirect url.
        termsAndConditionsFragment.setUri(Uri.parse(clickUrlTermsAndConditions), this);
        // Enable JavaScript.
        termsAndConditionsFragment.setJavaScriptEnable(true);
        // Enable zoom.
        termsAndConditionsFragment.setSupportZoom(true);

        // These containers are new on every onCreate. After a configuration change they are built
        // but never added, because the restored fragments are kept instead.
        LoginOrgSelectionMenuContainerFragment referenceToTopFragment = new LoginOrgSelectionMenuContainerFragment();
        LoginOrgSelectionToolbarContainerFragment referenceToToolbarContainerFragment = new LoginOrgSelectionToolbarContainerFragment();
        referenceToToolbarContainerFragment.setFragment(termsAndConditionsFragment);
        referenceToTopFragment.setFragment(referenceToToolbarContainerFragment);


        // The fragment is added only on first creation; after a configuration change the one
        // already restored is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.terms_and_conditions_fragment_container, referenceToTopFragment).commit();
        }
    }
}
