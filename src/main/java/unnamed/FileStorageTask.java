/*
 * Zero-argument task over a File: variant 0 returns the result of FileChannelsKt.a for the file,
 * and any other variant removes the file's absolute path from FileStorage.d while holding
 * FileStorage.e as the lock.
 */
package unnamed;

import androidx.datastore.core.FileStorage;

import io.ktor.util.cio.FileChannelsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileStorageTask implements Function0 {
    public final int variant;
    public final File file;

    public FileStorageTask(File file, int variant) {
        this.variant = variant;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FileChannelsKt.a(this.file);
            default:
                // Drops the file's path from the storage's shared set under its lock.
                synchronized (FileStorage.e) {
                    // Keying by getAbsolutePath makes a relative and an absolute File for the same
                    // location remove the same entry.
                    FileStorage.d.remove(this.file.getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}
