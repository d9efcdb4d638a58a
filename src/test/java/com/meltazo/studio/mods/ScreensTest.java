/*
 * Drives each screen in Robolectric. open builds an activity through its lifecycle, and click
 * performs a view click and takes the next intent the activity started. The assert helpers check
 * one of three things: a target class, a VIEW intent whose data comes from a string resource, or a
 * file intent's URI and MIME type. File checks compare a copy in Downloads byte for byte with its
 * asset. The DeviceEnvironment shadow applies to every test through @Config, so Downloads paths
 * the screens build stay plain paths instead of created folders.
 */
package com.meltazo.studio.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** What each screen of the app does, run as the manifest and the screens join them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.DeviceEnvironment.class)
public class ScreensTest {

    /**
     * Environment as on a device, which only names a public folder. Robolectric's own also creates
     * it, and so makes a folder of each file name that the screens hand to the viewer.
     */
    @Implements(Environment.class)
    public static class DeviceEnvironment extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // For DIRECTORY_DOWNLOADS plus a suffix such as /MCWorlds/x, the type is
            // Download/MCWorlds/x, resolved under external storage without creating anything.
            return new File(Environment.getExternalStorageDirectory(), type);
        }
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible. By then the layout is inflated
        // and the click listeners are set.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This removes the intent from the queue and gives null if nothing was started. Each call
        // therefore sees the oldest start that no earlier call has read.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names only. An intent with no component fails here with a
        // NullPointerException rather than an assertion error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertViews(Activity activity, int uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data must equal the parsed resource exactly, so a screen that appends anything to
        // the URI fails.
        assertEquals(Uri.parse(activity.getString(uri)), intent.getData());
    }

    private static File downloads(String path) {
        // The path starts with a slash. For example, "/MCWorlds/" plus a name gives
        // Download/MCWorlds/name.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + path);
    }

    private static void assertCopied(Activity activity, String asset, File copy) throws Exception {
        // Reads both sides whole, so the copy must exist and match the asset in length and
        // content.
        assertArrayEquals(activity.getAssets().open(asset).readAllBytes(), Files.readAllBytes(copy.toPath()));
    }

    private static void assertOpensFile(File file, String type, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(file), intent.getData());
        // Data and type are both checked. Intent.setData clears the type and setType clears the
        // data, so a screen must set both together, as setDataAndType does.
        assertEquals(type, intent.getType());
    }

    @Test
    public void menuOpensWheelSettingsAndRateLink() {
        MenuActivity menu = open(MenuActivity.class);
        assertOpens(bb.class, click(menu, R.id.start_game_button));
        assertOpens(ww.class, click(menu, R.id.settings_game_button));
        assertViews(menu, R.string.rate, click(menu, R.id.google_play_button));
    }

    @Test
    public void spinOpensOnePrizeAndTurnsTheWheelToItsSector() {
        // Mirrors the order of bb.PRIZES, because a prize's index sets its expected angle.
        List<String> prizes = Arrays.asList(m.class.getName(), Map2Activity.class.getName(),
                Map3Activity.class.getName(), cm.class.getName(), s.class.getName(), sa.class.getName());
        bb wheel = open(bb.class);
        // Twenty spins make it likely, though not certain, that several prizes come up. Each spin
        // is checked on its own.
        for (int spin = 0; spin < 20; spin++) {
            // A class outside the list gives -1 and fails the next check.
            int prize = prizes.indexOf(click(wheel, R.id.spin).getComponent().getClassName());
            assertTrue(prize >= 0);
            // Each of the six sectors is 60 degrees, so cm at index 3 must leave 180. A zero
            // tolerance works because every product is a whole number.
            assertEquals(prize * 60f, wheel.findViewById(R.id.wheel).getRotation(), 0f);
        }
    }

    @Test
    public void worldPrizeInstallsTheWorldAndOpensIt() throws Exception {
        m world = open(m.class);
        // Opening m asks for storage write access. Only the first permission of the last request
        // is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(world).getLastRequestedPermission().requestedPermissions[0]);
        File copy = downloads("/MCWorlds/" + world.getString(R.string.filemap1));
        assertOpensFile(copy, world.getString(R.string.prizemaptype), click(world, R.id.button_install));
        // Checked after the click returns, so the click itself must have written the file.
        assertCopied(world, "rar/m1.mcworld", copy);
        assertEquals("Installing succesfull.", ShadowToast.getTextOfLatestToast());
        assertOpens(bb.class, click(world, R.id.start_game_button));
        assertOpens(ww.class, click(world, R.id.settings_game_button));

        Map2Activity second = open(Map2Activity.class);
        File secondCopy = downloads("/MCWorlds/" + second.getString(R.string.filemap2));
        // Map2's install starts two activities. The rate link comes first, then the world viewer,
        // which the next line reads from the same queue.
        assertViews(second, R.string.rate, click(second, R.id.button_install));
        assertOpensFile(secondCopy, second.getString(R.string.prizemaptype), shadowOf(second).getNextStartedActivity());
        assertCopied(second, "rar/m2.mcworld", secondCopy);
        assertOpens(ww.class, click(second, R.id.settings_game_button));
    }

    @Test
    public void skinPrizeInstallsTheSkinIntoFortuneWheel() throws Exception {
        s skin = open(s.class);
        // The skin install starts nothing, so click gives null. The file lands in
        // Download/FortuneWheel under its asset name.
        assertNull(click(skin, R.id.button_install));
        assertCopied(skin, "rar/s1.png", downloads("/FortuneWheel/s1.png"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FortuneWheel folder in Downloads"));
        assertViews(skin, R.string.rate, click(skin, R.id.google_play_button));
    }

    @Test
    public void settingsMenuOpensInstallAboutMenuAndRateLink() {
        ww settings = open(ww.class);
        assertOpens(InstallActivity.class, click(settings, R.id.button_install));
        assertOpens(AboutActivity.class, click(settings, R.id.button3));
        assertOpens(MenuActivity.class, click(settings, R.id.button4));
        // ww asks for the ad before starting the rate link, yet the rate intent is still read
        // here. The ad request therefore queued no activity.
        assertViews(settings, R.string.rate, click(settings, R.id.button5));
    }

    @Test
    public void aboutOpensInstallAndMailLink() {
        AboutActivity about = open(AboutActivity.class);
        assertOpens(InstallActivity.class, click(about, R.id.button_install));
        assertViews(about, R.string.mail_to, click(about, R.id.button6));

        MenuActivity menu = open(MenuActivity.class);
        // A static helper that starts the about screen from the given activity, so the intent is
        // queued on menu.
        AboutActivity.open(menu);
        assertOpens(AboutActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void installCopiesTheBundledWorldAndOpensIt() throws Exception {
        InstallActivity install = open(InstallActivity.class);
        File copy = downloads("/MCWorlds/" + install.getString(R.string.filename));
        // The file name, MIME type and asset path all come from string resources, so the test
        // follows whatever they hold.
        String type = install.getString(R.string.filetype);
        assertOpensFile(copy, type, click(install, R.id.button11));
        assertCopied(install, install.getString(R.string.fileway), copy);
        assertEquals("Installing succesfull - Press bb", ShadowToast.getTextOfLatestToast());
        // Opens the same file again. The copy is not checked a second time.
        assertOpensFile(copy, type, click(install, R.id.button_install));
        assertViews(install, R.string.moreapps, click(install, R.id.to_see));
        assertOpens(ww.class, click(install, R.id.map));
    }

    @Test
    public void failedCopyIsReportedAndNothingOpens() throws Exception {
        File folder = downloads("/MCWorlds");
        folder.getParentFile().mkdirs();
        // A plain file now sits where the MCWorlds folder would go, so the screen cannot create
        // that folder and the copy fails.
        assertTrue(folder.createNewFile());
        m world = open(m.class);
        // Discards anything queued while the screen opened, so the null check below sees only the
        // click's starts.
        shadowOf(world).clearNextStartedActivities();
        assertNull(click(world, R.id.button_install));
        assertEquals("Installing failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void worldWithNoViewerStaysInstalledAndRateFollows() throws Exception {
        Map3Activity third = open(Map3Activity.class);
        shadowOf(third).clearNextStartedActivities();
        // With checkActivities on, startActivity throws for an intent that nothing resolves. Only
        // the rate link is registered below, so the world viewer has no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(third.getString(R.string.rate)));
        shadowOf(third.getPackageManager()).addResolveInfoForIntent(rate, store);
        assertViews(third, R.string.rate, click(third, R.id.button_install));
        // The viewer start failed without failing the click, and the copy below must still exist.
        assertNull(shadowOf(third).getNextStartedActivity());
        assertCopied(third, "rar/m3.mcworld", downloads("/MCWorlds/" + third.getString(R.string.filemap3)));
    }
}
