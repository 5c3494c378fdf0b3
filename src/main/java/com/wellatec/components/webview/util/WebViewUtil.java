package com.wellatec.components.webview.util;

import android.content.Context;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A WebViewUtil class which replace the hardcoded Strings into the imprint html
 */

public class WebViewUtil {

    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    /**
     * Set all the String value form the @strings.xml file to replace them into the html code.
     *
     * @param imprint which gets modified.
     * @return The imprint html with the replaced values.
     */
    public static String replaceStringsInImprintHtml(String imprint, Context context){
        // replace hard coded text with real string resources
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_address", context.getString(R.string.jdu_legal_address));
        // Each placeholder is replaced independently, so the order matters only if one string
        // resource itself contains another placeholder name.
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_person_authorized_to_present", context.getString(R.string.jdu_legal_person_authorized_to_present));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_commercial_register", context.getString(R.string.jdu_legal_commercial_register));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_sales_tax_id", context.getString(R.string.jdu_legal_sales_tax_id));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_email", context.getString(R.string.jdu_legal_email));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_district_court", context.getString(R.string.jdu_legal_district_court));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_title", context.getString(R.string.jdu_legal_title));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_country", context.getString(R.string.jdu_legal_country));
        imprint = StringUtil.replaceString(imprint, "%jdu_legal_phone", context.getString(R.string.jdu_legal_phone));
        // Placeholders not listed here remain in the html unchanged.
        return imprint;
    }
}
