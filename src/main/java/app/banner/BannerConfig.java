/*
 * Describes how a banner is placed (gravity, elevation, rotation, offset, index) and creates its
 * View from a Context.
 */
package app.banner;

import android.content.Context;
import android.view.View;

public interface BannerConfig {

    int getGravity();

    float getElevation();

    float getRotation();

    int getOffset();

    int getIndex();

    View createView(Context context);

}
