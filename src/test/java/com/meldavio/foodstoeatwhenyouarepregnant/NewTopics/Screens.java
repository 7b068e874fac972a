/*
 * Test helpers that start screens through Robolectric and control the network the screens see.
 * start builds an activity and runs queued main-looper work, and next starts whatever intent a
 * screen sent last. setOnline swaps the active network info, and changeNetwork does the same and
 * then sends the connectivity broadcast.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Starts the app's screens as the device would, and sets the network they see. */
final class Screens {
    /**
     * The network info that was active when setOnline was first called, kept so going back online
     * can restore it after it was set to null.
     */
    private static NetworkInfo connected;

    private Screens() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher's intent for the given screen, as the manifest declares it. */
    static Intent launcherIntent(Class<? extends Activity> screen) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        for (ResolveInfo info : context().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                // Copies the launcher intent and names the class, so it resolves straight to that
                // screen.
                return new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        // Fails when no MAIN and LAUNCHER entry in the manifest leads to the screen.
        throw new AssertionError(screen.getSimpleName() + " is no launcher entry");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so onResume has already run
        // when the test acts.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs posted main-looper work, such as the ad load callbacks, before the screen is
        // returned.
        idle();
        return activity;
    }

    /** The screen that the given one asked to start last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity also removes the intent from the queue, so each started intent
        // can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("did not start " + screen.getSimpleName() + ": " + intent);
        }
        return start(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captures the network only once; capturing it again after going offline would save null.
        if (connected == null) {
            connected = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }

    /** Sets the network and sends the system's connectivity broadcast. */
    static void changeNetwork(boolean online) {
        setOnline(online);
        // The broadcast reaches the ConnectivityReceiver registered in MyApplication, which passes
        // the new state to the current listener.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast and runs any ad loads it posts.
        idle();
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only in the object's own class, not in its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
