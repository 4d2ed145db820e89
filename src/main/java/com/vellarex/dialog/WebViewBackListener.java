/*
 * Handles a click by handing the stored WebView to ConfigGate and BeijugeCrypto, or else by
 * decoding a fixed short array and passing the resulting string to MyDialog.access$1000051. Every
 * read of the two fields goes through a chain of static methods. Each method in a chain tests one
 * flag from ActivityHelper, ConfigGate, BeijugeCrypto or DialogHelper, then either calls the next
 * method or returns null. The apply methods work the same way but do nothing when a test fails.
 * The fields are set once in the constructor and only read afterwards.
 */
package com.vellarex.dialog;

import android.view.View;
import android.webkit.WebView;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

/**
 * 对话框中另一个 WebView 按钮的点击监听器
 */
class WebViewBackListener implements View.OnClickListener {

    /**
     * Target of the final apply step; read only by castDialogD, which returns it when configFlag()
     * is negative.
     */
    private final MyDialog dialog;
    /**
     * Read only by webViewFromCast, the last step of the guardWebViewC chain.
     */
    private final WebView webView;

    WebViewBackListener(MyDialog dialog, WebView webView) {
        this.dialog = dialog;
        this.webView = webView;
        // Runs only when activityFlag() is non-negative, the opposite of what guardWebViewC and
        // guardDecodeB test first; Float.parseFloat throws NumberFormatException if the decoded
        // text is not a number, which aborts construction.
        if (ActivityHelper.activityFlag() >= 0) {
            float parsed = Float.parseFloat(DebugSwitches.decodeSwitch("8j"));
            System.out.println(parsed);
        }
    }

    /**
     * Static accessor for the dialog field; goes through guardDialogB, so it returns null unless
     * all seven tests on that path pass.
     */
    static MyDialog accessDialog(WebViewBackListener listener) {
        return guardDialogB(listener);
    }

    @Override
    public void onClick(View v) {
        // 条件成立时交给 WebView 处理，否则把解码后的字符串交给对话框
        if (ConfigGate.canHandleWebView(guardWebViewC(this))) {
            BeijugeCrypto.handleWebView(guardWebViewC(this));
        } else {
            // Passes offset 0, length 6 (the whole encodedShorts array) and key 1385 to
            // ActivityHelper.decodeShorts; if any test on the dialog, array or decode path fails,
            // null reaches applyEntry instead.
            applyEntry(guardDialogB(this), guardDecodeB(guardDeepShorts(), 0, 6, 1385));
        }
        if (DialogHelper.dialogFlag() >= 0) {
            Float value = Float.valueOf(DialogHelper.decodeDialogText("2NlghPl"));
            System.out.println(value);
        }
    }

    /**
     * Last step of the WebView chain: the cast throws ClassCastException for anything but a
     * WebViewBackListener, and a null target throws NullPointerException on the field read.
     */
    public static WebView webViewFromCast(Object target){
        return ActivityHelper.activityFlag() <= 0 ? ((WebViewBackListener)target).webView : null;
    }
    public static WebView guardWebViewB(Object target){
        return BeijugeCrypto.cryptoFlag() <= 0 ? guardWebViewE(target) : null;
    }
    public static WebView webViewDeep(Object target){
        return ConfigGate.configState() < 0 ? guardWebViewB(target) : null;
    }
    /**
     * Chain order is guardWebViewC, webViewDeep, guardWebViewB, guardWebViewE, guardWebViewA,
     * webViewFromGate, webViewFromCast; for example, if configLevel() returns 1 and every other
     * flag returns -1, all seven tests pass and the field is returned.
     */
    public static WebView guardWebViewC(Object target){
        return ActivityHelper.activityFlag() < 0 ? webViewDeep(target) : null;
    }

    public static WebView webViewFromGate(Object target){
        return ActivityHelper.activityState() < 0 ? webViewFromCast((WebViewBackListener)target) : null;
    }
    public static WebView guardWebViewA(Object target){
        return ActivityHelper.activityFlag() <= 0 ? webViewFromGate(target) : null;
    }
    public static WebView guardWebViewE(Object target){
        return ConfigGate.configLevel() > 0 ? guardWebViewA((WebViewBackListener)target) : null;
    }
    public static MyDialog dialogOf(Object target){
        return DialogHelper.dialogFlag() < 0 ? castDialogC(target) : null;
    }
    public static MyDialog guardDialogA(Object target){
        return ActivityHelper.activityState() < 0 ? castDialogA(target) : null;
    }
    public static MyDialog guardDialogB(Object target){
        return ActivityHelper.activityFlag() <= 0 ? guardDialogA(target) : null;
    }
    public static short[] shortsGate() {
        return BeijugeCrypto.cryptoFlag() < 0 ? guardedShorts() : null;
    }

