/*
 * Builds and shows a one-time startup dialog for the host Activity, using settings stored as an
 * XML entry inside the app's own package file. The constructor runs initData, which copies that
 * entry into the app's files folder and parses it into a main-dialog map and a contact list. It
 * also fills the fields that showDialog reads later. Both steps do nothing when a stored
 * preference turns the tip off or when the static hadShownDialog flag is already set. Any
 * Throwable in either step goes to handleThrowable, which puts app, version, device and stack
 * details into a report dialog. Helpers cover screen size, package metadata, zip and asset
 * reading, and a WebView client that shows progress while loading and screens links.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.welvavan.beijuge.BeijugeCrypto;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ppp.ActivityHelper;
import ppp.ConfigGate;

/**
 * Each instance serves one Activity: the constructor loads the configuration and showDialog turns
 * it into views. showDialog therefore depends on the fields initData filled, and it builds views
 * and dialogs from ctx, so it must run where UI work is allowed.
 */
public class MyDialog {
    /**
     * Holds the text the class uses as labels, keys, paths and patterns. Each caller passes an
     * offset, a length and a number to one of the decode helpers, so every offset and length below
     * must stay in step with this array's layout.
     */
    private static final short[] ENCODED_TEXT = {1380, 1398, 1398, 1376, 1393, 1398, 1004, 997, 1006, 999, 1005, 1007, 1013,
            2323, 2326, 2307, 2326, 2344, 2324, 2309, 2326, 2324, 2332, 2322, 2309, 2393, 2319, 2330, 2331, 3242, 3235,
            3240, 3233, 3243, 3241, 3251, 3305, 3247, 3240, 3234, 3235, 3262, 3304, 3246, 3250, 3243, 3242, 2924, 2883,
            2886, 2895, 2826, 2730, 2810, 2795, 2814, 2786, 2730, 2787, 2809, 2730, 2788, 2789, 2814, 2730, 2795, 2730,
            2796, 2787, 2790, 2799, 2730, 2789, 2808, 2730, 2799, 2802, 2787, 2809, 2814, 2809, 2243, 2227, 2230, 2241,
            2227, 2229, 2210, 2292, 2228, 2268, 2253, 2262, 2233, 2335, 2352, 2357, 2364, 2425, 1143, 1086, 1060, 1143,
            1081, 1080, 1059, 1143, 1078, 1143, 1078, 1063, 1084, 595, 595, 595, 595, 516, 615, 615, 516, 590, 590, 522,
            610, 610, 528, 583, 583, 528, 601, 601, 2542, 2544, 2551, 2557, 2550, 2542, 1774, 1747, 1751, 1759, 1690,
            1664, 945, 399, 446, 446, 384, 431, 419, 427, 494, 500, 2279, 1138, 1091, 1089, 1097, 1091, 1093, 1095,
            1132, 1091, 1103, 1095, 1026, 1048, 3102, 581, 630, 609, 608, 634, 636, 637, 563, 553, 3257, 2608, 2234,
            1724, 1702, 1691, 1712, 1709, 1697, 1687, 1722, 1722, 1697, 1665, 1724, 1701, 3119, 3104, 3109, 3132, 3118,
            3107, 3117, 3134, 3112, 2542, 2535, 2540, 2533, 2543, 2541, 2551, 2631, 2626, 2647, 2626, 2684, 2624, 2641,
            2626, 2624, 2632, 2630, 2641, 2573, 2651, 2638, 2639, 2447, 2445, 2434, 2447, 2432, 2437, 2447, 2439, 2462,
            2441, 2463, 2456, 2456, 2437, 2433, 2441, 1262, 1251, 1255, 1250, 1263, 1259, 1255, 1249, 1251, 1270, 1255,
            1266, 1262, 1191, 1212, 1202, 1213, 1185, 1207, 1184, 1185, 1185, 1210, 1211, 1185, 1200, 1197, 1185, 2618,
            2593, 2607, 2592, 2620, 2602, 2621, 2620, 2620, 2599, 2598, 2620, 2605, 2608, 2620, 2618, 2605, 2619, 2620,
            2620, 2593, 2597, 2605, 3302, 3323, 3302, 3326, 3319, 1768, 1760, 1782, 1782, 1764, 1762, 1760, 2280, 2290,
            2285, 2286, 2272, 2277, 2281, 2293, 2284, 2285, 2302, 2289, 2301, 2293, 639, 2824, 3217, 1487, 879, 1043,
            1196, 3171, 2913, 1275, 1251, 1252, 1253, 1262, 1195, 1245, 1230, 1241, 1240, 1218, 1220, 1221, 1189, 1240,
            1231, 1216, 1206, 2360, 1997, 2005, 2002, 2003, 2008, 1949, 2027, 2040, 2031, 2030, 2036, 2034, 2035, 1939,
            2031, 2040, 2033, 2040, 2044, 2030, 2040, 1920, 2924, 3266, 1039, 2556, 2547, 2553, 2543, 2546, 2548, 2553,
            2483, 2546, 2542, 2483, 2527, 2536, 2548, 2545, 2553, 1826, 717, 2513, 2547, 2530, 2486, 2534, 2551, 2549,
            2557, 2551, 2545, 2547, 2486, 2552, 2551, 2555, 2547, 2486, 2544, 2551, 2559, 2554, 2547, 2546, 2488, 1563,
            1566, 1547, 1566, 1568, 1565, 1552, 1552, 1547, 1568, 1547, 1558, 1551, 1553, 1562, 1543, 1547, 28749,
            25897, 20978, 25903, 30176, 2928, 2924, 2924, 2930, 2925, 2936, 2931, 2926, 2937, 2934, 2940, 2925, 2932,
            2855, 2866, 2866, 2943, 2932, 2919, 2908, 2938, 2936, 2931, 2921, 2866, 2924, 2928, 2866, 2924, 2927, 2850,
            2920, 2927, 2929, 2848, 2933, 2921, 2921, 2925, 2872, 2862, 2908, 2872, 2863, 2907, 2872, 2863, 2907, 2924,
            2928, 2867, 2924, 2924, 2867, 2942, 2930, 2928, 2872, 2863, 2907, 2942, 2938, 2932, 2864, 2943, 2932, 2931,
            2872, 2863, 2907, 2924, 2928, 2872, 2863, 2907, 2924, 2927, 2872, 2862, 2907, 2939, 2927, 2930, 2928, 2872,
            2862, 2905, 2940, 2925, 2925, 2872, 2863, 2859, 2925, 2872, 2862, 2905, 2940, 2931, 2937, 2927, 2930, 2932,
            2937, 2872, 2863, 2859, 2934, 2872, 2862, 2905, 26574, 24652, 23791, -28765, 1847, 1847, 1234, 1245, 1240,
            1233, 1166, 1179, 1179, 1179, 1237, 1242, 1232, 1222, 1243, 1245, 1232, 1259, 1237, 1223, 1223, 1233, 1216,
            2012, 1962, 1962, 2026, 2038, 2038, 2034, 2033, 2046, 2026, 2038, 2038, 2034, 2046, 2020, 2038, 2034, 2046,
            2032, 2038, 2033, 2034, 2046, 2031, 2031, 2033, 1963, 1981, 1976, 2014, 1965, 2014, 1965, 1963, 2009, 2012,
            2014, 2033, 2015, 1961, 1123, 1138, 1135, 1123, 1080, 1151, 1123, 1146, 1147, 1068, 1140, 1151, 1142, 1125,
            1124, 1138, 1123, 1066, 1122, 1123, 1137, 1082, 1071, 1872, 1873, 1859, 1800, 1821, 576, 605, 576, 600, 593,
            1207, 1188, 1188, 1238, 1188, 1234, 1234, 18227, 25113, 23831, 23440, 18229, 22709, 28422, 28674, 23670,
            -26504, 23515, -31155, -29656, 28807, 28269, 2147, 2141, 2150, 2145, 2169, 2151, 2144, 2153, 1738, 1784,
            369, 626, 604, 398, 2560, 2600, 2213, 22932, 32602, 17603, 21831, 21629, 21918, 24229, 17266, 27900, 29157,
            21009};
    /**
     * Static, so it is shared by every instance in the process. It is set only after showDialog
     * has shown the main dialog, so any later MyDialog in the same process skips both loading and
     * showing.
     */
    private static boolean hadShownDialog = false;
    Bitmap bitmap;
    /**
     * Parsed as an int from the main-dialog map in initData. It stays 0 when loading is skipped.
     */
    int canClickRestTime;
    private CheckBox cb;
    private String extractFilePath;
    private String extractFilesFolder;
    /**
     * Contact rows from BeijugeCrypto.getListmaps. initData removes the first row after reading
     * the contact dialog title from it, so afterwards the list holds only the rows the adapter
     * displays.
     */
    private List<Map<String, String>> listmaps;
    /**
     * Key-value settings for the main dialog. They stay null when initData skips or fails early,
     * and showDialog then fails on its first lookup and ends in its catch block.
     */
    private Map<String, String> mainDialog;
    private String mainDialogMessage;
    private ClipboardManager myClipboard;
    private AlertDialog normalDialog;
    private String portraitPath;
    private String rightButtonText;
    /**
     * Parsed as an int in initData, like canClickRestTime. It is 0 until loaded.
     */
    int rightButtonTextRestTime;
    private String showContactDialogTitle;
    private SimpleAdapter simpleAdapter;
    /**
     * Chooses the layout in showDialog: WebView when true, portrait plus text when false.
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a missing or null
     * value means false.
     */
    private boolean isLoadHtml = false;
    /**
     * Two path segments, each followed by File.separator, so that a name appended later forms a
     * path below them.
     */
    private final String assetsFolderPath = ActivityHelper.decodeStringB(ENCODED_TEXT, 0, 6, 1285) + File.separator
            + ActivityHelper.decodeString(ENCODED_TEXT, 6, 7, 896) + File.separator;
    /**
     * Declared after assetsFolderPath on purpose. Instance initializers run top to bottom, so
     * placing this first would concatenate a null prefix.
     */
    private final String crackerDataXmlPathInZip = assetsFolderPath
            + ConfigGate.decodeStringD(ENCODED_TEXT, 13, 16, 2423);
    Toast mToast = null;
    /**
     * Defaults to true and is overwritten from shared preferences in initData. Together with
     * hadShownDialog, it gates both initData and showDialog.
     */
    private boolean isNextBootTip = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, and
     * throws if that thread has no Looper.
     */
    Handler timerHandler = new Handler();
    Runnable myTimerRun = new MyDialogTicker(this);
    private Activity ctx;

