/*
 * Handles a click by passing the stored WebView to ActivityHelper.checkWebView and, if that check
 * passes, to ActivityHelper.applyWebView. Otherwise it decodes a fixed six-value short array with
 * key 1912 and hands the string to MyDialog.access$1000051. The field reads, the array read and
 * the decode each pass through a chain of static methods that test one flag per step and return
 * null on the first failed test. The delivery is a chain of void methods in which each step first
 * forwards and then may print a decoded value. So after delivery the prints appear innermost
 * first.
 */
package com.vellarex.dialog;

import android.view.View;
import android.webkit.WebView;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

/**
 * 对话框中 WebView 按钮的点击监听器
 */
class WebViewClickListener implements View.OnClickListener {

    /**
     * Read only by readOuter, the last step of the path started by guardOuter and accessDialog.
     */
    private final MyDialog dialog;
    /**
     * Read only by readWebView, the last of seven tests started by guardedWebView.
     */
    private final WebView webView;

    WebViewClickListener(MyDialog dialog, WebView webView) {
        this.dialog = dialog;
        this.webView = webView;
        // Prints only when dialogFlag() is non-negative; otherwise construction just stores the
        // two references.
        if (DialogHelper.dialogFlag() >= 0) {
            String out = ActivityHelper.decodeActivityText("w3");
            System.out.println(out);
        }
    }

    /**
     * Returns null unless every test on the guardOuter path passes.
     */
    static MyDialog accessDialog(WebViewClickListener listener) {
        return guardOuter(listener);
    }

    @Override
    public void onClick(View v) {
        // 条件成立时交给 WebView 处理，否则把解码后的字符串交给对话框
        if (ActivityHelper.checkWebView(guardedWebView(this))) {
            ActivityHelper.applyWebView(guardedWebView(this));
        } else {
            // The three ints after the array are offset 0, length 6 and key 1912, covering the
            // whole encodedShorts array.
            showParsedLong(guardOuter(this), guardDecodeShared(guardLoadShorts(), 0, 6, 1912));
        }
    }

    /**
     * Order is guardedWebView, guardWebViewCast, guardWebViewRaw, getWebView, castWebView,
     * guardWebViewRawOuter, readWebView; for example, configLevel() returning 1 and every other
     * flag returning -1 passes all seven tests and yields the field.
     */
    public static WebView guardedWebView(Object target){
        return BeijugeCrypto.cryptoFlag() <= 0 ? guardWebViewCast(target) : null;
    }
    public static WebView castWebView(Object target){
        return ActivityHelper.activityFlag() <= 0 ? guardWebViewRawOuter(target) : null;
    }
    public static WebView guardWebViewCast(Object target){
        return ActivityHelper.activityState() <= 0 ? guardWebViewRaw(target) : null;
    }
    public static WebView guardWebViewRaw(Object target){
        return ActivityHelper.activityFlag() < 0 ? getWebView(target) : null;
    }
    public static WebView guardWebViewRawOuter(Object target){
        return ConfigGate.configState() <= 0 ? readWebView((WebViewClickListener)target) : null;
    }
    /**
     * The cast throws ClassCastException for anything but a WebViewClickListener, and a null
     * target throws NullPointerException on the field read.
     */
    public static WebView readWebView(Object target){
        return ConfigGate.configFlag() < 0 ? ((WebViewClickListener)target).webView : null;
    }

    public static MyDialog castDialog(Object target){
        return BeijugeCrypto.cryptoFlag() <= 0 ? guardDialogCast(target) : null;
    }
    public static MyDialog guardDialogCast(Object target){
        return ActivityHelper.activityLevel() < 0 ? guardDialog((WebViewClickListener)target) : null;
    }
    public static MyDialog guardDialog(Object target){
        return ActivityHelper.activityFlag() <= 0 ? guardOuterCast(target) : null;
    }
    public static MyDialog guardOuterCast(Object target){
        return ConfigGate.configState() <= 0 ? readOuter((WebViewClickListener)target) : null;
    }
    public static MyDialog readOuter(Object target){
        return ConfigGate.configFlag() < 0 ? ((WebViewClickListener)target).dialog : null;
    }

