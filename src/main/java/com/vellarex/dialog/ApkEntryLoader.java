package com.vellarex.dialog;

import com.welvavan.beijuge.RuntimeBridge;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ppp.ActivityHelper;
import ppp.ConfigGate;

class ApkEntryLoader implements Callable<Object> {
    private final String apkPath;
    private final String fileName;

    ApkEntryLoader(String apkPath, String fileName) {
        this.apkPath = apkPath;
        this.fileName = fileName;
        if (DialogHelper.checkA() >= 0) {
            String decoded = ActivityHelper.decodeString("3wZbibGcGv0jYqKse");
            System.out.println(decoded);
        }
    }

    public static String getFileName(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? fileNameStep1(instance) : null;
    }

    public static String fileNameStep1(Object instance) {
        return (ConfigGate.checkC() < 0) ? fileNameStep2(instance) : null;
    }

    public static String fileNameStep2(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? fileNameStep3(instance) : null;
    }

    public static String fileNameStep3(Object instance) {
        return (ActivityHelper.checkB() < 0) ? fileNameStep4(instance) : null;
    }

    public static String fileNameStep4(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? fileNameStep5(instance) : null;
    }

    public static String fileNameStep5(Object instance) {
        return (ActivityHelper.checkA() < 0) ? fileNameStep6(instance) : null;
    }

    public static String fileNameStep6(Object instance) {
        return (ConfigGate.checkB() < 0) ? ((ApkEntryLoader) instance).fileName : null;
    }

    public static String getApkPath(Object instance) {
        return (DialogHelper.checkA() <= 0) ? apkPathStep1(instance) : null;
    }

    public static String apkPathStep1(Object instance) {
        return (ConfigGate.checkA() < 0) ? apkPathStep2(instance) : null;
    }

    public static String apkPathStep2(Object instance) {
        return (ActivityHelper.checkC() <= 0) ? apkPathStep3(instance) : null;
    }

    public static String apkPathStep3(Object instance) {
        return (ActivityHelper.checkB() <= 0) ? apkPathStep4(instance) : null;
    }

    public static String apkPathStep4(Object instance) {
        return (DialogHelper.checkA() < 0) ? apkPathStep5(instance) : null;
    }

    public static String apkPathStep5(Object instance) {
        return (ActivityHelper.checkA() <= 0) ? apkPathStep6(instance) : null;
    }

    public static String apkPathStep6(Object instance) {
        return (ActivityHelper.checkC() <= 0) ? ((ApkEntryLoader) instance).apkPath : null;
    }

    // Reads the first non-directory entry matching the file name into a byte array, or returns null.
    @SuppressWarnings("resource")
    @Override
    public Object call() throws Exception {
        ZipFile zipFile = new ZipFile(getApkPath(this));
        Enumeration<? extends ZipEntry> zipEntries = ActivityHelper.entries(zipFile);
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(getApkPath(this)));
        Object result;
        while (ConfigGate.hasMoreElements(zipEntries)) {
            ZipEntry nextEntry = (ZipEntry) DialogHelper.nextElement(zipEntries);
            if (!RuntimeBridge.isDirectory(nextEntry)
                    && DialogHelper.namesMatch(getFileName(this), DialogHelper.entryName(nextEntry))) {
                long entrySize = ActivityHelper.entrySize(nextEntry);
                if (entrySize > 0) {
                    byte[] bytes = new byte[(int) entrySize];
                    byte[] buffer = new byte[1024];
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    InputStream inputStream = ActivityHelper.openEntry(zipFile, nextEntry);
                    while (true) {
                        int read= RuntimeBridge.readInto(inputStream, buffer);
                        if (read == -1) {
                            break;
                        }

                        ConfigGate.writeBytes(outputStream, buffer, 0, read);
                    }
                    result = ConfigGate.toByteArray(outputStream);
                    ConfigGate.closeStream(outputStream);
                    DialogHelper.closeQuietly(inputStream);
                    DialogHelper.closeQuietly(bis);
                    ConfigGate.closeZip(zipFile);
                    return result;
                }
            }
        }
        result = null;
        return result;
    }
}
