/*
 * Static helpers that each build an exception and throw it; every method ends by throwing, so none
 * returns normally. Checked exceptions are passed through rethrowUnchecked, which lets them leave
 * methods that declare no throws clause. Messages are built by plain concatenation, so the pieces
 * passed in appear back to back.
 */
package unnamed;

import ads_mobile_sdk.aj1;
import ads_mobile_sdk.bj1;
import ads_mobile_sdk.q13;
import ads_mobile_sdk.vt0;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;

public final class ExceptionThrower implements q13, vt0 {
   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   public static void throwLengthTooLarge(int value, int other) {
      // value and other are joined with no separator, e.g. value 12 and other 3 give "Length too
      // large: 123".
      String message = "Length too large: " + value + other;
      throw new IllegalArgumentException(message);
   }

   public static void throwParameterMismatch(int count, Object prefix, Object middle, int found) {
      // Pieces are joined as given, e.g. prefix "a", middle "b", count 2, found 3 give "ab2
      // parameters found 3".
      String message = "" + prefix + middle + count + " parameters found " + found;
      throw new IllegalArgumentException(message);
   }

   public static void throwIOException(int value, String prefix) throws IOException {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IOException(message);
   }

   public static void throwIllegalArgument(int value, StringBuilder builder) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalStateWithValue(Object value) {
      throw new IllegalStateException(value.toString());
   }

   public static void throwThreadAssertion(Object first, Object second, Object third) {
      String message = "Thread " + first + second + third;
      throw new AssertionError(message);
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwRuntime(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   public static void throwArrayIndexOutOfBounds(String format, Object[] args) {
      String message = String.format(format, args);
      throw new ArrayIndexOutOfBoundsException(message);
   }

   public static void throwCheckedException() throws aj1 {
      throw new aj1();
   }

   public static void throwSerializedSizeNegative(int capacity, int size) {
      // capacity only sizes the StringBuilder and never shows in the message; a negative capacity
      // makes the StringBuilder constructor throw NegativeArraySizeException before the
      // IllegalStateException is built.
      String message = new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(size)
            .toString();
      throw new IllegalStateException(message);
   }

   public static void throwUndeclaredError(String message) {
      // The exception thrown in the try is caught at once and rethrown through rethrowUnchecked,
      // so it reaches the caller as the same object.
      try {
         throw new bj1(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwAssertion(String message, Throwable cause) {
      throw new AssertionError(message, cause);
   }

   public static void throwUnsupportedOperation() {
      throw new UnsupportedOperationException();
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwGeneralSecurity(String message) {
      // GeneralSecurityException is checked, so it is thrown and caught here and then rethrown
      // unchanged via rethrowUnchecked, which keeps a throws clause off this method.
      try {
         throw new GeneralSecurityException(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwNothing() {
      throw new KotlinNothingValueException();
   }

   public static void throwInvalidMessage(String message) {
      try {
         throw new zzaeh(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwInvalidWireType() {
      try {
         throw new zzaeg("Protocol message tag had invalid wire type.");
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no check is made and the original exception
      // propagates; the RuntimeException return type only lets callers write throw
      // rethrowUnchecked(...) so the compiler sees the statement as terminating.
      throw (T) thrown;
   }
}