    public static short[] guardedShorts() {
        return ConfigGate.configStage() >= 0 ? shortsIfReady() : null;
    }

    public static short[] shortsIfReady() {
        return DialogHelper.dialogFlag() <= 0 ? encodedShorts : null;
    }

    public static short[] shortsLoader() {
        return ConfigGate.configLevel() >= 0 ? shortsGate() : null;
    }
    public static String guardDecodeShortsRaw(Object shortsHolder, int offset, int length, int key){
        return BeijugeCrypto.cryptoFlag() < 0 ? decodeWithGate(shortsHolder, offset, length, key) : null;
    }
    public static String guardDecodeA(Object shortsHolder, int offset, int length, int key){
        return ConfigGate.configState() <= 0 ? guardDecodeShortsRaw(shortsHolder, offset, length, key) : null;
    }
    /**
     * Casts the holder to short[]; a null holder passes the cast and goes to decodeShorts as is.
     */
    public static String decodeWithGate(Object shortsHolder, int offset, int length, int key){
        return ConfigGate.configLevel() > 0 ? ActivityHelper.decodeShorts((short[])shortsHolder, offset, length, key) : null;
    }
    public static String guardDecodeB(Object shortsHolder, int offset, int length, int key){
        return ActivityHelper.activityFlag() < 0 ? guardDecodeA(shortsHolder, offset, length, key) : null;
    }
    public static short[] guardShortsOuter(){
        return ConfigGate.configState() < 0 ? shortsFromPair() : null;
    }
    public static short[] shortsFromPair() {
        return DialogHelper.dialogFlag() < 0 ? shortsLoader() : null;
    }
    /**
     * Entry of the array chain; it reaches encodedShorts only if configLevel() and configStage()
     * are non-negative and cryptoFlag(), configState() and dialogFlag() are negative.
     */
    public static short[] guardDeepShorts() {
        return BeijugeCrypto.cryptoFlag() < 0 ? guardShortsOuter() : null;
    }

    /**
     * Six encoded values, matching the length 6 that onClick asks decodeShorts to read from offset
     * 0.
     */
    private static final short[] encodedShorts = new short[]{19300, -31340, 21732, 22308, -30030, 19439};
    /**
     * First of seven void steps; each tests one flag and forwards, so a failed test drops the
     * value with no return signal.
     */
    public static void applyEntry(Object dialog, Object value) {
        if (ActivityHelper.activityFlag() <= 0) {
            applyChain(dialog, value);
        }
    }
    public static void applyChain(Object dialog, Object value) {
        if (ConfigGate.configStage() >= 0) {
            applyLevelOne(dialog, value);
        }
    }
    public static void applyLevelOne(Object dialog, Object value) {
        if (BeijugeCrypto.cryptoFlag() <= 0) {
            applyLevelTwo(dialog, value);
        }
    }
    /**
     * Casts here and again in applyLevelFour; a non-MyDialog dialog or non-String value throws
     * ClassCastException, while null passes both casts.
     */
    public static void applyLevelTwo(Object dialog, Object value) {
        if (ActivityHelper.activityMode() < 0) {
            applyLevelThree((MyDialog)dialog, (String)value);
        }
    }
    public static void applyLevelThree(Object dialog, Object value) {
        if (ActivityHelper.activityFlag() <= 0) {
            applyLevelFour(dialog, value);
        }
    }
    public static void applyLevelFour(Object dialog, Object value) {
        if (ConfigGate.configMode() < 0) {
            applyTerminal((MyDialog)dialog, (String)value);
        }
    }
    /**
     * Only sink of the click's fallback path, reached when cryptoFlag() is negative.
     */
    public static void applyTerminal(Object dialog, Object value) {
        if (BeijugeCrypto.cryptoFlag() < 0) {
            MyDialog.access$1000051((MyDialog)dialog, (String)value);
        }
    }

    public static MyDialog castDialogA(Object target){
        return ActivityHelper.activityFlag() < 0 ? castDialogB(target) : null;
    }
    /**
     * Casts to WebViewBackListener before dialogOf, so a wrong type fails here before the later
     * cast in castDialogC.
     */
    public static MyDialog castDialogB(Object target){
        return ActivityHelper.activityLevel() <= 0 ? dialogOf((WebViewBackListener)target) : null;
    }
    public static MyDialog castDialogC(Object target){
        return ConfigGate.configMode() < 0 ? castDialogD((WebViewBackListener)target) : null;
    }
    public static MyDialog castDialogD(Object target){
        return ConfigGate.configFlag() < 0 ? ((WebViewBackListener)target).dialog : null;
    }
}