    /**
     * initData runs inside the constructor, so extracting and parsing the XML happens
     * synchronously on the constructing thread.
     */
    public MyDialog(Activity ctx) {
        this.ctx = ctx;
        initData();
    }

    /**
     * Compresses into memory at quality 100, using the format returned by
     * ActivityHelper.getCompressFormat. Lossless formats ignore the quality value.
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(ActivityHelper.getCompressFormat(), 100, stream);
        return stream.toByteArray();
    }

    private void ProcessWebString() {
        ConfigGate.setWebString(this, ActivityHelper.decodeString(ENCODED_TEXT, 29, 18, 3270));
    }

    /**
     * Returns a power of two for BitmapFactory.Options.inSampleSize. Example: a 4000x4000 image
     * with a 500x500 request tries 2 (2000, both above), then 4 (1000, both above), then 8 (500 is
     * not above 500) and returns 8. If only one side exceeds the request, the result is still at
     * least 2.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Doubles the sample size while both scaled dimensions stay above the requested ones
            for (inSampleSize = 2; height / inSampleSize > reqHeight && width / inSampleSize > reqWidth; inSampleSize *= 2) {
            }
        }
        // Stays 1 when the image already fits within the requested size on both sides.
        return inSampleSize;
    }

    /**
     * Reads one entry of an APK-like file on a worker thread, waiting at most 3500 ms. It throws a
     * RuntimeException with a built message when the path is missing, is a directory, or its file
     * name does not match the decoded pattern. On timeout, interruption or a failure inside
     * ApkEntryLoader it returns null, so callers must handle null.
     */
    public static byte[] getApkInnerFileBytes(String apkPath, String entryName) {
        File file = new File(apkPath);
        if (!file.exists() || file.isDirectory()) {
            throw new RuntimeException(ActivityHelper.decodeStringC(ENCODED_TEXT, 47, 5, 2858) + apkPath
                    + ConfigGate.decodeStringD(ENCODED_TEXT, 52, 29, 2698));
        }
        if (!file.getName().matches(ActivityHelper.decodeStringB(ENCODED_TEXT, 81, 13, 2205))) {
            throw new RuntimeException(ConfigGate.decodeStringD(ENCODED_TEXT, 94, 5, 2393) + apkPath
                    + ActivityHelper.decodeString(ENCODED_TEXT, 99, 13, 1111));
        }
        // A fresh single-thread executor per call keeps a slow read off the caller's thread and
        // lets future.get enforce the timeout.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Future future = service.submit(new ApkEntryLoader(apkPath, entryName));
        long timeout = 3500;
        byte[] bytes;
        try {
            bytes = (byte[]) future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            e.printStackTrace();
            bytes = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            bytes = null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            bytes = null;
        } finally {
            // shutdown only stops new tasks from being accepted. A loader that timed out keeps
            // running until it finishes, but its result is discarded.
            service.shutdown();
        }
        return bytes;
    }

