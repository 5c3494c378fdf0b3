/*
 * Builds the feedback e-mail and zips the log folder that can go with it. compressLogFiles runs
 * the zipping on a background thread through compressFiles, compressDirectory and compressFile,
 * writing one archive in the external cache directory, and posts every listener callback to the
 * main thread. openMailClient sends an ACTION_SEND intent through a chooser and attaches whatever
 * file the item holds. getMailPropertyString builds the plain-text body, with each append helper
 * adding "label value" lines to one shared StringBuilder in a fixed order.
 */
package com.wellatec.components.menu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.core.content.FileProvider;

import com.wellatec.components.menu.exception.FeedbackUtilBaseException;
import com.wellatec.components.menu.listener.FeedbackCompressionListener;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FeedbackUtil {

  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

  /**
   * Size of both the read buffer and the BufferedInputStream buffer used when copying each file
   * into the zip.
   */
  private static final int BUFFER_SIZE = 2048;
  /**
   * Sizes use decimal units, so one megabyte here is 1,000,000 bytes and one kilobyte is 1,000
   * bytes.
   */
  private static final double BYTES_TO_MEGABYTES_DIVISOR = 1000 * 1000;
  private static final double MEGABYTES_TO_KILOBYTES_MULTIPLIER = 1000;
  /**
   * The archive always goes to Logfiles.zip in the external cache directory, and FileOutputStream
   * truncates any earlier archive of that name.
   */
  private static final String LOG_FILES_ZIP_NAME = "Logfiles";
  private static final String LOG_FILES_ZIP_SUFFIX = ".zip";
  /**
   * Appended to the fixed package prefix to form the FileProvider authority, which must match a
   * provider declared in the manifest.
   */
  private static final String PROVIDER_POSTFIX = ".provider";
  private static final String NEW_EMPTY_LINE = "\n\n";
  private static final String MEGABYTES_UNIT = "MB";
  private static final String KILOBYTES_UNIT = "KB";

  private FeedbackUtil() {

  }

  /**
   * The MIME type and the default recipients come from the app configuration, and the user picks
   * the mail app from a chooser.
   */
  public static void openMailClient(final FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem,
                                    final Activity activity) {
    MyJobsAppConfig config = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.setType(config.getEmailType());

    // When the send-user-data option is visible, the mail goes only to the dealer address;
    // otherwise it goes to the configured recipient list.
    if (feedbackAndTroubleShootingItem.isSendUserDataVisible()) {
      emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {feedbackAndTroubleShootingItem.getDealerEmail() });
    } else {
      emailIntent.putExtra(Intent.EXTRA_EMAIL, config.getEmailRecipients());
    }

    emailIntent.putExtra(Intent.EXTRA_TEXT, getMailPropertyString(feedbackAndTroubleShootingItem, activity));

    // Attaches only if sending data is enabled and the item holds a file; appendUserData uses the
    // same test, so the size line appears exactly when an attachment does.
    if (feedbackAndTroubleShootingItem.isSendUserDataEnabled() && feedbackAndTroubleShootingItem.getAttachmentFile() != null) {
      // FileProvider exposes the file through a content URI, so the receiving mail app can read it
      // without direct file access.
      Uri attachmentUri =
              FileProvider.getUriForFile(activity, "com.wellatec.myjobs" + PROVIDER_POSTFIX, feedbackAndTroubleShootingItem.getAttachmentFile());
      emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
    }

    activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.jdcs_feedback_send_mail_chooser_title)));
  }

  public static void compressLogFiles(final FeedbackCompressionListener feedbackCompressionListener, final Activity activity) {
    AsyncTask.execute(new Runnable() {
      @Override public void run() {
        // A handler on the main looper runs every listener callback on the UI thread in posted
        // order: started first, then completed or error.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (feedbackCompressionListener != null) {
          handler.post(new Runnable() {
            @Override public void run() {
              feedbackCompressionListener.onLogfileCompressionStarted();
            }
          });
        }
        try {
          final File externalCacheDirectory = activity.getExternalCacheDir();
          // Without an external cache directory nothing is written, and no completion or error
          // callback follows the start callback.
          if (externalCacheDirectory != null) {
            final String zipTargetPath =
                    new File(externalCacheDirectory.getAbsolutePath() + File.separator + LOG_FILES_ZIP_NAME + LOG_FILES_ZIP_SUFFIX).getPath();

            // compressFiles reports no failure itself and deletes the partial zip instead, so the
            // existence check below decides between completion and error.
            compressFiles(new File(LogUtil.getLogFilesRootPath()), zipTargetPath);

            final File result = new File(zipTargetPath);
            if (result.exists()) {
              if (feedbackCompressionListener != null) {
                handler.post(new Runnable() {
                  @Override public void run() {
                    feedbackCompressionListener.onLogfileCompressionCompleted(result);

                  }
                });

              }
            } else {
              if (feedbackCompressionListener != null) {
                handler.post(new Runnable() {
                  @Override public void run() {
                    String message = "Could not create zip file.";
                    feedbackCompressionListener.onError(new FeedbackUtilBaseException(message));
                  }
                });

              }
            }
          }
        } catch (final IOException e) {
          if (feedbackCompressionListener != null) {
            handler.post(new Runnable() {
              @Override public void run() {
                feedbackCompressionListener.onError(new FeedbackUtilBaseException("Exception while compressing log files: " + e.getMessage()));
              }
            });
          }
        }
      }
    });
  }

  /**
   * Zips a single file or a whole directory tree into zipFile. Any exception is printed and the
   * output file deleted, so callers detect failure by the file's absence.
   */
  private static void compressFiles(File sourceDiskFiles, String zipFile) {
    try {
      FileOutputStream fos = new FileOutputStream(zipFile);
      ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));

      if (sourceDiskFiles.isDirectory()) {
        compressDirectory(sourceDiskFiles, zos);
      } else {
        compressFile(sourceDiskFiles, zos);
      }
      // Closing finishes the last entry and writes the zip's central directory; without it the
      // archive cannot be read.
      zos.close();
    } catch (Exception e) {
      e.printStackTrace();
      new File(zipFile).delete();
    }
  }

  /**
   * Walks the tree depth first and adds each regular file; directories get no entries of their
   * own.
   */
  private static void compressDirectory(File sourceDiskFiles, ZipOutputStream target) throws IOException {
    File[] files = sourceDiskFiles.listFiles();

    // Going Recursive
    for (File file : files) {
      if (file.isDirectory()) {
        compressDirectory(file, target);
      } else {
        compressFile(file, target);
      }
    }
  }

  /**
   * This method compresses the single file passed in the file argument
   *
   * @param file the file to add to the archive
   * @param zos the zip stream the file is written to
   * @throws IOException if the file could not be read or written
   */

  private static void compressFile(File file, ZipOutputStream zos) throws IOException {
    byte[] buffer = new byte[BUFFER_SIZE];

    FileInputStream fis = new FileInputStream(file);

    BufferedInputStream origin = new BufferedInputStream(fis, BUFFER_SIZE);
    String path = file.getPath();
    // The entry name is the text after the last slash, so /logs/old/app.log becomes app.log and
    // the folder structure is dropped.
    ZipEntry entry = new ZipEntry(path.substring(path.lastIndexOf("/") + 1));
    // putNextEntry closes any previous entry first, so entries can be written one after another on
    // the same stream.
    zos.putNextEntry(entry);

    int len;
    // Copies in chunks of up to BUFFER_SIZE bytes until read returns -1 at end of file.
    while ((len = origin.read(buffer, 0, BUFFER_SIZE)) != -1) {
      zos.write(buffer, 0, len);
    }

    // Only the input is closed; the zip stream stays open for more entries and is closed by
    // compressFiles.
    origin.close();
  }

  /**
   * Body order: an optional trouble-shooting title, the user's description, a fixed message, then
   * one "label value" line per detail, ending with the organization and the attachment size.
   */
  private static String getMailPropertyString(FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem, Activity activity) {
    StringBuilder builder = new StringBuilder();

    if (feedbackAndTroubleShootingItem.isSendUserDataVisible()) {
      builder.append(activity.getString(R.string.jdcs_menu_trouble_shooting_email_title));
      builder.append(NEW_EMPTY_LINE);
    }

    builder.append(feedbackAndTroubleShootingItem.getDescriptionValueText());

    builder.append(NEW_EMPTY_LINE);
    builder.append(activity.getString(R.string.jdcs_feedback_body_message));
    builder.append(NEW_EMPTY_LINE);

    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_name), feedbackAndTroubleShootingItem.getFullNameValue()));
    builder.append(String
            .format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_user_mail), feedbackAndTroubleShootingItem.getUserEmailValue()));
    builder.append(
            String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_dealer_mail), feedbackAndTroubleShootingItem.getDealerEmail()));
    appendAppInfo(activity, builder);
    appendCellularConnectionInfo(activity, builder);

    // Short date style of the device locale, without a time of day.
    String currentDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());

    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_date), currentDate));

    final MyJobsSessionManager myJobsSessionManager = ClassManager.getInstanceForInterface(MyJobsSessionManager.class);

    final String userAccountName = myJobsSessionManager.getCurrentUserAccountName();
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_username), userAccountName));

    // The organization line can be absent, since appendOrganizationSection adds nothing when the
    // session cannot be read.
    appendOrganizationSection(activity, builder, myJobsSessionManager);
    appendUserData(feedbackAndTroubleShootingItem, activity, builder);
    LOG.debug("The mail property String is: " + builder.toString());
    return builder.toString();

  }

  /**
   * Adds lines for the app name, app version, library version, device model and Android version.
   */
  private static void appendAppInfo(Activity activity, StringBuilder builder) {
    int stringResourceId = activity.getApplicationInfo().labelRes;
    String appName = null;

    // labelRes is 0 when the application label is not a string resource; appName then stays null,
    // and the line reads "null".
    if (stringResourceId != 0) {
      appName = activity.getString(stringResourceId);
    }
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_app_name), appName));

    String versionName;
    try {
      // Flags 0 requests only basic package info; a NameNotFoundException falls back to the
      // not-available text.
      versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException nameError) {
      versionName = activity.getString(R.string.jdcs_feedback_body_na);
    }
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_app_version), versionName));

    // The library version line always shows the not-available text.
    final String libVersion = activity.getString(R.string.jdcs_feedback_body_na);
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_lib_version), libVersion));

    String phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_model), phoneModel));

    // the codename is the name of the VERSION_CODES int field whose value is the SDK number
    String androidVersion = Build.VERSION.RELEASE;
    try {
      // Appends the name of the first public int field equal to the running SDK level, e.g.
      // release 9 on SDK 28 gives "9 P"; if none matches, only the release is shown.
      for (Field versionCode : Build.VERSION_CODES.class.getFields()) {
        if (versionCode.getType() == int.class && versionCode.getInt(null) == Build.VERSION.SDK_INT) {
          androidVersion += " " + versionCode.getName();
          break;
        }
      }
    } catch (IllegalAccessException accessError) {
      // the fields of VERSION_CODES are public
    }
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_android_version), androidVersion));
  }

  private static void appendCellularConnectionInfo(Activity activity, StringBuilder builder) {
    String carrierName = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_carrier), carrierName));

    // Reports yes whenever any active network exists, whatever its type, not only a cellular one.
    if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
      String networkAvailable = activity.getString(R.string.jdu_common_yes);
      builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_network), networkAvailable));

    } else {
      String networkAvailable = activity.getString(R.string.jdu_common_no);
      builder.append(String.format("%s %s\n", activity.getString(R.string.jdcs_feedback_body_network), networkAvailable));
    }
  }

  private static void appendUserData(FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem, Activity activity, StringBuilder builder) {
    if (feedbackAndTroubleShootingItem.isSendUserDataEnabled() && feedbackAndTroubleShootingItem.getAttachmentFile() != null) {
      long bytes = feedbackAndTroubleShootingItem.getAttachmentFile().length();
      String unit = MEGABYTES_UNIT;
      double size = bytes / BYTES_TO_MEGABYTES_DIVISOR;
      // Below 1 MB the value is rescaled to KB: 350,000 bytes gives 0.35 MB and prints as 350.00
      // KB, while 2,500,000 bytes prints as 2.50 MB.
      if (size < 1) {
        unit = KILOBYTES_UNIT;
        size = size * MEGABYTES_TO_KILOBYTES_MULTIPLIER;
      }
      // Uses the device locale, so the decimal separator follows it, e.g. 2,50 under a German
      // locale.
      builder.append(String.format(Locale.getDefault(), "%s %.2f %s\n", activity.getString(R.string.jdcs_feedback_total_attachment_size), size, unit));
    }
  }

  /**
   * Appends "label ident / name" for the selected organization; both parts fall back to the
   * not-available text when no organization is found for the id.
   */
  private static void appendOrganizationSection(final Activity activity, final StringBuilder builder,
                                                final MyJobsSessionManager myJobsSessionManager) {
    try {
      final OrganizationDao organizationDao = new OrganizationDao();
      final Organization selectedOrganization = organizationDao.findById(myJobsSessionManager.getSelectedOrganizationId());
      String selectedOrganizationIdent = activity.getString(R.string.jdcs_feedback_body_na);
      String selectedOrganizationName = activity.getString(R.string.jdcs_feedback_body_na);

      if (selectedOrganization != null) {
        selectedOrganizationIdent = selectedOrganization.getIdent();
        selectedOrganizationName = selectedOrganization.getName();
      }

      builder.append(String.format(Locale.getDefault(), "%s %s / %s\n", activity.getString(R.string.jdcs_feedback_body_organization_name),
                                   selectedOrganizationIdent, selectedOrganizationName));
    } catch (MyJobsSessionManagerSessionAccessFailedException e) {
      // When the selected organization id cannot be read, no line is added; the error is logged
      // and posted as an ErrorEvent on the default EventBus for subscribers to handle.
      LOG.error("Failed to get the ID of the selected organization.", e);
      EventBus.getDefault().post(new ErrorEvent(e));
    }
  }
}
