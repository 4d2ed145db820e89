/*
 * Reacts to a choice in a dialog list by rewriting two text fields of the HelloJni owner. For item
 * indexes 0 through 6 it writes a decoded label into the 颜色 field, builds the owner's r string
 * from decoded pieces placed around the 颜色 and 内容 texts, and then copies r back into 内容. The text
 * comes from slices of encodedTable, each decoded with its own key by one of four decode chains.
 * Those chains end in decodeRange or decodeRangeAlt helpers of ConfigGate, DialogHelper or
 * ActivityHelper. Every field read and every decode runs through a chain of static links, and each
 * link checks a level, stage, phase, mode or state value of a helper class; when a check fails,
 * the link returns null or false, or does nothing. When the debug chain ending at enabled yields
 * true, onClick sends the click down the dispatch chain toward HelloJniClickListenerDebug and
 * skips the dismiss and the field updates.
 */
package com.welvavan.beijuge;

import android.content.DialogInterface;
import android.widget.EditText;

import com.vellarex.dialog.DialogHelper;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

// Each static accessor below forwards through an opaque guard to the next one in its chain.
class HelloJniClickListener
implements DialogInterface.OnClickListener {
    /**
     * End value of the debug chain, read only by isDebugFlag. As a static boolean it starts false,
     * so onClick takes the normal path unless something sets it.
     */
    private static boolean enabled;
    /**
     * Source for every decoded string in this class, addressed as (offset, length) slices. The
     * static block uses entries 0 to 37. Each switch case then uses the next 29 entries, split 6 +
     * 14 + 2 + 7, so the slices run back to back up to entry 241.
     */
    private static final short[] encodedTable = {309, 313, 315, 376, 318, 291, 314, 291, 302, 319, 311, 376, 308, 307, 319,
            316, 291, 305, 307, 376, 286, 307, 314, 314, 313, 284, 312, 319, 370, 359, 358, 358, 358, 358, 358, 358,
            358, 356, 669, 665, 747, 670, 747, 747, 1461, 1519, 1510, 1511, 1533, 1449, 1514, 1510, 1509, 1510, 1531,
            1460, 1454, 1450, 1976, 1953, 1170, 1153, 1224, 1217, 1216, 1242, 1168, 2348, 2345, 2349, 2349, 2395, 2399,
            3159, 3085, 3076, 3077, 3103, 3147, 3080, 3076, 3079, 3076, 3097, 3158, 3148, 3144, 2892, 2901, 1084, 1071,
            1126, 1135, 1134, 1140, 1086, 1454, 1454, 1496, 1500, 1453, 1452, 793, 835, 842, 843, 849, 773, 838, 842,
            841, 842, 855, 792, 770, 774, 2625, 2648, 2897, 2882, 2827, 2818, 2819, 2841, 2899, 1203, 1216, 1200, 1204,
            1222, 1222, 3008, 2970, 2963, 2962, 2952, 3036, 2975, 2963, 2960, 2963, 2958, 3009, 3035, 3039, 2704, 2697,
            2562, 2577, 2648, 2641, 2640, 2634, 2560, 1935, 2033, 2041, 2040, 1932, 1928, 2266, 2176, 2185, 2184, 2194,
            2246, 2181, 2185, 2186, 2185, 2196, 2267, 2241, 2245, 586, 595, 2989, 3006, 3063, 3070, 3071, 3045, 2991,
            945, 945, 945, 945, 945, 945, 3036, 2950, 2959, 2958, 2964, 3008, 2947, 2959, 2956, 2959, 2962, 3037, 3015,
            3011, 3090, 3083, 2226, 2209, 2280, 2273, 2272, 2298, 2224, 1089, 1089, 1089, 1089, 1089, 1089, 903, 989,
            980, 981, 975, 923, 984, 980, 983, 980, 969, 902, 924, 920, 930, 955, 708, 727, 670, 663, 662, 652, 710};
    /**
     * Owner whose 颜色, 内容 and r fields onClick reads and writes. It is set once in the constructor
     * and read back only through jniOf at the end of the getJni chain.
     */
    private final HelloJni jni;

    static {
        // Runs once at class load, before any listener exists, passing the first 38 table entries
        // decoded with key 342. decodeString returns null if any guard in its chain fails, so init
        // can receive null here.
        DialogHelper.init(3204L, HelloJniClickListener.decodeString(HelloJniClickListener.getTable(), 0, 38, 342));
    }

    /**
     * The owner must be the HelloJni whose fields the dialog edits; every getJni(this) call in
     * onClick returns this value when its guards pass.
     */
    HelloJniClickListener(HelloJni jni) {
        this.jni = jni;
        // Integer.decode throws NumberFormatException if the decoded literal is not a number it
        // can parse, which would abort construction.
        if (DebugSwitches.debugLevel() <= 0) {
            Integer n = Integer.decode(BeijugeCrypto.decodeLiteral("iUY"));
            System.out.println(n);
        }
    }

    /**
     * Same result as getJni(listener), including its null when any guard in that chain fails.
     */
    static HelloJni accessJni(HelloJniClickListener listener) {
        return HelloJniClickListener.getJni(listener);
    }

    /**
     * Next-to-last link of the content chain. Casting to HelloJni means a non-HelloJni owner
     * throws ClassCastException before contentEditOf runs.
     */
    public static EditText getContentEditCast(Object owner) {
        return ConfigGate.level() > 0 ? HelloJniClickListener.contentEditOf((HelloJni) owner) : null;
    }

    /**
     * Last link of the dispatch chain, reached from dispatchClickInner. It casts both objects, so
     * a listener that is not a HelloJniClickListener, or a dialog that is not a DialogInterface,
     * throws ClassCastException.
     */
    public static void dispatchClick(Object listener, Object dialog, int which) {
        if (ActivityHelper.level() <= 0) {
            HelloJniClickListenerDebug.onClick((HelloJniClickListener) listener, (DialogInterface) dialog, which);
        }
    }

    /**
     * Debug chain link between isDebugHookGuarded and isDebugHookNested; false unless
     * BeijugeCrypto.level() is positive.
     */
    public static boolean isDebugHookInner() {
        return BeijugeCrypto.level() > 0 ? HelloJniClickListener.isDebugHookNested() : false;
    }

    /**
     * Reached from dispatchClickChecked; forwards to dispatchClick only when ConfigGate.level() is
     * positive.
     */
    public static void dispatchClickInner(Object listener, Object dialog, int which) {
        if (ConfigGate.level() > 0) {
            HelloJniClickListener.dispatchClick((HelloJniClickListener) listener, (DialogInterface) dialog, which);
        }
    }

    /**
     * Result chain link feeding getResultCast; null when ConfigGate.stage() is positive.
     */
    public static String getResultNested(Object owner) {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.getResultCast(owner) : null;
    }

    /**
     * Second link of the content chain, after getContentEdit and before getContentEditGuarded.
     */
    public static EditText getContentEditChecked(Object owner) {
        return ActivityHelper.stage() <= 0 ? HelloJniClickListener.getContentEditGuarded(owner) : null;
    }

    /**
     * Content chain link; passes owner on only when DialogHelper.level() is negative.
     */
    public static EditText getContentEditNested(Object owner) {
        return DialogHelper.level() < 0 ? HelloJniClickListener.getContentEditCast(owner) : null;
    }

    /**
     * End of the getJni chain; owner must be a HelloJniClickListener or the cast throws
     * ClassCastException.
     */
    public static HelloJni jniOf(Object owner) {
        return DialogHelper.level() <= 0 ? ((HelloJniClickListener) owner).jni : null;
    }

    /**
     * Color chain link; casts owner to HelloJni before handing it to getColorEditNested.
     */
    public static EditText getColorEditInner(Object owner) {
        return BeijugeCrypto.level() > 0 ? HelloJniClickListener.getColorEditNested((HelloJni) owner) : null;
    }

    /**
     * Table chain link between getTableGuarded and getTableNested, gated on a negative
     * ActivityHelper.phase().
     */
    public static short[] getTableInner() {
        return ActivityHelper.phase() < 0 ? HelloJniClickListener.getTableNested() : null;
    }

    /**
     * Decode chain for decodeText, feeding decodeTextDirect only when ConfigGate.stage() is
     * negative.
     */
    public static String decodeTextGuarded(Object table, int offset, int length, int key) {
        return ConfigGate.stage() < 0 ? HelloJniClickListener.decodeTextDirect(table, offset, length, key) : null;
    }

    /**
     * Result chain link after getResultChecked; null when ActivityHelper.level() is positive.
     */
    public static String getResultGuarded(Object owner) {
        return ActivityHelper.level() <= 0 ? HelloJniClickListener.getResultInner(owner) : null;
    }

    /**
     * getJni chain link; the cast makes a wrong owner type fail with ClassCastException here
     * rather than in jniOf.
     */
    public static HelloJni getJniCast(Object owner) {
        return ConfigGate.phase() <= 0 ? HelloJniClickListener.jniOf((HelloJniClickListener) owner) : null;
    }

    /**
     * End of the decodeValue chain, decoding with ActivityHelper.decodeRange; table must be a
     * short[] or the cast throws.
     */
    public static String decodeValueDirect(Object table, int offset, int length, int key) {
        return ActivityHelper.phase() < 0 ? ActivityHelper.decodeRange((short[]) table, offset, length, key) : null;
    }

    /**
     * End of the decodeLabel chain, decoding with DialogHelper.decodeRange; gated on a positive
     * BeijugeCrypto.level().
     */
    public static String decodeLabelDirect(Object table, int offset, int length, int key) {
        return BeijugeCrypto.level() > 0 ? DialogHelper.decodeRange((short[]) table, offset, length, key) : null;
    }

    /**
     * Entry point of the color chain, which runs getColorEditChecked, getColorEditGuarded,
     * getColorEditInner, getColorEditNested and getColorEditCast, then colorEditOf; each link
     * returns null when its check fails.
     */
    public static EditText getColorEdit(Object owner) {
        return DialogHelper.level() <= 0 ? HelloJniClickListener.getColorEditChecked(owner) : null;
    }

    /**
     * Content chain link between getContentEditChecked and getContentEditInner.
     */
    public static EditText getContentEditGuarded(Object owner) {
        return DialogHelper.level() < 0 ? HelloJniClickListener.getContentEditInner(owner) : null;
    }

    /**
     * Color chain link just before colorEditOf; passes owner on when ConfigGate.level() is zero or
     * more.
     */
    public static EditText getColorEditCast(Object owner) {
        return ConfigGate.level() >= 0 ? HelloJniClickListener.colorEditOf((HelloJni) owner) : null;
    }

    /**
     * Table chain link after getTableChecked, gated on a negative DialogHelper.level().
     */
    public static short[] getTableGuarded() {
        return DialogHelper.level() < 0 ? HelloJniClickListener.getTableInner() : null;
    }

    /**
     * Entry point of the table chain, which runs getTableChecked, getTableGuarded, getTableInner,
     * getTableNested, getTableDirect and getTableField. It yields encodedTable only if all seven
     * checks pass, otherwise null.
     */
    public static short[] getTable() {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.getTableChecked() : null;
    }

    /**
     * Debug chain link that reaches isDebugFlag only when ActivityHelper.stage() is negative.
     */
    public static boolean isDebugHookDirect() {
        return ActivityHelper.stage() < 0 ? HelloJniClickListener.isDebugFlag() : false;
    }

    /**
     * Entry point of the content chain, which runs getContentEditChecked, getContentEditGuarded,
     * getContentEditInner, getContentEditNested and getContentEditCast, then contentEditOf to
     * reach the owner's 内容 field.
     */
    public static EditText getContentEdit(Object owner) {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.getContentEditChecked(owner) : null;
    }

    /**
     * Debug chain link after isDebugHookEnabled; false when ConfigGate.phase() is positive.
     */
    public static boolean isDebugHookChecked() {
        return ConfigGate.phase() <= 0 ? HelloJniClickListener.isDebugHookGuarded() : false;
    }

    /**
     * decodeString chain link, passed on only when ActivityHelper.stage() is negative.
     */
    public static String decodeStringChecked(Object table, int offset, int length, int key) {
        return ActivityHelper.stage() < 0 ? HelloJniClickListener.decodeStringGuarded(table, offset, length, key) : null;
    }

    /**
     * Entry point of the decodeText chain, which runs decodeTextChecked and decodeTextGuarded,
     * then decodeTextDirect; the final decoding uses ActivityHelper.decodeRangeAlt.
     */
    public static String decodeText(Object table, int offset, int length, int key) {
        return BeijugeCrypto.stage() <= 0 ? HelloJniClickListener.decodeTextChecked(table, offset, length, key) : null;
    }

    /**
     * Result chain link between getResult and getResultGuarded.
     */
    public static String getResultChecked(Object owner) {
        return ConfigGate.phase() <= 0 ? HelloJniClickListener.getResultGuarded(owner) : null;
    }

    /**
     * Entry point of the dispatch chain used by onClick when the debug chain is true. The path
     * runs dispatchClickNested, dispatchClickGuarded, dispatchClickCast, dispatchClickChecked,
     * dispatchClickInner and dispatchClick, then HelloJniClickListenerDebug.onClick. Any failing
     * check stops the click there with no other effect.
     */
    public static void dispatchClickAlt(Object listener, Object dialog, int which) {
        if (BeijugeCrypto.stage() <= 0) {
            HelloJniClickListener.dispatchClickNested(listener, dialog, which);
        }
    }

    /**
     * Table chain link feeding getTableField when ConfigGate.mode() is zero or less.
     */
    public static short[] getTableDirect() {
        return ConfigGate.mode() <= 0 ? HelloJniClickListener.getTableField() : null;
    }

    /**
     * Only place the table field is read; every decode call in onClick gets its table through this
     * link.
     */
    public static short[] getTableField() {
        return ActivityHelper.level() < 0 ? encodedTable : null;
    }

    /**
     * Color chain link after getColorEditChecked, gated on a negative DialogHelper.level().
     */
    public static EditText getColorEditGuarded(Object owner) {
        return DialogHelper.level() < 0 ? HelloJniClickListener.getColorEditInner(owner) : null;
    }

    /**
     * Debug chain link between isDebugHookInner and isDebugHookDirect.
     */
    public static boolean isDebugHookNested() {
        return ActivityHelper.level() <= 0 ? HelloJniClickListener.isDebugHookDirect() : false;
    }

    /**
     * decodeLabel chain link just before decodeLabelDirect.
     */
    public static String decodeLabelGuarded(Object table, int offset, int length, int key) {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.decodeLabelDirect(table, offset, length, key) : null;
    }

    /**
     * decodeValue chain link, passed on only when ConfigGate.phase() is negative.
     */
    public static String decodeValueChecked(Object table, int offset, int length, int key) {
        return ConfigGate.phase() < 0 ? HelloJniClickListener.decodeValueGuarded(table, offset, length, key) : null;
    }

    /**
     * End of the decodeText chain. It uses ActivityHelper.decodeRangeAlt, not decodeRange, so
     * decodeText and decodeValue slices go through different decoders.
     */
    public static String decodeTextDirect(Object table, int offset, int length, int key) {
        return BeijugeCrypto.level() > 0 ? ActivityHelper.decodeRangeAlt((short[]) table, offset, length, key) : null;
    }

    /**
     * End of the result chain; owner must be a HelloJni, and the returned r is the value onClick
     * assigned just before.
     */
    public static String resultOf(Object owner) {
        return BeijugeCrypto.stage() <= 0 ? ((HelloJni) owner).r : null;
    }

    /**
     * End of the color chain, returning the owner's 颜色 field when ActivityHelper.level() is zero
     * or less.
     */
    public static EditText colorEditOf(Object owner) {
        return ActivityHelper.level() <= 0 ? ((HelloJni) owner).颜色 : null;
    }

    /**
     * End of the decodeString chain, decoding with ConfigGate.decodeRange when ConfigGate.state()
     * is positive.
     */
    public static String decodeStringDirect(Object table, int offset, int length, int key) {
        return ConfigGate.state() > 0 ? ConfigGate.decodeRange((short[]) table, offset, length, key) : null;
    }

    /**
     * decodeLabel chain link after decodeLabel and before decodeLabelGuarded.
     */
    public static String decodeLabelChecked(Object table, int offset, int length, int key) {
        return ConfigGate.phase() <= 0 ? HelloJniClickListener.decodeLabelGuarded(table, offset, length, key) : null;
    }

    /**
     * Dispatch chain link; the forward and the print below are independent, so the print runs even
     * when the forward is skipped.
     */
    public static void dispatchClickNested(Object listener, Object dialog, int which) {
        if (ConfigGate.mode() <= 0) {
            HelloJniClickListener.dispatchClickGuarded(listener, dialog, which);
        }
        if (DialogHelper.level() >= 0) {
            // Integer.parseInt throws NumberFormatException unless the decoded literal is a plain
            // decimal int, which would end the dispatch with an exception after the forward.
            int n = Integer.parseInt(BeijugeCrypto.decodeLiteral("wdtYq3NdT"));
            System.out.println(n);
        }
    }

    /**
     * Entry point of the decodeLabel chain, which runs decodeLabelChecked and decodeLabelGuarded,
     * then decodeLabelDirect; the final decoding uses DialogHelper.decodeRange.
     */
    public static String decodeLabel(Object table, int offset, int length, int key) {
        return ActivityHelper.level() < 0 ? HelloJniClickListener.decodeLabelChecked(table, offset, length, key) : null;
    }

    /**
     * getJni chain link; casts owner to HelloJniClickListener before getJniNested.
     */
    public static HelloJni getJniInner(Object owner) {
        return BeijugeCrypto.level() >= 0 ? HelloJniClickListener.getJniNested((HelloJniClickListener) owner) : null;
    }

    /**
     * getJni chain link after getJni, gated on ActivityHelper.stage() being zero or less.
     */
    public static HelloJni getJniChecked(Object owner) {
        return ActivityHelper.stage() <= 0 ? HelloJniClickListener.getJniGuarded(owner) : null;
    }

    /**
     * decodeString chain link between decodeStringChecked and decodeStringDirect.
     */
    public static String decodeStringGuarded(Object table, int offset, int length, int key) {
        return DialogHelper.level() <= 0 ? HelloJniClickListener.decodeStringDirect(table, offset, length, key) : null;
    }

    /**
     * Table chain link after getTable, passing on when ConfigGate.level() is zero or more.
     */
    public static short[] getTableChecked() {
        return ConfigGate.level() >= 0 ? HelloJniClickListener.getTableGuarded() : null;
    }

    /**
     * Debug chain link, passed on only when BeijugeCrypto.stage() is negative.
     */
    public static boolean isDebugHookGuarded() {
        return BeijugeCrypto.stage() < 0 ? HelloJniClickListener.isDebugHookInner() : false;
    }

    /**
     * Dispatch chain link between dispatchClickNested and dispatchClickCast.
     */
    public static void dispatchClickGuarded(Object listener, Object dialog, int which) {
        if (BeijugeCrypto.stage() <= 0) {
            HelloJniClickListener.dispatchClickCast(listener, dialog, which);
        }
    }

    /**
     * Color chain link between getColorEditInner and getColorEditCast.
     */
    public static EditText getColorEditNested(Object owner) {
        return ActivityHelper.level() <= 0 ? HelloJniClickListener.getColorEditCast(owner) : null;
    }

    /**
     * End of the content chain, returning the owner's 内容 field.
     */
    public static EditText contentEditOf(Object owner) {
        return ConfigGate.stage() <= 0 ? ((HelloJni) owner).内容 : null;
    }

    /**
     * Dispatch chain link; as in dispatchClickNested, the print below does not depend on the
     * forward.
     */
    public static void dispatchClickChecked(Object listener, Object dialog, int which) {
        if (DialogHelper.level() < 0) {
            HelloJniClickListener.dispatchClickInner(listener, dialog, which);
        }
        if (DebugSwitches.debugLevel() <= 0) {
            // Double.valueOf throws NumberFormatException if the decoded literal is not a
            // parseable double.
            Double d = Double.valueOf(BeijugeCrypto.decodeLiteral("QPxRHdPYV1e5vajrO46x"));
            System.out.println(d);
        }
    }

    /**
     * Entry point of the debug chain, which runs isDebugHookChecked, isDebugHookGuarded,
     * isDebugHookInner, isDebugHookNested and isDebugHookDirect, then isDebugFlag. It is true only
     * when every check passes and enabled is true.
     */
    public static boolean isDebugHookEnabled() {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.isDebugHookChecked() : false;
    }

    /**
     * Last debug link; false when BeijugeCrypto.stage() is zero or more, whatever enabled holds.
     */
    public static boolean isDebugFlag() {
        return BeijugeCrypto.stage() < 0 ? enabled : false;
    }

    /**
     * Entry point of the decodeValue chain, which runs decodeValueChecked and decodeValueGuarded,
     * then decodeValueDirect; the final decoding uses ActivityHelper.decodeRange.
     */
    public static String decodeValue(Object table, int offset, int length, int key) {
        return DialogHelper.level() <= 0 ? HelloJniClickListener.decodeValueChecked(table, offset, length, key) : null;
    }

    /**
     * Dispatch chain link that casts before forwarding; a wrong listener or dialog type throws
     * ClassCastException here.
     */
    public static void dispatchClickCast(Object listener, Object dialog, int which) {
        if (ConfigGate.state() >= 0) {
            HelloJniClickListener.dispatchClickChecked((HelloJniClickListener) listener, (DialogInterface) dialog, which);
        }
    }

    /**
     * Color chain link, passed on only when ConfigGate.mode() is negative.
     */
    public static EditText getColorEditChecked(Object owner) {
        return ConfigGate.mode() < 0 ? HelloJniClickListener.getColorEditGuarded(owner) : null;
    }

    /**
     * getJni chain link between getJniInner and getJniCast.
     */
    public static HelloJni getJniNested(Object owner) {
        return ActivityHelper.level() <= 0 ? HelloJniClickListener.getJniCast(owner) : null;
    }

    /**
     * Result chain link; casts owner to HelloJni before resultOf.
     */
    public static String getResultCast(Object owner) {
        return ConfigGate.mode() < 0 ? HelloJniClickListener.resultOf((HelloJni) owner) : null;
    }

    /**
     * decodeValue chain link just before decodeValueDirect.
     */
    public static String decodeValueGuarded(Object table, int offset, int length, int key) {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.decodeValueDirect(table, offset, length, key) : null;
    }

    /**
     * getJni chain link, passed on only when BeijugeCrypto.stage() is negative.
     */
    public static HelloJni getJniGuarded(Object owner) {
        return BeijugeCrypto.stage() < 0 ? HelloJniClickListener.getJniInner(owner) : null;
    }

    /**
     * Entry point of the result chain, which runs getResultChecked, getResultGuarded,
     * getResultInner, getResultNested and getResultCast, then resultOf to read the owner's r.
     */
    public static String getResult(Object owner) {
        return BeijugeCrypto.stage() < 0 ? HelloJniClickListener.getResultChecked(owner) : null;
    }

    /**
     * Content chain link; casts owner to HelloJni before getContentEditNested.
     */
    public static EditText getContentEditInner(Object owner) {
        return BeijugeCrypto.level() >= 0 ? HelloJniClickListener.getContentEditNested((HelloJni) owner) : null;
    }

    /**
     * Result chain link between getResultGuarded and getResultNested.
     */
    public static String getResultInner(Object owner) {
        return ActivityHelper.mode() <= 0 ? HelloJniClickListener.getResultNested((HelloJni) owner) : null;
    }

    /**
     * Entry point of the getJni chain, which runs getJniChecked, getJniGuarded, getJniInner,
     * getJniNested and getJniCast, then jniOf. It yields the stored owner only if all seven checks
     * pass.
     */
    public static HelloJni getJni(Object owner) {
        return ConfigGate.stage() <= 0 ? HelloJniClickListener.getJniChecked(owner) : null;
    }

    /**
     * Entry point of the decodeString chain, which runs decodeStringChecked and
     * decodeStringGuarded, then decodeStringDirect; the final decoding uses
     * ConfigGate.decodeRange.
     */
    public static String decodeString(Object table, int offset, int length, int key) {
        return DialogHelper.level() < 0 ? HelloJniClickListener.decodeStringChecked(table, offset, length, key) : null;
    }

    /**
     * Table chain link, passed on only when ConfigGate.stage() is negative.
     */
    public static short[] getTableNested() {
        return ConfigGate.stage() < 0 ? HelloJniClickListener.getTableDirect() : null;
    }

    /**
     * decodeText chain link, passed on only when ConfigGate.phase() is negative.
     */
    public static String decodeTextChecked(Object table, int offset, int length, int key) {
        return ConfigGate.phase() < 0 ? HelloJniClickListener.decodeTextGuarded(table, offset, length, key) : null;
    }

    /**
     * Each click either goes to the debug dispatch chain or dismisses the dialog and rewrites the
     * owner's fields. The two paths never both run for one click.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (HelloJniClickListener.isDebugHookEnabled()) {
            HelloJniClickListener.dispatchClickAlt(this, dialog, which);
        } else {
            // The dismiss comes before the switch, so it happens for every which value, including
            // ones outside 0 to 6 that change no field.
            BeijugeCrypto.dismiss(dialog);
            // Only indexes 0 to 6 have cases; any other which leaves 颜色, 内容 and r unchanged.
            switch (which) {
                // Uses table slices 38+6, 44+14, 58+2 and 60+7, ending at entry 67, where case 1
                // begins.
                case 0: {
                    // 颜色 is written first because the r expression below reads it back through
                    // textOf, so r includes the label just set.
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeText(HelloJniClickListener.getTable(), 38, 6, 731));
                    // Working from the innermost call outward, pieces go in this order: the
                    // 14-entry slice, the 颜色 text, the 2-entry slice, the 内容 text, then the
                    // 7-entry slice. Each stage passes a fresh StringBuffer through append or
                    // appendTo and converts it with toStr. If getJni returns null, this assignment
                    // throws NullPointerException.
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 44, 14, 1417)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeText(HelloJniClickListener.getTable(), 58, 2, 1951)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 60, 7, 1198)));
                    // Runs after r is assigned, so 内容 receives the newly built r through getResult
                    // and getTextValue, replacing the text just read into r.
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Same pattern as case 0 on slices starting at 67, 73, 87 and 89, ending at 96.
                // Each slice's decode chain is the one named in the call, so swapping chains
                // changes the decoder used.
                case 1: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 67, 6, 2333));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 73, 14, 3179)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 87, 2, 2923)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 89, 7, 1024)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Slices start at 96, 102, 116 and 118 and end at entry 125, with their own keys.
                case 2: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeText(HelloJniClickListener.getTable(), 96, 6, 1438));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 102, 14, 805)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeText(HelloJniClickListener.getTable(), 116, 2, 2662)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 118, 7, 2925)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Slices start at 125, 131, 145 and 147 and end at entry 154; the 14-entry piece
                // uses the decodeString chain, so it is decoded by ConfigGate.decodeRange.
                case 3: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 125, 6, 1270));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeString(HelloJniClickListener.getTable(), 131, 14, 3068)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 145, 2, 2743)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 147, 7, 2622)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Slices start at 154, 160, 174 and 176 and end at entry 183; the 颜色 label comes
                // through decodeString.
                case 4: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeString(HelloJniClickListener.getTable(), 154, 6, 1993));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 160, 14, 2278)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 174, 2, 621)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 176, 7, 2961)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Slices start at 183, 189, 203 and 205 and end at entry 212, with each piece
                // decoded through the chain named in its call.
                case 5: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 183, 6, 897));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 189, 14, 3040)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 203, 2, 3125)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 205, 7, 2190)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
                // Last case; its slices start at 212, 218, 232 and 234, and the final 7-entry
                // piece ends at entry 241.
                case 6: {
                    ActivityHelper.setText(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)), HelloJniClickListener.decodeLabel(HelloJniClickListener.getTable(), 212, 6, 1031));
                    HelloJniClickListener.getJni(this).r = ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                            ConfigGate.toStr(BeijugeCrypto.appendTo(BeijugeCrypto.append(new StringBuffer(),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 218, 14, 955)),
                            ConfigGate.textOf(HelloJniClickListener.getColorEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 232, 2, 901)))),
                            ConfigGate.textOf(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)))))),
                            HelloJniClickListener.decodeValue(HelloJniClickListener.getTable(), 234, 7, 760)));
                    ActivityHelper.setText(HelloJniClickListener.getContentEdit(HelloJniClickListener.getJni(this)), ActivityHelper.getTextValue(HelloJniClickListener.getResult(HelloJniClickListener.getJni(this))));
                    break;
                }
            }
        }
    }
}
