/*
 * Builds intents for the photo and about screens, using the extra key names defined here as
 * constants. openPhotos starts its activity at once, while openAboutDetail only returns the
 * intent, so the caller decides how to launch it.
 */
package it.evviria.niceoview.utils;

import android.content.Context;
import android.content.Intent;

import it.evviria.json_views.configuration.AboutSection;
import it.evviria.niceoview.screens.control_units.configuration.other.AboutActivity;
import it.evviria.niceoview.screens.control_units.detail.installed.photos.PhotosActivity;

public class IntentUtils {

    public static final String EXTRA_ACTIVITY_NAME = "ACTIVITY_NAME";
    public static final String EXTRA_SECTION = "SECTION";
    public static final String EXTRA_CONTROL_UNIT = "CONTROL_UNIT";
    public static final String EXTRA_RADIO = "RADIO";


    public static void openPhotos(Context context, long controlUnitId) {
        Intent starter = new Intent(context, PhotosActivity.class);
        // The control unit id is stored as a long under EXTRA_CONTROL_UNIT, the same key
        // openAboutDetail uses.
        starter.putExtra(EXTRA_CONTROL_UNIT, controlUnitId);
        context.startActivity(starter);
    }

    public static Intent openAboutDetail(Context context, AboutSection section, long controlUnitId) {
        Intent intent = new Intent(context, AboutActivity.class);
        // putExtra only compiles here if AboutSection is Serializable or Parcelable.
        intent.putExtra(EXTRA_SECTION, section);
        intent.putExtra(EXTRA_CONTROL_UNIT, controlUnitId);
        return intent;
    }
}
