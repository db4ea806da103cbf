/*
 * Runs TvMainActivity through Robolectric's setup (create to resume) with the launcher's
 * MAIN/LAUNCHER Intent, then prints the visible views under the content root. It asserts nothing,
 * so it passes whenever the launch does not throw.
 */
package net.zalvitec.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zalvitec.android.activity.TvMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as the launcher does and prints what the screen shows:
 * mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(TvMainActivity.class, intent).setup().get();
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Walks depth-first, indenting two more spaces per level. A view that is not VISIBLE is
     * skipped together with its whole subtree, and TextViews add their quoted text.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() == View.VISIBLE) {
            String text = view instanceof TextView textView ? " \"" + textView.getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + text);
            // The pattern test sits in the loop condition, so a view that is not a group ends the
            // loop at once.
            for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
