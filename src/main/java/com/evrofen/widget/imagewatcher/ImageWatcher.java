/*
 * Builds a full-screen picture pager in code. The first show attaches it to the Activity's
 * android.R.id.content, and it stays attached, hidden, between uses. show copies the URIs, resets
 * the pager and fades in. close, reached by a page tap or by handleBackPressed, fades out and then
 * hides. The showing flag gates both of these. The fade-out's end action checks the flag, so a
 * show started during the fade is not hidden.
 */
package com.evrofen.widget.imagewatcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer laid over an Activity's content: black background, one picture per
 * page with swiping between them, and a "2/5" counter. A tap on a picture or the back key closes
 * it.
 */
public class ImageWatcher extends FrameLayout {

    private static final long FADE_DURATION = 200;

    private final Activity activity;
    private final ImageWatcherLoader loader;
    private final ViewPager pager;
    private final TextView indexView;
    /**
     * The viewer's own copy of the caller's list, read by the adapter and replaced wholesale by
     * show.
     */
    private final List<Uri> uris = new ArrayList<>();
    private boolean showing;

    private ImageWatcher(Activity activity, ImageWatcherLoader loader) {
        super(activity);
        this.activity = activity;
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        // Taps that miss a picture must not reach the screen underneath.
        setClickable(true);
        pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setOnClickListener(v -> close());
                container.addView(page, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Loading starts only when the ViewPager creates a page, so pictures the pager has
                // not created are not fetched.
                ImageWatcher.this.loader.load(container.getContext(), uris.get(position), page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are made again whenever a new list is shown.
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(activity);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indexParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        addView(indexView, indexParams);
    }

    public static ImageWatcher create(Activity activity, ImageWatcherLoader loader) {
        return new ImageWatcher(activity, loader);
    }

    /**
     * views maps list positions to their thumbnails; the viewer opens on the position of clicked,
     * or on the first picture when clicked is not among them. An empty list shows nothing.
     */
    public void show(ImageView clicked, SparseArray<? extends View> views, List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        int start = 0;
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                if (views.valueAt(i) == clicked) {
                    // The key is clamped into the list. With 3 URIs, a thumbnail keyed 5 opens
                    // page 2, and a negative key opens page 0.
                    start = Math.max(0, Math.min(views.keyAt(i), uris.size() - 1));
                    break;
                }
            }
        }
        this.uris.clear();
        this.uris.addAll(uris);
        attach();
        // The change is announced before setCurrentItem, so the pager already counts the new pages
        // when asked to jump. Because of POSITION_NONE, every old page is dropped and rebuilt.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(start, false);
        // Called directly because onPageSelected does not fire when the pager is already on this
        // position, for example when reopening on the same picture.
        updateIndex(start);
        showing = true;
        // A fade-out still running is cancelled, so its end action does not run against this
        // opening; alpha then restarts from 0.
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        // Lifts the viewer above content views added to the same parent after it.
        bringToFront();
        animate().alpha(1f).setDuration(FADE_DURATION);
    }

    /**
     * Closes the viewer if it is open; true when it was.
     */
    public boolean handleBackPressed() {
        if (!showing) {
            return false;
        }
        close();
        return true;
    }

    private void close() {
        if (!showing) {
            return;
        }
        showing = false;
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> {
            if (!showing) {
                setVisibility(GONE);
            }
        });
    }

    private void attach() {
        // Adds the view only once; later calls find a parent and skip, so every show reuses it.
        if (getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void updateIndex(int position) {
        indexView.setText((position + 1) + "/" + uris.size());
        // With a single picture the counter is hidden, so "1/1" never appears.
        indexView.setVisibility(uris.size() > 1 ? VISIBLE : GONE);
    }
}