    /**
     * Formats the current time with a decoded pattern in the default locale. It is used only to
     * stamp the error report.
     */
    private String getCurrentDate() {
        return new SimpleDateFormat(ConfigGate.decodeStringD(ENCODED_TEXT, 112, 19, 554)).format(new Date());
    }

    /**
     * Returns null for null bytes. When options is null it decodes without options, otherwise it
     * passes them through, so the caller controls sampling or bounds-only decoding.
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options options) {
        return bytes != null
                ? options != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options)
                : BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
    }

    /**
     * Returns the larger of the two display dimensions, so the value does not change with
     * rotation. Example: a 1080x2340 panel gives 2340 in both portrait and landscape.
     */
    public static int getRealScreenHeightPixels(Context context) {
        int[] screenParams = getScreenParams(context);
        return screenParams[0] < screenParams[1] ? screenParams[1] : screenParams[0];
    }

    /**
     * The counterpart of getRealScreenHeightPixels: the smaller dimension, so a 1080x2340 panel
     * gives 1080 in either orientation. Dialog widths are scaled from this value.
     */
    public static int getRealScreenWidthPixels(Context context) {
        int[] screenParams = getScreenParams(context);
        return screenParams[0] > screenParams[1] ? screenParams[1] : screenParams[0];
    }

    /**
     * Returns {x, y} in the current orientation. The system service name comes from the decoded
     * text.
     */
    private static int[] getScreenParams(Context context) {
        Display display = ((WindowManager) context.getSystemService(
                ActivityHelper.decodeString(ENCODED_TEXT, 131, 6, 2457))).getDefaultDisplay();
        Point point = new Point();
        // On API 19 and later, getRealSize includes system decoration areas. Earlier versions fall
        // back to getSize, which reports only the area available to the app.
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        int height = point.y;
        return new int[]{point.x, height};
    }

    /**
     * Unlike getRealScreenWidthPixels, this follows the current orientation. On a 1080x2340 panel
     * it gives 1080 in portrait and 2340 in landscape.
     */
    public static int getScreenWidthPixels(Context context) {
        return getScreenParams(context)[0];
    }

