/*
 * Robolectric tests that start the app's launcher screen and check what it builds: the window
 * settings, the two banners, the interstitial shown on every second opening, the one-shot rewarded
 * video button, and the five asset strips. Each test gets a fresh activity from start(). The
 * helpers turn a GridView position into its on-screen cell and read the text of the latest
 * full-screen dialog. The opening count is read through SettingManager, so it starts from zero in
 * each test and grows with each extra launch().
 */
package com.lorvano.animalfacecameraeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorvano.animalfacecameraeditor.setting.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = launch();
    }

    /** Starts the manifest's launcher activity, as the host does. */
    private static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the manifest's launch intent checks that the launcher really is
        // MainActivity; the cast below throws otherwise. setup() runs the activity up to resumed
        // and laid out, so the sizes checked later are already set.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    private GridView strip(int id) {
        return (GridView) activity.findViewById(id);
    }

    private static View cell(GridView strip, int position) {
        // getChildAt counts only visible children, so subtracting the first visible position maps
        // an adapter position to its child; this works only while that cell is on screen.
        return strip.getChildAt(position - strip.getFirstVisiblePosition());
    }

    /** The text of the full-screen ad on show, or null when none shows. */
    private static String shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // InterstitialAd.show sets a single TextView as the dialog's content, so it is the first
        // child of the content frame.
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void startSetsUpWindowAndRewardedVideo() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        assertEquals(PixelFormat.RGBA_8888, attributes.format);
        // The mask keeps only the state bits, leaving out the adjust bits that may also be set.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                attributes.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        assertNotNull(activity.mRewardedVideoAd);
    }

    @Test
    public void bannersArePlacedAtTheirSizesWithAnAd() {
        float dp = activity.getResources().getDisplayMetrics().density;
        RelativeLayout medium = (RelativeLayout) activity.findViewById(R.id.adslyout);
        RelativeLayout smart = (RelativeLayout) activity.findViewById(R.id.adslyout1);
        assertEquals(1, medium.getChildCount());
        assertEquals(1, smart.getChildCount());
        View rectangle = medium.getChildAt(0);
        View banner = smart.getChildAt(0);
        assertTrue(rectangle instanceof AdView && banner instanceof AdView);
        // AdView.onMeasure multiplies the AdSize in dp by the density and rounds; at density 2 the
        // rectangle is 600 by 500. SMART_BANNER's width of -1 takes the width offered by the
        // parent instead.
        assertEquals(Math.round(300 * dp), rectangle.getWidth());
        assertEquals(Math.round(250 * dp), rectangle.getHeight());
        assertEquals(smart.getWidth(), banner.getWidth());
        assertEquals(Math.round(50 * dp), banner.getHeight());
        // AdView.loadAd sets a solid background colour, so a ColorDrawable shows that loadAd was
        // called on each banner.
        assertTrue(rectangle.getBackground() instanceof ColorDrawable);
        assertTrue(banner.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void everySecondOpeningShowsAnInterstitial() throws Exception {
        // The launch in start() stores 1 and shows no ad; the second launch stores 2 and shows
        // one, in line with INTERS_COUNT of 2.
        assertEquals(1, SettingManager.getNavOpen(activity));
        assertNull(shownAd());

        // The second activity is dropped; its count is still read through the first one because
        // both use the same app preferences.
        launch();
        assertEquals(2, SettingManager.getNavOpen(activity));
        assertEquals("Ad", shownAd());
    }

    @Test
    public void rewardButtonShowsTheLoadedVideoOnly() {
        // The reward button is found by position as the second child of the small banner's parent,
        // so this depends on the layout's child order.
        View button = ((ViewGroup) activity.findViewById(R.id.adslyout1).getParent()).getChildAt(1);
        button.performClick();
        assertEquals("Ad", shownAd());
        // Dismissing makes shownAd return null again unless a new dialog appears.
        ShadowDialog.getLatestDialog().dismiss();

        button.performClick();
        assertNull(shownAd());
        // RewardedVideoAd.show clears its loaded flag, so the second click shows nothing; one
        // shown dialog in all confirms that the video was not loaded again between the clicks.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Each cell of the strip is a square as tall as the strip showing its asset, tagged with its file name. */
    private void assertThumbnails(GridView strip, String folder) throws Exception {
        String[] files = activity.getAssets().list(folder);
        assertEquals(files.length, strip.getCount());
        for (int position = 0; position < files.length; position++) {
            View cell = cell(strip, position);
            ImageView image = cell.findViewById(R.id.ivImage);
            assertEquals(files[position], image.getTag());
            // The image loader decodes off the main thread; this polls up to 500 times at 10 ms,
            // about 5 s, idling the main looper so that posted display callbacks run.
            for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());
            ViewGroup.LayoutParams square = cell.findViewById(R.id.rl_item).getLayoutParams();
            assertEquals(strip.getHeight(), square.width);
            assertEquals(strip.getHeight(), square.height);
        }
    }

    /** Only the chosen cell shows its highlight: the first at start, then the one clicked. */
    private void assertHighlightFollowsClick(GridView strip, String folder) throws Exception {
        assertThumbnails(strip, folder);
        // Before any click, only the first cell is highlighted.
        assertEquals(View.VISIBLE, cell(strip, 0).findViewById(R.id.ivBackground).getVisibility());
        assertEquals(View.GONE, cell(strip, 1).findViewById(R.id.ivBackground).getVisibility());

        strip.performItemClick(cell(strip, 1), 1, 0);
        // The click listener calls setSelection and notifyDataSetChanged; idling lets the grid lay
        // out again so that the cells are rebound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cell(strip, 0).findViewById(R.id.ivBackground).getVisibility());
        assertEquals(View.VISIBLE, cell(strip, 1).findViewById(R.id.ivBackground).getVisibility());
    }

    @Test
    public void stickerStripShowsAssetThumbnails() throws Exception {
        assertThumbnails(strip(R.id.stickers), "Sticker");
    }

    @Test
    public void filterHighlightFollowsClick() throws Exception {
        assertHighlightFollowsClick(strip(R.id.filters), "Filter");
    }

    @Test
    public void overlayHighlightFollowsClick() throws Exception {
        assertHighlightFollowsClick(strip(R.id.overlays), "Overlay");
    }

    @Test
    public void fontStripShowsSamplesAndSkipsMissingFont() throws Exception {
        GridView strip = strip(R.id.fonts);
        String[] fonts = activity.getAssets().list("Font");
        assertEquals(fonts.length, strip.getCount());
        for (int position = 0; position < fonts.length; position++) {
            TextView sample = cell(strip, position).findViewById(R.id.itemfont);
            assertEquals("Abc", sample.getText().toString());
            assertEquals(fonts[position], sample.getTag());
            assertEquals(strip.getWidth() / 5, sample.getLayoutParams().width);
        }

        // A font name with no asset behind it still yields a cell without throwing, with empty
        // text and no tag.
        View missing = new AdapterFont(activity, new String[] {"Missing.ttf"}).getView(0, null, strip);
        TextView empty = missing.findViewById(R.id.itemfont);
        assertEquals("", empty.getText().toString());
        assertNull(empty.getTag());
    }

    @Test
    public void colorStripShowsTaggedSwatches() {
        GridView strip = strip(R.id.colors);
        // Needing more than one child keeps the loop from passing with nothing to check; only the
        // visible swatches are checked.
        assertTrue(strip.getChildCount() > 1);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ImageView swatch = strip.getChildAt(i).findViewById(R.id.itmcolor);
            int color = ((ColorDrawable) swatch.getBackground()).getColor();
            // The tag is the colour int as a decimal string, so Color.RED, 0xFFFF0000, is tagged
            // "-65536".
            assertEquals(String.valueOf(color), swatch.getTag());
            assertEquals(strip.getHeight(), swatch.getLayoutParams().height);
        }
    }
}
