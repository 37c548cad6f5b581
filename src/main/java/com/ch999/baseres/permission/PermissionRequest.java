/*
 * Turns a request code into a permission list, checks which of them are not yet granted, and asks
 * for those through the Activity Result API. The groups are a fixed static table;
 * setPermissionDescriptions installs a static map that can override a group's list and supplies
 * the explanation card, shared by every instance. request shows the card, registers a one-off
 * launcher under a unique key and launches it; the callback dismisses the card, unregisters the
 * launcher and reports the combined answer.
 */
package com.ch999.baseres.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.ch999.commonUI.BottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for a group of permissions, named by a request code:
 * <ul>
 * <li>4097 camera</li>
 * <li>4098 contacts</li>
 * <li>4099 location (coarse and fine)</li>
 * <li>4100 microphone</li>
 * <li>4101 storage</li>
 * <li>4103 camera and storage</li>
 * <li>4104 camera, storage and microphone</li>
 * </ul>
 * While the system asks, a card at the top of the screen explains why (the texts registered
 * with {@link #setPermissionDescriptions}). The listener hears true when every permission of the
 * group is granted; a group that is already granted is reported at once without asking.
 */
public class PermissionRequest {

    public interface PermissionResultListener {
        void onPermissionResult(boolean granted);
    }

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<Integer, List<String>> GROUPS = new HashMap<>();
    /**
     * Static and replaced as a whole by setPermissionDescriptions, so every PermissionRequest sees
     * the last map set.
     */
    private static final Map<Integer, PermissionDescription> DESCRIPTIONS = new HashMap<>();
    /**
     * Gives each launcher key a fresh number, so two requests for the same code never collide in
     * the registry.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    static {
        // Shared as is by group 4101 and copied into the larger groups below.
        List<String> storage = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GROUPS.put(4097, Collections.singletonList(Manifest.permission.CAMERA));
        GROUPS.put(4098, Collections.singletonList(Manifest.permission.READ_CONTACTS));
        GROUPS.put(4099, Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION));
        GROUPS.put(4100, Collections.singletonList(Manifest.permission.RECORD_AUDIO));
        GROUPS.put(4101, storage);
        // Copied because Arrays.asList lists are fixed in size and the original also serves 4101;
        // CAMERA goes first, giving camera, read, write.
        List<String> cameraStorage = new ArrayList<>(storage);
        cameraStorage.add(0, Manifest.permission.CAMERA);
        GROUPS.put(4103, cameraStorage);
        // 4104 adds RECORD_AUDIO to the end of the camera-and-storage copy.
        List<String> all = new ArrayList<>(cameraStorage);
        all.add(Manifest.permission.RECORD_AUDIO);
        GROUPS.put(4104, all);
    }

    private final Activity activity;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * The explanations by request code; a description's permission list also replaces the
     * group's.
     */
    public static void setPermissionDescriptions(Map<Integer, PermissionDescription> descriptions) {
        // Clearing first means a null argument removes every description.
        DESCRIPTIONS.clear();
        if (descriptions != null) {
            DESCRIPTIONS.putAll(descriptions);
        }
    }

    public void request(int requestCode, PermissionResultListener listener) {
        List<String> missing = missingPermissions(requestCode);
        // An unknown code also lands here, since missingPermissions returns an empty list for it,
        // so it is reported as granted.
        if (missing.isEmpty()) {
            listener.onPermissionResult(true);
            return;
        }
        // Registering needs a ComponentActivity's result registry; any other activity, or one that
        // is finishing, gets false without being asked.
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            listener.onPermissionResult(false);
            return;
        }
        // The card is shown before the system dialog and is null when there is no text to show.
        BottomDialog explanation = showExplanation(DESCRIPTIONS.get(requestCode));
        ComponentActivity host = (ComponentActivity) activity;
        // e.g. permission_request_4097_3 for the third request made in the process.
        String key = "permission_request_" + requestCode + "_" + SEQUENCE.incrementAndGet();
        // A one-element array lets the callback reach the launcher it is being registered as,
        // which a local couldn't because it isn't assigned yet.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registered by key rather than through registerForActivityResult, so it works after the
        // activity has started; with no lifecycle tied to it, the registration stays until the
        // callback unregisters it.
        launcher[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (explanation != null) {
                        explanation.dismiss();
                    }
                    launcher[0].unregister();
                    // An empty result counts as refused; otherwise one false or missing value
                    // refuses the whole group, e.g. camera true and write false give false.
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        granted &= Boolean.TRUE.equals(value);
                    }
                    listener.onPermissionResult(granted);
                });
        // Only the missing permissions are requested, so the result holds only those.
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /**
     * Passes straight to request; requestPermissions below does the same.
     */
    public void requestWithResult(int requestCode, PermissionResultListener listener) {
        request(requestCode, listener);
    }

    public void requestPermissions(int requestCode, PermissionResultListener listener) {
        request(requestCode, listener);
    }

    /**
     * The group's permissions not granted yet. From Android 13 storage permissions no longer
     * exist for apps (saving to the gallery needs none), so they never count as missing there.
     */
    private List<String> missingPermissions(int requestCode) {
        PermissionDescription description = DESCRIPTIONS.get(requestCode);
        // A description with its own list takes precedence over the fixed group.
        List<String> group = description != null && description.getPermissions() != null
                ? description.getPermissions() : GROUPS.get(requestCode);
        List<String> missing = new ArrayList<>();
        // An unknown code with no description yields no missing permissions.
        if (group == null) {
            return missing;
        }
        for (String permission : group) {
            boolean storage = Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
            if (storage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private BottomDialog showExplanation(PermissionDescription description) {
        // With no text there is no card; a title alone isn't enough.
        if (description == null || TextUtils.isEmpty(description.getDescription())) {
            return null;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        card.setBackground(background);
        if (!TextUtils.isEmpty(description.getTitle())) {
            TextView title = new TextView(activity);
            title.setText(description.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(title);
        }
        TextView text = new TextView(activity);
        text.setText(description.getDescription());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.parseColor("#666666"));
        card.addView(text);

        BottomDialog dialog = new BottomDialog(activity);
        // Pinned to the top, without animation and not cancelable, so it stays while the system
        // dialog is up; in the shown code only the result callback dismisses it.
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(card);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.TOP);
        dialog.setPadding(pad / 2);
        dialog.setAnimationStyle(0);
        dialog.setCancelable(false);
        dialog.create();
        dialog.show();
        return dialog;
    }
}