    /**
     * Builds a plain-text report in a fixed order: app name, package, version, device fields,
     * date, then the stack trace. Decoded labels and single-character separators sit between the
     * parts. The report is shown in a blocking dialog instead of being rethrown.
     */
    private void handleThrowable(Throwable e) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(ActivityHelper.decodeString(ENCODED_TEXT, 137, 6, 1722));
        buffer.append(getApplicationName());
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 143, 1, 955));
        buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 144, 9, 462));
        buffer.append(getPackageName());
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 153, 1, 2285));
        buffer.append(ActivityHelper.decodeString(ENCODED_TEXT, 154, 13, 1058));
        buffer.append(getVersionInfo());
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 167, 1, 3092));
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 168, 9, 531));
        buffer.append(getMobileInfo());
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 177, 1, 3251));
        buffer.append(getCurrentDate());
        buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 178, 1, 2618));
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 179, 1, 2224));
        buffer.append(ActivityHelper.getStackString(e));
        showExceptionDetail(buffer.toString());
    }

    /**
     * Loads everything showDialog needs. The steps run in this order: read the preference, prepare
     * a folder, extract the XML entry from the app's own package, parse it, and copy selected
     * values into fields. Any Throwable along the way, such as a missing key or a non-numeric
     * value, ends loading at that point and goes to handleThrowable, leaving later fields unset.
     */
    private void initData() {
        try {
            // The preference defaults to true, so a fresh install shows the tip.
            isNextBootTip = getSharePreferences().getBoolean(
                    ActivityHelper.decodeString(ENCODED_TEXT, 180, 13, 1749), true);
            if (isNextBootTip && !hadShownDialog) {
                myClipboard = (ClipboardManager) ctx.getSystemService(
                        ActivityHelper.decodeStringC(ENCODED_TEXT, 193, 9, 3148));
                File file = new File(ctx.getFilesDir() + File.separator
                        + ConfigGate.decodeStringD(ENCODED_TEXT, 202, 7, 2434));
                // mkdirs creates any missing parents. Its result is not checked; if creation
                // fails, extraction below fails and returns false.
                if (!file.exists()) {
                    file.mkdirs();
                }
                extractFilesFolder = file.getAbsolutePath();
                extractFilePath = extractFilesFolder + File.separator
                        + ActivityHelper.decodeString(ENCODED_TEXT, 209, 16, 2595);
                // The boolean result is not checked. Because extractZipFiles opens the output file
                // before searching, a missing entry leaves an empty file at extractFilePath for
                // XMLHelper to read.
                extractZipFiles(ctx.getPackageResourcePath(), crackerDataXmlPathInZip, extractFilePath);
                // Empties a list left from an earlier load before the field is pointed at a new
                // list.
                if (listmaps != null) {
                    listmaps.clear();
                }
                XMLHelper helper = new XMLHelper(extractFilePath);
                listmaps = BeijugeCrypto.getListmaps(helper);
                mainDialog = DialogHelper.parseMainDialog(helper);
                // parseInt throws on a missing key (null trim) or a non-numeric value. Either one
                // ends loading in the catch block.
                canClickRestTime = Integer.parseInt(
                        mainDialog.get(ActivityHelper.decodeStringC(ENCODED_TEXT, 225, 16, 2540)).trim());
                portraitPath = mainDialog.get(ActivityHelper.decodeString(ENCODED_TEXT, 241, 13, 1158)).trim();
                rightButtonText = mainDialog.get(ActivityHelper.decodeStringC(ENCODED_TEXT, 254, 15, 1237)).trim();
                rightButtonTextRestTime = Integer.parseInt(
                        mainDialog.get(ActivityHelper.decodeStringB(ENCODED_TEXT, 269, 23, 2632)).trim());
                // Must be read before listmaps.remove(0) below. An empty list throws
                // IndexOutOfBoundsException here, which the catch reports.
                showContactDialogTitle = listmaps.get(0).get(ActivityHelper.decodeString(ENCODED_TEXT, 292, 5, 3218));
                mainDialogMessage = mainDialog.get(ActivityHelper.decodeStringB(ENCODED_TEXT, 297, 7, 1669)).trim();
                isLoadHtml = Boolean.parseBoolean(
                        mainDialog.get(ActivityHelper.decodeStringB(ENCODED_TEXT, 304, 10, 2177)));
                // Drops the title row so that only contact entries reach the adapter.
                listmaps.remove(0);
                // Each row's value under the decoded key fills text1. The empty key maps to text2,
                // so that line is filled only if rows contain an entry under "".
                simpleAdapter = new SimpleAdapter(ctx, listmaps, android.R.layout.simple_expandable_list_item_2,
                        new String[]{ConfigGate.decodeStringD(ENCODED_TEXT, 314, 4, 2192), ""},
                        new int[]{android.R.id.text1, android.R.id.text2});
                simpleAdapter.notifyDataSetChanged();
            }
        } catch (Throwable e) {
            handleThrowable(e);
        }
    }

    /**
     * Shows the contact list as a single-choice dialog. A null argument shows nothing. The items
     * come from simpleAdapter built in initData, not from the argument, and a choice is handled by
     * ClipCopyListener.
     */
    private void showContactMethods(List<Map<String, String>> list) {
        if (list != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, android.R.style.Theme_Material_Light_Dialog);
            builder.setTitle(showContactDialogTitle);
            builder.setSingleChoiceItems(simpleAdapter, -1, new ClipCopyListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setWindowAnimations(android.R.style.Animation_Translucent);
            // Setting the background after show() is required, because the decor view is created
            // when the dialog first shows.
            window.getDecorView().setPadding(10, 0, 10, 0);
            window.getDecorView().setBackgroundColor(-1);
            WindowManager.LayoutParams params = window.getAttributes();
            // 70% of the shorter screen side. Example: 1080 becomes 756 pixels wide in either
            // orientation.
            params.width = (int) (getRealScreenWidthPixels(ctx) * 0.7);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * Runs the toast update directly on the main thread. From any other thread it posts the update
     * through ThreadPoolUtil.runOnMainThread, because Toast and view work must happen on the main
     * thread.
     */
    private void showToast(String message) {
        Runnable runnable = new ToastUpdateRunnable(this, message);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            ThreadPoolUtil.runOnMainThread(runnable);
        }
    }

    /**
     * Turns a reflected field value into text. null stays null and a String is returned as is.
     * String[] becomes an opening mark, the elements with a separator between them, then a closing
     * mark. String[][] wraps each row the same way inside an outer pair. Any other type, such as
     * an int, gives null.
     */
    private String stringArray2String(Object value) {
        String result;
        if (value == null) {
            result = null;
        } else if (value instanceof String) {
            result = (String) value;
        } else {
            StringBuffer buffer = new StringBuffer();
            if (value instanceof String[]) {
                String[] values = (String[]) value;
                buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 318, 1, 548));
                for (int i = 0; i < values.length; i++) {
                    buffer.append(values[i]);
                    if (i == values.length - 1) {
                        buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 319, 1, 2901));
                        break;
                    }
                    buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 320, 1, 3261));
                }
                return buffer.toString();
            }
            // Each row gets its own open and close marks around a separator-joined list, and the
            // whole is wrapped in an outer pair. Example: {{a,b},{c}} gives outer-open, row(a sep
            // b), row(c), outer-close.
            if (value instanceof String[][]) {
                String[][] rows = (String[][]) value;
                buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 321, 1, 1428));
                for (int row = 0; row < rows.length; row++) {
                    buffer.append(ActivityHelper.decodeString(ENCODED_TEXT, 323, 1, 1096));
                    for (int column = 0; column < rows[row].length; column++) {
                        buffer.append(rows[row][column]);
                        if (column == rows[row].length - 1) {
                            buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 325, 1, 3134));
                            break;
                        }
                        buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 326, 1, 2893));
                    }
                    buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 324, 1, 1152));
                }
                buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 322, 1, 818));
                return buffer.toString();
            }
            result = null;
        }
        return result;
    }

    /**
     * Copies the first non-empty file entry named entryName out of the zip at zipPath into outPath
     * and returns true. It returns false when no entry qualifies or any exception occurs.
     * Directories and entries whose size is unknown (-1) or zero are skipped.
     */
    public boolean extractZipFiles(String zipPath, String entryName, String outPath) {
        FileOutputStream out = null;
        ZipFile zipFile = null;
        BufferedInputStream in = null;
        try {
            // Opening the output first creates or truncates outPath even when no matching entry is
            // found.
            out = new FileOutputStream(outPath);
            zipFile = new ZipFile(zipPath);
            Enumeration entries = zipFile.entries();
            in = new BufferedInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            do {
                if (!entries.hasMoreElements()) {
                    return false;
                }
                entry = (ZipEntry) entries.nextElement();
            } while (entry.isDirectory()
                    || !entryName.equals(entry.getName())
                    || entry.getSize() <= 0);
            // Copies in 5120-byte chunks until read returns -1. Only the bytes actually read are
            // written, so a short final chunk does not add stale data.
            byte[] buffer = new byte[5120];
            InputStream entryStream = zipFile.getInputStream(entry);
            while (true) {
                int read = entryStream.read(buffer);
                if (read == -1) {
                    out.close();
                    entryStream.close();
                    in.close();
                    zipFile.close();
                    return true;
                }
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            closeQuietly(zipFile);
        }
    }

    /**
     * Ignores null so it can be called on resources that were never opened. Close failures are
     * printed and swallowed so they cannot hide the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the label of this app's own package through the application context's
     * PackageManager and casts it to String.
     */
    public String getApplicationName() {
        PackageManager manager = null;
        ApplicationInfo info;
        try {
            manager = ctx.getApplicationContext().getPackageManager();
            info = manager.getApplicationInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        return (String) manager.getApplicationLabel(info);
    }

    /**
     * Reads a text asset line by line and joins the lines without separators. Example: lines "a"
     * and "b" give "ab". Any failure returns an empty string.
     */
    public String getFromAssets(String fileName) {
        String result;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(ctx.getResources().getAssets().open(fileName));
            BufferedReader bufferedReader = new BufferedReader(reader);
            result = "";
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    return result;
                }
                result = result + line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        } finally {
            closeQuietly(reader);
        }
        return result;
    }

    /**
     * Lists the SDK level and release name, then every declared field of a class named by decoded
     * text, as name, separator and value lines. Values go through stringArray2String, so
     * non-String fields print as "null".
     */
    public String getMobileInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 327, 18, 1163) + Build.VERSION.SDK_INT);
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 345, 1, 2354));
        buffer.append(ConfigGate.decodeStringD(ENCODED_TEXT, 346, 22, 1981) + Build.VERSION.RELEASE);
        buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 368, 1, 2918));
        buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 369, 1, 3272));
        buffer.append(ActivityHelper.decodeStringB(ENCODED_TEXT, 370, 1, 1029));
        try {
            Class c;
            try {
                // The ClassNotFoundException is rethrown as NoClassDefFoundError, an Error. The
                // Exception handler below does not catch it, so a missing class propagates out of
                // getMobileInfo.
                c = Class.forName(ActivityHelper.decodeString(ENCODED_TEXT, 371, 16, 2461));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Field[] fields = c.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // setAccessible lets private fields be read as well as public ones.
                field.setAccessible(true);
                String name = field.getName();
                // get(null) reads a static field. A non-static field throws, and the catch below
                // ends the loop while keeping the text gathered so far.
                String value = stringArray2String(field.get(null));
                buffer.append(name + ActivityHelper.decodeStringC(ENCODED_TEXT, 387, 1, 1823) + value);
                buffer.append(ActivityHelper.decodeStringC(ENCODED_TEXT, 388, 1, 711));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Reads the package name back from PackageInfo. If the lookup throws, it returns a fixed
     * decoded fallback.
     */
    public String getPackageName() {
        String name;
        try {
            name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            name = ActivityHelper.decodeStringB(ENCODED_TEXT, 389, 24, 2454);
        }
        return name;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The preferences file name is decoded text, and initData
     * reads the boot-tip flag from it.
     */
    public SharedPreferences getSharePreferences() {
        return ctx.getSharedPreferences(ActivityHelper.decodeStringB(ENCODED_TEXT, 413, 17, 1663), 0);
    }

    /**
     * Returns versionName for this package, or a decoded fallback text when the lookup throws.
     */
    public String getVersionInfo() {
        String version;
        try {
            version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = ConfigGate.decodeStringD(ENCODED_TEXT, 430, 5, 517);
        }
        return version;
    }

    /**
     * Builds a view Intent whose URI is a decoded prefix followed by key, then starts it. If
     * nothing can handle it, startActivity throws, a toast is shown, and the method returns false.
     */
    public boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(ActivityHelper.decodeStringC(ENCODED_TEXT, 435, 111, 2845) + key));
        boolean started;
        try {
            context.startActivity(intent);
            started = true;
        } catch (Exception e) {
            showToast(ActivityHelper.decodeStringB(ENCODED_TEXT, 546, 6, 1894));
            started = false;
        }
        return started;
    }

    /**
     * Configures the WebView for script, DOM storage, zoom and overview layout, attaches
     * MyWebViewClient, then loads content. Content that starts with a decoded prefix or matches a
     * decoded pattern is loaded as a URL. Anything else is rendered in place with loadData, using
     * a decoded MIME type and encoding.
     */
    public void loadHtml(WebView view, String content) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, which uses the normal HTTP cache rules.
        settings.setCacheMode(-1);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.setVerticalScrollBarEnabled(true);
        view.setHorizontalScrollBarEnabled(true);
        // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY (0x02000000).
        view.setScrollBarStyle(33554432);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        view.setWebViewClient(new MyWebViewClient(ctx));
        if (view.isHardwareAccelerated()) {
            // Layer type 2 is View.LAYER_TYPE_HARDWARE.
            view.setLayerType(2, (Paint) null);
        }
        // TEXT_AUTOSIZING exists only from API 19, so older versions use NARROW_COLUMNS.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
        if (content.startsWith(ActivityHelper.decodeString(ENCODED_TEXT, 552, 21, 1204))) {
            view.loadUrl(content);
        } else if (content.matches(ActivityHelper.decodeStringC(ENCODED_TEXT, 573, 40, 1922))) {
            view.loadUrl(content);
        } else {
            view.loadData(content,
                    ActivityHelper.decodeStringB(ENCODED_TEXT, 613, 23, 1047),
                    ActivityHelper.decodeStringB(ENCODED_TEXT, 636, 5, 1829));
        }
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    /**
     * Builds and shows the main dialog once per process while the boot tip is on. It uses a title,
     * a scrollable content area and a row of two buttons around a check box, plus dialog buttons.
     * In HTML mode the content is a WebView and both row buttons drive it. Otherwise it is an
     * optional portrait image above a text message, and the row buttons are hidden.
     */
    public void showDialog() {
        try {
            if (isNextBootTip && !hadShownDialog) {
                TextView titleView = new TextView(ctx);
                // 17 is Gravity.CENTER, and -16777216 is 0xFF000000, opaque black.
                titleView.setGravity(17);
                titleView.setTextSize(19);
                titleView.setTextColor(-16777216);
                titleView.setText(mainDialog.get(ActivityHelper.decodeString(ENCODED_TEXT, 641, 5, 564)));
                titleView.setPadding(0, 30, 0, 20);
                titleView.setTextIsSelectable(true);
                WebView webView = new WebView(ctx);
                TextView messageView = new TextView(ctx);
                messageView.setGravity(17);
                messageView.setTextSize(18);
                messageView.setTextColor(Color.parseColor(ActivityHelper.decodeStringC(ENCODED_TEXT, 646, 7, 1172)));
                if (isLoadHtml) {
                    loadHtml(webView, mainDialogMessage);
                } else {
                    // The three replacements run in order, each on the previous result, so an
                    // earlier replacement can create or consume text a later one matches.
                    messageView.setText(mainDialogMessage
                            .replace(ConfigGate.decodeStringD(ENCODED_TEXT, 676, 2, 1686),
                                    ActivityHelper.decodeString(ENCODED_TEXT, 678, 1, 379))
                            .replace(ActivityHelper.decodeString(ENCODED_TEXT, 679, 2, 558),
                                    ActivityHelper.decodeStringB(ENCODED_TEXT, 681, 1, 387))
                            .replace(ActivityHelper.decodeStringB(ENCODED_TEXT, 682, 2, 2652),
                                    ConfigGate.decodeStringD(ENCODED_TEXT, 684, 1, 2220)));
                }
                messageView.setTextIsSelectable(true);
                messageView.setPadding(0, 15, 0, 0);
                ImageView portraitView = new ImageView(ctx);
                portraitView.setOnClickListener(new ImageClickListener(this));
                cb = new CheckBox(ctx);
                cb.setText(ConfigGate.decodeStringD(ENCODED_TEXT, 653, 8, 2360));
                cb.setPadding(0, 0, 30, 0);
                cb.setTextSize(15);
                // The check box listener gets this instance, so a change can reach this dialog's
                // fields through it.
                cb.setOnCheckedChangeListener(new BootTipCheckListener(this));
                Button firstWebButton = new Button(ctx);
                firstWebButton.setText(ActivityHelper.decodeStringB(ENCODED_TEXT, 661, 2, 2168));
                firstWebButton.setOnClickListener(new WebViewClickListener(this, webView));
                Button secondWebButton = new Button(ctx);
                secondWebButton.setText(ActivityHelper.decodeStringB(ENCODED_TEXT, 663, 2, 2454));
                secondWebButton.setOnClickListener(new WebViewBackListener(this, webView));
                ScrollView scrollView = new ScrollView(ctx);
                LinearLayout buttonLayout = new LinearLayout(ctx);
                // Orientation 0 is horizontal, for the button row. The content and root layouts
                // below use 1, vertical.
                buttonLayout.setOrientation(0);
                buttonLayout.setGravity(17);
                buttonLayout.addView(firstWebButton);
                buttonLayout.addView(cb);
                buttonLayout.addView(secondWebButton);
                LinearLayout contentLayout = new LinearLayout(ctx);
                contentLayout.setOrientation(1);
                contentLayout.setGravity(17);
                // getLayoutParams is non-null only after addView, so the WebView must be added
                // before its width is set to -1 (MATCH_PARENT) and its height to -2
                // (WRAP_CONTENT).
                if (isLoadHtml) {
                    contentLayout.addView(webView);
                    ViewGroup.LayoutParams webParams = webView.getLayoutParams();
                    webParams.width = -1;
                    webParams.height = -2;
                    webView.setLayoutParams(webParams);
                } else {
                    // 8 is View.GONE, so the hidden buttons take no space in the row.
                    firstWebButton.setVisibility(8);
                    secondWebButton.setVisibility(8);
                    contentLayout.addView(portraitView);
                    contentLayout.addView(messageView);
                }
                scrollView.addView(contentLayout);
                LinearLayout rootLayout = new LinearLayout(ctx);
                rootLayout.setOrientation(1);
                rootLayout.setGravity(17);
                rootLayout.addView(titleView);
                rootLayout.addView(scrollView);
                rootLayout.addView(buttonLayout);
                // Reads the image named by portraitPath from the app's own package. A null result
                // makes bytes.length throw. In HTML mode portraitView is never added, so its
                // layout params are null. Either failure is caught and the portrait is hidden.
                if (portraitPath != null) {
                    try {
                        new BitmapFactory.Options().inJustDecodeBounds = true;
                        byte[] bytes = getApkInnerFileBytes(ctx.getPackageResourcePath(), portraitPath);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ViewGroup.LayoutParams portraitParams = portraitView.getLayoutParams();
                        // A square 24% of the shorter screen side. Example: 1080 times 0.8 times
                        // 0.3 is 259.2, which becomes 259 pixels.
                        portraitParams.height = (int) (getRealScreenWidthPixels(ctx) * 0.8 * 0.3);
                        portraitParams.width = portraitParams.height;
                        portraitView.setLayoutParams(portraitParams);
                        portraitView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        portraitView.setVisibility(8);
                    }
                }
                normalDialog = new AlertDialog.Builder(ctx, android.R.style.Theme_Material_Light_Dialog).create();
                // Not cancelable, so Back and outside touches do not dismiss it. Only the dialog's
                // buttons or code can close it.
                normalDialog.setCancelable(false);
                normalDialog.setView(rootLayout);
                normalDialog.setOnDismissListener(new MainDialogDismissListener(this));
                normalDialog.setOnShowListener(new DialogShowListener(this, scrollView));
                // setButton sets the positive button and setButton2 the negative one, using the
                // legacy AlertDialog methods.
                normalDialog.setButton(rightButtonText, new RightButtonListener(this));
                normalDialog.setButton2(ConfigGate.decodeStringD(ENCODED_TEXT, 665, 3, 3196),
                        new LeftButtonListener(this));
                // Window attributes are applied after show(), so they override the defaults the
                // window gets when shown.
                normalDialog.show();
                Window window = normalDialog.getWindow();
                window.setWindowAnimations(android.R.style.Animation_Translucent);
                window.getDecorView().setPadding(10, 0, 10, 0);
                window.getDecorView().setBackgroundColor(-1);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // HTML mode fills the current width and 90% of the current height. Example:
                // 1080x2340 in portrait gives 1080 by 2106. Text mode uses 80% of the shorter
                // side, 864, with height -2 (WRAP_CONTENT).
                windowParams.width = isLoadHtml
                        ? getScreenWidthPixels(ctx)
                        : (int) (getRealScreenWidthPixels(ctx) * 0.8);
                windowParams.height = isLoadHtml
                        ? (int) (getScreenParams(ctx)[1] * 0.9)
                        : -2;
                windowParams.gravity = Gravity.CENTER;
                window.setAttributes(windowParams);
                try {
                    // Clears a private flag of the dialog's superclass through reflection
                    Field field = normalDialog.getClass().getSuperclass().getDeclaredField(
                            ConfigGate.decodeStringD(ENCODED_TEXT, 668, 8, 2062));
                    field.setAccessible(true);
                    field.set(normalDialog, new Boolean(false));
                } catch (Exception e) {
                    // A failed reflective write is reported as a toast containing the stack trace.
                    // The dialog stays shown and the flag below is still set.
                    showToast(ActivityHelper.getStackString(e));
                    e.printStackTrace();
                }
                // Set only after the dialog is shown. An exception earlier leaves it false, so
                // another instance may try again.
                hadShownDialog = true;
            }
        } catch (Throwable e) {
            handleThrowable(e);
        }
    }

    /**
     * Shows the error report in a non-cancelable dialog with positive and neutral buttons. The
     * neutral button uses DetailCancelListener. The positive button's click listener is replaced
     * after show with DetailButtonClickListener, which receives the report text.
     */
    public void showExceptionDetail(String detail) {
        AlertDialog dialog = new AlertDialog.Builder(ctx, android.R.style.Theme_Material_Light_Dialog).create();
        dialog.setTitle(ActivityHelper.decodeStringC(ENCODED_TEXT, 685, 5, 2629));
        dialog.setMessage(detail);
        dialog.setCancelable(false);
        dialog.setButton(ActivityHelper.decodeString(ENCODED_TEXT, 690, 4, 3219),
                new DetailConfirmListener(this));
        dialog.setButton3(ActivityHelper.decodeStringB(ENCODED_TEXT, 694, 2, 2443),
                new DetailCancelListener(this));
        dialog.show();
        // Must follow show(), because the buttons exist only once the dialog is created. The new
        // view listener replaces the dialog's own click handling for that button, so a click no
        // longer dismisses the dialog automatically.
        dialog.getButton(-1).setOnClickListener(new DetailButtonClickListener(this, detail));
        Window window = dialog.getWindow();
        window.setWindowAnimations(android.R.style.Animation_Translucent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(-1);
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the width in the current orientation. Example: 1080 in portrait gives 864.
        params.width = (int) (getScreenWidthPixels(ctx) * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * WebView client that shows a progress dialog while pages load and decides which navigations
     * stay in the view. Links outside the allowed forms get a one-time warning dialog offering to
     * open them elsewhere.
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * Text used only by this client. Like ENCODED_TEXT, callers pass offsets and lengths into
         * it, so those must match its layout.
         */
        private final short[] encodedText = {1506, 1505, 1513, 1508, 1525, 2151, 2065, 2065, 2129, 2125, 2125, 2121,
                2122, 2117, 2129, 2125, 2125, 2121, 2117, 2143, 2125, 2121, 2117, 2123, 2125, 2122, 2121, 2117, 2132,
                2132, 2122, 2064, 2054, 2051, 2149, 2070, 2149, 2070, 2064, 2146, 2151, 2149, 2122, 2148, 2066, 30681,
                -28419, 25579, 24480, 21653, -31907, 27355, 22408, 26656, 32268, 22044, 32160, 23429, -32388, 26775,
                21956, 17477, 23305, -32272};
        /**
         * While true, new page loads do not show the progress dialog and no further warning is
         * built. This class sets it only when a warning is shown, and DismissHandler receives this
         * client.
         */
        boolean isShowWarningDialog = false;
        private SimpleProgressDialog dialog;
        private Activity activity;

        public MyWebViewClient(Activity activity) {
            // The progress dialog is created once per client and wrapped by
            // ActivityHelper.wrapProgress. onPageStarted and onPageFinished reuse it.
            dialog = ActivityHelper.wrapProgress(new SimpleProgressDialog(activity));
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Skipped when the activity is finishing, so no window operation runs on an activity
            // that is going away.
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!activity.isFinishing() && !isShowWarningDialog) {
                dialog.show();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate errors are not trusted
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * Returns false for URLs whose lower-cased form starts with a decoded prefix, so the
         * WebView loads them itself. URLs matching a decoded pattern are loaded into this same
         * view and reported as handled. Any other URL triggers a warning dialog once, with
         * IntentLaunchListener on the positive button and WarningNoOpClickListener on the negative
         * one.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = false;
            if (!url.toLowerCase().startsWith(ActivityHelper.decodeString(encodedText, 0, 5, 1440))) {
                if (url.matches(ActivityHelper.decodeString(encodedText, 5, 40, 2105))) {
                    view.loadUrl(url);
                    handled = true;
                } else if (!isShowWarningDialog) {
                    AlertDialog warningDialog = new AlertDialog.Builder(ctx,
                            android.R.style.Theme_Material_Light_Dialog).create();
                    warningDialog.setTitle(ConfigGate.decodeText(encodedText, 45, 12, 2184));
                    warningDialog.setCancelable(false);
                    warningDialog.setOnDismissListener(new DismissHandler(this));
                    warningDialog.setButton(DialogHelper.decodeText(encodedText, 57, 4, 2756),
                            new IntentLaunchListener(this, url));
                    warningDialog.setButton2(ConfigGate.decodeText(encodedText, 61, 3, 2632),
                            new WarningNoOpClickListener(this));
                    warningDialog.show();
                    warningDialog.getWindow().setWindowAnimations(android.R.style.Animation_Translucent);
                    // Set after show(), which suppresses both the progress dialog and repeat
                    // warnings for later URLs while it stays true.
                    isShowWarningDialog = true;
                }
            }
            // handled stays false on the warning path, so the WebView still goes on with its own
            // handling of that URL.
            return handled;
        }
    }
}
