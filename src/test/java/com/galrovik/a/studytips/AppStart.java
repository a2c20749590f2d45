package com.galrovik.a.studytips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches the app as a launcher does, under Robolectric, and prints what the screen
 * shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Builds the activity that the package manager names as this app's launch activity. */
    static ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launchIntent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, launchIntent);
    }

    /** The rows that the topic menu shows, in order. */
    static String[] topics(Activity menu) {
        ListAdapter adapter = ((ListView) menu.findViewById(R.id.list)).getAdapter();
        String[] topics = new String[adapter.getCount()];
        for (int position = 0; position < topics.length; position++) {
            topics[position] = (String) adapter.getItem(position);
        }
        return topics;
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launcher().setup().get();
        System.out.println(activity.getTitle());
        for (String topic : topics(activity)) {
            System.out.println("  " + topic);
        }
    }
}
