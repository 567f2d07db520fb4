/*
 * Sets up notification delegation unless the proxy_notification_initialized preference is already
 * true. Whether delegation is enabled comes from the
 * firebase_messaging_notification_delegation_enabled manifest metadata flag. It reads as true
 * whenever the package manager, app info, metadata or key is missing, or the lookup fails. On
 * Android Q and later a NotificationDelegationTask is run with that flag; earlier versions only
 * create a completed task.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public abstract class ProxyNotificationSetup {
   private static final String MANIFEST_METADATA_NOTIFICATION_DELEGATION_ENABLED = "firebase_messaging_notification_delegation_enabled";

   public static void initNotificationDelegation(Context context) {
      if(MessagingProxyPreferences.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
         return;
      }

      boolean isEnabled;
      try {
         Context applicationContext = context.getApplicationContext();
         PackageManager pm = applicationContext.getPackageManager();
         if(pm != null) {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in.
            ApplicationInfo ai = pm.getApplicationInfo(applicationContext.getPackageName(), 128);
            if(ai != null) {
               BaseBundle metaData = ai.metaData;
               if(metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                  isEnabled = ai.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
               } else {
                  isEnabled = true;
               }
            } else {
               isEnabled = true;
            }
         } else {
            isEnabled = true;
         }
      } catch (PackageManager.NameNotFoundException e) {
         isEnabled = true;
      }

      if(!PlatformVersion.isAtLeastQ()) {
         Tasks.forResult(null);
      } else {
         TaskCompletionSource source = new TaskCompletionSource<>();
         // run() executes directly on the calling thread, and the resulting task is neither kept
         // nor returned.
         new NotificationDelegationTask(context, isEnabled, source).run();
         source.getTask();
      }

   }
}