    public static MyDialog guardCastDialog(Object target){
        return ConfigGate.configState() <= 0 ? castDialog(target) : null;
    }
    /**
     * Dialog path is guardOuter, guardCastDialog, castDialog, guardDialogCast, guardDialog,
     * guardOuterCast, readOuter; cryptoFlag() and configState() are each tested twice along it.
     */
    public static MyDialog guardOuter(Object target){
        return BeijugeCrypto.cryptoFlag() <= 0 ? guardCastDialog(target) : null;
    }
    public static WebView getWebView(Object target){
        return ConfigGate.configLevel() > 0 ? castWebView((WebViewClickListener)target) : null;
    }
    public static String guardDecodeChars(Object webView, int width, int height, int shift){
        return ConfigGate.configMode() < 0 ? decodeChars(webView, width, height, shift) : null;
    }
    public static String decodeChars(Object webView, int width, int height, int shift){
        return ConfigGate.configFlag() < 0 ? decodeCharsImpl(webView, width, height, shift) : null;
    }
    /**
     * The first argument is cast to short[] in decodeCharsImpl and the three ints go unchanged to
     * ActivityHelper.decodeShorts; configFlag() is tested here and again in decodeChars, and
     * configLevel() must be positive.
     */
    public static String guardDecodeShared(Object webView, int width, int height, int shift){
        return ConfigGate.configFlag() < 0 ? guardDecodeChars(webView, width, height, shift) : null;
    }
    public static String decodeCharsImpl(Object webView, int width, int height, int shift){
        return ConfigGate.configLevel() > 0 ? ActivityHelper.decodeShorts((short[])webView, width, height, shift) : null;
    }
    public static short[] getShortsGate(){
        return ActivityHelper.activityMode() <= 0 ? loadShortsGate() : null;
    }
    public static short[] loadShortsGate(){
        return BeijugeCrypto.cryptoFlag() < 0 ? loadShorts() : null;
    }
    public static short[] loadShorts(){
        return ConfigGate.configMode() < 0 ? encodedShortsOrNull() : null;
    }
    public static short[] encodedShortsOrNull(){
        return BeijugeCrypto.cryptoFlag() <= 0 ? encodedShorts : null;
    }
    /**
     * The array path tests cryptoFlag() four times, twice with <= 0 and twice with < 0, so a zero
     * result stops it at getShorts.
     */
    public static short[] guardLoadShorts(){
        return BeijugeCrypto.cryptoFlag() <= 0 ? guardShorts() : null;
    }
    public static short[] guardShorts(){
        return ConfigGate.configState() <= 0 ? getShorts() : null;
    }
    public static short[] getShorts(){
        return BeijugeCrypto.cryptoFlag() < 0 ? getShortsGate() : null;
    }
    /**
     * Six encoded values, read whole by the decode in onClick.
     */
    private static final short[] encodedShorts = new short[]{18805, -30843, 22261, 21366, -26760, 18942};
    /**
     * Forwards when configFlag() is at most zero and prints when it is at least zero, so a zero
     * result on both calls does both; Long.decode throws NumberFormatException if the decoded text
     * is not a number.
     */
    public static void showParsedLong(Object dialog, Object value) {
        if (ConfigGate.configFlag() <= 0) {
            applyNestedSetting(dialog, value);
        }
        if (ConfigGate.configFlag() >= 0) {
            Long parsed = Long.decode(BeijugeCrypto.decodeCrypto("8dU2c8C"));
            System.out.println(parsed);
        }
    }
    public static void applyNestedSetting(Object dialog, Object value) {
        if (ConfigGate.configState() <= 0) {
            applyStringSetting(dialog, value);
        }
        if (DialogHelper.dialogFlag() >= 0) {
            String out = DialogHelper.decodeDialogText("7mBOghQ");
            System.out.println(out);
        }
    }
    public static void applyStringSetting(Object dialog, Object value) {
        if (DialogHelper.dialogFlag() <= 0) {
            applyDoubleSetting(dialog, value);
        }
        if (ActivityHelper.activityFlag() >= 0) {
            String out = BeijugeCrypto.decodeCrypto("pxBuyC7SzEzoRi9jjLg6Xe");
            System.out.println(out);
        }
    }
    /**
     * Casts to MyDialog and String before forwarding; later steps cast again, and null passes
     * every cast.
     */
    public static void applyDoubleSetting(Object dialog, Object value) {
        if (ActivityHelper.activityMode() <= 0) {
            applyLongSetting((MyDialog)dialog, (String)value);
        }
        if (ActivityHelper.activityFlag() >= 0) {
            Double parsed = Double.valueOf(DebugSwitches.decodeSwitch("mJkY7F"));
            System.out.println(parsed);
        }
    }
    /**
     * Forwards only when activityFlag() is strictly negative; a cryptoFlag() of zero or above
     * triggers the print, the opposite of the negative value applyFloatSetting needs to deliver.
     */
    public static void applyLongSetting(Object dialog, Object value) {
        if (ActivityHelper.activityFlag() < 0) {
            applyFloatParse(dialog, value);
        }
        if (BeijugeCrypto.cryptoFlag() >= 0) {
            Long parsed = Long.decode(DialogHelper.decodeDialogText("uG8WhLQ2f6cpCasDxyw6"));
            System.out.println(parsed);
        }
    }
    public static void applyFloatParse(Object dialog, Object value) {
        if (ConfigGate.configState() <= 0) {
            applyFloatSetting((MyDialog)dialog, (String)value);
        }
        if (DebugSwitches.switchFlag() <= 0) {
            float parsed = Float.parseFloat(BeijugeCrypto.decodeCrypto("9IsbsSyhshZDOY"));
            System.out.println(parsed);
        }
    }
    /**
     * Delivers the string only when cryptoFlag() is negative; the print that follows depends only
     * on activityFlag().
     */
    public static void applyFloatSetting(Object dialog, Object value) {
        if (BeijugeCrypto.cryptoFlag() < 0) {
            MyDialog.access$1000051((MyDialog)dialog, (String)value);
        }
        if (ActivityHelper.activityFlag() >= 0) {
            Float parsed = Float.valueOf(ConfigGate.decodeConfig("hA6idv9uxQrTysmz"));
            System.out.println(parsed);
        }
    }
}
